/*
 * Inflates a row layout into this LinearLayout and fills its views: a title, a total, and a month
 * and a day value, each of the last two with an up or down status icon. Every constructor runs
 * setupViews, which must finish before any setter is called, because the setters use the fields
 * that ButterKnife.bind fills. Each setter returns this, so calls can be chained.
 */
package com.dorlarex.jiaanpei.usermodule.view.operationalData;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.usermodule.R;

import androidx.annotation.Nullable;

import app.chat3.CryptoUtil;
import app.chat3.NumberUtils;

/**
 * 运营数据Item控件
 */
public class ItemView extends LinearLayout {
    /**
     * Filled by ButterKnife.bind in setupViews. These fields are null before that and again after
     * the binding is unbound.
     */
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    @BindView(R.id.tv_month_count)
    public TextView tvMonthCount;
    @BindView(R.id.iv_month_status)
    public ImageView ivMonthStatus;
    @BindView(R.id.tv_day_count)
    public TextView tvDayCount;
    @BindView(R.id.iv_day_status)
    public ImageView ivDayStatus;

    public ItemView(Context context) {
        super(context);
        setupViews(context);
    }

    public ItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public ItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    private void setupViews(Context ctx) {
        // With a non-null parent, inflate attaches the layout to this view and returns this view,
        // so root is the view itself and the binding searches its new children.
        View root = LayoutInflater.from(ctx).inflate(R.layout.usermodule_operation_data_item_view, this);
        ButterKnife.bind(this,root);
    }

    public ItemView setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public ItemView setCount(CharSequence count) {
        tvCount.setText(count);
        return this;
    }

    /**
     * A Double is formatted through NumberUtils and then CryptoUtil, and an Integer is shown as
     * is. Any other Number subtype leaves the text unchanged, but the icon is still updated.
     */
    public ItemView setMonthCount(Number count) {
        if (count instanceof Double){
            tvMonthCount.setText(CryptoUtil.toDisplayText(getContext(), NumberUtils.formatDecimal((Double) count)));
        }else if (count instanceof Integer){
            tvMonthCount.setText(count.toString());
        }
        updateStatusIcon(ivMonthStatus,count);
        return this;
    }

    /**
     * Follows the same rules as setMonthCount, applied to the day text and the day icon.
     */
    public ItemView setDayCount(Number dayCount) {
        if (dayCount instanceof Double){
            tvDayCount.setText(CryptoUtil.toDisplayText(getContext(), NumberUtils.formatDecimal((Double) dayCount)));
        }else if (dayCount instanceof Integer){
            tvDayCount.setText(dayCount.toString());
        }
        updateStatusIcon(ivDayStatus,dayCount);
        return this;
    }

    /**
     * 根据值更新状态icon
     * @param iv 状态icon控件
     * @param value 值
     */
    private void updateStatusIcon(ImageView iv,Number value){
        if (iv != null){
            // Only negative values pick the fall icon, so -3 shows fall while 0 and 12.5 show
            // rise.
            iv.setImageDrawable(getResources().getDrawable(value.doubleValue() < 0 ? R.drawable.fall_icon : R.drawable.rose_icon));
        }
    }
}
