package com.syririx.common.view;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Colour-transition title that also switches between bold and normal weight.
 */
public class TransitionPagerTitleView extends ColorTransitionPagerTitleView {

    public TransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Set after super.onEnter returns; defaultFromStyle uses the default family, so any custom
        // typeface is replaced.
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void onLeave(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onLeave(index, totalCount, enterPercent, leftToRight);
        // The same after super.onLeave, back to normal weight.
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }
}
