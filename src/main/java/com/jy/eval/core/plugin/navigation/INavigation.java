/*
 * Callback that receives the position chosen by navigation matching.
 */
package com.jy.eval.core.plugin.navigation;

public interface INavigation {

    void current(int positon);

}
