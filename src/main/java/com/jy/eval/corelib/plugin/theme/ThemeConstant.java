/*
 * Holds the string keys for the night and default theme modes.
 */
package com.jy.eval.corelib.plugin.theme;

public class ThemeConstant {

    public static final String THEME_NIGHT = "theme.manager.theme.night";//夜间模式
    public static final String THEME_DEFAULT = "theme.manager.theme.default";//默认模式


}
