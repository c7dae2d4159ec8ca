/*
 * Binds a scan screen: three click listeners, built once with ids 1 to 3, are attached to the
 * confirm button, the hint text and the light image on a full refresh. Each click is routed by its
 * id to the ScanActivity. setActivity sets bit 0x1 and invalidateAll sets bit 0x2 under the object
 * lock, then request a rebind. executeBindings takes and clears the bits in one step and acts only
 * on 0x2. The activity is read at click time, so setting it needs no rebind to take effect.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.ScanActivity;
import com.jy.eval.bds.order.view.ScannerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class ScanActivityBindingImpl extends ScanActivityBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mSurfaceView, 4);
        sViewsWithIds.put(R.id.tv, 5);
        sViewsWithIds.put(R.id.scanner_view, 6);
        sViewsWithIds.put(R.id.layout_light, 7);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    private final View.OnClickListener inputClickListener;

    @Nullable
    private final View.OnClickListener lightClickListener;

    @NonNull
    private final ImageView ivLight;

    @Nullable
    private final View.OnClickListener backClickListener;

    private long mDirtyFlags = -1L;

    public ScanActivityBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Eight slots: 0 is the root LinearLayout, 1 to 3 are the views that get click listeners,
        // and 4 to 7 are the views mapped in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                8,
                sIncludes,
                sViewsWithIds)
        );
    }

    private ScanActivityBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[1]
                , (SurfaceView) bindings[4]
                , (ScannerView) bindings[6]
                , (TextView) bindings[5]
        );

        confirmButton.setTag(null);
        hintText.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.ivLight = (ImageView) bindings[3];
        this.ivLight.setTag(null);

        setRootTag(root);

        // listeners
        backClickListener = new OnItemClickWrapper(this, 3);

        inputClickListener = new OnItemClickWrapper(this, 2);

        lightClickListener = new OnItemClickWrapper(this, 1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(
            int propertyId,
            @Nullable Object object
    ) {
        // Returns true only for BR.activity; other ids are ignored and return false.
        boolean wasCaught = false;

        if (BR.activity == propertyId) {
            wasCaught = true;

            setActivity(
                    ((ScanActivity) object)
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
            // Sets exactly 0x2, the one bit executeBindings checks, and drops any pending 0x1.
            this.mDirtyFlags = 0x1L << 1;
        }

        requestRebind();
    }


    @Override
    public final void onItemClick(
            int sourceId,
            View view
    ) {
        ScanActivity activity;

        // A null activity makes every click do nothing. An id outside 1 to 3 falls to the default
        // branch and also does nothing.
        switch (sourceId) {
            default: {
                break;
            }
            case 3: {
                activity = this.activity;

                if ((activity != null ? 1 : 0) != 0) {
                    activity.finish();
                }

                break;
            }
            case 2: {
                activity = this.activity;

                if ((activity != null ? 1 : 0) != 0) {
                    // The clicked view is passed along, so onInput receives the view that was
                    // tapped.
                    activity.onInput(view);
                }

                break;
            }
            case 1: {
                activity = this.activity;

                if ((activity != null ? 1 : 0) != 0) {
                    activity.onLight();
                }

                break;
            }
        }
    }


    @Override
    public void setActivity(
            @Nullable ScanActivity activity
    ) {
        this.activity = activity;

        synchronized (this) {
            // Bit 0x1 is checked by no branch of executeBindings, so the rebind this requests
            // changes no view.
            mDirtyFlags |= 0x1L << 0;
        }

        notifyPropertyChanged(BR.activity);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // listener
        if ((mDirtyFlags & 0x2L) != 0L) {
            // As wired, the confirm button calls onInput, the hint text calls onLight and the
            // light image calls finish. Listeners are set only on a full refresh, since the
            // listener objects never change after construction.
            this.confirmButton.setOnClickListener(inputClickListener);
            this.hintText.setOnClickListener(lightClickListener);
            this.ivLight.setOnClickListener(backClickListener);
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
