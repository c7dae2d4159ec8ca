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

import k4.c;
import k4.k;

import q1.k0;
import q1.l0;

/**
 * Holds the view references for the part tree layout. Every view field is final and assigned
 * exactly once, in the constructor.
 */
public abstract class PartFragmentBinding extends ViewDataBinding {
	@c
	public EvalTreeActivity treeActivity;
	@k0
	public final FrameLayout firstLevelLayout;
	@k0
	public final FrameLayout groupLayout;
	@k0
	public final TextView emptyHint;
	@k0
	public final LinearLayout childList;
	@k0
	public final ImageView logoImage;
	@k0
	public final ConstraintLayout headerLayout;
	@k0
	public final TextView titleText;
	@k0
	public final LinearLayout filterLayout;
	@k0
	public final RadioButton tabRadioFirst;
	@k0
	public final RadioButton tabRadioSecond;
	@k0
	public final RadioButton tabRadioThird;
	@k0
	public final RadioButton tabRadioFourth;
	@k0
	public final RadioGroup tabGroup;
	@k0
	public final FrameLayout bottomLayout;
	@k0
	public final ImageView backIcon;

	public PartFragmentBinding(k bindingComponent, View root, int localFieldCount, FrameLayout firstLevelLayout, FrameLayout groupLayout, TextView emptyHint, LinearLayout childList, ImageView logoImage, ConstraintLayout headerLayout, TextView titleText, LinearLayout filterLayout, RadioButton tabRadioFirst, RadioButton tabRadioSecond, RadioButton tabRadioThird, RadioButton tabRadioFourth, RadioGroup tabGroup, FrameLayout bottomLayout, ImageView backIcon) {
		// bindingComponent, root and localFieldCount go to ViewDataBinding first, before any view
		// field is assigned.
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
	 * Subclasses decide how the activity is stored and when the layout reflects it.
	 */
	public abstract void bindActivity(@l0 EvalTreeActivity treeActivity);
}
