package com.jy.eval.corelib.activity;

/**
 * A screen with a title bar of type T (see CoreActivity: the bar is built from the type
 * argument, TitleBar by default).
 */
public abstract class TitleActivity<T> extends CoreActivity<T> {
}
