/*
 * Declares an abstract generic fragment that inherits title-fragment behaviour and the IUI
 * contract, adding only a pass-through onCreate.
 */
package com.jy.eval.core;

import android.os.Bundle;

import com.jy.eval.corelib.fragment.TitleFragment;
import com.jy.eval.corelib.inter.IUI;

import androidx.annotation.Nullable;

/**
 * Fragment基类
 * 实现业务相关接口
 */
public abstract class BaseFragment<T> extends TitleFragment<T> implements IUI {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
