/*
 * Binds the full-screen picture viewer layout. The pager, close image and tip text go to the
 * PictureZoomBinding base, while the root and two containers in slots 1 and 2 stay here. The
 * constructor builds two OnItemClickWrapper listeners with ids 1 and 2, and they are attached to
 * the containers only when the invalidate bit 0x2 is set. Clicks come back through onItemClick,
 * which finishes the PictureDisplayZoomActivity stored by setActivity. Bit 0x1 records activity
 * changes, but no view depends on it.
 */
package unnamed;

import com.jy.eval.BR;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.PictureDisplayZoomActivity;

public class PictureDisplayZoomBindingImpl extends PictureZoomBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are not listed here; mapBindings fills them from the layout's binding
        // tags, and the constructor reads them as the close and back containers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_picture_display_zoom_vp, 3);
        sViewsWithIds.put(R.id.act_picture_display_zoom_close, 4);
        sViewsWithIds.put(R.id.act_picture_display_zoom_tip, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout closeLayout;
    @NonNull
    private final android.widget.LinearLayout backLayout;
    @Nullable
    private final android.view.View.OnClickListener closeListener;
    @Nullable
    private final android.view.View.OnClickListener backListener;
    private long dirtyFlags = -1L;
    public PictureDisplayZoomBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PictureDisplayZoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (ViewPager) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeLayout = (RelativeLayout) bindings[1];
        // Tags are cleared after mapping, as for the root, so the containers carry no stale
        // binding tag.
        this.closeLayout.setTag(null);
        this.backLayout = (android.widget.LinearLayout) bindings[2];
        this.backLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.closeListener = new OnItemClickWrapper(this, 1);
        this.backListener = new OnItemClickWrapper(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests. Listeners are therefore attached on
                // the first pass and after each invalidateAll, but not after setActivity alone.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.pictureActivity is accepted; any other id returns false.
        if (BR.pictureActivity == variableId) {
            setActivity((PictureDisplayZoomActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable PictureDisplayZoomActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x1 is never tested in executeBindings, so the rebind this schedules only clears the
            // flags. The activity takes effect because onItemClick reads the field at click time.
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.pictureActivity before the rebind is scheduled.
        notifyPropertyChanged(BR.pictureActivity);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during the pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so both listeners are set. After only
        // setActivity the flags are 0x1, the test fails, and nothing is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeLayout.setOnClickListener(closeListener);
            this.backLayout.setOnClickListener(backListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never dirty this binding.
        return false;
    }

    // both the close button (1) and the back area (2) close the screen
    @Override
    public final void onItemClick(int position ,android.view.View callbackArg_0) {
        // Each branch copies the activity into a local so the null check and finish() use the same
        // reference. If no activity was set, a click does nothing.
        if (position == 1) {
            Activity activity = this.activity;
            if (activity != null) {
                activity.finish();
            }
        }
        else if (position == 2) {
            Activity activity = this.activity;
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
