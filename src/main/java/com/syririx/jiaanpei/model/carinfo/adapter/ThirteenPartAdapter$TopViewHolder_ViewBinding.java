/*
 * Assigns the five views of a ThirteenPartAdapter.TopViewHolder from its row view: the name text,
 * the name container, the root layout, the picture and the selection tag image. It nulls them
 * again on unbind. ButterKnife.bind in the holder's constructor reaches this class by name, so
 * this constructor runs once for each row created.
 */
package com.syririx.jiaanpei.model.carinfo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

public class ThirteenPartAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private ThirteenPartAdapter.TopViewHolder target;

  @UiThread
  public ThirteenPartAdapter$TopViewHolder_ViewBinding(ThirteenPartAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type in ac_thirteenpart_item throws here, with the quoted field
    // name in the message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.namerl = Utils.findRequiredViewAsType(source, R.id.namerl, "field 'namerl'", RelativeLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the stored target before the fields makes a second unbind call throw
    // IllegalStateException.
    ThirteenPartAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.namerl = null;
    target.root = null;
    target.pic = null;
    target.tag = null;
  }
}
