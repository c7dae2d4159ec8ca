/*
 * Renders each EstPartBean as a row of repair-plan buttons: the single codes X, E and A, and two
 * grouped buttons, BCD and FG, that open one shared RadioGroup panel of child codes. convert
 * resets every widget, then paints the part's selectable codes from PartRepository as available
 * and the bean's repair plan list as chosen. Both paint calls use real=false, so only views
 * change. Click handlers edit the repair plan list. When a code is added, they clear the codes
 * PartRepository reports as unsupported with it and add the supported ones, through the static
 * helpers with real=true. The bean's partChildType records which group the panel is open for.
 */
package app.estimate;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralvitec.bargainrepair.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.camera2.PartRepository;
import logging.AppLog;
import app.model.EstPartBean;
import androidx.annotation.Nullable;

/**
 * Keeps no fields of its own. All per-row state lives in the bound EstPartBean (selectable list,
 * repair plan list, partChildType) and in the recycled views, which is why convert first resets
 * every widget it later changes.
 */
public class RepairPartAdapter extends BaseQuickAdapter<EstPartBean, BaseViewHolder> {

	public RepairPartAdapter(int layoutResId,
			@Nullable List<EstPartBean> arrBean) {
		super(layoutResId, arrBean);
		// Registers the delete view so the BaseQuickAdapter child-click listener set by the owner
		// receives its taps; this adapter does not handle them itself.
		addChildClickViewIds(R.id.item_estDet_delete);
	}

	/**
	 * Runs on every bind, including for recycled rows, so every click listener is replaced here
	 * and captures the current bean and holder; a listener left from an earlier bind would edit
	 * the wrong bean.
	 */
	@Override
	@SuppressLint("ResourceAsColor")
	public void convert(final BaseViewHolder itemHolder,
			final EstPartBean bean) {

		// Position within the data rather than the layout: with one header, layout position 1
		// gives index 0. Under BaseViewHolder.setGone, false means visible, so only the first data
		// row shows the divider.
		int index = itemHolder.getLayoutPosition()
				- getHeaderLayoutCount();
		if (index == 0)
			itemHolder.setGone(R.id.item_estDet_divider, false);
		else
			itemHolder.setGone(R.id.item_estDet_divider, true);

		// Restores the default look before this bean's state is applied: ASCII parentheses in the
		// part name, the prefixed OE code, the idle text colour on all five buttons, the default
		// group labels and visible group arrows.
		itemHolder
				.setText(
						R.id.item_estDet_name,
						bean.getPartName().replace("（", "(")
								.replace("）", ")"))
				.setText(R.id.item_estDet_oe,
						"OE号:" + bean.getPartOeCode())

				.setTextColor(R.id.item_estDet_partX,
						Color.parseColor("#91A0EA"))
				.setTextColor(R.id.item_estDet_partE,
						Color.parseColor("#91A0EA"))
				.setTextColor(R.id.item_estDet_partA,
						Color.parseColor("#91A0EA"))
				.setTextColor(R.id.item_estDet_partBCD,
						Color.parseColor("#91A0EA"))
				.setText(R.id.item_estDet_partBCD,
						"钣金")
				.setGone(R.id.item_estDet_partBCD_arrow, false)
				.setTextColor(R.id.item_estDet_partFG,
						Color.parseColor("#91A0EA"))
				.setText(R.id.item_estDet_partFG,
						"低碳")
				.setGone(R.id.item_estDet_partFG_arrow, false);

		// Every button starts on the unavailable background; codes this part cannot take keep it,
		// since neither paint step below touches them.
		itemHolder
				.getView(R.id.item_estDet_partX)
				.setBackgroundResource(R.drawable.aie_bg_repair_un);
		itemHolder
				.getView(R.id.item_estDet_partE)
				.setBackgroundResource(R.drawable.aie_bg_repair_un);
		itemHolder
				.getView(R.id.item_estDet_partA)
				.setBackgroundResource(R.drawable.aie_bg_repair_un);
		itemHolder
				.getView(R.id.item_estDet_partBCD_lin)
				.setBackgroundResource(R.drawable.aie_bg_repair_un);
		// After the last background reset, the panel's checked-change listener is detached and the
		// panel hidden, so a listener from an earlier bind cannot fire for this bean and every row
		// starts with the panel closed.
		itemHolder
				.getView(R.id.item_estDet_partFG_lin)
				.setBackgroundResource(R.drawable.aie_bg_repair_un);
		((RadioGroup) itemHolder
				.getView(R.id.item_estDet_part_child))
				.setOnCheckedChangeListener(null);
		itemHolder.setGone(R.id.item_estDet_part_child, true);

		// The selectable list is refetched on every bind, overwriting what the bean held; the X,
		// E, A and group click handlers test against it.
		bean.setSelectableList(PartRepository
				.getRepairPlans(bean.getPartId()));
		// Paints every selectable code as available, with the plain background and white text; for
		// a group this also hides its arrow and resets the arrow image. With real=false the repair
		// plan list is left unchanged.
		applyUnselectedState(itemHolder, bean,
				bean.getSelectableList(), false);
		// Then highlights the codes already chosen; with real=false the group labels switch to the
		// chosen child's name from PartRepository. Order matters: this second call overrides the
		// first for codes present in both lists.
		applySelectedState(itemHolder, bean,
				bean.getRepairPlanList(), false);

		itemHolder
				.getView(R.id.item_estDet_partX)
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						
						// Taps are ignored when X is not in this part's selectable list.
						if (!bean.getSelectableList().contains(
								"X"))
							return;
						
						// Toggle: removing X affects no other code, while adding X also cascades
						// to linked codes below.
						if (bean.getRepairPlanList().contains("X")) {
							itemHolder
									.getView(
											R.id.item_estDet_partX)
									.setBackgroundResource(
											R.drawable.aie_bg_repair_0);
							itemHolder
									.setTextColor(
											R.id.item_estDet_partX,
											Color.parseColor("#ffffff"));
							bean.getRepairPlanList()
									.remove("X");
							AppLog.v("PartId --> "
									+ bean.getPartId()
									+ ",  item --> "
									+ bean.getRepairPlanList()
											.toString());
						} else {
							itemHolder
									.getView(
											R.id.item_estDet_partX)
									.setBackgroundResource(
											R.drawable.aie_bg_repair_1);
							itemHolder
									.setTextColor(
											R.id.item_estDet_partX,
											Color.parseColor("#1FE4F1"));
							bean.getRepairPlanList()
									.add("X");
							// Clears the codes PartRepository lists as unsupported with X, then
							// applies the supported ones; because selection runs second, a code in
							// both lists ends up chosen. Both calls pass real=true, so the repair
							// plan list is edited, not only the views.
							deselectLinkedParts(
									RepairPartAdapter.this,
									itemHolder,
									bean,
									PartRepository
											.getUnsupportWork(
													bean.getPartId(),
													"X"),
									true);
							selectLinkedParts(
									RepairPartAdapter.this,
									itemHolder,
									bean,
									PartRepository
											.getSupportWork(
													bean.getPartId(),
													"X"),
									true);
							AppLog.v("item --> "
									+ bean.getRepairPlanList());
						}
					}
				});

		itemHolder
				.getView(R.id.item_estDet_partE)
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						if (!bean.getSelectableList().contains(
								"E"))
							return;

						// Same toggle as for X, applied to code E, including the
						// unsupported-then-supported cascade on add.
						if (bean.getRepairPlanList().contains("E")) {
							itemHolder
									.getView(
											R.id.item_estDet_partE)
									.setBackgroundResource(
											R.drawable.aie_bg_repair_0);
							itemHolder
									.setTextColor(
											R.id.item_estDet_partE,
											Color.parseColor("#ffffff"));
							bean.getRepairPlanList()
									.remove("E");
							AppLog.v("PartId --> "
									+ bean.getPartId()
									+ ",  item --> "
									+ bean.getRepairPlanList()
											.toString());
						} else {
							itemHolder
									.getView(
											R.id.item_estDet_partE)
									.setBackgroundResource(
											R.drawable.aie_bg_repair_1);
							itemHolder
									.setTextColor(
											R.id.item_estDet_partE,
											Color.parseColor("#1FE4F1"));
							bean.getRepairPlanList()
									.add("E");
							deselectLinkedParts(
									RepairPartAdapter.this,
									itemHolder,
									bean,
									PartRepository
											.getUnsupportWork(
													bean.getPartId(),
													"E"),
									true);
							selectLinkedParts(
									RepairPartAdapter.this,
									itemHolder,
									bean,
									PartRepository
											.getSupportWork(
													bean.getPartId(),
													"E"),
									true);
							AppLog.v("item --> "
									+ bean.getRepairPlanList());
						}
					}
				});

		itemHolder
				.getView(R.id.item_estDet_partA)
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						
						if (!bean.getSelectableList().contains(
								"A"))
							return;

						// Same toggle as for X, applied to code A.
						if (bean.getRepairPlanList().contains("A")) {
							itemHolder
									.getView(
											R.id.item_estDet_partA)
									.setBackgroundResource(
											R.drawable.aie_bg_repair_0);
							itemHolder
									.setTextColor(
											R.id.item_estDet_partA,
											Color.parseColor("#ffffff"));
							bean.getRepairPlanList()
									.remove("A");
							AppLog.v("PartId --> "
									+ bean.getPartId()
									+ ",  item --> "
									+ bean.getRepairPlanList()
											.toString());
						} else {
							itemHolder
									.getView(
											R.id.item_estDet_partA)
									.setBackgroundResource(
											R.drawable.aie_bg_repair_1);
							itemHolder
									.setTextColor(
											R.id.item_estDet_partA,
											Color.parseColor("#1FE4F1"));
							bean.getRepairPlanList()
									.add("A");
							deselectLinkedParts(
									RepairPartAdapter.this,
									itemHolder,
									bean,
									PartRepository
											.getUnsupportWork(
													bean.getPartId(),
													"A"),
									true);
							selectLinkedParts(
									RepairPartAdapter.this,
									itemHolder,
									bean,
									PartRepository
											.getSupportWork(
													bean.getPartId(),
													"A"),
									true);
							AppLog.v("item --> "
									+ bean.getRepairPlanList());
						}
					}
				});

		itemHolder
				.getView(R.id.item_estDet_partBCD_lin)
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// The group opens if at least one of B, C or D is selectable; the panel
						// itself still shows all three buttons.
						if (!bean.getSelectableList().contains(
								"B")
								&& !bean.getSelectableList().contains(
										"C")
								&& !bean.getSelectableList()
										.contains("D"))
							return;

						openChildGroup(RepairPartAdapter.this,
								itemHolder, bean, "BCD");
					}
				});

		itemHolder
				.getView(R.id.item_estDet_partFG_lin)
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// Same rule for the FG group: it opens only if F or G is selectable.
						if (!bean.getSelectableList().contains(
								"F")
								&& !bean.getSelectableList()
										.contains("G"))
							return;

						openChildGroup(RepairPartAdapter.this,
								itemHolder, bean, "FG");
					}
				});

		// Reset clears only the group the panel was last opened for. That group's codes leave the
		// list, the header returns to the available look and default label, and the arrow animates
		// from -180 back to 0 degrees. If no group was ever opened, partChildType matches neither
		// branch and the panel is just hidden.
		itemHolder.getView(R.id.item_estDet_part_child_reset)
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						if ("BCD".equals(bean.getPartChildType())) {
							bean.getRepairPlanList().remove("B");
							bean.getRepairPlanList().remove("C");
							bean.getRepairPlanList().remove("D");
							itemHolder
									.getView(
											R.id.item_estDet_partBCD_lin)
									.setBackgroundResource(
											R.drawable.aie_bg_repair_0);
							itemHolder
									.setTextColor(
											R.id.item_estDet_partBCD,
											Color.parseColor("#ffffff"));
							((ImageView) itemHolder
									.getView(R.id.item_estDet_partBCD_arrow))
									.setImageResource(R.mipmap.aie_repair_arrow_0);
							itemHolder
									.setText(
											R.id.item_estDet_partBCD,
											"钣金");
							ObjectAnimator
									.ofFloat(
											itemHolder
													.getView(R.id.item_estDet_partBCD_arrow),
											"rotation", -180f, 0)
									.setDuration(300).start();
						} else if ("FG".equals(bean
								.getPartChildType())) {
							bean.getRepairPlanList().remove("F");
							bean.getRepairPlanList().remove("G");
							itemHolder
									.getView(
											R.id.item_estDet_partFG_lin)
									.setBackgroundResource(
											R.drawable.aie_bg_repair_0);
							itemHolder
									.setTextColor(
											R.id.item_estDet_partFG,
											Color.parseColor("#ffffff"));
							((ImageView) itemHolder
									.getView(R.id.item_estDet_partFG_arrow))
									.setImageResource(R.mipmap.aie_repair_arrow_0);
							itemHolder
									.setText(
											R.id.item_estDet_partFG,
											"低碳");
							ObjectAnimator
									.ofFloat(
											itemHolder
													.getView(R.id.item_estDet_partFG_arrow),
											"rotation", -180f, 0)
									.setDuration(300).start();
						}
						

						AppLog.v("item --> "
								+ bean.getRepairPlanList());

						itemHolder.setGone(
								R.id.item_estDet_part_child, true);
					}
				});
	}

	// Marks the given repair plans as selected on the item.
	public static void selectLinkedParts(
			RepairPartAdapter adapter,
			BaseViewHolder itemHolder, EstPartBean itemBean,
			List<String> partCodeList, boolean real) {
		// Takes the adapter explicitly and delegates, so anonymous listeners can call it with
		// RepairPartAdapter.this. With real=true each listed code is also added to the repair plan
		// list if absent.
		adapter.applySelectedState(itemHolder, itemBean,
				partCodeList, real);
	}

	// Marks the given repair plans as not selected on the item.
	public static void deselectLinkedParts(
			RepairPartAdapter adapter,
			BaseViewHolder itemHolder, EstPartBean itemBean,
			List<String> partCodeList, boolean real) {
		// Delegates in the same way; with real=true each listed code is also removed from the
		// bean's repair plan list.
		adapter.applyUnselectedState(itemHolder, itemBean,
				partCodeList, real);
	}

	// Toggles the child option group ("BCD" or "FG") of the item.
	public static void openChildGroup(
			RepairPartAdapter adapter,
			BaseViewHolder itemHolder, EstPartBean itemBean,
			String active) {
		adapter.bindChildGroup(itemHolder, itemBean, active);
	}

	/**
	 * Paints each listed code as available, with white text and the plain background. With
	 * real=true it also removes the code from the repair plan list; with false, as in convert, it
	 * only changes views. A null list does nothing.
	 */
	private void applyUnselectedState(
			BaseViewHolder itemHolder, EstPartBean bean,
			List<String> partCodeList, boolean real) {
		if (partCodeList == null)
			return;
		AppLog.v("PartId: " + bean.getPartId()
				+ ",   未选中： " + partCodeList.toString());
		if (partCodeList.contains("X")) {
			itemHolder
					.setTextColor(R.id.item_estDet_partX,
							Color.parseColor("#ffffff"))
					.getView(R.id.item_estDet_partX)
					.setBackgroundResource(
							R.drawable.aie_bg_repair_0);
			if (real)
				bean.getRepairPlanList().remove("X");
		}
		if (partCodeList.contains("E")) {
			itemHolder
					.setTextColor(R.id.item_estDet_partE,
							Color.parseColor("#ffffff"))
					.getView(R.id.item_estDet_partE)
					.setBackgroundResource(
							R.drawable.aie_bg_repair_0);
			if (real)
				bean.getRepairPlanList().remove("E");
		}
		if (partCodeList.contains("A")) {
			itemHolder
					.setTextColor(R.id.item_estDet_partA,
							Color.parseColor("#ffffff"))
					.getView(R.id.item_estDet_partA)
					.setBackgroundResource(
							R.drawable.aie_bg_repair_0);
			if (real)
				bean.getRepairPlanList().remove("A");
		}
		// Any one listed member repaints the whole group, hides its arrow and resets the arrow
		// image. With real=true only the listed members are removed and the label goes back to its
		// default. Example: list [C] with real=true removes C and resets the BCD label, while a B
		// already in the plan list stays.
		if (partCodeList.contains("B")
				|| partCodeList.contains("C")
				|| partCodeList.contains("D")) {
			itemHolder
					.setTextColor(R.id.item_estDet_partBCD,
							Color.parseColor("#ffffff"))
					.setGone(R.id.item_estDet_partBCD_arrow, true)
					.getView(R.id.item_estDet_partBCD_lin)
					.setBackgroundResource(
							R.drawable.aie_bg_repair_0);
			((ImageView) itemHolder
					.getView(R.id.item_estDet_partBCD_arrow))
					.setImageResource(R.mipmap.aie_repair_arrow_0);
			if (real) {
				if (partCodeList.contains("B"))
					bean.getRepairPlanList().remove(
							"B");
				if (partCodeList.contains("C"))
					bean.getRepairPlanList().remove(
							"C");
				if (partCodeList.contains("D"))
					bean.getRepairPlanList().remove(
							"D");
				itemHolder
						.setText(
								R.id.item_estDet_partBCD,
								"钣金");
			}
		}
		// Same handling for the FG group; for example, list [X, F] with real=true removes X and F
		// and resets only the FG label.
		if (partCodeList.contains("F")
				|| partCodeList.contains("G")) {
			itemHolder
					.setTextColor(R.id.item_estDet_partFG,
							Color.parseColor("#ffffff"))
					.setGone(R.id.item_estDet_partFG_arrow, true)
					.getView(R.id.item_estDet_partFG_lin)
					.setBackgroundResource(
							R.drawable.aie_bg_repair_0);
			((ImageView) itemHolder
					.getView(R.id.item_estDet_partFG_arrow))
					.setImageResource(R.mipmap.aie_repair_arrow_0);
			if (real) {
				if (partCodeList.contains("F"))
					bean.getRepairPlanList().remove(
							"F");
				if (partCodeList.contains("G"))
					bean.getRepairPlanList().remove(
							"G");
				itemHolder
						.setText(
								R.id.item_estDet_partFG,
								"低碳");
			}
		}
	}

	/**
	 * Mirrors applyUnselectedState with the chosen look of highlight background and text colour.
	 * With real=true a code is added only if absent, so this path adds no duplicates to the list.
	 */
	private void applySelectedState(BaseViewHolder itemHolder,
			EstPartBean bean, List<String> partCodeList, boolean real) {
		if (partCodeList == null)
			return;
		AppLog.v("PartId: " + bean.getPartId()
				+ ",   选中： " + partCodeList.toString());
		if (partCodeList.contains("X")){
			itemHolder
					.getView(R.id.item_estDet_partX)
					.setBackgroundResource(
							R.drawable.aie_bg_repair_1);
			itemHolder
					.setTextColor(R.id.item_estDet_partX,
							Color.parseColor("#1FE4F1"));
			if(real) {
				if(!bean.getRepairPlanList().contains("X"))
					bean.getRepairPlanList().add("X");
			}
		}
		if (partCodeList.contains("E")) {
			itemHolder
					.getView(R.id.item_estDet_partE)
					.setBackgroundResource(
							R.drawable.aie_bg_repair_1);
			itemHolder
					.setTextColor(R.id.item_estDet_partE,
							Color.parseColor("#1FE4F1"));
			if(real) {
				if(!bean.getRepairPlanList().contains("E"))
					bean.getRepairPlanList().add("E");
			}
		}
		if (partCodeList.contains("A")) {
			itemHolder
					.getView(R.id.item_estDet_partA)
					.setBackgroundResource(
							R.drawable.aie_bg_repair_1);
			itemHolder
					.setTextColor(R.id.item_estDet_partA,
							Color.parseColor("#1FE4F1"));
			if(real) {
				if(!bean.getRepairPlanList().contains("A"))
					bean.getRepairPlanList().add("A");
			}
		}
		// A group lights up if any member is listed, and its arrow switches to the chosen image.
		// Its label is set only when real is false; with real=true, as in a cascade from a
		// single-code click, the label is left as it is.
		if (partCodeList.contains("B")
				|| partCodeList.contains("C")
				|| partCodeList.contains("D")) {
			itemHolder
					.getView(R.id.item_estDet_partBCD_lin)
					.setBackgroundResource(
							R.drawable.aie_bg_repair_1);
			itemHolder
					.setTextColor(R.id.item_estDet_partBCD,
							Color.parseColor("#1FE4F1"));
			((ImageView) itemHolder
					.getView(R.id.item_estDet_partBCD_arrow))
					.setImageResource(R.mipmap.aie_repair_arrow_1);
			// The else chain binds to the inner checks, so the first match in the order B, C, D
			// names the label: list [C, D] shows the name of C.
			if (!real)
				if (partCodeList.contains("B"))
					itemHolder
							.setText(
									R.id.item_estDet_partBCD,
									PartRepository
											.getRepairPlanName("B"));
				else if (partCodeList.contains("C"))
					itemHolder
							.setText(
									R.id.item_estDet_partBCD,
									PartRepository
											.getRepairPlanName("C"));
				else if (partCodeList.contains("D"))
					itemHolder
							.setText(
									R.id.item_estDet_partBCD,
									PartRepository
											.getRepairPlanName("D"));
		}
		if (partCodeList.contains("F")
				|| partCodeList.contains("G")) {
			itemHolder
					.getView(R.id.item_estDet_partFG_lin)
					.setBackgroundResource(
							R.drawable.aie_bg_repair_1);
			itemHolder
					.setTextColor(R.id.item_estDet_partFG,
							Color.parseColor("#1FE4F1"));
			((ImageView) itemHolder
					.getView(R.id.item_estDet_partFG_arrow))
					.setImageResource(R.mipmap.aie_repair_arrow_1);
			// Same labelling for FG, with F taking precedence over G.
			if (!real)
				if (partCodeList.contains("F"))
					itemHolder
							.setText(
									R.id.item_estDet_partFG,
									PartRepository
											.getRepairPlanName("F"));
				else if (partCodeList.contains("G"))
					itemHolder
							.setText(
									R.id.item_estDet_partFG,
									PartRepository
											.getRepairPlanName("G"));
		}
	}

	/**
	 * Opens the panel for group active when it is hidden. When it is shown, the panel closes only
	 * if active is the group it is already open for; a tap on the other group while the panel is
	 * open does nothing.
	 */
	private void bindChildGroup(
			final BaseViewHolder itemHolder,
			final EstPartBean bean, final String active) {
		// The listener is detached before the buttons are checked below, so setting the initial
		// check from the bean is not taken as a user choice that would add codes.
		if (itemHolder.getView(R.id.item_estDet_part_child)
				.getVisibility() != View.VISIBLE) {
			((RadioGroup) itemHolder
					.getView(R.id.item_estDet_part_child))
					.setOnCheckedChangeListener(null);
			// Stored on the bean so the reset button and the listener below know which group the
			// single shared panel serves.
			bean.setPartChildType(active);
			if ("BCD".equals(bean.getPartChildType()))
				itemHolder
						.setGone(
								R.id.item_estDet_part_child_B,
								false)
						.setGone(
								R.id.item_estDet_part_child_C,
								false)
						.setGone(
								R.id.item_estDet_part_child_D,
								false)
						.setGone(
								R.id.item_estDet_part_child_F,
								true)
						.setGone(
								R.id.item_estDet_part_child_G,
								true);
			else if ("FG".equals(bean.getPartChildType()))
				itemHolder
						.setGone(
								R.id.item_estDet_part_child_B,
								true)
						.setGone(
								R.id.item_estDet_part_child_C,
								true)
						.setGone(
								R.id.item_estDet_part_child_D,
								true)
						.setGone(
								R.id.item_estDet_part_child_F,
								false)
						.setGone(
								R.id.item_estDet_part_child_G,
								false);

			// Preselects the first code found in the plan list in the order B, C, D, F, G,
			// whichever group was opened; if none is found, the check is cleared.
			if (bean.getRepairPlanList().contains("B")) {
				((RadioButton) itemHolder.getView(R.id.item_estDet_part_child_B))
						.setChecked(true);
			} else if (bean.getRepairPlanList().contains("C")) {
				((RadioButton) itemHolder.getView(R.id.item_estDet_part_child_C))
						.setChecked(true);
			} else if (bean.getRepairPlanList().contains("D")) {
				((RadioButton) itemHolder.getView(R.id.item_estDet_part_child_D))
						.setChecked(true);
			} else if (bean.getRepairPlanList().contains("F")) {
				((RadioButton) itemHolder.getView(R.id.item_estDet_part_child_F))
						.setChecked(true);
			} else if (bean.getRepairPlanList().contains("G")) {
				((RadioButton) itemHolder.getView(R.id.item_estDet_part_child_G))
						.setChecked(true);
			} else
				((RadioGroup) itemHolder
						.getView(R.id.item_estDet_part_child))
						.clearCheck();

			((RadioGroup) itemHolder
					.getView(R.id.item_estDet_part_child))
					.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

						// Fires on a user choice once the panel is open. Each branch maps the
						// checked id to its code; G is matched on id alone.
						@Override
						public void onCheckedChanged(
								RadioGroup group,
								int checkedId) {
							// An empty string means no button matched, for example an id of -1
							// after a cleared check; the isEmpty test below then skips any list
							// change.
							String repair_plan = "";
							if (checkedId == R.id.item_estDet_part_child_B
									&& ((RadioButton) itemHolder
											.getView(R.id.item_estDet_part_child_B))
											.isChecked()) {
								repair_plan = "B";
							} else if (checkedId == R.id.item_estDet_part_child_C
									&& ((RadioButton) itemHolder
											.getView(R.id.item_estDet_part_child_C))
											.isChecked()) {
								repair_plan = "C";
							} else if (checkedId == R.id.item_estDet_part_child_D
									&& ((RadioButton) itemHolder
											.getView(R.id.item_estDet_part_child_D))
											.isChecked()) {
								repair_plan = "D";
							} else if (checkedId == R.id.item_estDet_part_child_F
									&& ((RadioButton) itemHolder
											.getView(R.id.item_estDet_part_child_F))
											.isChecked()) {
								repair_plan = "F";
							} else if (checkedId == R.id.item_estDet_part_child_G) {
								repair_plan = "G";
							}

							AppLog.v("item 选择前--> "
									+ bean.getRepairPlanList());

							// A code already in the list is not added again and triggers no
							// cascade. A new code is added, then unsupported codes are cleared
							// before supported ones are applied, as for the single buttons.
							if (!TextUtils.isEmpty(repair_plan)
									&& !bean.getRepairPlanList()
											.contains(
													repair_plan)) {
								bean.getRepairPlanList()
										.add(repair_plan);
								AppLog.v("item 选择后--> "
										+ bean.getRepairPlanList());
								deselectLinkedParts(
										RepairPartAdapter.this,
										itemHolder,
										bean,
										PartRepository
												.getUnsupportWork(
														bean.getPartId(),
														repair_plan),
										true);
								selectLinkedParts(
										RepairPartAdapter.this,
										itemHolder,
										bean,
										PartRepository
												.getSupportWork(
														bean.getPartId(),
														repair_plan),
										true);
								AppLog.v("item 处理后--> "
										+ bean.getRepairPlanList());
							}

							// The group header is painted chosen, labelled with the plan's name
							// and its arrow turned back to 0 degrees, whether or not the list
							// changed. The panel is then hidden, which marks it closed for the
							// next tap.
							if ("BCD".equals(bean
									.getPartChildType())) {
								itemHolder
										.getView(
												R.id.item_estDet_partBCD_lin)
										.setBackgroundResource(
												R.drawable.aie_bg_repair_1);
								itemHolder
										.setTextColor(
												R.id.item_estDet_partBCD,
												Color.parseColor("#1FE4F1"));
								((ImageView) itemHolder
										.getView(R.id.item_estDet_partBCD_arrow))
										.setImageResource(R.mipmap.aie_repair_arrow_1);
								itemHolder
										.setText(
												R.id.item_estDet_partBCD,
												PartRepository
														.getRepairPlanName(repair_plan));
								ObjectAnimator
										.ofFloat(
												itemHolder
														.getView(R.id.item_estDet_partBCD_arrow),
												"rotation",
												-180f, 0)
										.setDuration(300)
										.start();
							} else if ("FG".equals(bean
									.getPartChildType())) {
								itemHolder
										.getView(
												R.id.item_estDet_partFG_lin)
										.setBackgroundResource(
												R.drawable.aie_bg_repair_1);
								itemHolder
										.setTextColor(
												R.id.item_estDet_partFG,
												Color.parseColor("#1FE4F1"));
								((ImageView) itemHolder
										.getView(R.id.item_estDet_partFG_arrow))
										.setImageResource(R.mipmap.aie_repair_arrow_1);
								itemHolder
										.setText(
												R.id.item_estDet_partFG,
												PartRepository
														.getRepairPlanName(repair_plan));
								ObjectAnimator
										.ofFloat(
												itemHolder
														.getView(R.id.item_estDet_partFG_arrow),
												"rotation",
												-180f, 0)
										.setDuration(300)
										.start();
							}
							itemHolder.setGone(
									R.id.item_estDet_part_child,
									true);
						}
					});

			// While the panel is open, the header uses the showing background and the arrow turns
			// from 0 to 180 degrees; the closing paths animate it from -180 back to 0.
			if ("BCD".equals(bean.getPartChildType())) {
				itemHolder
						.getView(R.id.item_estDet_partBCD_lin)
						.setBackgroundResource(
								R.drawable.aie_bg_repair_show);
				ObjectAnimator
						.ofFloat(itemHolder.getView(R.id.item_estDet_partBCD_arrow),
								"rotation", 0, 180f)
						.setDuration(300).start();
			} else if ("FG".equals(bean.getPartChildType())) {
				itemHolder
						.getView(R.id.item_estDet_partFG_lin)
						.setBackgroundResource(
								R.drawable.aie_bg_repair_show);
				ObjectAnimator
						.ofFloat(itemHolder.getView(R.id.item_estDet_partFG_arrow),
								"rotation", 0, 180f)
						.setDuration(300).start();
			}

			// The panel is shown last, so the visibility test at the top of this method reads it
			// as open on the next tap.
			itemHolder.setGone(R.id.item_estDet_part_child,
					false);
		} else {
			// Closing sets the header to the chosen or available background, depending on whether
			// any code of the group is in the plan list. It changes neither the list nor the
			// label.
			if (active.equals(bean.getPartChildType())) {
				if ("BCD".equals(bean.getPartChildType())) {
					if (bean.getRepairPlanList()
							.contains("B")
							|| bean.getRepairPlanList()
									.contains("C")
							|| bean.getRepairPlanList()
									.contains("D")) {
						itemHolder
								.getView(
										R.id.item_estDet_partBCD_lin)
								.setBackgroundResource(
										R.drawable.aie_bg_repair_1);
					} else {
						itemHolder
								.getView(
										R.id.item_estDet_partBCD_lin)
								.setBackgroundResource(
										R.drawable.aie_bg_repair_0);
					}
					ObjectAnimator
							.ofFloat(
									itemHolder
											.getView(R.id.item_estDet_partBCD_arrow),
									"rotation", -180f, 0)
							.setDuration(300).start();
				} else if ("FG".equals(bean.getPartChildType())) {
					if (bean.getRepairPlanList()
							.contains("F")
							|| bean.getRepairPlanList()
									.contains("G")) {
						itemHolder
								.getView(
										R.id.item_estDet_partFG_lin)
								.setBackgroundResource(
										R.drawable.aie_bg_repair_1);
					} else {
						itemHolder
								.getView(
										R.id.item_estDet_partFG_lin)
								.setBackgroundResource(
										R.drawable.aie_bg_repair_0);
					}
					ObjectAnimator
							.ofFloat(
									itemHolder
											.getView(R.id.item_estDet_partFG_arrow),
									"rotation", -180f, 0)
							.setDuration(300).start();
				}

				itemHolder.setGone(
						R.id.item_estDet_part_child, true);
			}
		}
	}
}
