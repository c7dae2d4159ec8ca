/*
 * Data-binding implementation for a camera layout. The public constructor looks up the root frame
 * and three child views by id, hands the three children to the base binding, tags the root and
 * schedules a rebind. The activity variable is stored but drives no view updates, so a bind pass
 * only clears the dirty flags that hasPendingBindings reads.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.CameraBaseActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CameraBinding extends CameraViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // and these ids fill slots 1 to 3, which matches the count of 4 passed in the public
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCameraView, 1);
        sViewsWithIds.put(R.id.mSplashView, 2);
        sViewsWithIds.put(R.id.mContentView, 3);
    }
    @NonNull
    private final FrameLayout rootFrame;
    /**
     * Holds -1 until the constructor's invalidateAll() sets it to 2; n() clears it to 0.
     */
    private long mDirtyFlags = -1;
    public CameraBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in the order 1, 3, 2, which is the order its parameters
        // take.
        super(bindingComponent, root, 0
            , (com.jy.eval.bds.image.view.JyCameraView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root frame's tag so that setRootTag can then store this binding on the root
        // view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.activity is accepted. Any other id returns false, telling the caller the
        // variable was not taken here.
        if (BR.activity == variableId) {
            setActivity(((CameraBaseActivity) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setActivity(@Nullable CameraBaseActivity Activity) {
        // Only stores the activity. No dirty bit is set and no rebind is requested, because
        // executeBindings binds nothing from it.
        this.activity = Activity;
    }
    @Override
    public void executeBindings() {
        // Nothing is bound to views here; clearing the flags is all hasPendingBindings() needs to report no pending
        // changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
