/*
 * Shows the parts returned by an EPC lookup as a list, with an optional part diagram, and lets the
 * user add a part to the loss record or remove one already added. initData reads the fragment
 * arguments, prepares the list through initRecyclerView and then calls loadPartList, which fills
 * partList and, when a diagram URL exists, builds the diagram hotspots in buildPicBeans. A tap on
 * a row goes to onPartItemClick: a stored part is deleted, otherwise same-name and parent/child
 * checks run in checkMutuallyAndAdd before savePart stores it and, if enabled, addRelatedRepairs
 * stores linked repair items. picBeans is built in list order, so a row position doubles as its
 * hotspot index, and the adapter's selected position tracks which hotspot is focused.
 */
package unnamed;

import com.jy.eval.core.BaseFragment;
import org.greenrobot.eventbus.Subscribe;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.PartRelevancePicBean;
import com.jy.eval.bds.fast.view.BaseDragZoomImageView;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.tree.bean.MutuallyBean;
import com.jy.eval.bds.tree.bean.MutuallyItem;
import com.jy.eval.bds.tree.bean.MutuallyRequest;
import com.jy.eval.bds.tree.bean.PartAndRepairEPCBean;
import com.jy.eval.bds.tree.bean.PartAndRepairEPCRequest;
import com.jy.eval.bds.tree.bean.PartChildTree;
import com.jy.eval.bds.tree.bean.RelevanceBean;
import com.jy.eval.bds.tree.bean.RelevanceItem;
import com.jy.eval.bds.tree.bean.RelevanceRequest;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.ThreadMode;

import androidx.annotation.Nullable;

import androidx.lifecycle.Observer;

public class PartEpcFragment extends BaseFragment implements PartTreeListener {
    /**
     * Data binding for the fragment layout; set in initLayout and read by every method that
     * touches the list, the divider view or the image layout.
     */
    private ImageListBinding binding;
    private String registNo;
    private String defLossNo;
    private PartManager partManager;
    private RepairManager repairManager;
    /**
     * One hotspot per part, built in the same order as partList so that picBeans.get(position) is
     * the hotspot for the row at that position.
     */
    private List<PartRelevancePicBean> picBeans = new ArrayList<>();
    /**
     * Parts shown in the list; created or cleared in initRecyclerView, appended to in
     * loadPartList, then replaced by the list that PartManager.changeAddImgStatus returns.
     */
    private List<PartInfo> partList;
    private PartListAdapter adapter;
    /**
     * Diagram URL from the EPC response; empty or null means there is no diagram, and the focus
     * code in onPartItemClick and togglePartPic does nothing.
     */
    private String imgUrl;
    @ViewModel
    public PartViewModel partViewModel;

    @ViewModel
    public EvalItemViewModel relationViewModel;
    public PartAndRepairEPCRequest epcRequest;
    /**
     * Read once in initData; savePart uses it to choose between the factory price and a price of
     * 0.0.
     */
    private boolean useFactoryPrice;
    /**
     * Divider view used as the empty-state marker: visible when the lookup yields no parts, hidden
     * once parts are shown.
     */
    private View rootView;

    /**
     * Must run before loadPartList, because the load callback appends to partList and refreshes
     * the adapter created here; the existing list is cleared rather than replaced, so no earlier
     * rows remain.
     */
    private void initRecyclerView() {
        if (partList == null) {
            partList = new ArrayList<>();
        } else {
            partList.clear();
        }
        RecyclerView recyclerView = binding.recyclerImages;
        adapter = new PartListAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter reports row clicks back to this fragment, which is how onPartItemClick and
        // togglePartPic are reached.
        adapter.setItemPresenter(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Confirmation dialog used when an added part has a child part already stored: the yes button
     * replaces oldPartInfo with newPartInfo, while the no button, or yes with isDelete false, only
     * closes the dialog.
     */
    private void showDeleteHintDialog(boolean isDelete, String contentStr, PartInfo oldPartInfo, PartInfo newPartInfo) {
        final Dialog dialog = new Dialog(getContext(), R.style.core_dialog_style);
        View content = LayoutInflater.from(getContext()).inflate(R.layout.eval_bds_dialog_hint_layout, null, false);
        TextView content_hint = content.findViewById(R.id.dialog_hint_content);
        TextView no = content.findViewById(R.id.dialog_hint_no);
        TextView yes = content.findViewById(R.id.dialog_hint_yes);
        dialog.setContentView(content);
        content_hint.setText(contentStr);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is 80% of the display width, e.g. a 1080 px wide screen gives 864 px.
        lp.width = (int) (width * 0.8);
        window.setAttributes(lp);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        //弹框确定按钮
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                // The order matters: the stored child is deleted before the new part is saved, and
                // updatePartList then recomputes the added flags so both rows show their new
                // state.
                if (isDelete) {
                    partManager.deletePartInfo(oldPartInfo);
                    savePart(newPartInfo);
                    //旧主零件，更新当前部件下主子处理情况
                    updatePartList(partList);
                }
            }
        });
        // Not cancelable, so back or an outside touch cannot close the dialog; only the two
        // buttons can.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void loadPartList(PartAndRepairEPCRequest request) {
        // observeOnce delivers a single result, so repeated loads do not stack observers; every
        // group's part list is flattened into partList in response order.
        partViewModel.loadEpc(request).observeOnce(this, new Observer<PartAndRepairEPCBean>() {
            @Override
            public void onChanged(@Nullable PartAndRepairEPCBean partAndRepairEPCBean) {
                if (partAndRepairEPCBean != null) {
                    List<PartAndRepairEPCBean.PartInfos> partInfo = partAndRepairEPCBean.getPartInfo();
                    if (partInfo != null) {
                        for (int i = 0; i < partInfo.size(); i++) {
                            if (partInfo.get(i).getPartList() != null) {
                                partList.addAll(partInfo.get(i).getPartList());
                            }
                        }
                    }
                }
                // Parts from all groups decide between showing the list and showing the divider as
                // an empty marker.
                if (partList != null && partList.size() > 0) {
                    //图片EPC
                    if (!TextUtils.isEmpty(partAndRepairEPCBean.getPartImgUrl())) {
                        binding.imageLayout.setVisibility(View.VISIBLE);
                        // imgUrl is set before buildPicBeans, because buildPicBeans only passes
                        // the image data to the layout when imgUrl is non-empty.
                        imgUrl = partAndRepairEPCBean.getPartImgUrl();
                        if (TextUtils.isEmpty(imgUrl)) {
                            binding.imageLayout.setDefaultBg(R.mipmap.eval_bds_adjoin_no);
                        }
                        buildPicBeans(partList);
                    }
                    rootView.setVisibility(View.GONE);
                    updatePartList(partList);
                } else {
                    rootView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Replaces partList with the list the manager returns, so later code works on that returned
     * list; the adapter is refreshed with it.
     */
    private void updatePartList(List<PartInfo> info) {
        partList = partManager.changeAddImgStatus(defLossNo, info);
        adapter.refreshData(partList);
    }

    @Override
    public void initData() {
        super.initData();
        partManager = PartManager.getInstance();
        repairManager = RepairManager.getInstance();
        // The price switch is read at init and not re-read, so a change during the fragment's
        // lifetime does not affect savePart.
        useFactoryPrice = EvalOrderSession.getInstance().isSupExhibitionPriceSwitchOn();
        rootView = binding.dividerView;
        Bundle bundle = getArguments();
        if (bundle != null) {
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
            // The EPC request arrives serialized in the arguments; registNo and defLossNo from the
            // same bundle tag every part and repair this fragment saves.
            epcRequest = (PartAndRepairEPCRequest) bundle.getSerializable("partAndRepairEPCRequest");
            initRecyclerView();
            // The order's image type is copied onto the request, and the same value is passed to
            // getCachedBitmap and setData, so the request and the cache lookup use the same image
            // type.
            epcRequest.setImgType(EvalOrderSession.getInstance().getOrder().getImgType());
            loadPartList(epcRequest);
        }
    }

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the root view is returned for the base fragment to
        // attach.
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_part_pop_epc_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void initTitle(Object titleBar) {
        setupTitleBar((TitleBar) titleBar);
    }

    /**
     * Add or remove is chosen by whether a part with the same original code and name is already
     * stored for this loss number; a stored part is removed, otherwise the part goes through the
     * add checks.
     */
    public void onPartItemClick(int position, final PartInfo bean) {
        //保存时再次判断选中零件是否已经添加
        final PartInfo storedPart = partManager.queryPartInfo(defLossNo, bean.getSupOriginalCode(), bean.getSupPartName());
        if (storedPart == null) {
            //根据选中的项目聚焦查询出来的借口所选的点位
            if (adapter.getSelectedPosition() != position) {
                //第一次单击
                adapter.setSelectedPosition(position);
                // A first tap on a new row also focuses its hotspot on the diagram, but only when
                // a diagram URL exists, the EPC-two switch is on and the bitmap is already cached.
                if (!TextUtils.isEmpty(imgUrl) && EvalOrderSession.getInstance().isEpcTwo()) {
                    Bitmap bitmap = BaseDragZoomImageView.getCachedBitmap(imgUrl, EvalOrderSession.getInstance().getOrder().getImgType());
                    if (bitmap != null) {
                        // The second argument makes the copy mutable, and it is a separate bitmap
                        // from the cached one kept in picBean.
                        Bitmap compassBit = bitmap.copy(Bitmap.Config.RGB_565, true);
                        PartRelevancePicBean picBean = picBeans.get(position);
                        picBean.setBitmap(bitmap);
                        picBean.setPosition(position);
                        binding.imageLayout.imageView.focusOnPart(compassBit, picBean, 1, position);
                    }
                }
            }
            // The checks run in order, and the first match blocks the add with a toast: a
            // same-name part, then a same-name repair that is not in group G2 or G3, then the
            // low-carbon quantity limit.
            PartInfo partInfo = partManager.queryPartInfoByName(defLossNo, bean.getSupPartName());
            final RepairInfo repairInfo = RepairManager.getInstance().queryRepairInfoByNameMutual(defLossNo, bean.getSupPartName());
            List<OutRepairInfo> outRepairInfoList = OutRepairManager.getInstance().queryOutRepairByName(defLossNo, bean.getSupPartName());
            if (partInfo != null) {//是否存在同名换件
                UtilManager.Toast.show(getContext(), "已存在同名换件项目");
            } else if (repairInfo != null && !"G2".equals(repairInfo.getRepairGroup()) && !"G3".equals(repairInfo.getRepairGroup())) {//是否存在同名工时(拆装/喷漆不算)
                UtilManager.Toast.show(getContext(), "已存在同名非拆装/喷漆工时项目");
            } else if (outRepairInfoList != null && outRepairInfoList.size() > 0) {//是否存在同名外修低碳
                // The low-carbon amounts of all same-name out-repair records are summed and
                // compared with the part's fitted quantity, e.g. records with 1 and 2 give 3, so a
                // quantity of 3 blocks the add and a quantity of 4 lets it through.
                int lowCarbonCount = 0;
                for (OutRepairInfo outRepairInfo : outRepairInfoList) {
                    lowCarbonCount = lowCarbonCount + outRepairInfo.getAssLowCarbonAmount();
                }
                if (lowCarbonCount >= bean.getSingleQuantity()) {
                    UtilManager.Toast.show(getContext(), bean.getSupPartName()+"配件:换件+同名低碳数量不得超过装车用量："+bean.getSingleQuantity());
                } else {
                    checkMutuallyAndAdd(bean);
                }
            } else {
                //验证配件是否存在子零件/主零件
                checkMutuallyAndAdd(bean);
            }
        } else {
            //删除
            bean.setIsAdded("0");
            partManager.deletePartInfo(storedPart);
            //设置图片状态为未处理
            if (adapter.getSelectedPosition() != -1) {
                adapter.setSelectedPosition(-1);
                binding.imageLayout.imageView.refreshBitmap();
            }
            adapter.refreshData(partList);
            // Posted after the delete so subscribers can refresh their data for the same loss
            // record.
            EventBus.post(new HistorySearchEvent());
        }
    }

    /**
     * Asks the server for this part's parent and child parts, then saves it, blocks it or asks to
     * replace a stored child; the request carries the order's vehicle data and one item with
     * operation "00" and the part's code.
     */
    public void checkMutuallyAndAdd(PartInfo bean) {
        OrderInfo order = EvalOrderSession.getInstance().getOrder();
        MutuallyRequest request = new MutuallyRequest();
        request.setSupCode(order.getSupCode());
        request.setSupModelCode(order.getModelInfo().getSupModelCode());
        request.setVin(order.getVinNo());
        request.setCarType(order.getModelInfo().getCarType());
        List<MutuallyItem> items = new ArrayList<>();
        MutuallyItem item = new MutuallyItem();
        item.setOperation("00");
        item.setStandardCode(bean.getSupPartCode());
        items.add(item);
        request.setItems(items);
        request.setDefLossNo(defLossNo);
        // The callback runs later and saves the part that was checked.
        relationViewModel.loadMutuallyExclusiveItems(request).observeOnce(this, new Observer<List<MutuallyBean>>() {
            @Override
            public void onChanged(@Nullable List<MutuallyBean> beans) {
                //选中的主零件
                if (beans != null&&beans.size()>0) {
                    // Only the first bean of the response is examined; a null or empty response
                    // saves the part with no conflict check.
                    MutuallyBean mutuallyBean = beans.get(0);
                    //父零件code,oeCode
                    boolean isDelete = false;
                    PartInfo tempInfo = null;
                    List<MutuallyBean.ParentItemBean> parentItem = mutuallyBean.getParentItem();
                    // Parents are checked first: when any parent part, matched by OE code and
                    // standard part code, is already stored, the child cannot be added, and the
                    // loop stops at the first match so tempInfo names that parent.
                    if (parentItem != null && parentItem.size() > 0) {
                        for (int i = 0; i < parentItem.size(); i++) {
                            MutuallyBean.ParentItemBean parentItemBean = parentItem.get(i);
                            String supPartCode = parentItemBean.getStdPartCode();
                            String oeCode = parentItemBean.getOe();
                            tempInfo = partManager.queryPartInfoByOe(defLossNo, oeCode, supPartCode);
                            if (tempInfo != null) {
                                isDelete = true;
                                break;
                            }
                        }
                    }
                    if (isDelete) {
                        String hintstr = "已存在换件【" + tempInfo.getSupPartName() + "】项目不可再添加子零件【" + bean.getSupPartName() + "】项目";
                        DialogUtil.dialogOnlyHint(getActivity(), hintstr);
                    } else {
                        //子零件code,oeCode
                        List<MutuallyBean.ChildrenItemBean> childrenItem = mutuallyBean.getChildrenItem();
                        boolean isContainChildren = false;
                        // With no stored parent, a stored child found by the same OE and code
                        // match leads to the delete confirmation; no stored child, or no child
                        // list, saves directly.
                        if (childrenItem != null && childrenItem.size() > 0) {
                            for (int i = 0; i < childrenItem.size(); i++) {
                                MutuallyBean.ChildrenItemBean childrenItemBean = childrenItem.get(i);
                                String supPartCode = childrenItemBean.getStdPartCode();
                                String oeCode = childrenItemBean.getOe();
                                tempInfo = partManager.queryPartInfoByOe(defLossNo, oeCode, supPartCode);
                                if (tempInfo != null) {
                                    isContainChildren = true;
                                    break;
                                }
                            }
                            if (isContainChildren) {
                                //显示子零件删除提示dialog
                                String hintstr = "已添加【" + tempInfo.getSupPartName() + "】，此配件下的子零件会自动删除";
                                showDeleteHintDialog(true, hintstr, tempInfo, bean);
                            } else {
                                savePart(bean);
                            }
                        } else {
                            savePart(bean);
                        }
                    }
                }else {
                    //为解析到子零件
                    savePart(bean);
                }
            }
        });

    }

    /**
     * Fills the loss-record fields on the part before storing it: a quantity of 1, a price from
     * the factory price or 0.0, the original-part fields copied from their sup counterparts, and a
     * cleared mbId.
     */
    public void savePart(PartInfo bean) {
        bean.setRegistNo(registNo);
        bean.setDefLossNo(defLossNo);
        bean.setIsAdded("1");
        bean.setAssPartAmount(1);
        if (useFactoryPrice) {
            bean.setAssPrice(bean.getFactoryPrice());
        } else {
            bean.setAssPrice(0.0);
        }
        bean.setHandAddFlag("0");
        bean.setIsNewAdd("1");
        bean.setMbId(null);
        bean.setOriginalPartId(bean.getSupOriginalId());
        bean.setOriginalPartCode(bean.getSupOriginalCode());
        bean.setOriginalPartName(bean.getSupOriginalName());
        bean.setOriginalPartShortCode(bean.getSupOriginalShortCode());
        bean.setPartGroupCode(bean.getSupPartGroupCode());
        bean.setPartGroupName(bean.getSupPartGroupName());
        // Business type "02" sets addLink "02" and an eval part amount of 1, any other type sets
        // addLink "01"; addRelatedRepairs applies the same rule to repairs.
        if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
            bean.setAddLink("02");
            //图谱配件数默认值为1
            bean.setEvalPartAmount(1);
        } else {
            bean.setAddLink("01");
        }
        // The save comes before the refresh and the event, so the list and subscribers see the
        // stored part; related repairs are requested only after the part itself is stored.
        partManager.savePartInfo(bean);
        adapter.refreshData(partList);
        EventBus.post(new HistorySearchEvent());
        //支持关联添加工时
        if (EvalOrderSession.getInstance().isAssociatedRepairSwitchOn()) {
            addRelatedRepairs(bean);
        }
    }

    /**
     * 关联工时
     */
    public void addRelatedRepairs(final PartInfo partInfo) {
        // Requests the repairs linked to the part's operation codes and stores those not yet
        // present; a null operateRelation returns before any request is made.
        OrderInfo order = EvalOrderSession.getInstance().getOrder();
        RelevanceRequest request = new RelevanceRequest();
        request.setSupCode(order.getSupCode());
        request.setSupModelCode(order.getModelInfo().getSupModelCode());
        request.setVin(order.getVinNo());
        request.setCarType(order.getModelInfo().getCarType());
        List<RelevanceItem> items = new ArrayList<>();
        String operateRelation = partInfo.getOperateRelation();
        String[] split = null;
        if (operateRelation != null) {
            // One request item per comma-separated operation code, e.g. "a,b" yields two items
            // that share the part's code and relation type "1".
            split = operateRelation.split(",");
        } else {
            return;
        }
        for (int i = 0; i < split.length; i++) {
            RelevanceItem item = new RelevanceItem();
            item.setStandardCode(partInfo.getSupPartCode());
            item.setOperation(split[i]);
            item.setRelationType("1");
            items.add(item);
        }
        request.setItems(items);
        request.setDefLossNo(defLossNo);
        relationViewModel.loadAssociatedItems(request).observeOnce(this, new Observer<List<RelevanceBean>>() {
            @Override
            public void onChanged(@Nullable List<RelevanceBean> relevanceBeans) {
                if (relevanceBeans != null && relevanceBeans.size() > 0) {
                    for (int i = 0; i < relevanceBeans.size(); i++) {
                        List<RepairInfo> repair = relevanceBeans.get(i).getRepair();
                        for (int j = 0; j < repair.size(); j++) {
                            RepairInfo bean = repair.get(j);
                            //唯一标识：维修项目/维修组/难度级别
                            RepairInfo temp = repairManager.queryRepairInfo(defLossNo, bean.getRepairCode(), bean.getRepairGroupCode(), bean.getRepairDamageLevel());
                            if (temp == null) {
                                //存储在表里
                                bean.setRegistNo(registNo);
                                bean.setDefLossNo(defLossNo);
                                bean.setIsAdded("1");
                                bean.setHandAddFlag("0");
                                bean.setIsNewAdd("1");
                                bean.setMbId(null);
                                // Links the repair to its part by joining the part's original code
                                // and part code with no separator.
                                bean.setRefPartId(partInfo.getSupOriginalCode() + partInfo.getSupPartCode());
                                // repairGroup is taken from bbGroupCode, while the display name
                                // comes from repairGroupCode; codes other than G1 to G6 leave the
                                // name unchanged.
                                bean.setRepairGroup(bean.getBbGroupCode());
                                if (!TextUtils.isEmpty(bean.getRepairGroupCode())) {
                                    if (bean.getRepairGroupCode().equals("G1")) {
                                        bean.setRepairGroupName("钣金");
                                    }
                                    if (bean.getRepairGroupCode().equals("G2")) {
                                        bean.setRepairGroupName("拆装");
                                    }
                                    if (bean.getRepairGroupCode().equals("G3")) {
                                        bean.setRepairGroupName("喷漆");
                                    }
                                    if (bean.getRepairGroupCode().equals("G4")) {
                                        bean.setRepairGroupName("机修");
                                    }
                                    if (bean.getRepairGroupCode().equals("G5")) {
                                        bean.setRepairGroupName("电工");
                                    }
                                    if (bean.getRepairGroupCode().equals("G6")) {
                                        bean.setRepairGroupName("低碳");
                                    }
                                }
                                if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
                                    bean.setAddLink("02");
                                } else {
                                    bean.setAddLink("01");
                                }
                                repairManager.saveRepairInfo(bean);
                            }
                        }
                    }
                    // Posted once after the whole response is stored, and only when the response
                    // is non-empty.
                    EventBus.post(new HistorySearchEvent());
                }
            }
        });
    }

    /**
     * Toggles hotspot focus for a row: tapping the selected row clears the selection and resets
     * the diagram, while tapping another row selects it and focuses its hotspot under the same
     * conditions as onPartItemClick.
     */
    public void togglePartPic(PartInfo bean, int position) {
        if (adapter.getSelectedPosition() == position) {
            //选中的主零件取消选中定位
            adapter.setSelectedPosition(-1);
            binding.imageLayout.imageView.refreshBitmap();
        } else {
            //第一次选中
            adapter.setSelectedPosition(position);
            //根据选中的项目聚焦查询出来的借口所选的点位
            if (!TextUtils.isEmpty(imgUrl) && EvalOrderSession.getInstance().isEpcTwo()) {
                Bitmap bitmap = BaseDragZoomImageView.getCachedBitmap(imgUrl, EvalOrderSession.getInstance().getOrder().getImgType());
                if (bitmap != null) {
                    // The cached bitmap goes into picBean, and the mutable copy is what
                    // focusOnPart receives.
                    Bitmap compassBit = bitmap.copy(Bitmap.Config.RGB_565, true);
                    PartRelevancePicBean picBean = picBeans.get(position);
                    picBean.setBitmap(bitmap);
                    picBean.setPosition(position);
                    binding.imageLayout.imageView.focusOnPart(compassBit, picBean, 1, position);
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so it can refresh the adapter directly; an empty or null list
     * is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(DismissEvent event) {
        if (partList == null || partList.size() == 0) {
            return;
        }
        updatePartList(partList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The key listener is set on every resume, and each call replaces the previous listener on
        // the view.
        registerBackKey();
    }


    private void registerBackKey() {
        // The root view has to be focusable and focused to receive key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of back is consumed, and it pops the back stack, so the key-up
                // does not reach other handlers; any other key returns false and passes on.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    //监听back返回键
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        getFragmentManager().popBackStack();
                        return true;
                    }
                }
                return false;
            }
        });
    }


    public void setupTitleBar(TitleBar titleBar) {
        super.initTitle(titleBar);
        // Marks the shared title bar as hidden for this fragment after the base setup.
        titleBar.hasTitleBar = false;
    }


    /**
     * Turns each part's point strings into a hotspot rectangle: pointX holds "left,top" and pointY
     * holds "right,bottom", e.g. pointX "10,20" and pointY "60,90" give left 10, top 20, width 50
     * and height 70.
     */
    public void buildPicBeans(List<PartInfo> partList) {
        picBeans.clear();
        if (partList != null && partList.size() > 0) {
            for (int i = 0; i < partList.size(); i++) {
                PartRelevancePicBean picBean = new PartRelevancePicBean();
                int left = 0;
                int top = 0;
                int width = 50;
                int height = 50;
                PartInfo bean = partList.get(i);
                // A null part still adds an empty hotspot, which keeps picBeans positions in step
                // with the list rows.
                if (bean != null) {
                    String pointX = bean.getPointX();
                    String pointY = bean.getPointY();
                    String[] pointXs = new String[2];
                    String[] pointYs = new String[2];
                    if (!TextUtils.isEmpty(pointX) && !TextUtils.isEmpty(pointY)) {
                        pointXs = pointX.split(",");
                        pointYs = pointY.split(",");
                    }
                    // Missing or malformed coordinates make Integer.valueOf throw, and the hotspot
                    // falls back to a 50 by 50 box at 0,0.
                    try {
                        left = Integer.valueOf(pointXs[0]);
                        top = Integer.valueOf(pointXs[1]);
                        width = Integer.valueOf(pointYs[0]) - Integer.valueOf(pointXs[0]);
                        height = Integer.valueOf(pointYs[1]) - Integer.valueOf(pointXs[1]);
                    } catch (Exception e) {
                        left = 0;
                        top = 0;
                        width = 50;
                    }
                    picBean.setPicId(bean.getSupPartPicNo());
                    picBean.setLeft(left);
                    picBean.setTop(top);
                    picBean.setHeight(height);
                    picBean.setWidth(width);
                }
                picBeans.add(picBean);
            }
            // The image is bound only when a URL exists; the 60 dp default left margin is
            // converted to pixels for the current screen.
            if (!TextUtils.isEmpty(imgUrl)) {
                binding.imageLayout.setData(imgUrl, 1f, picBeans, EvalOrderSession.getInstance().getOrder().getImgType());
                binding.imageLayout.imageView.setDefaultLeftMargin(ScreenUtil.dp2px(getActivity(), 60f));
            }
        }
    }

    /**
     * Forwards a part selection from the part tree to PartEventUtils together with this fragment.
     */
    @Override
    public void onPartSelected(int position, String defLossNo, String registNo) {
        PartEventUtils.notifyPartEvent(this, position, defLossNo, registNo);
    }

    @Override
    public void onChildTreeSelected(PartChildTree partChildTree) {
        PartEventUtils.notifyTreeChanged(this, partChildTree);
    }

}
