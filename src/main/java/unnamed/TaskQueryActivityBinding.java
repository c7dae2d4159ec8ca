/*
 * Binds the task-query screen's layout to a TaskQueryActivity. The constructor maps 15 view slots:
 * slots 0 to 3 come from binding tags, and 4 to 14 by id. It passes thirteen of them to the
 * superclass, keeps the root and the slot-3 TextView itself, and creates three click wrappers with
 * source ids 1 to 3. setActivity stores the activity under bit 0x1, while invalidateAll sets 0x2,
 * and only that bit makes executeBindings attach the listeners. onItemClick switches on the source
 * id: 1 finishes the activity, 2 runs searchUnlicensed and 3 runs clearHistory, each skipped when
 * no activity is set.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.task.view.TaskQueryActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TaskQueryActivityBinding extends TaskQueryBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar, 4);
        sViewsWithIds.put(R.id.search_bar_et, 5);
        sViewsWithIds.put(R.id.search_bar_iv_voice_right, 6);
        sViewsWithIds.put(R.id.act_task_query_top_layout, 7);
        sViewsWithIds.put(R.id.act_task_query_top_tip, 8);
        sViewsWithIds.put(R.id.act_task_query_top_result, 9);
        sViewsWithIds.put(R.id.act_task_query_history_record, 10);
        sViewsWithIds.put(R.id.act_task_query_history_record_flow_layout, 11);
        sViewsWithIds.put(R.id.act_task_query_search_result, 12);
        sViewsWithIds.put(R.id.act_task_query_bottom_custom_layout, 13);
        // Ids map to slots 4 to 14; slots 0 to 3 are found through their binding tags instead.
        sViewsWithIds.put(R.id.act_task_query_bottom_custom_key_Board, 14);
    }
    /**
     * All bits start set, so bindings count as pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Slot 3 is not a superclass constructor argument, so this binding keeps its own reference to
     * it.
     */
    @NonNull
    private final TextView resultText;
    // listeners
    @Nullable
    private final View.OnClickListener searchClickListener;
    @Nullable
    private final View.OnClickListener historyClickListener;
    @Nullable
    private final View.OnClickListener finishClickListener;

    public TaskQueryActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size for slots 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TaskQueryActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; slot 14 comes first,
        // and slots 0 and 3 are left out.
        super(bindingComponent, root, 0
            , (com.jy.eval.utils.CustomKeyBoard) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.jy.eval.bds.task.view.FlowLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.jy.eval.iflylib.EvalBdsMicWithIfly) bindings[6]
            );
        this.button.setTag(null);
        this.editText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultText = (android.widget.TextView) bindings[3];
        this.resultText.setTag(null);
        setRootTag(root);
        // listeners
        searchClickListener = new OnItemClickWrapper(this, 2);
        historyClickListener = new OnItemClickWrapper(this, 3);
        // The source ids must match the cases in onItemClick: 2 searches, 3 clears history, 1
        // finishes.
        finishClickListener = new OnItemClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, separate from the activity bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.jy.eval.bds.task.view.TaskQueryActivity) variable);
        }
        else {
            // Ids other than BR.activity return false, telling the caller this binding does not
            // own them.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jy.eval.bds.task.view.TaskQueryActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings; the activity is read only when a click
            // arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listeners are attached; a later
        // setActivity alone gives 0x1 and leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {
            // The Button runs the search, the view held in editText finishes the activity, and the
            // slot-3 text clears the history.
            this.button.setOnClickListener(searchClickListener);
            this.editText.setOnClickListener(finishClickListener);
            this.resultText.setOnClickListener(historyClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                TaskQueryActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                // A click before setActivity is ignored rather than throwing.
                if (activityJavaLangObjectNull) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                TaskQueryActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // Runs only once an activity has been set.
                    activity.searchUnlicensed();
                }
                break;
            }
            case 3: {
                TaskQueryActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // Runs only once an activity has been set.
                    activity.clearHistory();
                }
                break;
            }
        }
    }
}
