package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

import q1.k0;
import q1.l0;

/**
 * Description: databinding生成的xml属性辅助类
 */
public class RecyclerLayoutBinding extends RecyclerViewBinding3 {

    @l0
    private static final j sIncludes = null;

    /**
     * Null because there are no id-only slots. The constructor reads slots 0 and 1, and the 2
     * passed below covers both.
     */
    @l0
    private static final SparseIntArray sViewsWithIds = null;

    @k0
    private final FrameLayout recyclerContainer;

    private long dirtyFlags = -1;

    public RecyclerLayoutBinding(@l0 k4.k bindingComponent, @k0 View root) {
        this(bindingComponent, root, ViewDataBinding.Y(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerLayoutBinding(k4.k bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.recyclerView.setTag(null);
        this.recyclerContainer = (android.widget.FrameLayout) bindings[0];
        this.recyclerContainer.setTag(null);
        z0(root);
        V();
    }

    @Override
    public void V() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        n0();
    }

    @Override
    public boolean T() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean S0(int variableId, @l0 Object variable) {
        // Returns true for any variable id and stores nothing, since this layout binds no
        // variables.
        return true;
    }

    @Override
    public void n() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x1 is the only bit and is set by V(), so each full rebind puts a fresh
        // LayoutManagers.linear() on recyclerView.
        if ((dirtyFlags & 0x1L) != 0) {


            ViewBindingAdter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
    }

    @Override
    public boolean a0(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
