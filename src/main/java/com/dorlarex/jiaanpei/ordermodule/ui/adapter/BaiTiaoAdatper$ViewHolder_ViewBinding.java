/*
 * Connects a BaiTiaoAdatper.ViewHolder to the seven views of its row layout. The constructor finds
 * each view by id with a type check and assigns it to a public field. unbind nulls those fields
 * and drops the holder, and it throws if it is called a second time.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class BaiTiaoAdatper$ViewHolder_ViewBinding implements Unbinder {
  private BaiTiaoAdatper.ViewHolder holder;

  @UiThread
  public BaiTiaoAdatper$ViewHolder_ViewBinding(BaiTiaoAdatper.ViewHolder holder, View source) {
    this.holder = holder;

    // Each required lookup throws an error naming the field when the id is absent or the view
    // class does not match. Every one of the seven ids must exist in the row.
    holder.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    holder.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    holder.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    holder.tv_nianhua = Utils.findRequiredViewAsType(source, R.id.tv_nianhua, "field 'tv_nianhua'", TextView.class);
    holder.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    holder.ll_moreData = Utils.findRequiredViewAsType(source, R.id.ll_moreData, "field 'll_moreData'", LinearLayout.class);
    holder.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local before nulling this.holder, so a repeated unbind is detected
    // and raises IllegalStateException.
    BaiTiaoAdatper.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.root = null;
    holder.iv_select = null;
    holder.tv_title = null;
    holder.tv_nianhua = null;
    holder.tv_hint = null;
    holder.ll_moreData = null;
    holder.tv_date = null;
  }
}
