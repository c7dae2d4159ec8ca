package com.jy.eval.corelib.fragment;

/**
 * A fragment with a title bar of type T (see CoreFragment).
 */
public abstract class TitleFragment<T> extends CoreFragment<T> {
}
