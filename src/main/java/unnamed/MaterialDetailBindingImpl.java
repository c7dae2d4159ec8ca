/*
 * Binds the material detail screen: mapBindings collects 33 views into an array, the private
 * constructor passes most of them to the base class, and ten OnItemClickWrapper objects are
 * created with this binding and a numeric source id that onItemClick switches on. setVariable
 * accepts the material info and the activity; only the activity setter marks the binding dirty and
 * requests a rebind. The single executeBindings branch, driven by the bit invalidateAll sets,
 * attaches the click listeners and input filters. onItemClick reads the current activity at click
 * time and calls the matching method on it, doing nothing while no activity is set.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.MaterialDetailActivity;
import com.jy.eval.bds.order.view.NoTouchLinearLayout;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class MaterialDetailBindingImpl extends MaterialDetailBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static {
        // Views listed here are found by resource id and take indices 13 to 32; indices 0 to 12
        // are the root and the tagged views the constructor reads directly, which is why the array
        // size is 33.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.material_name_tv, 13);
        sViewsWithIds.put(R.id.material_supOriginalCode, 14);
        sViewsWithIds.put(R.id.material_count, 15);
        sViewsWithIds.put(R.id.material_offer, 16);
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.parent_layout, 18);
        sViewsWithIds.put(R.id.act_eval_material_detail_objection_remind_layout, 19);
        sViewsWithIds.put(R.id.low_car_price_tag, 20);
        sViewsWithIds.put(R.id.material_sum, 21);
        sViewsWithIds.put(R.id.material_tv_remark, 22);
        sViewsWithIds.put(R.id.material_edit_container, 23);
        sViewsWithIds.put(R.id.material_remark_et, 24);
        sViewsWithIds.put(R.id.material_voice, 25);
        sViewsWithIds.put(R.id.material_rv, 26);
        sViewsWithIds.put(R.id.act_eval_material_detail_bottom_layout, 27);
        sViewsWithIds.put(R.id.act_eval_material_detail_objection_remind_tip_layout, 28);
        sViewsWithIds.put(R.id.act_eval_material_detail_pass_remind_tip, 29);
        sViewsWithIds.put(R.id.act_eval_material_detail_objection_remind_tip, 30);
        sViewsWithIds.put(R.id.act_eval_material_detail_repair_remind_tip, 31);
        sViewsWithIds.put(R.id.act_eval_material_detail_delete_remind_tip, 32);
    }

    // views
    @NonNull
    private final ImageView mboundView1;
    /**
     * Tagged view at index 11, held here only so executeBindings can attach mCallback17, the
     * source that runs detailSaveEvent.
     */
    @NonNull
    private final LinearLayout mboundView11;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback10;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public MaterialDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one more than the highest view index, 32, in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33,
                sIncludes, sViewsWithIds));
    }

    private MaterialDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable field slots; onFieldChange treats slot 0 as a
        // MaterialInfo.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[27]
                , (TextView) bindings[10]
                , (ImageView) bindings[32]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[19]
                , (ImageView) bindings[30]
                , (LinearLayout) bindings[28]
                , (TextView) bindings[7]
                , (ImageView) bindings[29]
                , (TextView) bindings[9]
                , (ImageView) bindings[31]
                , (CheckBox) bindings[6]
                , (TextView) bindings[20]
                , (TextView) bindings[15]
                , (RelativeLayout) bindings[23]
                , (EditText) bindings[3]
                , (EditText) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (ImageView) bindings[2]
                , (EditText) bindings[24]
                , (RecyclerView) bindings[26]
                , (TextView) bindings[12]
                , (TextView) bindings[21]
                , (TextView) bindings[14]
                , (TextView) bindings[22]
                , (EvalBdsMicWithIfly) bindings[25]
                , (NoTouchLinearLayout) bindings[18]
                , (FrameLayout) bindings[0]
                , (ScrollView) bindings[17]
        );
        // Clearing these tags removes the markers mapBindings matched on; the two views the base
        // class does not expose are taken from the array and cleared here as well.
        this.materialNameText.setTag(null);
        this.materialCodeText.setTag(null);
        this.priceText.setTag(null);
        this.totalText.setTag(null);
        this.selectCheckBox.setTag(null);
        this.countEdit.setTag(null);
        this.searchEdit.setTag(null);
        this.materialLayout.setTag(null);
        this.materialIcon.setTag(null);
        this.remarkText.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.scrollContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnItemClickWrapper(this, 5);
        // Each mCallbackN is built with source id N minus 8, for example mCallback17 carries 9 and
        // mCallback9 carries 1.
        mCallback17 = new OnItemClickWrapper(this, 9);
        mCallback11 = new OnItemClickWrapper(this, 3);
        mCallback15 = new OnItemClickWrapper(this, 7);
        mCallback9 = new OnItemClickWrapper(this, 1);
        mCallback18 = new OnItemClickWrapper(this, 10);
        mCallback14 = new OnItemClickWrapper(this, 6);
        mCallback12 = new OnItemClickWrapper(this, 4);
        mCallback16 = new OnItemClickWrapper(this, 8);
        mCallback10 = new OnItemClickWrapper(this, 2);
        // Sets 0x4, the only bit executeBindings tests, so the first pass attaches every listener
        // and filter created above.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.materialInfo == variableId) {
            setMaterialInfo((MaterialInfo) variable);
        } else if (BR.materialActivity == variableId) {
            setActivity((MaterialDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x4 rather than adding to them; that bit selects the
            // one-time listener and filter setup.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot handled; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onMaterialInfoChanged((MaterialInfo) object, fieldId);
        }
        return false;
    }

    private boolean onMaterialInfoChanged(MaterialInfo materialInfo, int fieldId) {
        // Only a change of all properties (BR._all) marks the binding dirty. A single-property
        // notification returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setMaterialInfo(@Nullable MaterialInfo materialInfo) {
        // Only stores the value; unlike setActivity it sets no dirty bit and requests no rebind.
        this.mMaterial = materialInfo;
    }

    @Override
    public void setActivity(@Nullable MaterialDetailActivity materialActivity) {
        this.mActivity = materialActivity;
        synchronized (this) {
            // Bit 0x2 starts a pass, but executeBindings tests only 0x4 (0x2 & 0x4 = 0), so a new
            // activity changes no view; clicks still reach it because onItemClick reads mActivity
            // each time.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own materialActivity property before scheduling the
        // rebind.
        notifyPropertyChanged(BR.materialActivity);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means bits set by setActivity during this pass start
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after invalidateAll the copy is 0x4 and the branch runs; after only setActivity
        // it is 0x2 and the branch is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.materialNameText.setOnClickListener(mCallback16);
            this.materialCodeText.setOnClickListener(mCallback14);
            this.priceText.setOnClickListener(mCallback13);
            this.totalText.setOnClickListener(mCallback15);
            this.selectCheckBox.setOnClickListener(mCallback12);
            // setFilters replaces any filters already on the count and search edits, so each full
            // invalidation reapplies the InputLimitUtil set.
            this.countEdit.setFilters(InputLimitUtil.inputFilters());
            this.searchEdit.setFilters(InputLimitUtil.inputFilters());
            this.materialLayout.setOnClickListener(mCallback11);
            this.materialIcon.setOnClickListener(mCallback10);
            this.remarkText.setOnClickListener(mCallback18);
            this.mboundView1.setOnClickListener(mCallback9);
            this.mboundView11.setOnClickListener(mCallback17);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Source ids map as 1 finish, 2 reduce, 3 increase, 4 showHistoryRemark, 5 to 8
        // detailOpinionEvent, 9 detailSaveEvent and 10 saveMaterialData; every case copies
        // mActivity first and skips the call when it is null.
        switch (sourceId) {
            case 5: {
                MaterialDetailActivity activity = this.mActivity;
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Sources 5 to 8 differ only in the argument: 5 passes "0" from priceText, 6
                    // "1" from materialCodeText, 7 "2" from totalText and 8 "3" from
                    // materialNameText.
                    activity.detailOpinionEvent("0");
                }
                break;
            }
            case 9: {
                MaterialDetailActivity activity = this.mActivity;
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Source 9 comes from mboundView11 through mCallback17.
                    activity.detailSaveEvent();
                }
                break;
            }
            case 6: {
                MaterialDetailActivity activity = this.mActivity;
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.detailOpinionEvent("1");
                }
                break;
            }
            case 3: {
                MaterialDetailActivity activity = this.mActivity;
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Source 3 comes from materialLayout through mCallback11.
                    activity.increase();
                }
                break;
            }
            case 1: {
                MaterialDetailActivity activity = this.mActivity;
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Source 1 comes from mboundView1 through mCallback9.
                    activity.finish();
                }
                break;
            }
            case 8: {
                MaterialDetailActivity activity = this.mActivity;
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.detailOpinionEvent("3");
                }
                break;
            }
            case 10: {
                MaterialDetailActivity activity = this.mActivity;
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Source 10 comes from remarkText through mCallback18.
                    activity.saveMaterialData();
                }
                break;
            }
            case 4: {
                MaterialDetailActivity activity = this.mActivity;
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Source 4 comes from selectCheckBox through mCallback12.
                    activity.showHistoryRemark();
                }
                break;
            }
            case 2: {
                MaterialDetailActivity activity = this.mActivity;
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Source 2 comes from materialIcon through mCallback10.
                    activity.reduce();
                }
                break;
            }
            case 7: {
                MaterialDetailActivity activity = this.mActivity;
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.detailOpinionEvent("2");
                }
                break;
            }
        }
    }
}
