/*
 * Binds one series row: a LinearLayout holding a single TextView that shows the series'
 * supSeriesName and, when tapped, passes the bound SeriesInfo to the SeriesFragment set as
 * listener. Setters store a value, set its bit in mDirtyFlags and call requestRebind.
 * executeBindings later takes and clears those bits and updates only the parts whose bits are set.
 * The constructor must run invalidateAll so that the first pass also attaches the click listener.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.vehicle.bean.SeriesInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class SeriesBindingImpl extends SeriesBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to bit 3
     * (0x8). Bits are 0x1 for series info, 0x4 for listener and 0x8 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public SeriesBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Both maps are null, so mapBindings finds the two views only through their layout tags:
        // slot 0 is the root and slot 1 is the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                2,
                sIncludes,
                sViewsWithIds)
        );
    }

    private SeriesBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );

        mTextView.setTag(null);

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
        // Returns true only for the three known ids. The object is cast without checks, so a wrong
        // type throws ClassCastException, and a null position throws NullPointerException when it
        // is unboxed for setPosition(int).
        boolean wasCaught = false;

        if (BR.seriesInfo == propertyId) {
            wasCaught = true;

            setSeriesInfo(
                    ((SeriesInfo) object)
            );
        } else if (BR.position == propertyId) {
            wasCaught = true;

            setPosition(
                    ((Integer) object)
            );
        } else if (BR.listener == propertyId) {
            wasCaught = true;

            setListener(
                    ((SeriesFragment) object)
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
            // Replaces pending bits rather than adding to them; bit 0x8 alone still redraws the
            // text and the listener, because executeBindings tests 0x9 and 0x8.
            this.mDirtyFlags = 0x1L << 3;
        }

        requestRebind();
    }


    @Override
    public final void onItemClick(
            int sourceId,
            View view
    ) {
        // Both fields are read at click time, so the latest values are used. A null series info is
        // still passed on, and nothing happens while no listener is set.
        SeriesInfo seriesInfo = this.mSeriesInfo;

        SeriesFragment partInfo = this.mPartInfo;

        if ((partInfo != null ? 1 : 0) != 0) {

            partInfo.onSeriesSelected(seriesInfo);
        }
    }


    public void setPosition(
            int value
    ) {
        // Only stores the value: no dirty bit is set and no view reads it, so changing it causes
        // no rebind.
        this.mPosition = value;
    }


    public void setSeriesInfo(
            @Nullable SeriesInfo value
    ) {
        this.mSeriesInfo = value;

        synchronized (this) {
            mDirtyFlags |= 0x1L << 0;
        }

        notifyPropertyChanged(BR.seriesInfo);

        super.requestRebind();
    }


    public void setListener(
            @Nullable SeriesFragment value
    ) {
        this.mPartInfo = value;

        synchronized (this) {
            mDirtyFlags |= 0x1L << 2;
        }

        notifyPropertyChanged(BR.listener);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        SeriesInfo seriesInfo;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets its bit afresh and triggers another pass, so its change is not lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        seriesInfo = this.mSeriesInfo;

        // Example: right after construction the flags are 0x8, and setSeriesInfo makes them 0x9,
        // so this pass sets both the text and the listener. A later setSeriesInfo alone gives 0x1,
        // so only the text is redone.
        if (((mDirtyFlags & 0x9L) != 0L)) {
            // read seriesInfo::supSeriesName
            String seriesInfoSupSeriesName = null;

            if ((seriesInfo) != null) {
                seriesInfoSupSeriesName = seriesInfo.getSupSeriesName();
            }

            TextViewBindingAdapter.setText(
                    this.mTextView,
                    seriesInfoSupSeriesName
            );

        }

        // listener
        if ((mDirtyFlags & 0x8L) != 0L) {
            this.mTextView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

}
