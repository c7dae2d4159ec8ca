/*
 * Adds presenter wiring to BaseActivity: onCreate gets a presenter from the subclass, attaches
 * this activity as its view, and looks up the ImageBeanDao from App.databaseProvider. onDestroy
 * detaches the presenter after the base teardown, and showLoading/hideLoading drive the base
 * loading dialog.
 */
package com.ralvitec.bargainrepair.base;

import android.os.Bundle;

import com.ralvitec.bargainrepair.R;
import com.ralvitec.greendao3.ImageBeanDao;

import app.App;
import mvp.BasePresenter;

public abstract class MVPBaseActivity <V,P extends BasePresenter<V>> extends BaseActivity{
    public P presenter;

    public ImageBeanDao imageBeanDao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            // Unchecked cast; the concrete subclass must implement V or the presenter fails when
            // it uses its view.
            presenter.attachView((V) this);
        }
        imageBeanDao = App.databaseProvider.getImageBeanDao();
    }

    /**
     * May return null; then both attach and detach are skipped.
     */
    public abstract P createPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.detachView();
    }

    public void hideLoading() {
        dismissLoadingDialog();
    }

    public void showLoading() {
        showLoadingDialog(getResources().getString(R.string.aie_text_loading));
    }


}
