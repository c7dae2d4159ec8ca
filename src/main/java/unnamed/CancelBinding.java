/*
 * Binds a layout whose cancel text view calls the presenter's onCancel when clicked. setPresenter
 * stores the presenter and sets dirty bit 0. invalidateAll runs at the end of the constructor and
 * sets bit 1, and executeBindings attaches the click listener only when bit 1 is set. The
 * presenter is read at click time, so it may be set before or after the first binding pass.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class CancelBinding extends PresenterBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView tvCancel;

    @Nullable
    private final View.OnClickListener clickListener;

    private long mDirtyFlags = -1L;

    public CancelBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings fills two slots by tag: the root in slot 0 and the cancel text view in slot
        // 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                2,
                sIncludes,
                sViewsWithIds)
        );
    }

    private CancelBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.tvCancel = (TextView) bindings[1];
        this.tvCancel.setTag(null);

        setRootTag(root);

        // listeners
        clickListener = new OnItemClickWrapper(this, 1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(
            int propertyId,
            @Nullable Object object
    ) {
        boolean wasCaught = false;

        // Only the presenter id is handled and any other id returns false; an object of another
        // type throws ClassCastException.
        if (BR.presenter == propertyId) {
            wasCaught = true;

            setPresenter(
                    ((EditPresenter) object)
            );
        }

        return wasCaught;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (0x2) is the full-invalidation bit; the presenter uses only bit 0.
            this.mDirtyFlags = 0x1L << 1;
        }

        requestRebind();
    }


    @Override
    public final void onItemClick(
            int sourceId,
            View view
    ) {
        EditPresenter editPresenter = this.mPresenter;

        // A click is ignored if it comes before any presenter is set or after the presenter is set
        // to null.
        if ((editPresenter != null ? 1 : 0) != 0) {

            editPresenter.onCancel();
        }
    }


    @Override
    public void setPresenter(
            @Nullable EditPresenter value
    ) {
        this.mPresenter = value;

        synchronized (this) {
            mDirtyFlags |= 0x1L << 0;
        }

        notifyPropertyChanged(BR.presenter);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so bits set by a concurrent
            // setPresenter are kept for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // listener
        if ((mDirtyFlags & 0x2L) != 0L) {
            // The wrapper is the same object every time, so it is set once per full invalidation
            // and not on presenter changes.
            this.tvCancel.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // The field count is 0, so there is no observed field to react to.
        return false;
    }

}
