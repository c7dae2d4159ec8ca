// Stand-in for FlycoDialog's com.flyco.dialog.widget.base.BaseDialog (library not served by Maven Central).
// A Dialog that shows the view of onCreateView(), sized by width/height scales of the screen,
// calls setUiBeforShow() before it shows and plays the show animation on its content.
package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.flyco.animation.BaseAnimatorSet;

public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {
    protected Context mContext;
    /** A copy of the screen metrics; subclasses may change it without touching the app's resources. */
    protected DisplayMetrics mDisplayMetrics;
    protected float mMaxHeight;
    private float mWidthScale = 1;
    private float mHeightScale;
    private BaseAnimatorSet mShowAnim;
    private View mContentView;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
        mDisplayMetrics = new DisplayMetrics();
        mDisplayMetrics.setTo(context.getResources().getDisplayMetrics());
        mMaxHeight = mDisplayMetrics.heightPixels;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public abstract View onCreateView();

    public abstract void setUiBeforShow();

    @SuppressWarnings("unchecked")
    public T widthScale(float widthScale) {
        mWidthScale = widthScale;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T heightScale(float heightScale) {
        mHeightScale = heightScale;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T showAnim(BaseAnimatorSet showAnim) {
        mShowAnim = showAnim;
        return (T) this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContentView = onCreateView();
        int width = mWidthScale <= 0 ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (mDisplayMetrics.widthPixels * mWidthScale);
        int height = mHeightScale <= 0 ? ViewGroup.LayoutParams.WRAP_CONTENT
                : mHeightScale >= 1 ? ViewGroup.LayoutParams.MATCH_PARENT : (int) (mMaxHeight * mHeightScale);
        setContentView(mContentView, new ViewGroup.LayoutParams(width, height));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforShow();
        if (mShowAnim != null && mContentView != null) {
            mShowAnim.playOn(mContentView);
        }
    }

    /** dp to px with the screen density. */
    protected int dp2px(float dp) {
        return (int) (dp * mDisplayMetrics.density + 0.5f);
    }

    /** Dismisses at once. */
    public void close() {
        super.dismiss();
    }
}
