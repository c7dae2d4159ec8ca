/*
 * Turns status codes and type labels into display text and colours on TextViews and ImageViews.
 * Most setters return early on a null view or empty input. They then start from a default colour
 * and override it and the text from a chain of exact string comparisons. In the status setters a
 * code that matches nothing leaves the text empty in the default colour. The two tag setters show
 * the label itself with a transparent rounded background and an outline in the text colour.
 * setSupplierWarning adds a tappable warning icon that opens a dialog with the supplied message.
 */
package app.chat3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syririx.common.R;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.appcompat.app.AlertDialog;

public class OrderStatusUtils {

    /**
     * 设置询价单状态
     *
     * @param textView
     * @param quoteStatus 询价单状态 2待报价，3询价完成，4已关闭，5已下单；
     *                    报价单状态 30待审核，31审核完成，7已报价，71待采购，72部分采购，73已采购，74理赔审核；
     */
    public static void setQuoteStatus(TextView textView, String quoteStatus) {
        if (textView == null || TextUtils.isEmpty(quoteStatus)) {
            return;
        }

        // Two separate chains follow, and their codes do not overlap, so at most one of them
        // assigns. Example: 71 skips the first chain and ends as 待采购 in #B16FEF.
        String value = "";
        // Default colour kept by codes 3, 4, 5 and 31 and by unknown codes.
        int color = Color.parseColor("#0F6EFF");

        // 询价单状态
        if ("2".equals(quoteStatus)) {
            value = "待报价";
            color = Color.parseColor("#FF8456");
        } else if ("3".equals(quoteStatus)) {
            value = "询价完成";
        } else if ("4".equals(quoteStatus)) {
            value = "已关闭";
        } else if ("5".equals(quoteStatus)) {
            value = "已下单";
        }

        // 报价单状态
        if ("30".equals(quoteStatus)) {
            value = "待审核";
            color = Color.parseColor("#489FFF");
        } else if ("31".equals(quoteStatus)) {
            value = "审核完成";
        } else if ("7".equals(quoteStatus)) {
            value = "已报价";
            color = Color.parseColor("#51D2A8");
        } else if ("71".equals(quoteStatus)) {
            value = "待采购";
            color = Color.parseColor("#B16FEF");
        } else if ("72".equals(quoteStatus)) {
            value = "部分采购";
            color = Color.parseColor("#3ED4F6");
        } else if ("73".equals(quoteStatus)) {
            value = "已采购";
            color = Color.parseColor("#B6C0CF");
        } else if ("74".equals(quoteStatus)) {
            value = "理赔审核";
            color = Color.parseColor("#FF769F");
        }

        textView.setText(value);
        textView.setTextColor(color);
    }

    /**
     * setOrderStatus only checks whether a filter is null; which constant is passed does not
     * change the result.
     */
    public enum OrderStatusFilter {
        ALL, PENDING, WAITING_FOR_QUOTE, WAITING_FOR_REVIEW, WAITING_FOR_PURCHASE, WAITING_FOR_DETERMINE
    }

    /**
     * 设置询价单状态
     *
     * @param textView
     * @param orderStatus 41/01待确认，42/02撤回，43/03已询价
     */
    public static void setOrderStatus(TextView textView, String orderStatus, OrderStatusFilter filter) {
        if (textView == null || TextUtils.isEmpty(orderStatus)) {
            return;
        }

        String value = "";
        // Every recognised code shares this one colour, and only the text varies.
        int color = Color.parseColor("#86A2D5");

        // A null filter expects 41 to 43, and any filter expects 01 to 03. Example: 01 with a null
        // filter matches nothing and clears the text.
        if (filter == null) {
            if ("41".equals(orderStatus)) {
                value = "待确认";
            } else if ("42".equals(orderStatus)) {
                value = "撤回";
            } else if ("43".equals(orderStatus)) {
                value = "已询价";
            }
        } else {
            if ("01".equals(orderStatus)) {
                value = "待确认";
            } else if ("02".equals(orderStatus)) {
                value = "撤回";
            } else if ("03".equals(orderStatus)) {
                value = "已询价";
            }
        }

        textView.setText(value);
        textView.setTextColor(color);
    }


    /**
     * 设置价格类型标签
     *
     * @param textView
     * @param orderPriceType 4S店价/适用价/市场原厂价/品牌价/再制造价
     */
    public static void setPriceTypeTag(TextView textView, String orderPriceType) {
        if (textView == null || TextUtils.isEmpty(orderPriceType)) {
            return;
        }

        // Fully transparent fill, so only the outline and the text show.
        int backgroundColor = Color.parseColor("#00FFFFFF");
        int color = Color.parseColor("#0F6EFF");

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        // The 2 dp radius, and the 0.5 dp stroke below, are converted to pixels with
        // DisplayUtils.dip2px.
        drawable.setCornerRadius(DisplayUtils.dip2px(textView.getContext(), 2.0f));

        if ("4S店价".equals(orderPriceType)) {
            color = Color.parseColor("#FB3941");
        } else if ("适用价".equals(orderPriceType)) {
            color = Color.parseColor("#3B89FF");
        } else if ("市场原厂价".equals(orderPriceType)) {
            color = Color.parseColor("#FDA90D");
        } else if ("品牌价".equals(orderPriceType)) {
            color = Color.parseColor("#46CC97");
        } else if ("再制造价".equals(orderPriceType)) {
            color = Color.parseColor("#3B89FF");
        }

        // The stroke uses the same colour as the text, and unknown labels keep the default
        // #0F6EFF.
        drawable.setStroke(DisplayUtils.dip2px(textView.getContext(), 0.5f), color);

        textView.setBackground(drawable);
        textView.setTextColor(color);

        textView.setText(orderPriceType);
    }

    /**
     * 是否为品牌店供应商
     * 1为品牌
     *
     * @param imgV
     * @param type
     */
    public static void setBrandIcon(ImageView imgV, String type) {
        if (imgV == null) {
            return;
        }

        // Any value other than 1, including null, shows brandshop_icon.
        if ("1".equals(type)) {
            imgV.setImageDrawable(imgV.getResources().getDrawable(R.drawable.brand_icon));
        } else {
            imgV.setImageDrawable(imgV.getResources().getDrawable(R.drawable.brandshop_icon));
        }
    }

    /**
     * 设置配件类型
     *
     * @param textView
     * @param type
     */
    public static void setPartTypeTag(TextView textView, String type) {
        if (textView == null || TextUtils.isEmpty(type)) {
            return;
        }

        int backgroundColor = Color.parseColor("#00FFFFFF");
        int color = Color.parseColor("#0F6EFF");

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(DisplayUtils.dip2px(textView.getContext(), 2.0f));

        // Same outline scheme as setPriceTypeTag; the first and the last labels share #FB3941.
        if ("原厂件".equals(type)) {
            color = Color.parseColor("#FB3941");
        } else if ("品牌件".equals(type)) {
            color = Color.parseColor("#FD6E45");
        } else if ("配套件".equals(type)) {
            color = Color.parseColor("#FDA90D");
        } else if ("流通原厂件".equals(type)) {
            color = Color.parseColor("#FB5D8E");
        } else if ("原厂配套件".equals(type)) {
            color = Color.parseColor("#46CC98");
        } else if ("售后品牌件".equals(type)) {
            color = Color.parseColor("#3B89FF");
        } else if ("经济适用件".equals(type)) {
            color = Color.parseColor("#36CBF3");
        } else if ("再制造件".equals(type)) {
            color = Color.parseColor("#A052EB");
        } else if ("拆车回用件".equals(type)) {
            color = Color.parseColor("#748EC9");
        } else if ("ACME认证件".equals(type)) {
            color = Color.parseColor("#FB3941");
        }

        drawable.setStroke(DisplayUtils.dip2px(textView.getContext(), 0.5f), color);

        textView.setBackground(drawable);
        textView.setTextColor(color);

        textView.setText(type);
    }

    public static void setFeedbackStatus(TextView statusTV, String decStatus) {
        if (statusTV == null || TextUtils.isEmpty(decStatus)) {
            return;
        }

        String value = "";
        int color = Color.parseColor("#0F6EFF");

        // Only 暂存 for code 2 changes colour; 0 and 1 keep #0F6EFF.
        if ("0".equals(decStatus)) {
            value = "待反馈";
        } else if ("1".equals(decStatus)) {
            value = "待提交";
        } else if ("2".equals(decStatus)) {
            value = "暂存";
            color = Color.parseColor("#86A2D5");
        }

        statusTV.setText(value);
        statusTV.setTextColor(color);
    }

    public static void setStockStatus(TextView statusTV, String decStatus) {
        if (statusTV == null || TextUtils.isEmpty(decStatus)) {
            return;
        }

        String value = "";
        int color = Color.parseColor("#0F6EFF");

        // Codes 0 and 11 share #86A2D5, 1 uses #489FFF, 2 keeps the default, and 3 is shown in
        // #FE5252.
        if ("0".equals(decStatus)) {
            value = "暂存";
            color = Color.parseColor("#86A2D5");
        } else if ("11".equals(decStatus)) {
            value = "待确认";
            color = Color.parseColor("#86A2D5");
        } else if ("1".equals(decStatus)) {
            value = "待审核";
            color = Color.parseColor("#489FFF");
        } else if ("2".equals(decStatus)) {
            value = "已审核";
        } else if ("3".equals(decStatus)) {
            value = "已退回 ";
            color = Color.parseColor("#FE5252");
        }

        statusTV.setText(value);
        statusTV.setTextColor(color);
    }

    /**
     * 设置供应商显示, 如有异常，显示异常信息
     *
     * @param context
     * @param tv_supplier
     * @param vendor
     * @param strException
     */
    public static void setSupplierWarning(final Context context, TextView tv_supplier, String vendor, final String strException) {
        if (tv_supplier == null || context == null) {
            return;
        }

        // An empty vendor clears the text, and a missing exception message shows the vendor
        // without any icon.
        if (TextUtils.isEmpty(vendor)) {
            tv_supplier.setText("");
            return;
        }

        if (TextUtils.isEmpty(strException)) {
            tv_supplier.setText(vendor);
            return;
        }

        // 显示异常提示图标，点击弹出异常信息
        Drawable drawableWarning = context.getResources().getDrawable(R.drawable.supplier_warning);
        // Bounds must be set so that the drawable draws at its intrinsic size inside the text.
        drawableWarning.setBounds(0, 0, drawableWarning.getIntrinsicWidth(), drawableWarning.getIntrinsicHeight());

        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull @NotNull View widget) {
                // A dialog is built on each tap; its button has no listener and only closes it.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("提示");
                builder.setMessage(strException);
                builder.setNegativeButton("确定", null);
                builder.create().show();
            }
        };

        // The chain adds the vendor text, then the warning drawable, and attaches clickableSpan
        // through tv_supplier so that a tap opens the dialog above.
        tv_supplier.setText(span.SpanBuilder.newInstance().append(vendor).append("image").appendImage(drawableWarning, 1).setClickSpan(tv_supplier, clickableSpan).build());
    }

}
