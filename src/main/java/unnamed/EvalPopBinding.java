/*
 * Data-binding class for a pop-up layout that places the inflated views into the base binding's
 * fields and sends all eight click listeners through one onItemClick switch to the EditPresenter
 * held in viewModel. Listeners are attached in executeBindings only when the full-rebind bit 0x2
 * is set, which invalidateAll sets and the constructor triggers. setViewModel only sets bit 0x1,
 * which executeBindings does not act on, so the presenter is looked up at click time rather than
 * bound. A click before any presenter is set does nothing.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EvalPopBinding extends EvalBdsBaseBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view found by id to its slot in the 16-slot bindings array; slots not listed here
     * are filled by mapBindings from the views' binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout, 9);
        sViewsWithIds.put(R.id.eval_bds__pop_claim_report, 10);
        sViewsWithIds.put(R.id.eval_bds_pop_claim_report_image, 11);
        sViewsWithIds.put(R.id.eval_bds_pop_inventory, 12);
        sViewsWithIds.put(R.id.eval_bds_pop_inventory_image, 13);
        sViewsWithIds.put(R.id.eval_bds_pop_ai, 14);
        sViewsWithIds.put(R.id.eval_bds_pop_ai_new, 15);
    }

    public EvalPopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one past the highest index 15 used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private EvalPopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observable local fields; each cast must match the view type in that
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[14]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[15]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[10]
                , (android.view.View) bindings[11]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[12]
                , (ImageView) bindings[13]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[3]
                , (LinearLayout) bindings[9]
        );
        // Clearing the tags removes the binding markers that mapBindings read.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.actionIcon.setTag(null);
        this.middleLayout.setTag(null);
        this.arrowIcon.setTag(null);
        this.footerLayout.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        topSpeedListenerA = new OnItemClickWrapper(this, 8);
        tecReportListenerA = new OnItemClickWrapper(this, 1);
        aiEvalListenerA = new OnItemClickWrapper(this, 6);
        topSpeedListenerB = new OnItemClickWrapper(this, 7);
        evalListListenerA = new OnItemClickWrapper(this, 4);
        aiEvalListenerB = new OnItemClickWrapper(this, 5);
        tecReportListenerB = new OnItemClickWrapper(this, 2);
        evalListListenerB = new OnItemClickWrapper(this, 3);
        // Sets the full-rebind bit so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a new viewModel and bit 0x2 a full rebind; every read and write is
     * synchronized on this.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mRootLayout;
    @Nullable
    private final View.OnClickListener topSpeedListenerA;
    @Nullable
    private final View.OnClickListener tecReportListenerA;
    @Nullable
    private final View.OnClickListener aiEvalListenerA;
    @Nullable
    private final View.OnClickListener topSpeedListenerB;
    @Nullable
    private final View.OnClickListener evalListListenerA;
    @Nullable
    private final View.OnClickListener aiEvalListenerB;
    @Nullable
    private final View.OnClickListener tecReportListenerB;
    @Nullable
    private final View.OnClickListener evalListListenerB;


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings never reads
            // 0x1, so nothing is lost.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if variable is not an EditPresenter; null passes
            // and clears the presenter.
            setViewModel((EditPresenter) variable);
        } else {
            variableSet = false;
        }
        // False tells the caller this layout has no variable with that id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes a count of 0, so there
        // is nothing to react to.
        return false;
    }

    @Override
    public void setViewModel(@Nullable EditPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged lets observers of this binding see the new presenter;
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change made during the pass
            // queues a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit wires listeners; a viewModel change alone needs no rewiring
        // because each listener reads viewModel when clicked.
        if ((0x2L & dirtyFlags) != 0) {
            // Views pair up on one action: leftIcon and topLayout lead to onAIEval, rightIcon and
            // bottomLayout to onTopSpeed, actionIcon and middleLayout to onTecReport, arrowIcon
            // and footerLayout to onEvalList.
            this.leftIcon.setOnClickListener(aiEvalListenerA);
            this.rightIcon.setOnClickListener(topSpeedListenerA);
            this.topLayout.setOnClickListener(aiEvalListenerB);
            this.bottomLayout.setOnClickListener(topSpeedListenerB);
            this.actionIcon.setOnClickListener(tecReportListenerB);
            this.middleLayout.setOnClickListener(tecReportListenerA);
            this.arrowIcon.setOnClickListener(evalListListenerA);
            this.footerLayout.setOnClickListener(evalListListenerB);
        }
    }
    @Override
    public final void onItemClick(int position, View view) {

        // position is the wrapper id given in the constructor, not a list position; ids outside 1
        // to 8 match no case and do nothing.
        switch (position) {
            case 1: {

                // Copies the field into a local so the null check and the call see the same
                // presenter.
                EditPresenter ViewModel = viewModel;

                boolean viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // onTecReport takes no view, unlike the other three actions.
                    ViewModel.onTecReport();
                }
                break;
            }
            case 3: {

                EditPresenter ViewModel = viewModel;

                boolean viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    ViewModel.onEvalList(view);
                }
                break;
            }
            case 5: {

                EditPresenter ViewModel = viewModel;

                boolean viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    ViewModel.onAIEval(view);
                }
                break;
            }
            case 7: {

                EditPresenter ViewModel = viewModel;

                boolean viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    ViewModel.onTopSpeed(view);
                }
                break;
            }
            case 2: {

                EditPresenter ViewModel = viewModel;

                boolean viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    ViewModel.onTecReport();
                }
                break;
            }
            case 4: {

                EditPresenter ViewModel = viewModel;

                boolean viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    ViewModel.onEvalList(view);
                }
                break;
            }
            case 6: {

                EditPresenter ViewModel = viewModel;

                boolean viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    ViewModel.onAIEval(view);
                }
                break;
            }
            case 8: {

                EditPresenter ViewModel = viewModel;

                boolean viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    ViewModel.onTopSpeed(view);
                }
                break;
            }
        }
    }
}
