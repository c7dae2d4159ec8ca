/*
 * Event object that carries a class name in a public field.
 */
package com.jy.eval.corelib.plugin.theme;

public class ThemeEvent {
    public String className = null;

    public ThemeEvent(String className) {
        this.className = className;
    }
}
