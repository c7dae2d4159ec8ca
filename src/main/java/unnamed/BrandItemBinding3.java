/*
 * Binds one brand list row: it puts the bound BrandInfo's standard brand name into the name text
 * view and sends clicks on that view to the listener fragment's selectBrandInfo. Each setter
 * stores its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views that depend on them. The constructor ends
 * with invalidateAll, so the first pass both attaches the click listener and writes the text.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.vehicle.bean.BrandInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class BrandItemBinding3 extends BrandItemBinding2 implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Slot 2 of the bindings array is the brand icon, which is found by view id; the root
        // (slot 0) and the name view (slot 1) are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_icon, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    private final View.OnClickListener clickListener;

    private long mDirtyFlags = -1L;

    public BrandItemBinding3(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings walks root and fills a three-slot array, which the private constructor then
        // reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                3,
                sIncludes,
                sViewsWithIds)
        );
    }

    private BrandItemBinding3(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );

        // Clearing the tags marks these views as bound, so they are not mapped again.
        brandName.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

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
        // Unknown ids return false, so the caller can tell that the variable is not on this
        // layout. A wrong object type throws ClassCastException, and a null position throws
        // NullPointerException when it is unboxed to int.
        boolean wasCaught = false;

        if (BR.position == propertyId) {
            wasCaught = true;

            setPosition(
                    ((Integer) object)
            );
        } else if (BR.brandInfo == propertyId) {
            wasCaught = true;

            setBrandInfo(
                    ((BrandInfo) object)
            );
        } else if (BR.listener == propertyId) {
            wasCaught = true;

            setListener(
                    ((BrandFragment) object)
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
            // This replaces the flags rather than ORing them, leaving only bit 3 (0x8), the
            // full-invalidation bit.
            this.mDirtyFlags = 0x1L << 3;
        }

        requestRebind();
    }


    @Override
    public final void onItemClick(
            int sourceId,
            View view
    ) {
        // Both fields are read at click time, so the latest values set before the click are used;
        // with no listener set, the click does nothing.
        BrandInfo brandInfo = this.brandInfo;

        BrandFragment brand = this.category;

        if ((brand != null ? 1 : 0) != 0) {

            brand.selectBrandInfo(brandInfo);
        }
    }


    public void setPosition(
            int value
    ) {
        // No dirty bit is set and no rebind is requested, since no view in this binding reads
        // position.
        this.position = value;
    }


    public void setBrandInfo(
            @Nullable BrandInfo value
    ) {
        this.brandInfo = value;

        synchronized (this) {
            // Bit 1 (0x2) is part of the 0xa mask that reloads the name text.
            mDirtyFlags |= 0x1L << 1;
        }

        notifyPropertyChanged(BR.brandInfo);

        super.requestRebind();
    }


    public void setListener(
            @Nullable BrandFragment value
    ) {
        this.category = value;

        synchronized (this) {
            mDirtyFlags |= 0x1L << 2;
        }

        notifyPropertyChanged(BR.listener);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        BrandInfo brandInfo;
        String stdBrandName = null;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass and they are not lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        brandInfo = this.brandInfo;

        // read brandInfo.stdBrandName
        if (((mDirtyFlags & 0xaL) != 0L)) {
            if ((brandInfo) != null) {
                stdBrandName = brandInfo.getStdBrandName();
            }
        }

        // listener
        if ((mDirtyFlags & 0x8L) != 0L) {
            // The listener object never changes, so it is attached only on a full invalidation
            // (0x8).
            this.brandName.setOnClickListener(clickListener);
        }

        if ((mDirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(
                    this.brandName,
                    stdBrandName
            );
        }
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // The local field count passed up is 0, so no observed field exists and no change is ever
        // reported.
        return false;
    }

}
