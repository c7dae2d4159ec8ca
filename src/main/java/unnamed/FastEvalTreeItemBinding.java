/*
 * Declares the data-binding base for one fast evaluation tree item: the activity, part, item
 * position and expanded flag it can bind, plus final references to the title text, list, flow
 * layout and container views. Being abstract, it leaves setVariable and executeBindings to a
 * subclass. Its constructor only passes the root and local field count to ViewDataBinding and
 * stores the four views.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.fast.view.FastEvalTreeActivity;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.task.view.FlowLayout;

import androidx.annotation.NonNull;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

public abstract class FastEvalTreeItemBinding extends ViewDataBinding {
  @Bindable
  public FastEvalTreeActivity mActivity;

  @Bindable
  public PartInfo mPartInfo;

  @Bindable
  public int mItemPosition;

  @Bindable
  public boolean mExpanded;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  public FastEvalTreeItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, RecyclerView listView, FlowLayout flowLayout,
      LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.listView = listView;
    this.flowLayout = flowLayout;
    this.containerLayout = containerLayout;
  }
}
