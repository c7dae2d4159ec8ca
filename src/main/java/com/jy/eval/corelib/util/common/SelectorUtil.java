/*
 * Builds color lists and drawables keyed on the checked state, builds solid shapes with rounded
 * corners, and reads two color attributes from a Context's theme. The selector methods pair a
 * checked entry with an unchecked one, so a view with a checked state, such as a CompoundButton,
 * switches between the two values.
 */
package com.jy.eval.corelib.util.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import com.jy.eval.R;

/*
 * 颜色选择器构建工具
 *
 */
public class SelectorUtil {

    /**
     * 颜色器
     */
    public ColorStateList getColorStateList(int checkedColor, int uncheckedColor) {
        int[] colors = new int[]{checkedColor, uncheckedColor};// 记录颜色
        int[][] states = new int[2][];// 构建颜色分隔矩阵
        // ColorStateList picks the first row whose states match, so the checked row must stay
        // ahead of the unchecked one.
        states[0] = new int[]{android.R.attr.state_checked}; // 第一行设定的为选中(true)状态与其对应的颜色
        states[1] = new int[]{-android.R.attr.state_checked}; // 默认状态
        return new ColorStateList(states, colors); // 生成对应ColorStateList
    }

    /**
     * 图片选择器
     */
    public StateListDrawable getSelector(Drawable checkedDrawable, Drawable uncheckedDrawable) {
        StateListDrawable d = new StateListDrawable();
        d.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
        // The negated attribute matches any state set that lacks checked.
        d.addState(new int[]{-android.R.attr.state_checked}, uncheckedDrawable); // 默认状态
        return d;
    }

    /**
     * 动态生成形状,单色
     */
    public GradientDrawable getDrawable(float radii[], int color, int stroke_width, int stroke_color) {
        GradientDrawable d = new GradientDrawable();
        // radii holds an x/y pair for each of the four corners, so GradientDrawable expects eight
        // values.
        d.setCornerRadii(radii);
        d.setColor(color);
        d.setStroke(stroke_width, stroke_color);
        return d;
    }


    /**
     * 获取当前主体颜色
     */
    public int getThemeColor(Context context) {
        TypedArray typedArray;
        typedArray = context.obtainStyledAttributes(null, new int[]{R.attr.core_theme_color});
        // Returns -1 when the theme doesn't resolve the attribute.
        int colorResourceId = typedArray.getColor(0, -1);
        // The color is read out before recycle hands the TypedArray back to its pool.
        typedArray.recycle();
        return colorResourceId;
    }


    /**
     * 获取当前主体颜色
     */
    public int getThemeColorPrimary(Context context) {
        TypedArray typedArray;
        // Same lookup as getThemeColor, for core_theme_color_primary.
        typedArray = context.obtainStyledAttributes(null, new int[]{R.attr.core_theme_color_primary});
        int colorResourceId = typedArray.getColor(0, -1);
        typedArray.recycle();
        return colorResourceId;
    }

}
