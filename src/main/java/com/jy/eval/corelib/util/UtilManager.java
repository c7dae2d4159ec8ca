/*
 * Groups the module's small static helpers as nested classes: Toast wraps short toasts, SP wraps
 * one private preferences file, Log forwards to android.util.Log, Density converts between dp and
 * px, ButtonUtils forwards the double-tap check, and selector resolves theme colours and builds
 * state drawables and colour lists. Apart from SP's preferences file, they keep no state of their
 * own.
 */
package com.jy.eval.corelib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;

import com.jy.eval.R;

/**
 * The module's small helpers: toasts, shared preferences, logging, density and drawable selectors.
 */
public class UtilManager {

    /**
     * Private so the holder is never instantiated; only the nested helpers are used.
     */
    private UtilManager() {
    }

    public static class Toast {

        public static void show(Context context, String message) {
            // A null context or message is ignored silently rather than failing.
            if (context == null || message == null) {
                return;
            }
            android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
        }

        /**
         * A toast in the middle of the screen, with an optional icon above the text.
         */
        public static void showCenter(Context context, String message, Drawable icon) {
            if (context == null || message == null) {
                return;
            }
            android.widget.Toast toast = android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            // The icon is placed only when the toast has a view holding the platform's message
            // TextView; otherwise a plain centred toast is shown.
            if (icon != null && toast.getView() != null) {
                android.widget.TextView text = (android.widget.TextView) toast.getView().findViewById(android.R.id.message);
                if (text != null) {
                    text.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
                    text.setGravity(Gravity.CENTER);
                }
            }
            toast.show();
        }
    }

    public static class SP {

        private static final String EVAL = "eval_sp";

        private final SharedPreferences preferences;

        private SP(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        /**
         * The module's preferences file.
         */
        public static SP eval() {
            // Each call wraps the preferences of the application object from CoreApplication, so
            // the result can be kept or fetched again freely.
            return new SP(com.jy.eval.corelib.CoreApplication.get().getSharedPreferences(EVAL, Context.MODE_PRIVATE));
        }

        /**
         * Stores by runtime type: Boolean, Integer, Long and Float keep their types, and anything
         * else is saved as its String.valueOf text; for example put("k", 1.5d) stores "1.5", which
         * only getString can read. A null value is written as a null string, which
         * SharedPreferences treats as removing the key.
         */
        public void put(String key, Object value) {
            SharedPreferences.Editor editor = preferences.edit();
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else {
                editor.putString(key, value == null ? null : String.valueOf(value));
            }
            // apply writes asynchronously, so the call returns before the file is saved.
            editor.apply();
        }

        public String getString(String key, String defValue) {
            return preferences.getString(key, defValue);
        }

        public boolean getBoolean(String key, boolean defValue) {
            return preferences.getBoolean(key, defValue);
        }

        public int getInt(String key, int defValue) {
            return preferences.getInt(key, defValue);
        }
    }

    public static class Log {

        public static void d(String tag, String msg) {
            // String.valueOf turns a null message into the text "null".
            android.util.Log.d(tag, String.valueOf(msg));
        }

        public static void i(String tag, String msg) {
            android.util.Log.i(tag, String.valueOf(msg));
        }

        public static void e(String tag, String msg) {
            android.util.Log.e(tag, String.valueOf(msg));
        }
    }

    public static class Density {

        public static int dip2px(Context context, float dp) {
            // Adding 0.5 before truncating rounds positive results to the nearest pixel: at
            // density 2.75, 10dp gives 27.5 + 0.5 = 28px.
            return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        }

        public static int px2dip(Context context, float px) {
            return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }

    public static class ButtonUtils {
        public static boolean isFastDoubleClick() {
            // Uses the shared button id -1 with a 1000 ms window, so any two calls made through
            // here within a second count as a double tap, whichever button made them.
            return com.jy.eval.corelib.util.common.ButtonUtils.isFastDoubleClick();
        }
    }

    public static class selector {

        private static final int DEFAULT_THEME = Color.parseColor("#3A62FF");

        public static int getThemeColor(Context context) {
            return themeColor(context, R.attr.core_theme_color, DEFAULT_THEME);
        }

        public static int getThemeColorPrimary(Context context) {
            return themeColor(context, R.attr.core_theme_color_primary, Color.WHITE);
        }

        /**
         * Resolves the attribute through the context's theme, following references; the result is
         * used only when it is a plain colour integer, and otherwise defColor is returned, as when
         * the theme does not define the attribute.
         */
        private static int themeColor(Context context, int attr, int defColor) {
            TypedValue value = new TypedValue();
            if (context.getTheme().resolveAttribute(attr, value, true)
                    && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            }
            return defColor;
        }

        /**
         * A rectangle with the given corner radii (8 values), fill and stroke.
         */
        public static GradientDrawable getDrawable(float[] radii, int fillColor, int strokeWidth, int strokeColor) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadii(radii);
            drawable.setColor(fillColor);
            drawable.setStroke(strokeWidth, strokeColor);
            return drawable;
        }

        /**
         * normal when unchecked/unpressed, selected when checked, selected or pressed.
         */
        public static StateListDrawable getSelector(Drawable normal, Drawable selected) {
            StateListDrawable drawable = new StateListDrawable();
            // StateListDrawable picks the first entry whose states match, so the empty state set,
            // which matches everything, must stay last.
            drawable.addState(new int[]{android.R.attr.state_checked}, selected);
            drawable.addState(new int[]{android.R.attr.state_selected}, selected);
            drawable.addState(new int[]{android.R.attr.state_pressed}, selected);
            drawable.addState(new int[]{}, normal);
            return drawable;
        }

        /**
         * selectedColor for checked/selected/pressed, normalColor otherwise.
         */
        public static ColorStateList getColorStateList(int selectedColor, int normalColor) {
            // As in getSelector, entries match in order and the empty set is the fallback, so it
            // stays last; the colours array lines up with states index by index.
            int[][] states = {{android.R.attr.state_checked}, {android.R.attr.state_selected},
                    {android.R.attr.state_pressed}, {}};
            return new ColorStateList(states, new int[]{selectedColor, selectedColor, selectedColor, normalColor});
        }
    }
}
