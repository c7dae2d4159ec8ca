/*
 * Declares a data-binding holder for a tree screen layout. It keeps final references to the
 * header, tab, first-level, group, list and bottom views, plus one bindable EvalTreeActivity
 * variable.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.tree.view.EvalTreeActivity;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PartFragmentBinding extends ViewDataBinding {
	@Bindable
	public EvalTreeActivity treeActivity;
	@NonNull
	public final FrameLayout firstLevelLayout;
	@NonNull
	public final FrameLayout groupLayout;
	@NonNull
	public final TextView emptyHint;
	@NonNull
	public final LinearLayout childList;
	@NonNull
	public final ImageView logoImage;
	@NonNull
	public final ConstraintLayout headerLayout;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final LinearLayout filterLayout;
	@NonNull
	public final RadioButton tabRadioFirst;
	@NonNull
	public final RadioButton tabRadioSecond;
	@NonNull
	public final RadioButton tabRadioThird;
	@NonNull
	public final RadioButton tabRadioFourth;
	@NonNull
	public final RadioGroup tabGroup;
	@NonNull
	public final FrameLayout bottomLayout;
	@NonNull
	public final ImageView backIcon;

	/**
	 * Passes the binding component, root and localFieldCount to ViewDataBinding, then stores each
	 * view reference; the fields are final, so they are set only here.
	 */
	public PartFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout firstLevelLayout, FrameLayout groupLayout, TextView emptyHint, LinearLayout childList, ImageView logoImage, ConstraintLayout headerLayout, TextView titleText, LinearLayout filterLayout, RadioButton tabRadioFirst, RadioButton tabRadioSecond, RadioButton tabRadioThird, RadioButton tabRadioFourth, RadioGroup tabGroup, FrameLayout bottomLayout, ImageView backIcon) {
		super(bindingComponent, root, localFieldCount);
		this.firstLevelLayout = firstLevelLayout;
		this.groupLayout = groupLayout;
		this.emptyHint = emptyHint;
		this.childList = childList;
		this.logoImage = logoImage;
		this.headerLayout = headerLayout;
		this.titleText = titleText;
		this.filterLayout = filterLayout;
		this.tabRadioFirst = tabRadioFirst;
		this.tabRadioSecond = tabRadioSecond;
		this.tabRadioThird = tabRadioThird;
		this.tabRadioFourth = tabRadioFourth;
		this.tabGroup = tabGroup;
		this.bottomLayout = bottomLayout;
		this.backIcon = backIcon;
	}

	/**
	 * Implemented by the concrete binding subclass; the parameter is nullable, so the activity can
	 * be cleared.
	 */
	public abstract void bindActivity(@Nullable EvalTreeActivity treeActivity);
}
