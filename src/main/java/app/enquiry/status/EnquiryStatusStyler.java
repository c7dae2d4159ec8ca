/*
 * Maps enquiry status codes, price types, part types, feedback and review states to label text and
 * text color on a TextView. Price and part types also get a rounded, outlined tag background.
 * setBrandIcon picks one of two drawables. setWarningText appends a clickable warning icon that
 * opens a dialog. Each method is a static helper that stands alone. A null view makes a method
 * return without doing anything, and so does an empty code or type in the text-styling methods.
 * Codes that match no branch keep the default color.
 */
package app.enquiry.status;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlarex.jiaanpei.enquirymodule.R;
import com.dorlarex.jiaanpei.enquirymodule.ui.fragment.EnquirySublistFragment;

import androidx.annotation.NonNull;

import app.chat3.DisplayUtils;

import androidx.appcompat.app.AlertDialog;

import androidx.annotation.Nullable;

import span.SpanBuilder;

/**
 * 询价单状态样式配置
 * 根据询价单状态设置文本颜色和内容
 */
public class EnquiryStatusStyler {

    /**
     * 应用询价单状态样式
     *
     * @param textView         目标 TextView
     * @param orderStatus      订单状态码
     */
    public static void applyOrderStatus(TextView textView, String orderStatus) {

        // On early return the view keeps whatever text and color it already had.
        if (textView == null || TextUtils.isEmpty(orderStatus)) {
            return;
        }

        // 待报价 - 橙色 #FF8456
        int textColor = Color.parseColor("#0F6EFF");
        // An unmatched code ends up showing empty text.
        String displayText = "";


        // Codes are compared as exact strings, so "02" does not match "2".
        if ("2".equals(orderStatus)){
            textColor = Color.parseColor("#FF8456");
            displayText = "待报价";
        }else if ("3".equals(orderStatus)) {
            displayText = "询价完成";
        } else if ("4".equals(orderStatus)) {
            displayText = "已关闭";
        } else if ("5".equals(orderStatus)) {
            displayText = "已下单";
        }else if ("30".equals(orderStatus)) {
            textColor = Color.parseColor("#489FFF");
            displayText = "待审核";
        }else if ("31".equals(orderStatus)) {
            displayText = "审核完成";
        }else if ("7".equals(orderStatus)) {
            textColor = Color.parseColor("#51D2A8");
            displayText = "已报价";
        }else if ("71".equals(orderStatus)) {
            textColor = Color.parseColor("#B16FEF");
            displayText = "待采购";
        }else if ("72".equals(orderStatus)) {
            textColor = Color.parseColor("#3ED4F6");
            displayText = "部分采购";
        }else if ("73".equals(orderStatus)) {
            textColor = Color.parseColor("#B6C0CF");
            displayText = "已采购";
        }else if ("74".equals(orderStatus)) {
            textColor = Color.parseColor("#FF769F");
            displayText = "理赔审核";
        }

        textView.setText(displayText);
        textView.setTextColor(textColor);
    }

    /**
     * 询价单状态
     *
     * @param textView    目标 TextView
     * @param orderStatus 状态码
     * @param type        子列表类型，为空与不为空时使用不同的状态码
     */
    public static void applyInquiryStatus(TextView textView, String orderStatus, EnquirySublistFragment.SublistType type) {

        if (textView == null || TextUtils.isEmpty(orderStatus)) {
            return;
        }

        // The color is the same for every code here. Only the text changes.
        int textColor = Color.parseColor("#86A2D5");
        String displayText = "已询价";
        // A null type is checked against codes 41/42/43 and a non-null type against 01/02/03. Code
        // 43 or 03 keeps the default text, and any other unmatched code clears it. For example, a
        // null type with "01" gives empty text.
        if (type == null) {
            if ("41".equals(orderStatus)) {
                displayText = "待确认";
            } else if ("42".equals(orderStatus)) {
                displayText = "撤回";
            } else if (!"43".equals(orderStatus)) {
                displayText = "";
            }
        } else {
            if ("01".equals(orderStatus)) {
                displayText = "待确认";
            } else if ("02".equals(orderStatus)) {
                displayText = "撤回";
            } else if (!"03".equals(orderStatus)) {
                displayText = "";
            }
        }

        textView.setText(displayText);
        textView.setTextColor(textColor);
    }

    /**
     * 价格类型样式
     *
     * @param textView  目标 TextView
     * @param priceType  价格类型
     */
    public static void applyBrandPriceStyle(TextView textView, String priceType) {
        if (textView == null || TextUtils.isEmpty(priceType)) {
            return;
        }

        int textColor = Color.parseColor("#0F6EFF");
        // The fill has zero alpha, so only the stroke border and the text are visible.
        int tagTextColor = Color.parseColor("#00FFFFFF");

        // 创建圆角背景
        GradientDrawable drawable = new GradientDrawable();

        // 设置背景颜色
        drawable.setColor(tagTextColor);

        // Corner radius and stroke width are given in dp and converted with DisplayUtils.dpToPx
        // for this view's context.
        drawable.setCornerRadius(DisplayUtils.dpToPx(textView.getContext(), 2f));

        // Matching uses the display text, not a code. 适用价 and 再制造价 share a color. An unmatched
        // type is still shown, in the default color.
        if ("4S店价".equals(priceType)) {
            textColor = Color.parseColor("#FB3941");
        }else if ("适用价".equals(priceType)) {
            textColor = Color.parseColor("#3B89FF");
        } else if ("市场原厂价".equals(priceType)) {
            textColor = Color.parseColor("#FDA90D");
        } else if ("品牌价".equals(priceType)) {
            textColor = Color.parseColor("#46CC97");
        } else if ("再制造价".equals(priceType)) {
            textColor = Color.parseColor("#3B89FF");
        }

        // The stroke is set after the color is chosen, so the border always matches the text
        // color.
        drawable.setStroke(DisplayUtils.dpToPx(textView.getContext(), 0.5f), textColor); // 边框颜色和宽度

        textView.setBackground(drawable);
        textView.setTextColor(textColor);

        textView.setText(priceType);
    }

    /**
     * "1" shows brand_icon. Any other value, including null, shows brandshop_icon, because equals
     * on the literal accepts a null argument.
     */
    public static void setBrandIcon(ImageView brandIcon,String priceType){

        if (brandIcon == null){
            return;
        }

        if ("1".equals(priceType)){
            brandIcon.setImageDrawable(brandIcon.getResources().getDrawable(R.drawable.brand_icon));
        }else {
            brandIcon.setImageDrawable(brandIcon.getResources().getDrawable(R.drawable.brandshop_icon));
        }
    }

    /**
     * 零件
     *
     * @param textView    目标 TextView
     * @param partType  零件类型
     */
    public static void applyPartTypeStyle(TextView textView, String partType) {
        if (textView == null || TextUtils.isEmpty(partType)) {
            return;
        }

        int textColor = Color.parseColor("#0F6EFF");
        int tagTextColor = Color.parseColor("#00FFFFFF");

        // 创建圆角背景
        GradientDrawable drawable = new GradientDrawable();

        // 设置背景颜色
        drawable.setColor(tagTextColor);

        drawable.setCornerRadius(DisplayUtils.dpToPx(textView.getContext(), 2f));

        //原厂件、品牌件、配套件、流通原厂件、原厂配套件、售后品牌件、经济适用件、再制造件、拆车回用件、PICC认证件
        if ("原厂件".equals(partType)) {
            textColor = Color.parseColor("#FB3941");
        } else if ("品牌件".equals(partType)) {
            textColor = Color.parseColor("#FD6E45");
        } else if ("配套件".equals(partType)) {
            textColor = Color.parseColor("#FDA90D");
        } else if ("流通原厂件".equals(partType)) {
            textColor = Color.parseColor("#FB5D8E");
        }else if ("原厂配套件".equals(partType)) {
            textColor = Color.parseColor("#46CC98");
        } else if ("售后品牌件".equals(partType)) {
            textColor = Color.parseColor("#3B89FF");
        } else if ("经济适用件".equals(partType)) {
            textColor = Color.parseColor("#36CBF3");
        } else if ("再制造件".equals(partType)) {
            textColor = Color.parseColor("#A052EB");
        }  else if ("拆车回用件".equals(partType)) {
            textColor = Color.parseColor("#748EC9");
        }  else if ("PICC认证件".equals(partType)) {
            textColor = Color.parseColor("#FB3941");
        }

        drawable.setStroke(DisplayUtils.dpToPx(textView.getContext(), 0.5f), textColor); // 边框颜色和宽度

        textView.setBackground(drawable);
        textView.setTextColor(textColor);

        textView.setText(partType);
    }

    public static void applyFeedbackStatus(TextView textView, String type){
        if (textView == null || TextUtils.isEmpty(type)) {
            return;
        }

        int textColor = Color.parseColor("#0F6EFF");
        String displayText = "";

        // Codes 0 and 1 keep the default color and 2 gets its own. Any other code shows empty
        // text.
        if ("0".equals(type)){
            displayText = "待反馈";
        } else if ("1".equals(type)){
            displayText = "待提交";
        }else if ("2".equals(type)){
            textColor = Color.parseColor("#86A2D5");
            displayText = "暂存";
        }

        textView.setText(displayText);
        textView.setTextColor(textColor);
    }

    public static void applyReviewStatus(TextView textView, String auditState){

        if (textView == null || TextUtils.isEmpty(auditState)) {
            return;
        }

        int textColor = Color.parseColor("#0F6EFF");
        String displayText = "";

        // Codes 0 and 11 share one color and 2 keeps the default. Unmatched states show empty
        // text.
        if ("0".equals(auditState)){
            textColor = Color.parseColor("#86A2D5");
            displayText = "暂存";
        } else if ("11".equals(auditState)){
            textColor = Color.parseColor("#86A2D5");
            displayText = "待确认";
        } else if ("1".equals(auditState)){
            textColor = Color.parseColor("#489FFF");
            displayText = "待审核";
        } else if ("2".equals(auditState)){
            displayText = "已审核";
        } else if ("3".equals(auditState)){
            textColor = Color.parseColor("#FE5252");
            displayText = "已退回 ";
        }

        textView.setText(displayText);
        textView.setTextColor(textColor);
    }

    /**
     * 设置供应商温馨提示(可根据warning判断是否展示图标和点击事件)
     */
    public static void setWarningText(final Context context, TextView tvWarning, String pvcompName, final String warning) {
        // Without a view or a context nothing is changed.
        if (tvWarning == null || context == null) {
            return;
        }
        // An empty name clears the text even if a warning exists. An empty warning shows the name
        // alone, with no icon or click handling.
        if (TextUtils.isEmpty(pvcompName)) {
            tvWarning.setText("");
            return;
        }
        if (TextUtils.isEmpty(warning)) {
            tvWarning.setText(pvcompName);
            return;
        }
        Drawable d = context.getResources().getDrawable(R.drawable.supplier_warning);
        // Bounds must be set before the drawable is placed in a span, or it would draw with no
        // size.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // The name is followed by placeholder text and the icon, and a ClickableSpan is attached
        // to the view through SpanBuilder.
        tvWarning.setText(
                SpanBuilder.newInstance()
                        .append(pvcompName)
                        .append("image")
                        .appendImage(d, 1)
                        .setClickSpan(tvWarning, new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull @Nullable View v) {

                                // A new dialog is built on each click from the captured context
                                // and warning. The negative button's null listener means a tap
                                // just dismisses it.
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle("提示");
                                builder.setMessage(warning);
                                builder.setNegativeButton("确定", null);
                                builder.create().show();
                            }
                        }).build()
        );
    }
}
