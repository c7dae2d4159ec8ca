/*
 * Binds one material row's views to a MaterialInfo and a RepairOrderMaterialFragment. Setters
 * record which input changed in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the lock and pushes only the affected values into the views. Three edit
 * fields write back into the MaterialInfo through inverse-binding listeners that parse the typed
 * text and keep the old value when parsing fails. Seven OnItemClickWrapper instances carry ids 1
 * to 7 into onItemClick, which reads the fragment and material at click time and forwards to the
 * matching fragment method. Bit 0x1 stands for the material, 0x2 for the fragment and 0x4 for a
 * full refresh.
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
import com.jy.eval.bds.order.view.RepairOrderMaterialFragment;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.corelib.util.common.InputLimitUtil;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RepairOrderMaterialFragmentBindingImpl
	extends RepairOrderMaterialFragmentBinding
	implements OnItemClickWrapper.OnItemClickCallback {
	/**
	 * No included layouts are mapped, so mapBindings receives null for them.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slots 17 to 29 of the bindings array are filled by looking up these view ids, and the
	 * constructor casts each slot to the view type it passes on.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	// views
	@NonNull
	private final LinearLayout mRootLayout;
	@NonNull
	private final LinearLayout normalLayout;
	@NonNull
	private final TextView evalPriceText;
	@NonNull
	private final TextView evalNumText;
	@NonNull
	private final TextView sumText;
	@NonNull
	private final ImageView noticeIcon;
	@NonNull
	private final ImageView addTagIcon;
	@NonNull
	private final TextView assAmountText;
	@NonNull
	private final TextView assPriceText;

	/**
	 * Starting at -1 sets every bit, so hasPendingBindings reports true from construction on; the
	 * constructor's invalidateAll then narrows the bits to 0x4.
	 */
	private long mDirtyFlags = -1L;

	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback7;
	@Nullable
	private final android.view.View.OnClickListener mCallback2;
	@Nullable
	private final android.view.View.OnClickListener mCallback3;
	@Nullable
	private final android.view.View.OnClickListener mCallback5;
	@Nullable
	private final android.view.View.OnClickListener mCallback6;
	@Nullable
	private final android.view.View.OnClickListener mCallback1;
	@Nullable
	private final android.view.View.OnClickListener mCallback4;

	static {
		sViewsWithIds.put(R.id.order_parent_layout, 17);
		sViewsWithIds.put(R.id.order_child_layout, 18);
		sViewsWithIds.put(R.id.notice_icon, 19);
		sViewsWithIds.put(R.id.material_new_add_tag, 20);
		sViewsWithIds.put(R.id.normal_layout, 21);
		sViewsWithIds.put(R.id.only_read_layout, 22);
		sViewsWithIds.put(R.id.ass_price_layout, 23);
		sViewsWithIds.put(R.id.add_suggest_layout, 24);
		sViewsWithIds.put(R.id.objection_layout, 25);
		sViewsWithIds.put(R.id.ass_layout, 26);
		sViewsWithIds.put(R.id.part_opinion_tag, 27);
		sViewsWithIds.put(R.id.part_opinion_tv, 28);
		sViewsWithIds.put(R.id.part_remark, 29);
	}


	public RepairOrderMaterialFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 30 is the size of the bindings array, so valid slots run from 0 to 29.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
	}
	private RepairOrderMaterialFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the number of observed local field ids; only id 0 is used, for the MaterialInfo
		// registered in setMaterialInfo.
		super(bindingComponent, root, 1
				, (android.widget.LinearLayout) bindings[24]
				, (android.widget.TextView) bindings[9]
				, (android.widget.RelativeLayout) bindings[26]
				, (android.widget.LinearLayout) bindings[23]
				, (android.widget.TextView) bindings[16]
				, (android.widget.EditText) bindings[5]
				, (android.widget.EditText) bindings[12]
				, (android.widget.TextView) bindings[13]
				, (android.widget.EditText) bindings[3]
				, (android.widget.TextView) bindings[20]
				, (android.widget.LinearLayout) bindings[21]
				, (android.widget.ImageView) bindings[19]
				, (android.widget.LinearLayout) bindings[25]
				, (android.widget.LinearLayout) bindings[22]
				, (android.widget.LinearLayout) bindings[18]
				, (android.widget.LinearLayout) bindings[17]
				, (android.widget.TextView) bindings[14]
				, (android.widget.TextView) bindings[2]
				, (android.widget.TextView) bindings[27]
				, (android.widget.TextView) bindings[28]
				, (android.widget.TextView) bindings[29]
				);
		// Views found through layout tags get their tags cleared once they are located, leaving
		// setTag free for other use.
		this.titleText.setTag(null);
		this.labelText.setTag(null);
		this.nameEdit.setTag(null);
		this.valueEdit.setTag(null);
		this.unitText.setTag(null);
		this.quantityEdit.setTag(null);
		this.mRootLayout = (android.widget.LinearLayout) bindings[0];
		this.mRootLayout.setTag(null);
		this.normalLayout = (android.widget.LinearLayout) bindings[1];
		this.normalLayout.setTag(null);
		this.evalPriceText = (android.widget.TextView) bindings[10];
		this.evalPriceText.setTag(null);
		this.evalNumText = (android.widget.TextView) bindings[11];
		this.evalNumText.setTag(null);
		this.sumText = (android.widget.TextView) bindings[15];
		this.sumText.setTag(null);
		this.noticeIcon = (android.widget.ImageView) bindings[4];
		this.noticeIcon.setTag(null);
		this.addTagIcon = (android.widget.ImageView) bindings[6];
		this.addTagIcon.setTag(null);
		this.assAmountText = (android.widget.TextView) bindings[7];
		this.assAmountText.setTag(null);
		this.assPriceText = (android.widget.TextView) bindings[8];
		this.assPriceText.setTag(null);
		this.textLabel1.setTag(null);
		this.textLabel2.setTag(null);
		// Stores this binding on the root view so it can be retrieved from that view later.
		setRootTag(root);
		// listeners
		mCallback7 = new OnItemClickWrapper(this, 7);
		// Each wrapper's number selects a case in onItemClick, so a listener and its handler are
		// matched by this number and not by the field name.
		mCallback2 = new OnItemClickWrapper(this, 2);
		mCallback3 = new OnItemClickWrapper(this, 3);
		mCallback5 = new OnItemClickWrapper(this, 5);
		mCallback6 = new OnItemClickWrapper(this, 6);
		mCallback1 = new OnItemClickWrapper(this, 1);
		mCallback4 = new OnItemClickWrapper(this, 4);
		// Schedules the first full bind; 0x4 makes executeBindings both attach listeners and fill
		// in values.
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assignment, not OR, drops any pending bits; 0x4 alone suffices because 0x4 & 0x5
				// is nonzero, so the value block runs as well.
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Ids other than materialInfo and fragment return false and change nothing; a value of the
		// wrong type fails at the cast with ClassCastException.
		boolean variableSet = true;
		if (BR.materialInfo == variableId) {
			setMaterialInfo((MaterialInfo) variable);
		}
		else if (BR.fragment == variableId) {
			setFragment((RepairOrderMaterialFragment) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	/**
	 * Only bit 0x2 is set, and executeBindings has no branch that tests it alone, so no view is
	 * refreshed; the click handlers read mFragment at click time, so a new fragment takes effect
	 * on the next click anyway.
	 */
	public void setFragment(@Nullable RepairOrderMaterialFragment Fragment) {
		this.mFragment = Fragment;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.fragment);
		super.requestRebind();
	}
	public void setMaterialInfo(@Nullable MaterialInfo MaterialInfo) {
		// Registration under local id 0 drops any observation of the previous material and
		// observes the new one, so its notifications reach onFieldChange with localFieldId 0.
		updateRegistration(0, MaterialInfo);this.mMaterialInfo = MaterialInfo;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.materialInfo);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local id 0 is the only registered field; any other id reports no change.
		switch (localFieldId) {
		case 0 :
			return onMaterialChange((MaterialInfo) object, fieldId);
		}
		return false;
	}
	private boolean onMaterialChange(MaterialInfo MaterialInfo, int fieldId) {
		// Only whole-object notifications mark the row dirty; a notification for one specific
		// field returns false and triggers no rebind.
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		// Copying and zeroing under the lock means a change that arrives during this bind sets
		// fresh bits and is handled on the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
			com.jy.eval.bds.table.model.MaterialInfo materialInfo = this.mMaterialInfo;
			java.lang.String evalMateAmountString;
			java.lang.String assMateAmountString;
			java.lang.String assMateAmountCountString;
			java.lang.String evalPriceString;
			java.lang.String assPriceString;
			int supMaterialNameColor;
			java.lang.String supMaterialName;

		// 0x5 means the material changed or a full refresh was requested.
		if ((dirtyFlags & 0x5L) != 0) {
				java.lang.String handAddFlag;
				double evalMateAmount;
				double assMateAmount;
				double evalPrice;
				double assPrice;
				if (materialInfo != null) {
					handAddFlag = materialInfo.getHandAddFlag();
					evalMateAmount = materialInfo.getEvalMateAmount();
					assMateAmount = materialInfo.getAssMateAmount();
					supMaterialName = materialInfo.getSupMaterialName();
					evalPrice = materialInfo.getEvalPrice();
					assPrice = materialInfo.getAssPrice();
				} else {
					assMateAmount = 0.0;
					assPrice = 0.0;
					evalMateAmount = 0.0;
					evalPrice = 0.0;
					handAddFlag = null;
					supMaterialName = null;
				}
				// hand-added materials get a highlight colour on their name
				boolean handAdded;
				// The flag is compared case-insensitively with the eval_bds_is string resource; a
				// null flag counts as not hand-added.
				if (handAddFlag != null) {
					handAdded = handAddFlag.equalsIgnoreCase(this.textLabel2.getResources().getString(R.string.eval_bds_is));
				} else {
					handAdded = false;
				}
				if ((dirtyFlags & 0x5L) != 0) {
					// Bits 0x10 and 0x8 record in this local copy which colour branch was taken;
					// they are not written back to mDirtyFlags.
					dirtyFlags |= handAdded ? 0x10L : 0x8L;
				}
				// String concatenation formats each double with Double.toString, so 12.5 shows as
				// "12.5", 3 as "3.0", and an assessed amount of 2 as "x2.0" in the count string.
				evalMateAmountString = "" + evalMateAmount;
				assMateAmountString = "" + assMateAmount;
				assMateAmountCountString = "x" + assMateAmount;
				evalPriceString = "" + evalPrice;
				assPriceString = "" + assPrice;
				// The colour resource is resolved through textLabel2, which is also the view it is
				// applied to at the end of the bind.
				supMaterialNameColor = ViewDataBinding.getColorFromResource(this.textLabel2, handAdded ? R.color.eval_bds_color_E46B00 : R.color.eval_bds_color_121314);
		} else {
				// These placeholders are only read under the same 0x5 check further down, so they
				// never reach the views.
				supMaterialName = null;
				assMateAmountCountString = null;
				evalPriceString = null;
				assPriceString = null;
				evalMateAmountString = null;
				assMateAmountString = null;
				supMaterialNameColor = 0;
		}
		// Listeners, input filters and text watchers depend on no variable, so they are attached
		// only on a full refresh.
		if ((dirtyFlags & 0x4L) != 0) {
			this.titleText.setOnClickListener(mCallback4);
			this.labelText.setOnClickListener(mCallback7);
			this.nameEdit.setFilters(InputLimitUtil.inputFilters());
			// The inverse listener sits in the after-changed slot, so every edit to nameEdit
			// writes back into the material's assessed amount.
			TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, mAssMateAmountListener);
			this.valueEdit.setFilters(InputLimitUtil.inputFilters());
			TextViewBindingAdapter.setTextWatcher(this.valueEdit, null, null, null, mEvalPriceListener);
			this.quantityEdit.setFilters(InputLimitUtil.inputFilters());
			TextViewBindingAdapter.setTextWatcher(this.quantityEdit, null, null, null, mAssPriceListener);
			this.normalLayout.setOnClickListener(mCallback1);
			this.sumText.setOnClickListener(mCallback6);
			this.noticeIcon.setOnClickListener(mCallback2);
			this.addTagIcon.setOnClickListener(mCallback3);
			this.textLabel1.setOnClickListener(mCallback5);
		}
		// evalPriceString feeds three views (valueEdit, unitText, evalPriceText) and
		// assPriceString two (quantityEdit, assPriceText).
		if ((dirtyFlags & 0x5L) != 0) {
					TextViewBindingAdapter.setText(this.nameEdit, assMateAmountString);
					TextViewBindingAdapter.setText(this.valueEdit, evalPriceString);
					TextViewBindingAdapter.setText(this.unitText, evalPriceString);
					TextViewBindingAdapter.setText(this.quantityEdit, assPriceString);
					TextViewBindingAdapter.setText(this.evalPriceText, evalPriceString);
					TextViewBindingAdapter.setText(this.evalNumText, evalMateAmountString);
					TextViewBindingAdapter.setText(this.assAmountText, assMateAmountCountString);
					TextViewBindingAdapter.setText(this.assPriceText, assPriceString);
					TextViewBindingAdapter.setText(this.textLabel2, supMaterialName);
					this.textLabel2.setTextColor(supMaterialNameColor);
		}
	}
	@Override
	public final void onItemClick(int callbackId, android.view.View callbackArg0) {
		switch(callbackId) {
			case 7: {
				final MaterialInfo materialInfo = this.mMaterialInfo;
				final RepairOrderMaterialFragment fragment = this.mFragment;
				boolean hasFragment = (fragment != null);
				if (hasFragment) {
					fragment.onRepairItemDetailDeleteClick(materialInfo);
				}
				break;
			}
			case 2: {
				final MaterialInfo materialInfo = this.mMaterialInfo;
				final RepairOrderMaterialFragment fragment = this.mFragment;
				boolean hasFragment = (fragment != null);
				if (hasFragment) {
					fragment.reduce(materialInfo);
				}
				break;
			}
			case 3: {
				final MaterialInfo materialInfo = this.mMaterialInfo;
				final RepairOrderMaterialFragment fragment = this.mFragment;
				boolean hasFragment = (fragment != null);
				if (hasFragment) {
					fragment.increase(materialInfo);
				}
				break;
			}
			case 5: {
				final MaterialInfo materialInfo = this.mMaterialInfo;
				final RepairOrderMaterialFragment fragment = this.mFragment;
				boolean hasFragment = (fragment != null);
				if (hasFragment) {
					fragment.materialHistoryPop(materialInfo);
				}
				break;
			}
			case 6: {
				final MaterialInfo materialInfo = this.mMaterialInfo;
				final RepairOrderMaterialFragment fragment = this.mFragment;
				boolean hasFragment = (fragment != null);
				if (hasFragment) {
					fragment.agreeEvalOpinion(materialInfo);
				}
				break;
			}
			case 1: {
				final RepairOrderMaterialFragment fragment = this.mFragment;
				boolean hasFragment = (fragment != null);
				if (hasFragment) {
					fragment.onMaterialItemDetailClick();
				}
				break;
			}
			case 4: {
				final MaterialInfo materialInfo = this.mMaterialInfo;
				final RepairOrderMaterialFragment fragment = this.mFragment;
				boolean hasFragment = (fragment != null);
				if (hasFragment) {
					fragment.onEvalExamin(materialInfo);
				}
				break;
			}
		}
	}
		// writes the edited assessed amount back into the material
		private InverseBindingListener mAssMateAmountListener = new InverseBindingListener() {
			@Override
			public void onChange() {
					// If no material is bound the edited text is discarded; otherwise text such as
					// "5" stores 5.0, while text that does not parse keeps the current amount.
					// This listener sets no dirty bit itself.
					final com.jy.eval.bds.table.model.MaterialInfo materialInfo = RepairOrderMaterialFragmentBindingImpl.this.mMaterialInfo;
					boolean hasMaterialInfo = (materialInfo != null);
					java.lang.String text = TextViewBindingAdapter.getTextString(nameEdit);
					if (hasMaterialInfo) {
						materialInfo.setAssMateAmount(parseAssMateAmount(text, materialInfo.getAssMateAmount()));
					}
			}
		};
		// writes the edited evaluation price back into the material
		private InverseBindingListener mEvalPriceListener = new InverseBindingListener() {
			@Override
			public void onChange() {
					// Same write-back pattern as the amount listener, reading valueEdit into the
					// evaluation price.
					final com.jy.eval.bds.table.model.MaterialInfo materialInfo = RepairOrderMaterialFragmentBindingImpl.this.mMaterialInfo;
					boolean hasMaterialInfo = (materialInfo != null);
					java.lang.String text = TextViewBindingAdapter.getTextString(valueEdit);
					if (hasMaterialInfo) {
						materialInfo.setEvalPrice(parseEvalPrice(text, materialInfo.getEvalPrice()));
					}
			}
		};
		// writes the edited assessed price back into the material
		private InverseBindingListener mAssPriceListener = new InverseBindingListener() {
			@Override
			public void onChange() {
					// Same write-back pattern, reading quantityEdit into the assessed price.
					final com.jy.eval.bds.table.model.MaterialInfo materialInfo = RepairOrderMaterialFragmentBindingImpl.this.mMaterialInfo;
					boolean hasMaterialInfo = (materialInfo != null);
					java.lang.String text = TextViewBindingAdapter.getTextString(quantityEdit);
					if (hasMaterialInfo) {
						materialInfo.setAssPrice(parseAssPrice(text, materialInfo.getAssPrice()));
					}
			}
		};
    /**
     * ViewDataBinding.parse returns the fallback when the text cannot be parsed as a double, so
     * "12.x" keeps the current value while "12.5" yields 12.5. The two helpers below behave the
     * same way.
     */
    public static double parseAssMateAmount(java.lang.String value, double converted){
        return ViewDataBinding.parse(value, converted);
    }
    public static double parseEvalPrice(java.lang.String value, double converted){
        return ViewDataBinding.parse(value, converted);
    }
    public static double parseAssPrice(java.lang.String value, double converted){
        return ViewDataBinding.parse(value, converted);
    }
}
