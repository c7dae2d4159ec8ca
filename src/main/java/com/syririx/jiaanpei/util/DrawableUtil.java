/*
 * Configures views from codes. Status strings become a label and text color on a TextView, part
 * quality names get a matching colored outline, a car type picks an ImageView icon, and a supplier
 * name can get a tappable warning image. Each method returns without touching the view when the
 * view, or the status or text it needs, is missing. An unlisted status code leaves the text empty
 * in the method's default color, while an unlisted quality name is still shown in the default
 * color.
 */
package com.syririx.jiaanpei.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlarex.jiaanpei.enquirymodule.ui.fragment.EnquirySublistFragment;
import com.syririx.jiaanpei.R;

import androidx.annotation.NonNull;

import androidx.appcompat.app.AlertDialog;

import span.SpanBuilder;

import org.jetbrains.annotations.NotNull;

/**
 * 动态设置图片的工具类
 */
public class DrawableUtil {
    /**
     * Only carType "1" selects brand_icon; every other value, null included, selects
     * brandshop_icon.
     */
    public static void configImageView(ImageView view,String carType) {
        if (view==null)
            return;
        if ("1".equals(carType))
            view.setImageDrawable(view.getResources().getDrawable(R.drawable.brand_icon));
        else
            view.setImageDrawable(view.getResources().getDrawable(R.drawable.brandshop_icon));
    }

    /**
     * Each branch sets the label and may override the default color; codes 3, 4, 5 and 31 keep the
     * default color. An unlisted code such as "6" sets an empty label.
     */
    public static void configDamageStatusText(TextView view,String status)
    {
        if (view==null||TextUtils.isEmpty(status))
            return;
        int color=Color.parseColor("#0F6EFF");
        String text="";
        if ("2".equals(status))
        {
            color=Color.parseColor("#FF8456");
            text="待报价";
        }
        else if ("3".equals(status))
        {
            text="询价完成";
        }
        else if ("4".equals(status))
        {
            text="已关闭";
        }
        else if ("5".equals(status))
        {
            text="已下单";
        }
        else if ("30".equals(status))
        {
            color=Color.parseColor("#489FFF");
            text="待审核";
        }
        else if ("31".equals(status))
        {
            text="审核完成";
        }
        else if ("7".equals(status))
        {
            color=Color.parseColor("#51D2A8");
            text="已报价";
        }
        else if ("71".equals(status))
        {
            color=Color.parseColor("#B16FEF");
            text="待采购";
        }
        else if ("72".equals(status))
        {
            color=Color.parseColor("#3ED4F6");
            text="部分采购";

        }
        else if ("73".equals(status))
        {
            color=Color.parseColor("#B6C0CF");
            text="已采购";
        }
        else if ("74".equals(status))
        {
            color=Color.parseColor("#FF769F");
            text="理赔审核";
        }
        // Text and color are applied even when no branch matched, which clears any earlier label
        // on a reused view.
        view.setText(text);
        view.setTextColor(color);
    }


    /**
     * Maps review states 0, 11, 1, 2 and 3 in the same way; only 2 keeps the default color.
     */
    public static void configReviewStatusText(TextView view,String status)
    {
        if (view==null||TextUtils.isEmpty(status))
            return;
        int color=Color.parseColor("#0F6EFF");
        String text="";
        if ("0".equals(status))
        {
            color=Color.parseColor("#86A2D5");
            text="暂存";
        }
        else if ("11".equals(status))
        {
            color=Color.parseColor("#86A2D5");
            text="待确认";
        }
        else if ("1".equals(status))
        {
            color=Color.parseColor("#489FFF");
            text="待审核";
        }
        else if ("2".equals(status))
        {
            text="已审核";
        }
        else if ("3".equals(status))
        {
            color=Color.parseColor("#FE5252");
            text="已退回 ";
        }
        view.setText(text);
        view.setTextColor(color);
    }
    /**
     * 配置配件名称后面加入图标并且中间有跳转超链接
     * @param view          商城配件名称
     * @param title         标题
     * @param messageDialog 弹框内容
     */
    public static void configSupplierNameText(final Context context,TextView view,String title, final String messageDialog)
    {
        // A missing view or context leaves the view as it is. An empty title clears the text, and
        // with no message the plain title is shown with no icon or link.
        if (view==null||context==null)
            return;
        if (TextUtils.isEmpty(title))
        {
            view.setText("");
            return;
        }
        if (TextUtils.isEmpty(messageDialog))
        {
            view.setText(title);
            return;
        }
        // 在名称后面追加警告图标，点击弹出提示框
        Drawable drawable= context.getResources().getDrawable(R.drawable.supplier_warning);
        // A Drawable needs bounds before it goes into an image span, or it has zero size; the
        // intrinsic size draws it at its natural dimensions.
        drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
        // The span text is the title followed by the literal "image", with the drawable added
        // through SpanBuilder; setClickSpan attaches the click handler to view.
        view.setText(SpanBuilder.getInstance().append(title).append("image").appendImage(drawable, ImageSpan.ALIGN_BASELINE).setClickSpan(view,new ClickableSpan() {
            @Override
            public void onClick(@NonNull @NotNull View widget) {
                // The dialog is built on the Context passed in, so an Activity context is
                // expected. The only button has a null listener, so tapping it just closes the
                // dialog.
                AlertDialog.Builder builder=new AlertDialog.Builder(context);
                builder.setTitle("提示");
                builder.setMessage(messageDialog);
                builder.setNegativeButton("确定",null);
                builder.create().show();
            }
        }).build());

    }
    /**
     * 配件的询报价状态界面显示设置
     * @param view
     * @param status
     * @param sublistType
     */
    public static void configDetermineStatusText(TextView view,String status,

                                                 EnquirySublistFragment.SublistType
                                                         sublistType)
    {
        // All states here share one color; only the label changes.
        if (view==null||TextUtils.isEmpty(status))
            return;
        int color=Color.parseColor("#86A2D5");
        String text="";
        // A null sublistType selects codes 41, 42 and 43, and any non-null type selects 01, 02 and
        // 03 with the same three labels. So "41" with a non-null type gives an empty label.
        if (sublistType==null)
        {
            if ("41".equals(status))
            {
                text="待确认";

            }
            else if ("42".equals(status))
            {
                text="撤回";

            }
            else if ("43".equals(status))
            {
                text="已询价";
            }
        }else {
            if ("01".equals(status))
            {
                text="待确认";

            }
            else if ("02".equals(status))
            {
                text="撤回";

            }
            else if ("03".equals(status))
            {
                text="已询价";

            }

        }
        view.setText(text);
        view.setTextColor(color);
    }

    //配置配件设置
    public static void configPartQualityView(TextView view,String text)
    {
        if (view==null||TextUtils.isEmpty(text))
            return;
        // The fill has alpha 00 and so is fully transparent, leaving only the rounded outline and
        // the text visible. The outline color always equals the text color.
        int bgColor= Color.parseColor("#00FFFFFF");
        int textColor= Color.parseColor("#0F6EFF");
        GradientDrawable gradientDrawable=new GradientDrawable();
        gradientDrawable.setColor(bgColor);
        // The 2dp corner radius and, below, the 0.5dp stroke width are converted to pixels with
        // ScreenUtil.dp2px for the view's display.
        gradientDrawable.setCornerRadius(ScreenUtil.dp2px(view.getContext(),2));
        if ("原厂件".equals(text))
        {
            textColor=Color.parseColor("#FB3941");
        }
        else if ("品牌件".equals(text))
        {
            textColor=Color.parseColor("#FD6E45");
        }
        else if ("配套件".equals(text))
        {
            textColor=Color.parseColor("#FDA90D");
        }
        else if ("流通原厂件".equals(text))
        {
            textColor=Color.parseColor("#FB5D8E");
        }
        else if ("原厂配套件".equals(text))
        {
            textColor=Color.parseColor("#46CC98");
        }
        else if ("售后品牌件".equals(text))
        {
            textColor=Color.parseColor("#3B89FF");
        }
        else if ("经济适用件".equals(text))
        {
            textColor=Color.parseColor("#36CBF3");
        }
        else if ("再制造件".equals(text))
        {
            textColor=Color.parseColor("#A052EB");
        }
        else if ("拆车回用件".equals(text))
        {
            textColor=Color.parseColor("#748EC9");
        }
        else if ("PICC认证件".equals(text))
        {
            textColor=Color.parseColor("#FB3941");
        }
        gradientDrawable.setStroke(ScreenUtil.dp2px(view.getContext(),0.5f),textColor);
        view.setBackground(gradientDrawable);
        view.setTextColor(textColor);
        view.setText(text);
    }
    /**
     * Codes 0 and 1 keep the default color, 2 switches it, and any other code gives an empty
     * label.
     */
    public static void configPendingStatusText(TextView view,String status)
    {
        if (view==null||TextUtils.isEmpty(status))
            return;
        int color=Color.parseColor("#0F6EFF");
        String text="";
        if ("0".equals(status))
        {
            text="待反馈";
        }
        else if ("1".equals(status))
        {
            text="待提交";
        }
        else if ("2".equals(status)) {
            color=Color.parseColor("#86A2D5");
            text="暂存";
        }
        view.setText(text);
        view.setTextColor(color);
    }
/**
     * 配置询价器询价配件的视图
     * @param view
     * @param text
     */
    public static void configEnquiryPartQualityView(TextView view,String text)
    {
        if (view==null||TextUtils.isEmpty(text))
            return;
        int bgColor= Color.parseColor("#00FFFFFF");
        int textColor= Color.parseColor("#0F6EFF");
        GradientDrawable gradientDrawable=new GradientDrawable();
        gradientDrawable.setColor(bgColor);
        gradientDrawable.setCornerRadius(ScreenUtil.dp2px(view.getContext(),2));
        // The names here are price kinds; two of them share one color, and unlisted names fall
        // back to the default color.
        if ("品牌价".equals(text))
        {
            textColor=Color.parseColor("#46CC97");
        }
        else if ("适用价".equals(text))
        {
            textColor=Color.parseColor("#3B89FF");
        }
        else if ("再制造价".equals(text))
        {
            textColor=Color.parseColor("#3B89FF");
        }
        else if ("4S店价".equals(text))
        {
            textColor=Color.parseColor("#FB3941");
        }
        else if ("市场原厂价".equals(text))
        {
            textColor=Color.parseColor("#FDA90D");
        }
        gradientDrawable.setStroke(ScreenUtil.dp2px(view.getContext(),0.5f),textColor);
        view.setBackground(gradientDrawable);
        view.setTextColor(textColor);
        view.setText(text);
    }
}
