/*
 * Binds the assessment summary layout. The public constructor runs mapBindings once to collect
 * nineteen id-mapped views under a LinearLayout root. The private constructor casts each slot into
 * the VehicleDetailBinding constructor, clears the root's tag, ties the binding to the root and
 * marks it dirty. No variables are bound, so the dirty flag is the only state: invalidateAll sets
 * it and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class AssessmentSumBinding extends VehicleDetailBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Maps each layout id to its slot in the bindings array. Slot 0 is left for the root, so
		// the ids take slots 1 to 19.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ass_Sum, 1);
		sViewsWithIds.put(R.id.eval_sum, 2);
		sViewsWithIds.put(R.id.eval_part_total_count_tv, 3);
		sViewsWithIds.put(R.id.ass_part_sum, 4);
		sViewsWithIds.put(R.id.eval_part_sum, 5);
		sViewsWithIds.put(R.id.total_repair_layout, 6);
		sViewsWithIds.put(R.id.eval_repair_total_count_tv, 7);
		sViewsWithIds.put(R.id.ass_repair_sum, 8);
		sViewsWithIds.put(R.id.eval_repair_sum, 9);
		sViewsWithIds.put(R.id.total_material_layout, 10);
		sViewsWithIds.put(R.id.eval_material_total_count_tv, 11);
		sViewsWithIds.put(R.id.ass_material_sum, 12);
		sViewsWithIds.put(R.id.eval_material_sum, 13);
		sViewsWithIds.put(R.id.eval_out_repair_total_count_tv, 14);
		sViewsWithIds.put(R.id.ass_out_sum, 15);
		sViewsWithIds.put(R.id.eval_out_sum, 16);
		sViewsWithIds.put(R.id.eval_remain_total_count_tv, 17);
		sViewsWithIds.put(R.id.ass_remain_sum, 18);
		sViewsWithIds.put(R.id.eval_remain_sum, 19);
	}


	// views
	@NonNull
	private final LinearLayout mRootView;

	public AssessmentSumBinding(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 20 is the array size: the root in slot 0 plus the 19 mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
	}

	private AssessmentSumBinding(DataBindingComponent bindingComponent,
								 View root,
								 Object[] bindings) {
		// Slots are passed in the superclass constructor's parameter order, not in slot order; for
		// example slot 12 (ass_material_sum) comes first. Every slot is cast to TextView except 10
		// and 6, the total_material_layout and total_repair_layout containers, which are
		// LinearLayouts.
		super(bindingComponent, root, 0
				, (TextView) bindings[12]
				, (TextView) bindings[15]
				, (TextView) bindings[4]
				, (TextView) bindings[18]
				, (TextView) bindings[8]
				, (TextView) bindings[1]
				, (TextView) bindings[13]
				, (TextView) bindings[11]
				, (TextView) bindings[14]
				, (TextView) bindings[16]
				, (TextView) bindings[5]
				, (TextView) bindings[3]
				, (TextView) bindings[19]
				, (TextView) bindings[17]
				, (TextView) bindings[9]
				, (TextView) bindings[7]
				, (TextView) bindings[2]
				, (LinearLayout) bindings[10]
				, (LinearLayout) bindings[6]
		);
		// Slot 0 holds root itself, so this cast fails if the layout's top element is not a
		// LinearLayout.
		this.mRootView = (LinearLayout) bindings[0];
		this.mRootView.setTag(null);
		// Attaches this binding to the root view so it can be found again from that view.
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int lastVariable) {
		return false;
	}
	@Override
	public boolean setVariable(int localFieldId, @Nullable Object variable) {
		return true;
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Nothing is bound, so executing only marks the binding clean, which makes
			// hasPendingBindings return false.
			mDirtyFlags = 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Any non-zero value makes hasPendingBindings true; requestRebind then schedules
			// executeBindings instead of running it now.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}
	// dirty flag
	private long mDirtyFlags = -1L;
}
