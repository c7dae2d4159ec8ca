/*
 * Shows a list of quick repair plans for one loss assessment, lets the user add or remove labour
 * items from those plans, and stores the choices through RepairManager. Arguments read in initData
 * drive a fetch through the view model. refreshList then sorts each plan's items into per-group
 * lists and reduces the shown items to one per group name before passing them to the adapter. A
 * click goes through onRepairItemClick, which either opens a popup to choose among several items
 * of one group or calls addRepairItem. addRepairItem deletes a saved item, or runs duplicate
 * checks and the mutual-exclusion query in checkAndAddRepair before saving in saveAddedRepair.
 * Each save or delete reloads stored state into the same beans and redraws, and leaving the page
 * posts a map of the highest damage level per position.
 */
package unnamed;

import com.jy.eval.core.BaseFragment;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;

import com.jy.eval.R;
import com.jy.eval.bds.integration.bean.FastRepairListBean;
import com.jy.eval.bds.integration.bean.FastRepairListRequest;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.bean.MutuallyBean;
import com.jy.eval.bds.tree.bean.MutuallyItem;
import com.jy.eval.bds.tree.bean.MutuallyRequest;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ButtonUtils;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

import androidx.lifecycle.Observer;

/**
 * Fragment for the quick repair popup page. It is also the adapter's presenter and the popup's
 * callback, so item clicks and popup choices both come back into this class.
 */
public class FastTreeRepairPopFragment extends BaseFragment implements PopupWindowResponseUtil.PopupWindowResponseCallBack
{

    /**
     * Plans shown on the page. These are the same bean objects passed to refreshList, so the
     * grouped lists it sets on them are seen here too, and refreshRepairData reuses this list
     * after every save or delete.
     */
    private List<FastRepairListBean> fastRepairList;
    private RepairManager repairManager;
    private PopupWindow popupWindow;
    private FastRepairListAdapter repairAdapter;
    /**
     * Per-group buffers filled by refreshList. Each plan gets new lists, so after a refresh these
     * fields point at the last plan's groups, and the lists stored on earlier beans are not
     * shared.
     */
    private List<RepairInfo> machineList;
    private List<RepairInfo> electricianList;
    private List<RepairInfo> electromechanicalList;
    private List<RepairInfo> sprayList;
    private List<RepairInfo> metalList;
    private List<RepairInfo> replaceList;
    private List<RepairInfo> partList;
    private OrderInfo orderInfo;
    /**
     * Last item clicked or picked in the popup; other classes read it through
     * getSelectedRepairInfo.
     */
    private RepairInfo selectedRepairInfo;
    /**
     * Loss number that scopes every RepairManager and PartManager query and is written onto each
     * saved item.
     */
    private String defLossNo;
    private String registNo;
    /**
     * Created in initLayout and used by initData and by the load callback to switch between the
     * header view and the list.
     */
    private RecyclerPageBinding binding;
    private String collisionPositionCodes;
    private String sectionCode;

    /**
     * 快速入口方案请求列表
     */
    @ViewModel
    public RepairViewModel fastRepairViewModel;

    /**
     * 加修时，实现互斥查询
     */
    @ViewModel
    public EvalItemViewModel mutuallyViewModel;


    public FastTreeRepairPopFragment()
    {
        // The group lists start empty so they are never null before the first refresh.
        partList =new ArrayList<>();
        replaceList =new ArrayList<>();
        metalList =new ArrayList<>();
        sprayList =new ArrayList<>();
        electromechanicalList =new ArrayList<>();
        electricianList =new ArrayList<>();
        machineList =new ArrayList<>();
    }

    /**
     * 加载快速入口方案列表
     */
    private void loadFastRepairList()
    {
        // The request always carries supplier code, loss number and VIN. Car nature and model code
        // are added only when the order has model info, and the section and collision codes are
        // passed exactly as read from the arguments, possibly null.
        VehicleInfo modelInfo = orderInfo.getModelInfo();

        FastRepairListRequest request=new FastRepairListRequest();
        request.setSupCode(orderInfo.getSupCode());//供应商编码
        request.setDefLossNo(defLossNo);  //定损单号
        request.setVin(orderInfo.getVinNo()); //车架号
        if(modelInfo!=null)
        {
            request.setCarNature(modelInfo.getCarNature()); //车辆属性
            request.setSupModelCode(modelInfo.getSupModelCode()); //车型编码
        }

        request.setSectionCode(sectionCode);
        request.setCollisionPositionCodes(collisionPositionCodes);


        // observeOnce delivers a single result. A non-empty list replaces the page contents and is
        // grouped by refreshList; a null or empty result only shows the header view and leaves
        // fastRepairList as it was.
        fastRepairViewModel.fetchFastRepairList(request).observeOnce(this, new Observer<List<FastRepairListBean>>()
        {
            @Override
            public void onChanged(@Nullable List<FastRepairListBean> list)
            {

                if (list != null && list.size() > 0)
                {

                    binding.headerView.setVisibility(View.GONE);
                    binding.listView.setVisibility(View.VISIBLE);
                    // Clearing and then calling addAll keeps fastRepairList as the same instance
                    // for the static accessor and later refreshes, while it now holds the new
                    // beans.
                    fastRepairList.clear();
                    fastRepairList.addAll(list);
                    refreshList(list);
                } else
                {
                    binding.headerView.setVisibility(View.VISIBLE);
                    binding.listView.setVisibility(View.GONE);
                }
            }
        });
    }

    //同组有多个项目时弹出选择框
    private void showPopWindow(List<RepairInfo> list)
    {
        // Inflates the choice layout and binds the group's items to it with this fragment as
        // callback. A pick arrives in popupWindowResponse and a cancel in popupWindowCancle, and
        // the returned window is kept for dismissPopWindow.
        View pop_view = LayoutInflater.from(getContext()).inflate(R.layout.eval_popwindow_layout2, null, false);

        PopupWindowResponseUtil.bindPopWindowToRepairInfo(getContext(), pop_view, "程度", R.id.pop_title, R.id.recycle_view, R.id.pop_window_cancel_btn, list, "", null, this, R.id.pop_window_layout);

        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopuptWindowNoCancelBtn(getView(), pop_view);

    }





    private void registKeyListener()
    {
        // The root view must be focusable and focused to receive key events. This runs from
        // onResume, so the view takes focus again each time the page returns.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {

                // Back is handled on ACTION_DOWN only and is consumed, so exitPage runs once per
                // press. The matching ACTION_UP and every other key return false and pass on.
                if (event.getAction() == KeyEvent.ACTION_DOWN)
                {
                    if (keyCode == KeyEvent.KEYCODE_BACK)
                    {
                        exitPage();
                        return true;
                    }
                }
                return false;
            }
        });
    }


    private void dismissPopWindow()
    {
        // Only a window that is showing is dismissed. The reference is then cleared, so a later
        // cancel or pick finds nothing to close.
        if (popupWindow != null && popupWindow.isShowing())
        {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    private void initRecyclerView()
    {
        // The list is created once and cleared on later calls, so it stays the same instance that
        // getFastRepairList returns.
        if (fastRepairList == null)
        {
            fastRepairList = new ArrayList<>();
        } else
        {
            fastRepairList.clear();
        }
        RecyclerView recyclerView = binding.listView;
        repairAdapter = new FastRepairListAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter calls back into this fragment, for example onRepairItemClick, so it needs
        // the presenter before any data arrives.
        repairAdapter.setItemPresenter(this);
        recyclerView.setAdapter(repairAdapter);
    }


    private void onBackClick(View view)
    {
        // A fast double tap is ignored so that exitPage, which posts an event and pops the back
        // stack, does not run twice.
        if (ButtonUtils.isFastDoubleClick())
        {
            return;
        }
        exitPage();
    }

    /**
     * Confirmation dialog used when a new item would replace a saved child item. With
     * isNeedDeleteSelect true, confirm deletes deleteItem and then saves addItem; cancel only
     * closes the dialog.
     */
    private void showHintDialog(boolean isNeedDeleteSelect, String msg, RepairInfo deleteItem, RepairInfo addItem)
    {
        Dialog dialog = new Dialog(getContext(), R.style.core_dialog_style);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.eval_bds_dialog_hint_layout, null, false);
        TextView tvContent = inflate.findViewById(R.id.dialog_hint_content);
        TextView tvCancel = inflate.findViewById(R.id.dialog_hint_no);
        TextView tvConfirm = inflate.findViewById(R.id.dialog_hint_yes);
        dialog.setContentView(inflate);
        tvContent.setText(msg);
        //*****为弹出框设置大小
        WindowManager m = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE));
        Display d = m.getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The width is 80 percent of the display width, cut to int; on a screen 1080 pixels wide
        // that gives 864.
        p.width = (int) (d.getWidth() * 0.8);
        dialogWindow.setAttributes(p);

        tvCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dialog.cancel();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The dialog closes first. The delete runs before the save so the replaced child
                // is already gone when saveAddedRepair refreshes the list.
                dialog.cancel();
                if (isNeedDeleteSelect)
                {
                    repairManager.deleteRepairInfo(deleteItem);
                    saveAddedRepair(addItem);
                }
            }
        });

        // Not cancelable, so back or an outside tap cannot close it; only the two buttons can.
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * 刷新表格数据
     *
     * @param resultList
     */
    private void refreshList(List<FastRepairListBean> resultList)
    {
        // First pass. For each plan, the list returned by changeAddImgStatusByFast replaces the
        // plan's items and is split by group name into seven lists stored on the bean. Items with
        // any other name stay in the repair list but go into no group list. For example, a plan
        // with two 喷漆 items and one 钣金 item gets a spray list of size 2, and that size later makes
        // a click on 喷漆 open the choice popup.
        for (int i = 0; i < resultList.size(); i++)
        {
            //初始化数据
            partList = new ArrayList<>();
            replaceList = new ArrayList<>();
            metalList = new ArrayList<>();
            sprayList = new ArrayList<>();
            electromechanicalList = new ArrayList<>();
            electricianList = new ArrayList<>();
            machineList = new ArrayList<>();//按分组存储数据
            // A plan with no repair list, or one for which the manager returns null, keeps
            // whatever group lists it already had.
            if (resultList.get(i).getRepairList() != null)
            {
                List<RepairInfo> addList = repairManager.changeAddImgStatusByFast(defLossNo, resultList.get(i).getRepairList());
                if (addList != null)
                {
                    resultList.get(i).setRepairList(addList);
                    for (int j = 0; j < addList.size(); j++)
                    {
                        if (addList.get(j).getRepairGroupName().equals("拆装"))
                        {
                            partList.add(addList.get(j));
                        } else if (addList.get(j).getRepairGroupName().equals("更换"))
                        {
                            replaceList.add(addList.get(j));
                        } else if (addList.get(j).getRepairGroupName().equals("钣金"))
                        {
                            metalList.add(addList.get(j));
                        } else if (addList.get(j).getRepairGroupName().equals("喷漆"))
                        {
                            sprayList.add(addList.get(j));
                        } else if (addList.get(j).getRepairGroupName().equals("机电"))
                        {
                            electromechanicalList.add(addList.get(j));
                        } else if (addList.get(j).getRepairGroupName().equals("电工"))
                        {
                            electricianList.add(addList.get(j));
                        } else if (addList.get(j).getRepairGroupName().equals("机修"))
                        {
                            machineList.add(addList.get(j));
                        }
                    }
                    resultList.get(i).setPartList(partList);
                    resultList.get(i).setReplaceList(replaceList);
                    resultList.get(i).setMetalList(metalList);
                    resultList.get(i).setSprayList(sprayList);
                    resultList.get(i).setElectromechanicalList(electromechanicalList);
                    resultList.get(i).setElectricianList(electricianList);
                    resultList.get(i).setMachineList(machineList);
                }

            }
        }

        // The second pass runs after grouping. The group lists therefore still hold every item,
        // while the shown list keeps only the first item per group name.
        for (int i = 0; i < resultList.size(); i++)
        {
            List<RepairInfo> mList = resultList.get(i).getRepairList();
            if (mList != null && mList.size() > 0)
            {
                List<RepairInfo> getList = removeDuplicateGroups(mList);
                resultList.get(i).setRepairList(getList);
            }
        }

        repairAdapter.refreshData(resultList);
    }

    /**
     * Keeps the first item for each group name, in the original order, because Set.add returns
     * false for a name already seen. For items named 钣金, 喷漆, 钣金, the result is the first 钣金 and
     * the 喷漆. A null group name counts as one more distinct name.
     */
    private List<RepairInfo> removeDuplicateGroups(List<RepairInfo> repairInfoList)
    {
        Set<String> addedGroups = new HashSet<>();
        List<RepairInfo> uniqueList = new ArrayList<>();

        for (RepairInfo repairInfo : repairInfoList)
        {
            if (addedGroups.add(repairInfo.getRepairGroupName()))
            {
                uniqueList.add(repairInfo);
            }
        }
        return uniqueList;
    }

    /**
     * 刷新表格中的数据
     *
     * @param hasTreeData
     */
    private void refreshRepairData(List<FastRepairListBean> hasTreeData)
    {
        // Same two passes as refreshList, but the group lists are not rebuilt. After a save or
        // delete, the group lists from the last load still decide whether the popup opens, while
        // the already reduced shown items are refreshed from stored state.
        for (int i = 0; i < hasTreeData.size(); i++)
        {
            if (hasTreeData.get(i).getRepairList() != null)
            {
                List<RepairInfo> addList = repairManager.changeAddImgStatusByFast(defLossNo, hasTreeData.get(i).getRepairList());
                if (addList != null)
                {
                    hasTreeData.get(i).setRepairList(addList);
                }
            }

        }
        for (int i = 0; i < hasTreeData.size(); i++)
        {
            List<RepairInfo> mList = hasTreeData.get(i).getRepairList();
            if (mList != null && mList.size() > 0)
            {
                List<RepairInfo> getList = removeDuplicateGroups(mList);
                hasTreeData.get(i).setRepairList(getList);
            }
        }
        repairAdapter.refreshData(hasTreeData);
    }

    @Override
    public void initData()
    {

        super.initData();

        // The manager and the order are set before loadFastRepairList, which reads orderInfo and,
        // through refreshList, uses the manager.
        repairManager = RepairManager.getInstance();
        orderInfo = EvalOrderSession.getInstance().getOrder();

        binding.setPresenter(this);
        binding.bottomLayout.setOnClickListener(this::onBackClick);

        // The adapter must exist before the load, because the callback calls refreshList, which
        // hands data to repairAdapter.
        initRecyclerView();


        Bundle bundle = getArguments();
        // Without arguments, no loss number is set and nothing is loaded, so the list stays empty.
        if (bundle != null)
        {
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
            collisionPositionCodes = bundle.getString("collisionPositionCodes");
            sectionCode = bundle.getString("sectionCode");
            loadFastRepairList();
        }


    }

    @Override
    public Object initLayout(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle)
    {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.eval_bds_fragment_fast_tree_repair_pop_layout, viewGroup, false);
        return binding.getRoot();


    }


    @Override
    public void initTitle(Object title)
    {
        setTitleBar((TitleBar) title);
    }


    /**
     * 退出逻辑
     */
    public void exitPage()
    {
        // The event carrying buildPositionDamageMap is posted before the back press. The page is
        // popped only when the activity's back stack holds at least one fragment; otherwise only
        // the event is sent.
        dismissLoadingDialog();
        ParamsEvent event = new ParamsEvent();
        event.setParams(buildPositionDamageMap());
        EventBus.post(event);
        CoreActivity mainActivity = (CoreActivity) getActivity();
        LinkedList backStackFragments = mainActivity.getBackStackFragments();
        if (backStackFragments != null && backStackFragments.size() > 0)
        {
            mainActivity.onBackPressed();
        }
    }

    /**
     * 添加项目点击
     *
     * @param calcRepairVo
     */
    public void addRepairItem(RepairInfo calcRepairVo)
    {
        // Works as a toggle keyed on supplier part code plus group code. If no saved match exists,
        // the add checks run; if one exists, it is deleted.
        selectedRepairInfo = calcRepairVo;

        RepairInfo selectRepairInfo = repairManager.queryBySupPartCodeAndRepairGroupCode(defLossNo, calcRepairVo.getSupPartCode(), calcRepairVo.getRepairGroupCode());
        //如果不存在
        if (selectRepairInfo == null)
        {

            // Each check below stops the add with a toast: an item with the same name in the same
            // group, a whole-car spray item when the group already holds any item, a single spray
            // item when a whole-car spray item is saved, and, for group codes other than G2 and
            // G3, a saved part with the same name.
            RepairInfo selectRepairOne = repairManager.queryRepairInfoByNameAndGroup(defLossNo, calcRepairVo.getRepairName(), calcRepairVo.getRepairGroupCode());
            if (selectRepairOne != null)
            {
                UtilManager.Toast.show(getContext(), "已存在同名同分组工时项目");
                return;
            }

            if (!TextUtils.isEmpty(calcRepairVo.getBbGroupCode()))
            {
                // The spray rule applies only when BbGroupCode is G3, but its lookups are made by
                // RepairGroupCode.
                if (calcRepairVo.getBbGroupCode().equals("G3") && !TextUtils.isEmpty(calcRepairVo.getRepairName()))//全车喷漆/单项喷漆判断
                {
                    if ("全车喷漆".equals(calcRepairVo.getRepairName()))
                    {
                        RepairInfo singleRepairInfo = repairManager.queryRepairInfoByGroup(defLossNo, calcRepairVo.getRepairGroupCode());
                        if (singleRepairInfo != null)
                        {
                            UtilManager.Toast.show(getContext(), "已存在单项喷漆工时项目");
                            return;
                        }
                    } else
                    {
                        RepairInfo allRepairInfo = repairManager.queryRepairInfoByNameAndGroup(defLossNo, "全车喷漆", calcRepairVo.getRepairGroupCode());
                        if (allRepairInfo != null)
                        {
                            UtilManager.Toast.show(getContext(), "已存在全车喷漆工时项目");
                            return;
                        }
                    }
                }

                if (!"G2".equals(calcRepairVo.getBbGroupCode()) && !"G3".equals(calcRepairVo.getBbGroupCode()))
                {
                    //同名换件判断
                    PartInfo partInfo = PartManager.getInstance().queryPartInfoByName(defLossNo, calcRepairVo.getRepairName());
                    if (partInfo != null)
                    {
                        UtilManager.Toast.show(getContext(), "已存在同名换件项目");
                        return;
                    }
                }
            }

            // All checks passed. The actual save happens later, inside the mutual-exclusion
            // callback.
            checkAndAddRepair(calcRepairVo);
        }
        //如果已经存在
        else
        {
            if (!TextUtils.isEmpty(calcRepairVo.getRepairDamageLevel()))
            {
                calcRepairVo.setIsAdded("0");
                repairManager.deleteRepairInfo(selectRepairInfo);
            } else
            {
                calcRepairVo.setIsAdded("0");
                repairManager.deleteRepairInfo(selectRepairInfo);
            }
            // After the delete, stored state is reloaded into the plans and HistorySearchEvent is
            // posted, the same steps saveAddedRepair ends with.
            refreshRepairData(fastRepairList);
            EventBus.post(new HistorySearchEvent());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(DismissEvent evalCountEvent)
    {
        // Events that arrive before any plan is loaded are ignored; otherwise the plans are
        // refreshed from stored state on the main thread.
        if (fastRepairList == null || fastRepairList.size() == 0)
        {
            return;
        }

        refreshRepairData(fastRepairList);

    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Registered again on each resume so the back key keeps reaching exitPage.
        registKeyListener();

    }


    //修复项目点击
    public void onRepairItemClick(RepairInfo clickRepairInfo, FastRepairListBean listBean)
    {

        // Double taps are dropped before any lookup runs.
        if (ButtonUtils.isFastDoubleClick())
        {
            return;
        }


        selectedRepairInfo = clickRepairInfo;
        //判断所属分组
        String repairGroup = clickRepairInfo.getRepairGroupName();

        // Looks for a saved match for this part and group. The popup is offered only when nothing
        // is saved yet, so a click on a saved item goes straight to addRepairItem and removes it.
        RepairInfo selectRepairInfo = repairManager.queryBySupPartCodeAndRepairGroupCode(defLossNo, clickRepairInfo.getSupPartCode(), clickRepairInfo.getRepairGroupCode());
        //拆装
        if ("拆装".equals(repairGroup))
        {
            // A group with more than one item, for example two 拆装 items, opens the choice popup.
            // With one item, or with a saved match, the clicked item is toggled directly.
            if (listBean.getPartList() != null && listBean.getPartList().size() > 1 && selectRepairInfo == null)
            {
                showPopWindow(listBean.getPartList());//分组如果存在多个,弹出框选择
            } else
            {
                addRepairItem(clickRepairInfo);
            }

        }
        //更换
        else if ("更换".equals(repairGroup))
        {
            if (listBean.getReplaceList() != null && listBean.getReplaceList().size() > 1 && selectRepairInfo == null)
            {
                showPopWindow(listBean.getReplaceList());//分组如果存在多个,弹出框选择
            } else
            {
                addRepairItem(clickRepairInfo);
            }
        }

        //喷漆
        else if ("喷漆".equals(repairGroup))
        {
            if (listBean.getSprayList() != null && listBean.getSprayList().size() > 1 && selectRepairInfo == null)
            {
                showPopWindow(listBean.getSprayList());//分组如果存在多个,弹出框选择
            } else
            {
                addRepairItem(clickRepairInfo);
            }

        }

        //机修
        else if ("机修".equals(repairGroup))
        {
            if (listBean.getMachineList() != null && listBean.getMachineList().size() > 1 && selectRepairInfo == null)
            {
                showPopWindow(listBean.getMachineList());//分组如果存在多个,弹出框选择
            } else
            {
                addRepairItem(clickRepairInfo);
            }
        }
        //电工
        else if ("电工".equals(repairGroup))
        {
            if (listBean.getElectricianList() != null && listBean.getElectricianList().size() > 1 && selectRepairInfo == null)
            {
                showPopWindow(listBean.getElectricianList());//分组如果存在多个,弹出框选择
            } else
            {
                addRepairItem(clickRepairInfo);
            }
        }
        //机电
        else if ("机电".equals(repairGroup))
        {
            if (listBean.getElectromechanicalList() != null && listBean.getElectromechanicalList().size() > 1 && selectRepairInfo == null)
            {
                showPopWindow(listBean.getElectromechanicalList());//分组如果存在多个,弹出框选择
            } else
            {
                addRepairItem(clickRepairInfo);
            }
        }
        //钣金
        else if ("钣金".equals(repairGroup))
        {
            // For 钣金, the code first looks for a saved part named by the item's supplier part name
            // and stops with a toast if it finds one; otherwise the same popup or toggle rule
            // applies. A group name outside the seven handled here does nothing.
            PartInfo partInfo = PartManager.getInstance().queryPartInfoByName(defLossNo,clickRepairInfo.getSupPartName());
            if(partInfo!=null)
            {
                UtilManager.Toast.show(getContext(), "已存在同名换件项目");
            }
            else {
                if (listBean.getMetalList() != null && listBean.getMetalList().size() > 1 && selectRepairInfo == null)
                {
                    showPopWindow(listBean.getMetalList());//分组如果存在多个,弹出框选择
                } else
                {
                    addRepairItem(clickRepairInfo);
                }

            }

        }


    }

    @Override
    public void popupWindowCancle()
    {
        // Cancel in the popup only closes it; nothing is saved.
        dismissPopWindow();
    }


    @Override
    public void popupWindowResponse(RepairInfo calcRepairVo, String option, List datas)
    {
        // A popup pick goes through the same toggle and checks as a direct click, and then the
        // popup closes.
        selectedRepairInfo = calcRepairVo;
        addRepairItem(calcRepairVo);
        dismissPopWindow();
    }

    @Override
    public void popupWindowResponse(TypeItem item, String edit, List<?> datas)
    {

    }


    public void setTitleBar(TitleBar mTitleBar)
    {
        super.initTitle(mTitleBar);
        // Turns off the title bar after the base class has set it up.
        mTitleBar.hasTitleBar = false;
    }

    /**
     * 维护已定损的部位损伤程度map
     *
     * @return map
     */
    public Map<String, String> buildPositionDamageMap()
    {
        // Maps each position code to a damage level. The assessment level is used when the
        // business type is 01 and the eval level otherwise; items with no position code are
        // skipped.
        Map<String, String> result = new HashMap<>();
        List<RepairInfo> repairInfoList = RepairManager.getInstance().queryUnDelRepairListByLossNo(defLossNo);
        if (repairInfoList != null)
        {
            for (RepairInfo info : repairInfoList)
            {

                if (info.getPositionCode() != null)
                {
                    // The first value seen for a position is stored as is, even null. A stored
                    // null can still be replaced, because get returns null again. After that, a
                    // level only moves along a fixed order: 01, 12 or 13 can be replaced by 02,
                    // 14, 03 or 15, and 02 or 14 can be replaced by 03 or 15. Values 03, 15 and
                    // any other value are never replaced. For example, levels 01, 14, 02 for one
                    // position give 01, then 14, and the 02 is ignored.
                    String dbDamageLevel = result.get(info.getPositionCode());
                    String newDamageLevel = null;
                    if (EvalOrderSession.getInstance().getBusinessType().equals("01"))
                    {
                        newDamageLevel = info.getAssDamageLevel();
                    } else
                    {
                        newDamageLevel = info.getEvalDamageLevel();
                    }

                    if (dbDamageLevel != null)
                    {
                        if (newDamageLevel != null)
                        {
                            if (dbDamageLevel.equals("01") || dbDamageLevel.equals("12") || dbDamageLevel.equals("13"))
                            {
                                if (newDamageLevel.equals("02") || newDamageLevel.equals("14") || newDamageLevel.equals("03") || newDamageLevel.equals("15"))
                                {
                                    result.put(info.getPositionCode(), newDamageLevel);
                                }
                            } else if (dbDamageLevel.equals("02") || dbDamageLevel.equals("14"))
                            {
                                if (newDamageLevel.equals("03") || newDamageLevel.equals("15"))
                                {
                                    result.put(info.getPositionCode(), newDamageLevel);
                                }
                            }
                        }
                    } else
                    {
                        result.put(info.getPositionCode(), newDamageLevel);
                    }
                }
            }
        }


        return result;
    }

    /**
     * 添加项目之前,先进行互斥查询
     *
     * @param calcRepairVo
     */
    public void checkAndAddRepair(RepairInfo calcRepairVo)
    {
        // Reads the order from the session again instead of using the field. Model code and car
        // type are sent only when model info is present.
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        MutuallyRequest mutuallyRequest = new MutuallyRequest();
        mutuallyRequest.setSupCode(orderInfo.getSupCode());  //供应商编码
        VehicleInfo modelInfo = orderInfo.getModelInfo();
        if (modelInfo != null)
        {
            mutuallyRequest.setSupModelCode(modelInfo.getSupModelCode());  //车型
        }
        mutuallyRequest.setVin(orderInfo.getVinNo());  //车架号
        if (modelInfo != null)
        {
            mutuallyRequest.setCarType(modelInfo.getCarType());   //车辆类型
        }
        // The query holds only this item, with its group code as the operation and its repair code
        // as the standard code.
        List<MutuallyItem> items=new ArrayList<>();
        MutuallyItem item=new MutuallyItem();
        item.setOperation(calcRepairVo.getRepairGroupCode());  //工时分组
        item.setStandardCode(calcRepairVo.getRepairCode()); //工时代码

        items.add(item);
        mutuallyRequest.setItems(items);
        mutuallyRequest.setDefLossNo(defLossNo);  //定损单号
        // The result comes once and only its first bean is examined. A null or empty answer saves
        // the item directly.
        mutuallyViewModel.loadMutuallyExclusiveItems(mutuallyRequest).observeOnce(this, new Observer<List<MutuallyBean>>()
        {

            // Holds the last lookup result, so the message after each loop names the saved item
            // that matched.
            RepairInfo repairInfo;

            @Override
            public void onChanged(@Nullable List<MutuallyBean> mutuallyBeans)
            {

                if (mutuallyBeans != null && mutuallyBeans.size() > 0)
                {
                    MutuallyBean mutuallyBean = mutuallyBeans.get(0);
                    List<MutuallyBean.ParentItemBean> parentItem = mutuallyBean.getParentItem();
                    boolean isParentExist = false;
                    if (parentItem != null && parentItem.size() > 0)
                    {
                        // A parent OE that matches any saved item for this loss blocks the add
                        // with a hint naming both items. The loop stops at the first match.
                        for (int i = 0; i < parentItem.size(); i++)
                        {
                            MutuallyBean.ParentItemBean itemBean = parentItem.get(i);
                            String stdPartCode = itemBean.getStdPartCode();
                            String oe = itemBean.getOe();
                            repairInfo = getRepairManager(FastTreeRepairPopFragment.this).queryRepairInfoByOe(getDefLossNo(FastTreeRepairPopFragment.this), oe);
                            if (repairInfo != null)
                            {
                                isParentExist = true;//父项存在
                                break;
                            }

                        }
                    }

                    if (isParentExist)
                    {
                        String content = "已存在工时【" + repairInfo.getRepairName() + "】项目不可再添加子工时【" + calcRepairVo.getRepairName() + "】项目";
                        DialogUtil.dialogOnlyHint(getActivity(), content);
                        return;
                    }

                    List<MutuallyBean.ChildrenItemBean> childrenItem = mutuallyBean.getChildrenItem();

                    boolean isExist = false;
                    if (childrenItem != null && childrenItem.size() > 0)
                    {
                        // A saved child found by OE leads to the confirm dialog, which on confirm
                        // deletes that child and saves the new item. If no child is found, or
                        // there is no child list, the item is saved at once.
                        for (int i = 0; i < childrenItem.size(); i++)
                        {
                            MutuallyBean.ChildrenItemBean itemBean = childrenItem.get(i);
                            String stdPartCode = itemBean.getStdPartCode();
                            String oe = itemBean.getOe();
                            repairInfo = getRepairManager(FastTreeRepairPopFragment.this).queryRepairInfoByOe(getDefLossNo(FastTreeRepairPopFragment.this), oe);
                            if (repairInfo != null)
                            {
                                isExist = true;//子项存在
                                break;
                            }
                        }

                        if (isExist)
                        {
                            //添加选中项目，删除已存在项目
                            String content = "已添加【" + repairInfo.getRepairName() + "】，此配件下的子零件会自动删除";
                            showDeleteHint(FastTreeRepairPopFragment.this, true, content, repairInfo, calcRepairVo);
                        } else
                        {
                            // The calcRepairVo argument is saved, so a newer click before the
                            // response arrives does not change what is saved.
                            saveAddedRepair(calcRepairVo);
                        }

                    } else
                    {
                        saveAddedRepair(calcRepairVo);
                    }

                } else
                {
                    saveAddedRepair(calcRepairVo);
                }
            }
        });

    }

    /**
     * 保存已添加的项目
     */
    public void saveAddedRepair(RepairInfo calcRepairVo)
    {
        // Marks the item as added for this registration and loss before saving, and clears mbId.
        calcRepairVo.setRegistNo(registNo);
        calcRepairVo.setDefLossNo(defLossNo);
        calcRepairVo.setIsAdded("1");
        calcRepairVo.setHandAddFlag("0");
        calcRepairVo.setIsNewAdd("1");
        calcRepairVo.setMbId(null);

        // The damage level chosen in the plan goes to the assessment field for business type 01
        // and to the eval field otherwise, the same fields buildPositionDamageMap reads.
        if (EvalOrderSession.getInstance().getBusinessType().equals("01"))
        {
            calcRepairVo.setAssDamageLevel(calcRepairVo.getRepairDamageLevel());
        } else
        {
            calcRepairVo.setEvalDamageLevel(calcRepairVo.getRepairDamageLevel());
        }
        // The group name is reset from RepairGroupCode for G1 to G6. Any other code keeps the
        // current name.
        calcRepairVo.setRepairGroup(calcRepairVo.getBbGroupCode());

        if (!TextUtils.isEmpty(calcRepairVo.getRepairGroupCode()))
        {
            if (calcRepairVo.getRepairGroupCode().equals("G1"))
            {
                calcRepairVo.setRepairGroupName("钣金");
            }
            if (calcRepairVo.getRepairGroupCode().equals("G2"))
            {
                calcRepairVo.setRepairGroupName("拆装");
            }
            if (calcRepairVo.getRepairGroupCode().equals("G3"))
            {
                calcRepairVo.setRepairGroupName("喷漆");
            }
            if (calcRepairVo.getRepairGroupCode().equals("G4"))
            {
                calcRepairVo.setRepairGroupName("机修");
            }
            if (calcRepairVo.getRepairGroupCode().equals("G5"))
            {
                calcRepairVo.setRepairGroupName("电工");
            }
            if (calcRepairVo.getRepairGroupCode().equals("G6"))
            {
                calcRepairVo.setRepairGroupName("低碳");
            }

        }

        //按业务类型设置新增环节
        if ("02".equals(EvalOrderSession.getInstance().getBusinessType()))
        {
            // Business type 02 gets add link 02. Every other type, including null, takes the else
            // branch, because the constant is on the left of equals.
            calcRepairVo.setAddLink("02");
        } else
        {
            calcRepairVo.setAddLink("01");
        }

        // Saves the item, then reloads all plans and posts HistorySearchEvent so the list and
        // other listeners see the new item.
        repairManager.saveRepairInfo(calcRepairVo);
        refreshRepairData(fastRepairList);
        EventBus.post(new HistorySearchEvent());
    }

    /**
     * These static accessors give other classes in the package the fragment's private state. Each
     * one returns the field itself, not a copy.
     */
    public static RecyclerPageBinding getBinding(FastTreeRepairPopFragment fragment)

    {
        return fragment.binding;
    }

    /**
     * Lets other classes run the full grouping refresh on this fragment.
     */
    public static void refreshList(FastTreeRepairPopFragment fragment,
                                   List<FastRepairListBean> resultList)
    {
        fragment.refreshList(resultList);
    }

    /**
     * Lets the mutual-exclusion callback open the replace dialog.
     */
    public static void showDeleteHint(FastTreeRepairPopFragment fragment,
                                      boolean isNeedDeleteSelect, String msg,
                                      RepairInfo deleteItem, RepairInfo addItem)
    {
        fragment.showHintDialog(isNeedDeleteSelect, msg, deleteItem, addItem);
    }

    /**
     * Returns a raw List over the same plans that the fragment keeps refreshing.
     */
    public static List getFastRepairList(FastTreeRepairPopFragment fragment)
    {
        return fragment.fastRepairList;
    }

    public static String getDefLossNo(FastTreeRepairPopFragment fragment)
    {

        return fragment.defLossNo;
    }

    public static RepairManager getRepairManager(FastTreeRepairPopFragment fragment)
    {
        return fragment.repairManager;
    }

    public static RepairInfo getSelectedRepairInfo(FastTreeRepairPopFragment fragment)
    {
        return fragment.selectedRepairInfo;
    }

}
