/*
 * Binds the screen-center layout under a ConstraintLayout root. mapBindings collects sixteen
 * id-mapped views, and the private constructor casts each slot and passes it to
 * EvalBdsActivityScreenCenterLayoutBinding in that class's parameter order. The views form four
 * sections (traffic permit, long range, damage and loss sheet), each with a count TextView and a
 * RecyclerView. No variables exist, so binding only toggles a dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class ScreenTrafficBinding extends EvalBdsActivityScreenCenterLayoutBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Slot 0 is kept for the root, so the ids fill slots 1 to 16 and the array passed to
		// mapBindings has 17 entries.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.id.act_screen_layout, 1);
		sViewsWithIds.put( R.id.act_screen_traffic_permit_count, 2);
		sViewsWithIds.put( R.id.traffic_permit_prompt, 3);
		sViewsWithIds.put( R.id.act_screen_traffic_permit_rv, 4);
		sViewsWithIds.put( R.id.forward_pic, 5);
		sViewsWithIds.put( R.id.act_screen_long_range_count, 6);
		sViewsWithIds.put( R.id.long_range_prompt, 7);
		sViewsWithIds.put( R.id.act_screen_long_range_rv, 8);
		sViewsWithIds.put( R.id.car_broken, 9);
		sViewsWithIds.put( R.id.act_screen_damage_count, 10);
		sViewsWithIds.put( R.id.act_screen_damage_rv, 11);
		sViewsWithIds.put( R.id.act_screen_loss_sheet_layout, 12);
		sViewsWithIds.put( R.id.act_screen_loss_sheet_tv, 13);
		sViewsWithIds.put( R.id.act_screen_loss_sheet_count, 14);
		sViewsWithIds.put( R.id.loss_sheet_more_tv, 15);
		sViewsWithIds.put( R.id.act_screen_loss_sheet_rv, 16);
	}


	// views
	@NonNull
	private final ConstraintLayout mRootView;

	public ScreenTrafficBinding(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}

	private ScreenTrafficBinding(DataBindingComponent bindingComponent,
								 View root,
								 Object[] bindings) {
		// Parameter order differs from slot order: the damage count (slot 10) and its list (slot
		// 11) come first. Slot 1 is the LinearLayout act_screen_layout and slot 12 the
		// RelativeLayout loss-sheet container; every other slot is a TextView or a RecyclerView.
		super(bindingComponent, root, 0
				, (TextView) bindings[10]
				, (RecyclerView) bindings[11]
				, (LinearLayout) bindings[1]
				, (TextView) bindings[6]
				, (RecyclerView) bindings[8]
				, (TextView) bindings[14]
				, (RelativeLayout) bindings[12]
				, (RecyclerView) bindings[16]
				, (TextView) bindings[13]
				, (TextView) bindings[2]
				, (RecyclerView) bindings[4]
				, (TextView) bindings[9]
				, (TextView) bindings[5]
				, (TextView) bindings[7]
				, (TextView) bindings[15]
				, (TextView) bindings[3]
		);
		// Slot 0 is root itself; the cast throws ClassCastException if the layout's top element is
		// not a ConstraintLayout.
		this.mRootView = (ConstraintLayout) bindings[0];
		// Clears the tag used to recognise the root during mapBindings; setRootTag then ties this
		// binding to the view.
		this.mRootView.setTag(null);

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
			// True from construction until the first executeBindings, because invalidateAll in the
			// constructor sets the flag to 1.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// With no variables or expressions, clearing the flag is the whole rebind.
			mDirtyFlags = 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		// Schedules executeBindings for a later frame rather than running it now.
		requestRebind();
	}
	// dirty flag
	private long mDirtyFlags = -1L;
}
