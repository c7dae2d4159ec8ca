/*
 * Declares the binding for one part-operation row in the fast evaluation tree. It holds four
 * bindable objects (the FastEvalTreeActivity, a ResponsePartAndRepairByStandardList, a PartInfo
 * and an OperateRepair), the row's int position and an ImageView. A concrete subclass assigns
 * these fields and binds them into the layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.fast.view.FastEvalTreeActivity;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;

public abstract class EvalBdsItemFastEvalTreePartOperateRepairLayoutBinding extends ViewDataBinding {
  @Bindable
  public FastEvalTreeActivity activity;

  @Bindable
  public ResponsePartAndRepairByStandardList partAndRepair;

  @Bindable
  public PartInfo part;

  @Bindable
  public OperateRepair operateRepair;

  /**
   * Because the type is primitive, the position reads 0 until it is set.
   */
  @Bindable
  public int position;

  @NonNull
  public final ImageView imageView;

  public EvalBdsItemFastEvalTreePartOperateRepairLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

}
