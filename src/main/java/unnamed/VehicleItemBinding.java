/*
 * Concrete VehicleInfoBinding that shows a VehicleInfo's supModelName in tvTitle, and whose
 * onItemClick passes that VehicleInfo to a VehicleFragment's selectVehicle. Setters mark bits in
 * mDirtyFlags (0x1 info, 0x4 listener, 0x8 full invalidate) and request a rebind. executeBindings
 * rewrites the text when 0x1 or 0x8 is set and attaches the click listener only on 0x8. The
 * listener is an OnItemClickWrapper holding this binding as its OnItemClickCallback, and
 * onItemClick reads the presenter field at click time.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.table.model.VehicleInfo;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VehicleItemBinding extends VehicleInfoBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // dirty flags; -1 marks every binding as pending
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public VehicleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, root and tvTitle, and no id map, since no view here is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VehicleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed-field slots, so no observable is ever registered and onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.tvTitle.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        mCallback = new OnItemClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with only 0x8, which lies inside the 0x9 text mask as
                // well.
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
    public final void onItemClick(int index, View view) {
        // info
        com.jy.eval.bds.table.model.VehicleInfo info = vehicleInfo;
        // Nullable presenter
        VehicleFragment presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter a click does nothing; otherwise selectVehicle gets the current
        // vehicleInfo, which may itself be null.
        presenterJavaLangObjectNull = (presenter) != (null);

        if (presenterJavaLangObjectNull) {
            presenter.selectVehicle(info);
        }


    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (BR.info == variableId) {
                setInfo((com.jy.eval.bds.table.model.VehicleInfo) variable);
            }
            else if (BR.position == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (BR.listener == variableId) {
                setListener((VehicleFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPosition(int Position) {
        this.position = Position;
    }

    public void setInfo(@Nullable VehicleInfo Info) {
        this.vehicleInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    public void setListener(@Nullable VehicleFragment Listener) {
        this.presenter = Listener;
        synchronized(this) {
            // Bit 0x4 is outside both masks in executeBindings: the presenter is read at click
            // time, so no view update is needed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so updates made during the pass schedule another pass
        // rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.table.model.VehicleInfo info = vehicleInfo;
        java.lang.String infoSupModelName = null;

        if ((dirtyFlags & 0x9L) != 0) {


            // A null info leaves the text null; with supModelName "ABC" set via setInfo, bit 0x1
            // matches 0x9 and tvTitle shows "ABC".
            if (info != null) {
                // read info.supModelName
                infoSupModelName = info.getSupModelName();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only on full invalidate, so info changes don't reattach the listener.
            this.tvTitle.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, infoSupModelName);
        }
    }
}
