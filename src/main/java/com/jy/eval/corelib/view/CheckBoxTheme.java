/*
 * A check box whose button is tinted by state: the theme colour from UtilManager.selector when
 * checked, and a fixed opaque colour otherwise.
 */
package com.jy.eval.corelib.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.jy.eval.corelib.util.UtilManager;

/**
 * A check box tinted with the module's theme colour when checked.
 */
public class CheckBoxTheme extends AppCompatCheckBox {

    public CheckBoxTheme(Context context) {
        // The shorter constructors chain down to the three-argument one, so the tint is applied
        // once however the view is created.
        this(context, null);
    }

    public CheckBoxTheme(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public CheckBoxTheme(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int theme = UtilManager.selector.getThemeColor(context);
        // The checked state comes first because the list matches in order; the empty set is the
        // fallback.
        CompoundButtonCompat.setButtonTintList(this, new ColorStateList(
                new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{theme, 0xFF999999}));
    }
}
