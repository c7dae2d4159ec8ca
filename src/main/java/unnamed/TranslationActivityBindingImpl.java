/*
 * Binds a layout whose root is a LinearLayout and whose two tagged text views act as buttons.
 * Clicks on titleView and stateView go through OnItemClickWrapper objects back to onItemClick,
 * which calls dismissPopup or submitTransfer on the EvalTranslationActivity given by setActivity
 * or setVariable. mDirtyFlags holds pending work under the object lock: invalidateAll and
 * setActivity set bits and request a rebind, and executeBindings clears them and attaches the
 * listeners.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.task.view.EvalTranslationActivity;

public class TranslationActivityBindingImpl extends TranslationActivityBinding implements OnItemClickWrapper.OnItemClickCallback{

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views found by id take slots 3 to 5, after the root at 0 and the tagged views at 1 and 2,
    // which makes the six slots mapBindings is asked for.
    sViewsWithIds.put(R.id.translation_name_with_num, 3);
    sViewsWithIds.put(R.id.car_num, 4);
    sViewsWithIds.put(R.id.report_num, 5);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Starts with every bit set. Bit 0x1 means the activity changed and 0x2 means a full rebind,
   * which is the only bit executeBindings acts on.
   */
  private long mDirtyFlags = -1;
  @Nullable
  private final View.OnClickListener mCallback2;

  public TranslationActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
        sViewsWithIds));
  }

  private TranslationActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        ,(android.widget.TextView) bindings[1]
        ,(android.widget.TextView) bindings[4]
        ,(android.widget.TextView) bindings[5]
        ,(android.widget.TextView) bindings[2]
        ,(android.widget.TextView) bindings[3]
    );
    // The tags that let mapBindings find these views by slot are cleared once the views are held.
    this.titleView.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.stateView.setTag(null);
    setRootTag(root);
    // Each wrapper gets this binding as its callback and a number that matches a case in
    // onItemClick: 1 for titleView and 2 for stateView.
    mCallback1 = new OnItemClickWrapper(this, 1);
    mCallback2 = new OnItemClickWrapper(this, 2);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.activity == variableId) {
      setActivity((EvalTranslationActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onItemClick(int index, View view) {
    // The field is read once, so the null check and the call use the same activity. With no
    // activity set, a click does nothing.
    EvalTranslationActivity activity = mActivity;

    switch(index) {
      case 1:
        if ((activity != null) ? true : false) {
          activity.dismissPopup();
        }
        break;
      case 2:
        if ((activity != null) ? true : false) {
          activity.submitTransfer();
        }
        break;
    }
  }

  @Override
  public void setActivity(@Nullable EvalTranslationActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation reattaches listeners. A new activity needs no pass because
    // onItemClick reads mActivity at click time.
    if ((dirtyFlags & 0x2L) != 0) {
      this.titleView.setOnClickListener(mCallback1);
      this.stateView.setOnClickListener(mCallback2);
    }
  }
}
