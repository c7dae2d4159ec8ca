/*
 * Binds a risk-assessment row: the bean's type description and score fill two text views, and a
 * full refresh gives the RecyclerView a linear layout manager. setBean sets bit 0x1 and
 * invalidateAll sets 0x4, each under the object lock and followed by a rebind request.
 * executeBindings takes and clears the bits at once. It updates the texts when 0x1 or 0x4 is set,
 * and the layout manager only for 0x4. setActivity stores the activity, but no binding reads it.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.RiskNewBean;
import com.jy.eval.bds.order.view.RiskAssessmentActivity;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RiskAssessmentBindingImpl extends RiskAssessmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.risk_item_title_layout, 4);
        sViewsWithIds.put(R.id.risk_status_iv, 5);
        sViewsWithIds.put(R.id.risk_icon, 6);
        sViewsWithIds.put(R.id.risk_status, 7);
        sViewsWithIds.put(R.id.risk_score_iv, 8);
        sViewsWithIds.put(R.id.risk_drop, 9);
    }

    // dirty flags; -1 marks every binding as pending
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout root;

    public RiskAssessmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root RelativeLayout, 1 and 2 the text views, 3 the list, and 4 to 9
        // the views named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RiskAssessmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[5]
            );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerView.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        setRootTag(root);
        // Overwrites the starting -1 with 0x4, so the first pass runs both the text step and the
        // layout-manager step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Returns false for any id other than BR.bean or BR.activity.
            if (BR.bean == variableId) {
                setBean((RiskNewBean) variable);
            }
            else if (BR.activity == variableId) {
                setActivity((RiskAssessmentActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setBean(@Nullable RiskNewBean Bean) {
        this.riskBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public void setActivity(@Nullable RiskAssessmentActivity Activity) {
        // Sets no dirty bit and requests no rebind, so changing the activity alone updates no
        // view.
        this.riskActivity = Activity;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a setBean during the pass sets
            // new bits for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String riskBeanTypeDes = null;
        com.jy.eval.bds.order.bean.RiskNewBean riskBean = this.riskBean;
        java.lang.String riskBeanScore = null;

        // The bean is read for 0x1 or 0x4; with a null bean both texts end up null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (riskBean != null) {
                // read riskBean.typeDes
                riskBeanTypeDes = riskBean.getTypeDes();
                // read riskBean.score
                riskBeanScore = riskBean.getScore();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full refresh reaches this. After setBean the flags are 0x1, and 0x1 & 0x4 is
            // 0, so the existing layout manager is kept.
            ViewBindingAdter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the same 0x5 test as the read above, so the texts always match the values just
            // read.
            TextViewBindingAdapter.setText(this.tvFirst, riskBeanTypeDes);
            TextViewBindingAdapter.setText(this.tvSecond, riskBeanScore);
        }
    }
}
