package com.jy.eval.corelib.inter;

/**
 * A page of the module: it fills its views in initData.
 */
public interface IUI {
    void initData();
}
