/*
 * Binds one task row in a list: executeBindings copies fields of a TaskInfo into the row's text
 * views and hides a count view for one status, and a click on the row hands that TaskInfo to a
 * TaskSelectionListener. Setters and invalidateAll set bits in dirtyFlags under the object lock
 * and then request a rebind. executeBindings takes and clears those bits in one locked step, then
 * refreshes only the groups they mark. Bit 0x1 is the task, 0x2 the listener, and 0x4 a full
 * refresh that also attaches the click listener.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jy.eval.R;
import com.jy.eval.bds.task.bean.TaskInfo;

public class RepairTaskItemBinding extends TaskBindingBase implements OnItemClickWrapper.OnItemClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray viewIdMap = new android.util.SparseIntArray();
  private long dirtyFlags = -1;

  @NonNull
  private final LinearLayout detailLayout;
  @NonNull
  private final RelativeLayout clickLayout;
  @Nullable
  private final View.OnClickListener clickListener;

  static {
    viewIdMap.put(R.id.brand_icon_img, 8);
    viewIdMap.put(R.id.assTotalSum_tag_tv, 9);
  }

  public RepairTaskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // Ten slots: index 0 is the root LinearLayout, 1 the clickable RelativeLayout, 2 to 7 the
    // bound text views, and 8 and 9 the two views given ids in viewIdMap.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, viewIdMap));
  }

  private RepairTaskItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        , (ImageView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        );
    this.tvTaskTime.setTag(null);
    this.tvTaskNo.setTag(null);
    this.detailLayout = (LinearLayout) bindings[0];
    this.detailLayout.setTag(null);
    this.clickLayout = (RelativeLayout) bindings[1];
    this.clickLayout.setTag(null);
    this.tvTaskType.setTag(null);
    this.tvTaskPrice.setTag(null);
    this.tvTaskCount.setTag(null);
    this.tvTaskRemark.setTag(null);
    setRootTag(view);
    // listeners
    clickListener = new OnItemClickWrapper(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits rather than adding to them. 0x4 alone still passes both the 0x5
      // text check and the 0x4 listener check in executeBindings.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under the lock means a setter that runs during the pass sets fresh
      // bits and gets its own rebind instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    double taskInfoAssTotalSum = 0;
    // taskInfo
    com.jy.eval.bds.task.bean.TaskInfo taskInfo1 = taskInfo;
    int tvTaskCountVisibility = 0;
    java.lang.String taskInfoAssTwoStatus = null;
    java.lang.String taskInfoAssTotalSumString = null;
    boolean taskInfoAssTwoStatusEqualTen = false;
    java.lang.String taskInfoSupModelName = null;
    java.lang.String taskInfoAssUpdateTime = null;
    java.lang.String taskInfoRegistNo = null;
    java.lang.String taskInfoLicenseNo = null;

    // Runs for a new task (0x1) or a full refresh (0x4). A change of listener alone (0x2) leaves
    // the texts as they are.
    if ((dirtyFlags & 0x5L) != 0) {
      if (taskInfo1 != null) {
        taskInfoAssTotalSum = taskInfo1.getAssTotalSum();
        taskInfoSupModelName = taskInfo1.getSupModelName();
        taskInfoAssUpdateTime = taskInfo1.getAssUpdateTime();
        taskInfoRegistNo = taskInfo1.getRegistNo();
        taskInfoLicenseNo = taskInfo1.getLicenseNo();
        taskInfoAssTwoStatus = taskInfo1.getAssTwoStatus();
      }
      // With a null task the sum stays 0, so the view shows "0.0", while the other texts are set
      // to null.
      taskInfoAssTotalSumString = String.valueOf(taskInfoAssTotalSum);
      if (taskInfoAssTwoStatus != null) {
        // read taskInfo.assTwoStatus.equals("10")
        taskInfoAssTwoStatusEqualTen = taskInfoAssTwoStatus.equals("10");
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= taskInfoAssTwoStatusEqualTen ? 0x10L : 0x8L;
      }
      // read taskInfo.assTwoStatus.equals("10") ? View.INVISIBLE : View.VISIBLE
      if (taskInfoAssTwoStatusEqualTen) {
        tvTaskCountVisibility = View.INVISIBLE;
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.tvTaskTime, taskInfoAssTotalSumString);
      TextViewBindingAdapter.setText(this.tvTaskNo, taskInfoSupModelName);
      TextViewBindingAdapter.setText(this.tvTaskType, taskInfoLicenseNo);
      TextViewBindingAdapter.setText(this.tvTaskPrice, taskInfoRegistNo);
      this.tvTaskCount.setVisibility(tvTaskCountVisibility);
      TextViewBindingAdapter.setText(this.tvTaskRemark, taskInfoAssUpdateTime);
    }
    // listeners
    if ((dirtyFlags & 0x4L) != 0) {

      // Attached only on a full refresh, since the listener object is built once in the
      // constructor and never replaced.
      this.clickLayout.setOnClickListener(clickListener);
    }
  }
  // Listener Stub Implementations

  @Override
  public final void onItemClick(int id, View callbackVal) {
    // localize variables for thread safety
    // presenter != null
    boolean presenterJavaLangObjectNull;
    // presenter
    TaskSelectionListener presenter1 = presenter;
    // taskInfo
    TaskInfo taskInfo1 = taskInfo;



    // With no listener the click does nothing; the task passed on may be null.
    presenterJavaLangObjectNull = (presenter1) != (null);
    if (presenterJavaLangObjectNull) {


      // Both values are read at click time, so a listener given to setAssessment takes effect
      // without any rebind.
      presenter1.onTaskSelected(taskInfo1);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for any id other than BR.taskInfo or BR.assessment.
    if (BR.taskInfo == variableId) {
      setTaskInfo((com.jy.eval.bds.task.bean.TaskInfo) variable);
    }
    else if (BR.assessment == variableId) {
      setAssessment((TaskSelectionListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setTaskInfo(@Nullable TaskInfo taskInfo) {
    this.taskInfo = taskInfo;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.taskInfo);
    super.requestRebind();
  }

  public void setAssessment(@Nullable TaskSelectionListener presenter) {
    this.presenter = presenter;
    synchronized(this) {
      // Bit 0x2 is checked by no branch of executeBindings, so this rebind changes no view.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.assessment);
    super.requestRebind();
  }

}
