/*
 * Wires a form layout once and forwards its clicks: the private constructor casts twelve mapped
 * views into the superclass, keeps the root and two image views itself, and builds three click
 * wrappers numbered 1 to 3. invalidateAll sets the setup bit, so the first executeBindings
 * attaches input filters to four edit fields and the wrappers to the two images and a label. A
 * click comes back through onItemClick with its number, which picks the voice, clear or history
 * handler of the fragment in viewModel.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.corelib.util.common.InputLimitUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Description: databinding生成的xml属性辅助类
 */
public class EvalInputBindingImpl extends EvalInputBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps ids to slots 8–14. Slots 0–7 are read in the constructor without an id entry. The
        // 15 passed below is one past slot 14.
        sViewsWithIds.put(R.id.frag_out_repair_custom_one, 8);
        sViewsWithIds.put(R.id.frag_out_repair_custom_two, 9);
        sViewsWithIds.put(R.id.frag_out_repair_custom_three, 10);
        sViewsWithIds.put(R.id.repair_tv_info, 11);
        sViewsWithIds.put(R.id.out_remark_et, 12);
        sViewsWithIds.put(R.id.ut_repair_info_voice, 13);
        sViewsWithIds.put(R.id.veal_bds_out_repair_info__num, 14);
    }

    /**
     * Slots 4, 6 and 0 are kept here rather than in the superclass; the two images receive the
     * voice and clear listeners.
     */
    @NonNull
    private final ImageView voiceButton;

    @NonNull
    private final ImageView clearButton;

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Built once in the constructor and final, so setViewModel never replaces them and they stay
     * attached across fragment changes.
     */
    @Nullable
    private final View.OnClickListener clearClickListener;

    @Nullable
    private final View.OnClickListener historyClickListener;

    @Nullable
    private final View.OnClickListener voiceClickListener;
    /**
     * -1 marks every bit pending until the constructor's invalidateAll narrows it to the setup
     * bit.
     */
    private long dirtyFlags = -1;

    public EvalInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private EvalInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameters are taken in slot order 2, 5, 8, 10, 9, 12, 7, 1, 3, 11, 13, 14;
        // each cast must match the view in that slot or construction throws ClassCastException.
        super(bindingComponent, root, 0,
                (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.EditText) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (com.jy.eval.iflylib.EditTextWithIfly) bindings[1]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (com.jy.eval.iflylib.EvalBdsMicWithIfly) bindings[13]
                , (android.widget.TextView) bindings[14]
        );
        this.evalPriceEdit.setTag(null);
        this.assPriceEdit.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.voiceButton = (android.widget.ImageView) bindings[4];
        this.voiceButton.setTag(null);
        this.clearButton = (android.widget.ImageView) bindings[6];
        this.clearButton.setTag(null);
        this.evalRemarkLabel.setTag(null);
        this.evalRemarkEdit.setTag(null);
        this.remarkEdit.setTag(null);
        setRootTag(root);
        // listeners
        clearClickListener = new OnItemClickWrapper(this, 2);
        // With the clear wrapper above, the numbers 1 voice, 2 clear and 3 history match the cases
        // in onItemClick; the wrappers exist before invalidateAll so the first pass has listeners
        // to attach.
        historyClickListener = new OnItemClickWrapper(this, 3);
        voiceClickListener = new OnItemClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the setup bit. The 0x1 set by setViewModel is never tested in n(), because
            // viewModel is only read when a click arrives.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Only BR.viewModel is accepted. A value that is not an OutRepairCustomFragment throws
            // ClassCastException.
            case BR.viewModel: {
                setViewModel((OutRepairCustomFragment) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // viewModel is read at click time; with none bound, every click is ignored.
        OutRepairCustomFragment customFragment = viewModel;

        // A source id other than 1, 2 or 3 falls through every case and is ignored.
        switch (sourceId) {
            case 1: {
                if (customFragment != null) {
                    customFragment.onVoiceClick();
                }
                break;
            }
            case 2: {
                if (customFragment != null) {
                    customFragment.onClearClick();
                }
                break;
            }
            case 3: {
                if (customFragment != null) {
                    customFragment.onHistoryClick();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable OutRepairCustomFragment viewModel) {
        // The field is written before the bit is set, so the next click already reaches the new
        // fragment.
        this.viewModel = viewModel;
        synchronized (this) {

            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing under the lock means a setViewModel call during this pass leaves its
        // bit for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Filters and listeners are attached only on the setup bit. evalRemarkEdit uses
        // inputFiltersEmojAndSpecial, while the other three edits use inputFilters.
        if ((dirtyFlags & 0x2L) != 0) {

            this.evalPriceEdit.setFilters(InputLimitUtil.inputFilters());
            this.assPriceEdit.setFilters(InputLimitUtil.inputFilters());
            // The prebuilt wrappers are reused, so a repeated setup pass sets the same listener
            // objects rather than new ones.
            this.voiceButton.setOnClickListener(voiceClickListener);
            this.clearButton.setOnClickListener(clearClickListener);
            // The remark label, not an edit field, triggers the history handler.
            this.evalRemarkLabel.setOnClickListener(historyClickListener);
            this.evalRemarkEdit.setFilters(InputLimitUtil.inputFiltersEmojAndSpecial());
            this.remarkEdit.setFilters(InputLimitUtil.inputFilters());
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (field count 0), so nothing here triggers a rebind.
        return false;
    }
}
