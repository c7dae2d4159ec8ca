package com.jy.eval.corelib.viewmodel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a CoreViewModel field of a page: CoreActivity / CoreFragment create it before initLayout
 * and route its messages to msgCallBack.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewModel {
}
