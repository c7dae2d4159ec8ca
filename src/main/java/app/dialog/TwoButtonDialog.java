/*
 * A rounded dialog with one or two buttons on BaseDialog. The constructor sets the defaults: two
 * buttons, a white background, 4 dp corners, and theme-coloured cancel text and white confirm text
 * on their frame drawables. Chainable setters replace these values, and onCreateView inflates the
 * layout and paints the rounded background. setUiBeforShow then applies the message, button count,
 * texts, colours, backgrounds and click handling. Single-value setters always target the right
 * button, which is the one left visible in one-button mode.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvitec.bargainrepair.R;

import androidx.core.content.ContextCompat;

import com.flyco.dialog.widget.base.BaseDialog;
import listener.DialogClickListener;
import shape.DrawableUtils;

/**
 * 带一个或两个按钮的弹框
 */
public class TwoButtonDialog extends BaseDialog<TwoButtonDialog> {

    private TextView titleView;
    private TextView leftButton;
    private TextView rightButton;

    /**
     * Corner radius in dp; onCreateView converts it to pixels.
     */
    private float radius;
    private int backgroundColor;
    /**
     * 按钮数量
     */
    private int buttonCount;
    private String message;
    private String leftText;
    private String rightText;
    private int leftTextColor;
    private int rightTextColor;
    /**
     * Drawable resource IDs passed to setBackgroundResource, not colours.
     */
    private int leftBackground;
    private int rightBackground;
    /**
     * Public, so they can also be assigned directly; a null listener makes its button dismiss the
     * dialog instead.
     */
    public DialogClickListener leftListener;
    public DialogClickListener rightListener;

    public TwoButtonDialog setMessage(String msg) {
        this.message = msg;
        return this;
    }

    public TwoButtonDialog(Context context) {
        super(context);
        radius = 4f;
        backgroundColor = Color.WHITE;
        buttonCount = 2;

        leftText = "取消";
        rightText = "确定";
        leftTextColor = ContextCompat.getColor(context, R.color.aie_theme_color);
        rightTextColor = ContextCompat.getColor(context, R.color.white);
        leftBackground = R.drawable.aie_dialog_frame_cancel;
        rightBackground = R.drawable.aie_dialog_frame_confirm;
    }

    @Override
    public View onCreateView() {
        // The dialog is 0.872 of the screen width, e.g. about 941 px on a 1080 px wide screen.
        widthScale(0.872f);

        //布局动画
        showAnim(new ZoomInAnimation());

        View root = View.inflate(mContext, R.layout.widget_dialog_round, null);

        titleView = (TextView) root.findViewById(R.id.custom_dialog_title);
        leftButton = (TextView) root.findViewById(R.id.custom_dialog_btnLeft);
        rightButton = (TextView) root.findViewById(R.id.custom_dialog_btnRight);

        //背景设置
        float rad = dp2px(radius);
        // With the default 4 dp and a display density of 2.0 the corners come out at 8 px.
        root.setBackground(DrawableUtils.roundedRect(backgroundColor, rad));

        return root;
    }


    @Override
    public void setUiBeforShow() {
        titleView.setText(message);
        // One-button mode hides the left button and widens the right one to the full row; the cast
        // requires the right button's parent to be a LinearLayout.
        if (buttonCount == 1) {
            leftButton.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rightButton.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            rightButton.setLayoutParams(layoutParams);
        }

        // Values are copied from the fields here, so setters called after this point do not change
        // the visible buttons until setUiBeforShow runs again.
        leftButton.setText(leftText);
        rightButton.setText(rightText);

        leftButton.setTextColor(leftTextColor);
        rightButton.setTextColor(rightTextColor);

        leftButton.setBackgroundResource(leftBackground);
        rightButton.setBackgroundResource(rightBackground);

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (leftListener != null) {
                    leftListener.onClick();
                } else
                    dismiss();
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rightListener != null) {
                    rightListener.onClick();
                } else
                    dismiss();
            }
        });
    }

    /**
     * Accepts only 1 or 2; anything else throws IllegalStateException before the field changes.
     */
    public TwoButtonDialog setButtonCount(int btnNum) {
        if (btnNum < 1 || btnNum > 2) {
            throw new IllegalStateException("btnNum is [1,2]!");
        }
        this.buttonCount = btnNum;
        return this;
    }

    /**
     * One text sets only the right button, e.g. setButtonTexts("OK") keeps the default left text;
     * two texts set left then right; zero or three throw IllegalStateException.
     */
    public TwoButtonDialog setButtonTexts(String... btnTexts) {
        if (btnTexts.length < 1 || btnTexts.length > 2) {
            throw new IllegalStateException(" range of param btnTexts length is [1,2]!");
        } else if (btnTexts.length == 1) {
            this.rightText = btnTexts[0];
        } else if (btnTexts.length == 2) {
            this.leftText = btnTexts[0];
            this.rightText = btnTexts[1];
        }
        return this;
    }

    /**
     * Same 1-or-2 rule as the texts: a single colour goes to the right button, two go left then
     * right.
     */
    public TwoButtonDialog setButtonTextColors(int... textColors) {
        if (textColors.length < 1 || textColors.length > 2) {
            throw new IllegalStateException(" range of param textColors length is [1,2]!");
        } else if (textColors.length == 1) {
            this.rightTextColor = textColors[0];
        } else if (textColors.length == 2) {
            this.leftTextColor = textColors[0];
            this.rightTextColor = textColors[1];
        }
        return this;
    }

    /**
     * Same rule for drawable resource IDs: one ID changes only the right button's background, two
     * set left then right.
     */
    public TwoButtonDialog setButtonBackgrounds(int... backgrounds) {
        if (backgrounds.length < 1 || backgrounds.length > 2) {
            throw new IllegalStateException(" range of param textColors length is [1,2]!");
        } else if (backgrounds.length == 1) {
            this.rightBackground = backgrounds[0];
        } else if (backgrounds.length == 2) {
            this.leftBackground = backgrounds[0];
            this.rightBackground = backgrounds[1];
        }
        return this;
    }

    /**
     * One listener goes to the right button, two go to left then right; it returns void, so it
     * cannot be chained.
     */
    public void setButtonListeners(DialogClickListener... onBtnClickLs) {
        if (onBtnClickLs.length < 1 || onBtnClickLs.length > 2) {
            throw new IllegalStateException(" range of param onBtnClickLs length is [1,2]!");
        } else if (onBtnClickLs.length == 1) {
            this.rightListener = onBtnClickLs[0];
        } else if (onBtnClickLs.length == 2) {
            this.leftListener = onBtnClickLs[0];
            this.rightListener = onBtnClickLs[1];
        }
    }
}
