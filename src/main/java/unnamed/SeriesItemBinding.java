/*
 * Binds one series list row: a LinearLayout root with a name TextView that shows the series name
 * and forwards clicks to a VehicleCustomActivity. setSeriesInfo and setActivity store their value,
 * set a dirty bit and request a rebind. executeBindings copies the standard series name into the
 * TextView and, on a full refresh, attaches the click listener. A click reaches onItemClick
 * through OnItemClickWrapper, and onItemClick reads the series and activity fields at that moment
 * and calls onSeriesSelected.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jy.eval.bds.vehicle.bean.SeriesInfo;
import com.jy.eval.bds.vehicle.view.VehicleCustomActivity;

public class SeriesItemBinding extends EvalBdsAdapterCustomSeriesItemLayoutBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    public SeriesItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the LinearLayout root and slot 1 the name TextView handed to the
        // superclass. sViewsWithIds is null because neither view is looked up by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SeriesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // nameText is a superclass field that the super call assigns, so its tag can be cleared
        // only after that call.
        this.nameText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnItemClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: it both attaches the click listener and, through
                // mask 0x9, resets the name text.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.seriesInfo == variableId) {
            setSeriesInfo((com.jy.eval.bds.vehicle.bean.SeriesInfo) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.listener == variableId) {
            // The activity arrives under the BR.listener variable id, not a separate activity id,
            // and setActivity also reports its change as BR.listener.
            setActivity((com.jy.eval.bds.vehicle.view.VehicleCustomActivity) variable);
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

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // seriesInfo
        com.jy.eval.bds.vehicle.bean.SeriesInfo seriesInfo = this.seriesInfo;
        // activity
        com.jy.eval.bds.vehicle.view.VehicleCustomActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // With no activity set, the click is dropped. A null seriesInfo is still passed to
        // onSeriesSelected when an activity exists.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.onSeriesSelected(seriesInfo);
        }
    }

    public void setPosition(int position) {
        // Stored in index without a dirty bit or a rebind, since executeBindings never reads it.
        this.index = position;
    }

    public void setSeriesInfo(@Nullable SeriesInfo seriesInfo) {
        this.seriesInfo = seriesInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.seriesInfo);
        super.requestRebind();
    }

    public void setActivity(@Nullable VehicleCustomActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // executeBindings tests only 0x8 and 0x9, so this bit updates no view. The activity is
            // used when onItemClick reads it at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter running during the pass sets bits for
            // the next pass rather than having them wiped.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // seriesInfo
        com.jy.eval.bds.vehicle.bean.SeriesInfo seriesInfo = this.seriesInfo;
        // seriesInfo != null
        boolean seriesInfoJavaLangObjectNull = false;
        // seriesInfo.getStdSeriesName()
        java.lang.String seriesInfoGetStdSeriesName = null;



        seriesInfoJavaLangObjectNull = (seriesInfo) != (null);
        // 0x9 is the seriesInfo bit 0x1 plus the full-refresh bit 0x8. After setSeriesInfo alone
        // the flags are 0x1, so the text updates but the listener is not attached again. A null
        // seriesInfo sets the text to null.
        if ((dirtyFlags & 0x9L) != 0 && seriesInfoJavaLangObjectNull) {




            seriesInfoGetStdSeriesName = seriesInfo.getStdSeriesName();
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.nameText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, seriesInfoGetStdSeriesName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seriesInfo
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
