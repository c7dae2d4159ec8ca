/*
 * Binds the task list screen to a TaskActivity and a String code: the code decides whether two
 * views are shown, and clicks on two views call the activity. Three flag bits track what changed:
 * 0x1 the activity, 0x2 the code and 0x4 a full invalidate. executeBindings attaches listeners on
 * 0x4 and recomputes visibility when 0x2 or 0x4 is set. The activity is read only when a click
 * arrives, so setting it needs no listener rebind.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jy.eval.R;
import com.jy.eval.bds.task.view.TaskActivity;

import androidx.databinding.DataBindingComponent;

public class TaskBinding extends ActivityTaskBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Static map from plain view ids to slots 4 to 13; slots 0 to 3 come from the views the layout
     * marks for binding.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.empty_layout, 4);
        viewIds.put(R.id.radio_group, 5);
        viewIds.put(R.id.radio_btn_status2, 6);
        viewIds.put(R.id.radio_btn_status3, 7);
        viewIds.put(R.id.top_line, 8);
        viewIds.put(R.id.refreshLayout, 9);
        viewIds.put(R.id.task_list_view, 10);
        viewIds.put(R.id.untreated_task_layout, 11);
        viewIds.put(R.id.untreated_task_title, 12);
        viewIds.put(R.id.untreated_task_rv, 13);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView iconImage;

    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener1;

    public TaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover index 13, the highest mapped slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIds));
    }
    private TaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[1]
                , (RadioGroup) bindings[5]
                , (SwipeRefreshLayout) bindings[9]
                , (RecyclerView) bindings[10]
                , (View) bindings[8]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[11]
                , (RecyclerView) bindings[13]
                , (TextView) bindings[12]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[3];
        this.iconImage.setTag(null);
        this.recycledEmpty.setTag(null);
        this.tasksSwipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener2 = new OnItemClickWrapper(this, 2);
        this.clickListener1 = new OnItemClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.taskActivity == variableId) {
            setActivity((TaskActivity) variable);
        }
        else if (BR.code == variableId) {
            setCode((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 means a full rebind: it drives the listener step and, because it falls inside
            // mask 0x6, the visibility step too.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets setters that run during binding queue their
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String code = this.mCode;
        java.lang.Boolean codeEqualsScheduled = false;
        int codeEqualsScheduledViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x4L) != 0) {
            this.iconImage.setOnClickListener(this.clickListener2);
            this.tasksSwipeRefresh.setOnClickListener(this.clickListener1);
        }
        // Mask 0x6 covers a code change or a full invalidate; an activity change alone (0x1) skips
        // this step.
        if ((dirtyFlags & 0x6L) != 0) {

                // The null check comes before equals, so a null code yields false. Only exactly
                // "01" yields true; any other text, such as " 01", yields false.
                codeEqualsScheduled = (code) != (null) && (code).equals("01");
            if((dirtyFlags & 0x6L) != 0) {
                if(codeEqualsScheduled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // visible only when code is "01"
                codeEqualsScheduledViewVISIBLEViewGONE = ((codeEqualsScheduled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both views share one visibility. On the first bind with no code set, code is null, the
        // test is false and both views become GONE; after setCode("01") both become VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.iconImage.setVisibility(codeEqualsScheduledViewVISIBLEViewGONE);
            this.recycledEmpty.setVisibility(codeEqualsScheduledViewVISIBLEViewGONE);
        }
    }
    @Override
    public void setActivity(@Nullable TaskActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 lies outside both masks checked in executeBindings, so it only marks the
            // binding as pending.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.taskActivity);
        super.requestRebind();
    }
    @Override
    public void setCode(@Nullable String Code) {
        this.mCode = Code;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next executeBindings recomputes the two views'
            // visibility.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.code);
        super.requestRebind();
    }
    
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        TaskActivity activity = this.mActivity;
        // activity.openCreateOrder()
        boolean activityOpenCreateOrder2 = false;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity.openUntreatedTasks()
        boolean activityOpenUntreatedTasks = false;



        // Each case does its own null check and sets its own flag, so a null activity, or an id
        // other than 1 or 2, leads to no call.
        switch(sourceId) {
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                activityOpenCreateOrder2 = activityJavaLangObjectNull;
                break;
            }
            case 1: {
                activityOpenUntreatedTasks = (activity) != (null);
                break;
            }
        }

        // At most one flag is true per click because each comes from a single case. For example,
        // tapping the refresh layout (id 1) with an activity set calls openUntreatedTasks.
        if (activityOpenUntreatedTasks) {




            activity.openUntreatedTasks();
        }
        if (activityOpenCreateOrder2) {




            activity.openCreateOrder();
        }
    }
}
