/*
 * Shows the undeleted items of the session's current loss number as up to four swipeable lists:
 * parts, repairs, materials and out-repairs. Each list is a ShoppingListFragment behind a
 * radio-button tab with a count badge. onCreate binds the layout and runs initData, which sets up
 * the managers and then calls loadOrderLists to build the pages, number the tab buttons and open
 * the starting tab. Tab clicks and page swipes both go through selectTab. Fragments call back
 * onItemRemoved and onPartRemoved to refresh badges, and leaving the screen posts event-bus events
 * to other screens.
 */
package com.jy.eval.bds.tree.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.jy.eval.R;
import com.jy.eval.bds.table.manager.MaterialManager;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.tree.bean.ShoppingListOrderBean;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.event.EventBus;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.DismissEvent;
import unnamed.EvalOrderSession;
import unnamed.FragmentTabAdapter;
import unnamed.RepairChangedEvent;
import unnamed.ParamsEvent;
import unnamed.PartSelectEvent;
import unnamed.EvalBdsActivityShoppingListLayoutBinding;
import unnamed.ShoppingListFragment;

public class ShoppingListActivity extends CoreActivity implements View.OnClickListener, ShoppingListFragment.ShoppingListListener {

    private EvalBdsActivityShoppingListLayoutBinding binding;
    private ShoppingListFragment partFragment;
    private ShoppingListFragment repairFragment;
    private ShoppingListFragment materialFragment;
    private ShoppingListFragment outRepairFragment;
    private PartManager partManager;
    private RepairManager repairManager;
    private MaterialManager materialManager;
    private OutRepairManager outRepairManager;
    /**
     * Loss number read from EvalOrderSession in initData; the manager queries in loadOrderLists
     * and onPartRemoved are keyed by it.
     */
    private String lossNo;
    /**
     * Visible tab buttons in page order. A button's array index, its tag and its ViewPager page
     * position are the same number, which lets selectTab and onClick translate between them.
     */
    private RadioButton[] tabButtons;
    /**
     * Work-type codes from the session: "2" enables the repair tab and "3" the material tab, while
     * parts and out-repairs are shown regardless.
     */
    private List<String> userTypes;
    private FragmentTabAdapter pagerAdapter;
    /**
     * From the sourceFlag intent extra, 0 when absent; the value 6 opens the repair tab first and
     * makes finish post the repair damage map.
     */
    private int sourceFlag;
    /**
     * Running tag number used while pages are added in loadOrderLists; setupTabButtons later
     * renumbers the same buttons from 0 in the same order.
     */
    private int tagCounter;
    /**
     * Same object as this, set in initData and handed to FragmentTabAdapter.addFragment.
     */
    private CoreActivity activity;

    @Override
    public void initTitle(Object titleBar) {
    }

    @Override
    public Object entryInterceptor(Intent intent) {
        return null;
    }

    /**
     * Lets other code move an instance to a tab by page position through the private selectTab.
     */
    public static void selectTab(ShoppingListActivity activity, int position) {
        activity.selectTab(position);
    }

    /**
     * Builds one ShoppingListOrderBean list per category, tagging each bean with type "1" part,
     * "2" repair, "3" material or "4" out-repair so onItemRemoved can route counts back. Fragments
     * are added to the adapter in the fixed order parts, repairs, materials, out-repairs. A null
     * or empty query result still yields an empty page with count 0.
     */
    private void loadOrderLists() {
        List<PartInfo> partInfoList = partManager.queryUnDelPartListByLossNo(lossNo);
        List<ShoppingListOrderBean> partOrderList = new ArrayList<>();
        if(partInfoList != null && partInfoList.size() != 0) {
            ShoppingListOrderBean shoppingListOrderBean;

            for(PartInfo partInfo : partInfoList) {
                shoppingListOrderBean = new ShoppingListOrderBean();
                shoppingListOrderBean.setId(partInfo.getMbId());
                shoppingListOrderBean.setName(partInfo.getSupPartName());
                shoppingListOrderBean.setType("1");
                shoppingListOrderBean.setHandAddFlag(partInfo.getHandAddFlag());
                partOrderList.add(shoppingListOrderBean);
            }
        }

        // Tags follow page order, so with all work types present parts get 0, repairs 1, materials
        // 2 and out-repairs 3.
        binding.radioThree.setTag(tagCounter++);
        binding.tabTwoText.setText(partOrderList.size() + "");

        partFragment = new ShoppingListFragment();
        pagerAdapter.addFragment(activity, partFragment);
        partFragment.setShoppingList(partOrderList);
        partFragment.setListener(this);

        // 查询维修项目列表
        repairFragment = new ShoppingListFragment();
        userTypes = EvalOrderSession.getInstance().getWorkTypeSwitchList();

        // 工种切换判断维修项目列表
        if (!userTypes.contains("2")) {
            // Without work type "2" no repair page is added, so the material and out-repair pages
            // move down one position.
            binding.tabFourLayout.setVisibility(View.GONE);
        } else {
            binding.tabFourLayout.setVisibility(View.VISIBLE);
            List<RepairInfo> repairInfoList = repairManager.queryUnDelRepairListByLossNo(lossNo);

            List<ShoppingListOrderBean> repairOrderList = new ArrayList<>();
            if(repairInfoList != null && repairInfoList.size() != 0) {
                ShoppingListOrderBean shoppingListOrderBean;
                for(RepairInfo repairInfo : repairInfoList) {
                    shoppingListOrderBean = new ShoppingListOrderBean();
                    shoppingListOrderBean.setId(repairInfo.getMbId());
                    // 显示维修组
                    if(!TextUtils.isEmpty(repairInfo.getRepairGroupName())) {
                        // A repair with a group name shows as group--name, e.g. group X and repair
                        // Y give "X--Y"; otherwise only the repair name is shown.
                        shoppingListOrderBean.setName(repairInfo.getRepairGroupName() + "--" + repairInfo.getRepairName());
                    } else {
                        shoppingListOrderBean.setName(repairInfo.getRepairName());
                    }
                    shoppingListOrderBean.setType("2");
                    shoppingListOrderBean.setHandAddFlag(repairInfo.getHandAddFlag());
                    repairOrderList.add(shoppingListOrderBean);
                }
            }

            binding.radioFour.setTag(tagCounter++);
            binding.tabThreeText.setText(repairOrderList.size() + "");
            pagerAdapter.addFragment(activity, repairFragment);
            repairFragment.setShoppingList(repairOrderList);
            repairFragment.setListener(this);
        }


        // 查询辅料列表
        materialFragment = new ShoppingListFragment();
        // 工种切换判断辅料列表
        if (!userTypes.contains("3")) {
            // With neither "2" nor "3" present, parts are page 0 and out-repairs page 1.
            binding.tabOneLayout.setVisibility(View.GONE);
        } else {
            binding.tabOneLayout.setVisibility(View.VISIBLE);
            List<MaterialInfo> materialInfoList = materialManager.queryUnDelMaterialListByLossNo(lossNo);

            List<ShoppingListOrderBean> materialOrderList = new ArrayList<>();
            if(materialInfoList != null && materialInfoList.size() != 0) {
                ShoppingListOrderBean shoppingListOrderBean;
                for(MaterialInfo materialInfo : materialInfoList) {
                    shoppingListOrderBean = new ShoppingListOrderBean();
                    shoppingListOrderBean.setId(materialInfo.getMbId());
                    shoppingListOrderBean.setName(materialInfo.getSupMaterialName());
                    shoppingListOrderBean.setType("3");
                    shoppingListOrderBean.setHandAddFlag(materialInfo.getHandAddFlag());
                    materialOrderList.add(shoppingListOrderBean);
                }
            }

            binding.radioOne.setTag(tagCounter++);
            binding.countText.setText(materialOrderList.size() + "");

            pagerAdapter.addFragment(activity, materialFragment);
            materialFragment.setShoppingList(materialOrderList);
            materialFragment.setListener(this);
        }


        //查询外修项目列表
        List<OutRepairInfo> outRepairInfoList = outRepairManager.queryUnDelOutRepairListByLossNo(lossNo);

        // Out-repairs, like parts, are listed whatever the work types.
        List<ShoppingListOrderBean> outRepairOrderList = new ArrayList<>();
        if(outRepairInfoList != null && outRepairInfoList.size() != 0) {
            ShoppingListOrderBean shoppingListOrderBean;
            for(OutRepairInfo outRepairInfo : outRepairInfoList) {
                shoppingListOrderBean = new ShoppingListOrderBean();
                shoppingListOrderBean.setId(outRepairInfo.getMbId());
                shoppingListOrderBean.setName(outRepairInfo.getSupLowCarbonName());
                shoppingListOrderBean.setType("4");
                shoppingListOrderBean.setHandAddFlag(outRepairInfo.getHandAddFlag());
                outRepairOrderList.add(shoppingListOrderBean);
            }
        }

        binding.radioTwo.setTag(tagCounter++);
        binding.tabOneText.setText(outRepairOrderList.size() + "");

        outRepairFragment = new ShoppingListFragment();
        pagerAdapter.addFragment(activity, outRepairFragment);
        outRepairFragment.setShoppingList(outRepairOrderList);
        outRepairFragment.setListener(this);
        // The tab buttons must be numbered before selectTab below reads their tags, and the
        // adapter must already hold every fragment when it is attached to the pager.
        setupTabButtons();
        setupPageListener();
        binding.viewPager.setAdapter(pagerAdapter);
        // sourceFlag 6 opens on the repair tab when the repair work type has one; otherwise parts.
        if (sourceFlag == 6 && userTypes.contains("2")) {
            selectTab((Integer) binding.radioFour.getTag());
        } else {
            selectTab((Integer) binding.radioThree.getTag());
        }
        // The title total comes from EvalOrderSession.countUnDelItems for the loss number,
        // computed apart from the four badges.
        updateTitleCount();
    }

    /**
     * Parts and out-repairs always get tags, and repairs and materials only when their work type
     * is present, numbered 0 upwards in page order. All four buttons get click listeners either way.
     */
    private void setupTabButtons() {
        List<RadioButton> buttons = new ArrayList<>();
        buttons.add(binding.radioThree);
        if (userTypes.contains("2")) {
            buttons.add(binding.radioFour);
        }
        if (userTypes.contains("3")) {
            buttons.add(binding.radioOne);
        }
        buttons.add(binding.radioTwo);
        // The array holds only buttons that have pages, so index i matches page i.
        tabButtons = buttons.toArray(new RadioButton[0]);

        binding.radioThree.setOnClickListener(this);
        binding.radioFour.setOnClickListener(this);
        binding.radioOne.setOnClickListener(this);
        binding.radioTwo.setOnClickListener(this);

        for (int i = 0; i < tabButtons.length; i++) {
            tabButtons[i].setTag(i);
        }
    }

    /**
     * Keeps the radio buttons in step when the user swipes by passing the new page position to
     * selectTab; this works because button indices equal page positions.
     */
    private void setupPageListener() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageScrollStateChanged(int positionOffsetPixels) {

            }
        });
    }

    /**
     * Passing the count as a String keeps MessageFormat from applying digit grouping, so 1234
     * shows as 1234 and not 1,234.
     */
    private void updateTitleCount() {
        int count = EvalOrderSession.getInstance().countUnDelItems(lossNo);
        binding.tabTitle.setText(MessageFormat.format("估损清单({0})", String.valueOf(count)));
    }

    /**
     * Reads the clicked button's tag, which setupTabButtons set to its page position, and selects
     * that tab.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if(view == binding.radioThree) {
            selectTab((Integer)binding.radioThree.getTag());
        } else if(view == binding.radioOne) {
            selectTab((Integer)binding.radioOne.getTag());
        }  else if(view == binding.radioFour) {
            selectTab((Integer)binding.radioFour.getTag());
        } else if(view == binding.radioTwo) {
            selectTab((Integer)binding.radioTwo.getTag());
        }
    }

    /**
     * The binding has to exist before initData, since loadOrderLists writes counts and visibility
     * into its views; super.onCreate runs only after the data is loaded.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.eval_bds_activity_shopping_list_layout);
        binding.setActivity(this);
        initData();
        super.onCreate(savedInstanceState);
    }

    /**
     * Refreshes only the title total, not the per-tab badges. It is delivered on the main thread
     * and only between onStart and onStop, while the activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(RepairChangedEvent event) {
        updateTitleCount();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop.
        EventBus.register(this);
    }

    /**
     * Sets every field that loadOrderLists reads before calling it: loss number, sourceFlag,
     * adapter, activity reference and the four managers.
     */
    public void initData() {
        lossNo = EvalOrderSession.getInstance().getLossNo();
        sourceFlag = this.getIntent().getIntExtra("sourceFlag", 0);
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        activity = this;
        partManager = PartManager.getInstance();
        repairManager = RepairManager.getInstance();
        materialManager = MaterialManager.getInstance();
        outRepairManager = OutRepairManager.getInstance();
        loadOrderLists();
    }

    public void goBack() {
        onBackPressed();
    }

    /**
     * Posts a PartSelectEvent whose index is sourceFlag and whose total is 1, then closes the
     * screen.
     */
    public void confirmPartSelection() {
        PartSelectEvent event = new PartSelectEvent();
        event.setIndex(sourceFlag);
        event.setTotal(1);

        EventBus.post(event);
        finish();
    }

    /**
     * Total 2 is what distinguishes this event from the one posted by confirmPartSelection.
     */
    public void confirmRepairSelection() {
        PartSelectEvent event = new PartSelectEvent();
        event.setIndex(sourceFlag);
        event.setTotal(2);

        EventBus.post(event);
        finish();
    }

    /**
     * Maps each repair position code to one damage level for the session's loss number, using
     * getAssDamageLevel when the business type is "01" and getEvalDamageLevel otherwise. Codes
     * rank in three groups, {01,12,13} below {02,14} below {03,15}, and a later repair only
     * replaces a stored level from a lower group. Example: levels 01, 03, 02 for one position
     * store 01, replace it with 03, then keep 03.
     */
    public Map<String, String> buildRepairDamageMap() {
        Map<String, String> repairDamageMap = new HashMap<>();
        List<RepairInfo> repairList =  RepairManager.getInstance().queryUnDelRepairListByLossNo(EvalOrderSession.getInstance().getLossNo());
        if (repairList != null) {
            for (RepairInfo repairInfo : repairList) {
                // Repairs without a position code are skipped.
                if (repairInfo.getPositionCode() != null) {
                    String damageLevel = repairDamageMap.get(repairInfo.getPositionCode());
                    String currentLevel;
                    if (EvalOrderSession.getInstance().getBusinessType().equals("01")) {
                        currentLevel = repairInfo.getAssDamageLevel();
                    } else {
                        currentLevel = repairInfo.getEvalDamageLevel();
                    }
                    if (damageLevel != null) {
                        if (currentLevel != null) {
                            // A stored code outside these groups is never replaced, and a current
                            // code outside them never replaces anything.
                            if(damageLevel.equals("01") ||damageLevel.equals("12") || damageLevel.equals("13")) {
                                if(currentLevel.equals("02") || currentLevel.equals("14") || currentLevel.equals("03") || currentLevel.equals("15")) {
                                    repairDamageMap.put(repairInfo.getPositionCode(), currentLevel);
                                }
                            } else if(damageLevel.equals("02") || damageLevel.equals("14")) {
                                if(currentLevel.equals("03") || currentLevel.equals("15")) {
                                    repairDamageMap.put(repairInfo.getPositionCode(), currentLevel);
                                }
                            }
                        }
                    } else {
                        // A null level can be stored here; because get then returns null again,
                        // the next repair for that position overwrites it whatever its level.
                        repairDamageMap.put(repairInfo.getPositionCode(), currentLevel);
                    }
                }
            }
        }

        return repairDamageMap;
    }

    @Override
    public void finish() {
        super.finish();
        // Only a screen opened with sourceFlag 6 sends the damage map, and it is built after
        // super.finish has run.
        if (sourceFlag == 6) {
            ParamsEvent paramsEvent = new ParamsEvent();
            paramsEvent.setParams(buildRepairDamageMap());
            EventBus.post(paramsEvent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after the default back handling.
        EventBus.post(new DismissEvent());
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.unregister(this);
    }

    /**
     * Checks and colours only the button at index, moves the pager there, and resets the rest to
     * the fixed colour and default typeface. An index outside tabButtons leaves every button
     * unchecked and the pager where it was.
     */
    private void selectTab(int index) {
        for (int i = 0; i < tabButtons.length; i++) {
            if (i == index) {
                tabButtons[i].setChecked(true);
                tabButtons[i].setTextColor(getResources().getColor(R.color.eval_bds_theme_color));
                binding.viewPager.setCurrentItem(index);
            } else {
                tabButtons[i].setChecked(false);
                tabButtons[i].setTextColor(Color.parseColor("#123A62"));
                tabButtons[i].setTypeface(Typeface.DEFAULT);
            }
        }
    }

    /**
     * Routes a fragment's new count to its category's badge by the type code set on each bean in
     * loadOrderLists; an unknown code changes nothing.
     */
    @Override
    public void onItemRemoved(String orderType, String itemCount) {
        if(orderType.equals("1")) {
            binding.tabTwoText.setText(itemCount);
        } else if(orderType.equals("2")) {
            binding.tabThreeText.setText(itemCount);
        } else if(orderType.equals("3")) {
            binding.countText.setText(itemCount);
        } else if(orderType.equals("4")) {
            binding.tabOneText.setText(itemCount);
        }
    }

    /**
     * Re-reads the repair items for the loss number and replaces the repair page's list and badge,
     * naming items as loadOrderLists does.
     */
    @Override
    public void onPartRemoved() {
        List<RepairInfo> repairInfoList = repairManager.queryUnDelRepairListByLossNo(lossNo);

        List<ShoppingListOrderBean> repairInfoBeanList = new ArrayList<>();
        if(repairInfoList != null && repairInfoList.size() != 0) {
            ShoppingListOrderBean shoppingListOrderBean;

            for(RepairInfo repairInfo : repairInfoList) {
                shoppingListOrderBean = new ShoppingListOrderBean();
                shoppingListOrderBean.setId(repairInfo.getMbId());
                if(!TextUtils.isEmpty(repairInfo.getRepairGroupName())) {
                    shoppingListOrderBean.setName(repairInfo.getRepairGroupName() + "--" + repairInfo.getRepairName());
                } else {
                    shoppingListOrderBean.setName(repairInfo.getRepairName());
                }
                shoppingListOrderBean.setType("2");
                shoppingListOrderBean.setHandAddFlag(repairInfo.getHandAddFlag());
                repairInfoBeanList.add(shoppingListOrderBean);
            }
        }

        binding.tabThreeText.setText(repairInfoBeanList.size() + "");
        repairFragment.updateList(repairInfoBeanList);
    }
}
