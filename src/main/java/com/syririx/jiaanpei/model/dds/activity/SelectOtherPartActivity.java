/*
 * Lets the user pick adjacent parts for a part group and returns the picks to the calling screen.
 * initEventAndData reads the request fields and any parts already chosen from the intent. It seeds
 * the selection state, builds the list adapter, and loads the group's parts and their diagram from
 * the web server. Taps on list rows, diagram hotspots (ScrollEvent) and the selection dialog
 * (PartSelectEvent) all edit the same two collections, selectedKeys and checkedPartItems. beck,
 * onSubmit and PartSelectEvent type 1 turn checkedPartItems back into PartBeans and finish with
 * RESULT_OK.
 */
package com.syririx.jiaanpei.model.dds.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jy.eval.R;
import com.dorlarex.epcimage.BaseDragZoomImageView;
import com.syririx.common.bean.db.PartBean;
import com.syririx.common.bean.dmp.MutuallyExclusiveRequest;
import com.syririx.common.bean.dmp.MutuallyExclusiveResponse;
import com.syririx.common.net.exception.ApiException;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.bean.dmp.ImagePartItemBean;
import com.syririx.jiaanpei.model.bean.dmp.PartItemBean;
import com.syririx.jiaanpei.model.bean.dmp.PartItemByGroupRequest;
import com.syririx.jiaanpei.model.dds.adapter.SelectPartAdapter;
import com.syririx.jiaanpei.util.ScreenUtil;
import com.syririx.jiaanpei.util.Utils;
import com.syririx.jiaanpei.widget.MyEPCDialog;

import com.syririx.common.net.business.MutuallyExclusiveLoader;
import app.net.ProgressSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import animator.CustomItemAnimator;
import recycler.ListDividerDecoration;

import app.chat3.Analytics;
import app.chat3.ToastUtils;

import org.greenrobot.eventbus.Subscribe;

import epc.PartGroupNode;
import epc.ScrollEvent;
import event.PartSelectEvent;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 相邻配件
 */
public class SelectOtherPartActivity extends BaseActivity implements SelectPartAdapter.OnSelectPartListener {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(com.baidu.ocr.ui.R.id.tv_title)
    public TextView tvTitle;
    @BindView(com.baidu.ocr.ui.R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(com.syririx.jiaanpei.R.id.rv_bottom)
    public RelativeLayout rvBottom;
    @BindView(com.syririx.jiaanpei.R.id.iv_check)
    public ImageView ivCheck;

    @BindView(com.syririx.jiaanpei.R.id.layoutContent)
    public com.dorlarex.epcimage.ImageLayout layoutContent;

    @BindView(com.syririx.jiaanpei.R.id.tv_num)
    public TextView tvNum;
    @BindView(com.syririx.jiaanpei.R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(com.syririx.jiaanpei.R.id.rl_open)
    public RelativeLayout rl_open;
    @BindView(com.syririx.jiaanpei.R.id.open)
    public ImageView open;
    @BindView(com.syririx.jiaanpei.R.id.loading)
    public ImageView loading;
    @BindView(com.syririx.jiaanpei.R.id.title_ll)
    public LinearLayout title_ll;
    @BindView(com.syririx.jiaanpei.R.id.ll_check)
    public LinearLayout llCheck;

    /**
     * These fields are filled from the launching intent's extras in initEventAndData. Most are
     * copied into the part-list request and the mutual-exclusion request. powerType also decides
     * whether onItemClick runs the exclusion check at all.
     */
    private String supCode;
    private String vehicleCode;
    private String vin;
    private String carKind;
    private String powerType;
    private String registNo;
    private String isExact;
    private String supPartGroupCode;
    private String supPartCode;
    private String supOriginalId;
    private String partsOe;
    private String title;
    /**
     * These are the parts already chosen when the screen opened. They seed the selection and back
     * partBeanMap.
     */
    private List<PartBean> initCheckPartList;
    private String picNo;
    private String itemId;
    /**
     * This is set only when the part-list response carries an image URL. onItemClick skips the
     * diagram highlight while it is empty.
     */
    private String partImgUrl;
    private SelectPartAdapter partAdapter;
    /**
     * Maps the unique key of each initially passed PartBean to that bean. buildCheckList can then
     * return the original bean, with all its fields, for parts that were already chosen.
     */
    private Map<String, PartBean> partBeanMap = new HashMap<>();
    /**
     * Holds every part row of the loaded group, in display order. The adapter renders it, and
     * click positions index into it.
     */
    private List<PartItemBean.PartList> partItems = new ArrayList<>();
    /**
     * Holds the unique keys of checked parts. It is kept in step with checkedPartItems and handed
     * to the adapter, so each change is followed by notifyDataSetChanged.
     */
    private Set<String> selectedKeys = new HashSet<>();
    /**
     * Holds the checked parts in the order they were picked. Its size is what tvNum shows, and
     * buildCheckList converts it into the returned result.
     */
    private List<PartItemBean.PartList> checkedPartItems = new ArrayList<>();
    /**
     * Holds one hotspot box per part that has usable coordinates. It is rebuilt on each successful
     * load. It is set to null when the image exists but no box could be built.
     */
    public List<PartGroupNode.PartLocItem> imageBoxes;
    public boolean expanded = false;

    /**
     * Rebuilds selectedKeys from the given beans. Beans with an empty key are skipped, and
     * repeated keys collapse into one entry. The list must not be null; both callers check this
     * first.
     */
    private void updateSelectedKeys(List<PartBean> list) {
        selectedKeys.clear();
        for (PartBean partBean : list) {
            if (!TextUtils.isEmpty(partBean.getUniqueKey())) {
                selectedKeys.add(partBean.getUniqueKey());
            }
        }
    }

    /**
     * Converts each PartBean into a PartItemBean.PartList and appends it. Name, OE code and retail
     * price map to supPartName, supOriginalCode and factoryPrice. It never clears
     * checkedPartItems, so callers that replace the selection clear it first.
     */
    private void fillCheckedItems(List<PartBean> list) {
        if (list != null) {
            for (PartBean partBean : list) {
                PartItemBean.PartList partList = new PartItemBean.PartList();
                partList.setSupPartName(partBean.getPartsName());
                partList.setSupOriginalCode(partBean.getPartsOe());
                partList.setFactoryPrice(partBean.getMsRetailPrice());
                partList.setNumber(partBean.getNumber());
                partList.setReferenceType(partBean.getReferenceType());
                partList.setIsAdjacentPart(partBean.getIsAdjacentPart());
                partList.setIsMutualExclusion(partBean.getIsMutualExclusion());
                partList.setSupPartCode(partBean.getSupPartCode());
                partList.setSupOriginalId(partBean.getSupOriginalId());
                partList.setSupPartGroupCode(partBean.getSupPartGroupCode());
                partList.setRepairShopPrice(partBean.getRepairShopPrice());
                partList.setHandAddFlag(partBean.getHandAddFlag());
                partList.setSupHandAddFlag(partBean.getSupHandAddFlag());
                checkedPartItems.add(partList);
            }
        }
    }
    /**
     * The adapter is given partItems and selectedKeys. Later code mutates those collections in
     * place and then calls notifyDataSetChanged instead of swapping the adapter's data.
     */
    private void setupRecyclerView() {
        tvTitle.setText(title);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new CustomItemAnimator());
        recyclerView.addItemDecoration(new ListDividerDecoration(getContext(), 0));
        partAdapter = new SelectPartAdapter(SelectOtherPartActivity.this, partItems, selectedKeys);
        partAdapter.setOnSelectPartListener(this);
        recyclerView.setAdapter(partAdapter);
    }

    /**
     * Every initial bean goes into the map under its unique key, even an empty or null one. A
     * later bean with the same key replaces the earlier one.
     */
    private void buildPartBeanMap() {
        if (initCheckPartList != null) {
            for (PartBean partBean : initCheckPartList) {
                partBeanMap.put(partBean.getUniqueKey(), partBean);
            }
        }
    }

    /**
     * Maps checked rows back to PartBeans for the result. A row whose key was in the initial list
     * returns that original bean unchanged. Any other row becomes a new bean that copies the row's
     * fields.
     */
    private List<PartBean> buildCheckList() {
        List<PartBean> tempList = new ArrayList<>();
        for (PartItemBean.PartList part : checkedPartItems) {
            PartBean partBean = partBeanMap.get(part.getUniqueKey());
            if (partBean == null) {
                partBean = new PartBean();
                partBean.setPartsName(part.getSupPartName());
                partBean.setPartsOe(part.getSupOriginalCode());
                // Empty values get defaults. A newly picked row with number "" and referenceType
                // null comes out with number "1" and referenceType "3". A row with number "2"
                // keeps "2".
                if (!TextUtils.isEmpty(part.getNumber())) {
                    partBean.setNumber(part.getNumber());
                } else {
                    partBean.setNumber("1");
                }
                if (!TextUtils.isEmpty(part.getReferenceType())) {
                    partBean.setReferenceType(part.getReferenceType());
                } else {
                    partBean.setReferenceType("3");
                }
                partBean.setMsRetailPrice(part.getFactoryPrice());
                partBean.setSupPartCode(part.getSupPartCode());
                partBean.setSupOriginalId(part.getSupOriginalId());
                partBean.setSupPartGroupCode(part.getSupPartGroupCode());
                partBean.setIsAdjacentPart(part.getIsAdjacentPart());
                partBean.setIsMutualExclusion(part.getIsMutualExclusion());
                partBean.setRepairShopPrice(part.getRepairShopPrice());
                partBean.setSupHandAddFlag(part.getSupHandAddFlag());
                partBean.setHandAddFlag(part.getHandAddFlag());
            }
            tempList.add(partBean);
        }
        return tempList;
    }

    /**
     * Removes every checked row whose key matches, so duplicates go too. An empty key removes
     * nothing, which keeps rows without keys from being matched against each other.
     */
    private void removeCheckedItem(String uniqueKey) {
        if (TextUtils.isEmpty(uniqueKey)) {
            return;
        }
        Iterator<PartItemBean.PartList> iterator = checkedPartItems.iterator();
        while (iterator.hasNext()) {
            if (uniqueKey.equals(iterator.next().getUniqueKey())) {
                iterator.remove();
            }
        }
    }

    /**
     * Requests all parts of the current group using the identifiers taken from the intent. The
     * ProgressSubscriber is created with true, and its callback repopulates partItems and
     * imageBoxes.
     */
    private void loadPartItems() {
        PartItemByGroupRequest request = new PartItemByGroupRequest();
        request.setSupCode(supCode);
        request.setVehicleCode(vehicleCode);
        request.setVin(vin);
        request.setCarKind(carKind);
        request.setRegistNo(registNo);
        request.setSupPartCode(supPartCode);
        request.setSupOriginalId(supOriginalId);
        request.setSupPartGroupCode(supPartGroupCode);
        request.setPartsOe(partsOe);
        request.setIsExact(isExact);
        request.setImgType("00");
        addSubscription(webServerLoader.getPartItemByGroup(
                new ProgressSubscriber<ImagePartItemBean>(SelectOtherPartActivity.this,
                        true) {
                    @Override
                    public void onNetSuccess(ImagePartItemBean response) {
                        // A null response or an empty partInfo falls to the else branch. That
                        // branch shows the "none found" toast and empties the list.
                        if (response != null && response.partInfo != null && response.partInfo.size() > 0) {
                            getPartItems(SelectOtherPartActivity.this).clear();
                            // The boxes are rebuilt from scratch so that hotspots from an earlier
                            // load are not kept.
                            imageBoxes = new ArrayList<>();
                            for (PartItemBean partItemBean : response.partInfo) {
                                List<PartItemBean.PartList> partListList = partItemBean.partList;
                                if (partListList != null && partListList.size() > 0) {
                                    for (PartItemBean.PartList part : partListList) {
                                        // Each row's server handAddFlag is moved into
                                        // supHandAddFlag before handAddFlag is overwritten with
                                        // "04". Both values then travel through fillCheckedItems
                                        // and buildCheckList.
                                        part.setSupHandAddFlag(part.getHandAddFlag());
                                        part.setHandAddFlag("04");
                                    }
                                }
                                if (partListList != null) {
                                    getPartItems(SelectOtherPartActivity.this).addAll(partListList);
                                }
                                // A group whose partList is null still reaches buildImageBoxes,
                                // which returns an empty list for null input.
                                List<PartGroupNode.PartLocItem> itemList = buildImageBoxes(partListList);
                                if (itemList != null && itemList.size() > 0) {
                                    imageBoxes.addAll(itemList);
                                }
                            }
                            getPartAdapter(SelectOtherPartActivity.this).notifyDataSetChanged();
                            // partImgUrl is stored before the image is shown. onItemClick reads it
                            // to load the bitmap for highlighting.
                            if (!TextUtils.isEmpty(response.partImgUrl)) {
                                setPartImgUrl(SelectOtherPartActivity.this, response.partImgUrl);
                                // An empty box list is turned into null before it is passed to
                                // setImageData. onItemClick also treats null as having no
                                // hotspots.
                                if (imageBoxes != null && imageBoxes.size() == 0) {
                                    imageBoxes = null;
                                }
                                layoutContent.setImageData(response.partImgUrl, 1.0f, imageBoxes, false, loading);
                            } else {
                                // Without an image URL the diagram area is hidden. partImgUrl
                                // keeps whatever it held before.
                                layoutContent.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.show(getToastContext(SelectOtherPartActivity.this), "没有找到相邻配件");
                            getPartItems(SelectOtherPartActivity.this).clear();
                            getPartAdapter(SelectOtherPartActivity.this).notifyDataSetChanged();
                        }
                    }
                }, request));

    }




    @OnClick(R.id.back)
    public void back() {
        beck();
    }

    /**
     * Returns the current selection with RESULT_OK under "mCheckList" and finishes. It also adds
     * the extra "beck" = 1, which onSubmit does not set. It is reached from the back icon, the
     * toolbar back area and the hardware back key.
     */
    public void beck() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        ArrayList<PartBean> result = new ArrayList<>();
        result.addAll(buildCheckList());
        bundle.putSerializable("mCheckList", result);
        intent.putExtras(bundle);
        intent.putExtra("beck", 1);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * These static accessors expose private state to the anonymous subscriber classes in
     * loadPartItems and checkMutualExclusion. The raw List and Set types mean callers get
     * unchecked element types.
     */
    public static List getPartItems(SelectOtherPartActivity activity) {
        return activity.partItems;
    }

    public static SelectPartAdapter getPartAdapter(SelectOtherPartActivity activity) {
        return activity.partAdapter;
    }

    public static String setPartImgUrl(SelectOtherPartActivity activity, String partImgUrl) {
        activity.partImgUrl = partImgUrl;
        return partImgUrl;
    }

    /**
     * getToastContext, getCollideToastContext and getErrorToastContext all return the same
     * mContext.
     */
    public static com.syririx.common.base.BaseActivity getToastContext(SelectOtherPartActivity activity) {
        return activity.mContext;
    }

    public static com.syririx.common.base.BaseActivity getCollideToastContext(SelectOtherPartActivity activity) {
        return activity.mContext;
    }

    public static Set getSelectedKeys(SelectOtherPartActivity activity) {
        return activity.selectedKeys;
    }

    public static List getCheckedItems(SelectOtherPartActivity activity) {
        return activity.checkedPartItems;
    }

    public static com.syririx.common.base.BaseActivity getErrorToastContext(SelectOtherPartActivity activity) {
        return activity.mContext;
    }


    @Override
    public void onCopyClick(View v, int position) {
        // The bounds check skips clicks whose position no longer exists, for example after the
        // list was cleared.
        if (partItems != null && position < partItems.size()) {
            PartItemBean.PartList partList = partItems.get(position);
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the row's supOriginalCode to the clipboard, shows a toast and then logs an
            // analytics event.
            cmb.setText(partList.getSupOriginalCode());
            ToastUtils.show(SelectOtherPartActivity.this, "复制成功");
            Analytics.Tracker.TrackerEntry.onEvent(mContext, "选择配件", "点击编号复制", "XLC_相邻配件_列表", "");

        }
    }

    @Override
    public void initEventAndData() {
        title_ll.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        // With no extras the method returns before setupRecyclerView and loadPartItems, so no
        // adapter is created and nothing loads.
        if (bundle == null) {
            return;
        }
        supCode = bundle.getString("supCode");
        vehicleCode = bundle.getString("vehicleCode");
        vin = bundle.getString("vin");
        carKind = bundle.getString("carKind");
        powerType = bundle.getString("powerType");
        registNo = bundle.getString("registNo");
        isExact = bundle.getString("isExact");
        supPartGroupCode = bundle.getString("supPartGroupCode");
        supPartCode = bundle.getString("supPartCode");
        supOriginalId = bundle.getString("supOriginalId");
        partsOe = bundle.getString("partsOe");
        title = bundle.getString("title");
        // This is an unchecked cast of the serialized extra. If the extra holds something other
        // than a List of PartBean, the failure shows up only when its elements are used.
        initCheckPartList = (List<PartBean>) bundle.getSerializable("initCheckPartList");
        itemId = bundle.getString("id");
        picNo = bundle.getString("picNo");
        // Selection state is seeded before setupRecyclerView, so the adapter sees the initial keys
        // on its first bind. tvNum shows the incoming list size, counting any duplicates.
        if (initCheckPartList != null) {
            updateSelectedKeys(initCheckPartList);
            tvNum.setText(initCheckPartList.size() + "");
            fillCheckedItems(initCheckPartList);
            buildPartBeanMap();
        } else {
            tvNum.setText("0");
        }
        // The adapter must exist before loadPartItems runs, because the success callback calls
        // notifyDataSetChanged on it.
        setupRecyclerView();
        loadPartItems();
    }

    /**
     * Opens MyEPCDialog with a fresh PartBean list built from the current selection. The dialog's
     * results come back through PartSelectEvent, not through the empty dismiss listener.
     */
    @OnClick(com.syririx.jiaanpei.R.id.ll_check)
    public void ll_check() {
        MyEPCDialog myEPCDialog = new MyEPCDialog(mContext, buildCheckList());
        myEPCDialog.show();
        myEPCDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

    }

    @Override
    public String getCenterTitle() {
        return null;
    }


    /**
     * Clicking a row first highlights its hotspot on the diagram and then toggles its selection.
     * Selection goes through, in order: deselect if already checked, a same-name conflict check,
     * and, only when powerType is set, the mutual-exclusion server check.
     */
    @Override
    public void onItemClick(View v, int position) {
        PartItemBean.PartList partList = partItems.get(position);
        String supPartPicNo = partList.getSupPartPicNo();
        // The highlight runs only after an image URL was received and the cached bitmap can be
        // loaded.
        if (!TextUtils.isEmpty(partImgUrl)) {
            Bitmap bitmap = BaseDragZoomImageView.loadBitmap(partImgUrl);
            if (bitmap != null) {
                //图片副本
                Bitmap copyBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                // Each box whose order_no equals the row's supPartPicNo gets the original bitmap
                // and the row position. focusOnPart gets the mutable copy and the box index. If
                // several boxes share a number, each one is focused in turn.
                if (imageBoxes != null && imageBoxes.size() > 0) {
                    for (int i = 0; i < imageBoxes.size(); i++) {
                        PartGroupNode.PartLocItem partLocItem = imageBoxes.get(i);
                        String order = partLocItem.getOrder_no();
                        if (!TextUtils.isEmpty(supPartPicNo) && !TextUtils.isEmpty(order) && supPartPicNo.equals(order)) {
                            partLocItem.setBitmap(bitmap);
                            partLocItem.setPosition(position);
                            layoutContent.imageView.focusOnPart(copyBitmap, partLocItem, 1, i);
                        }
                    }
                }
            }
        }
        // An empty unique key skips the deselect branch. The row can then be added, and its key
        // goes into selectedKeys as is.
        String uniqueKey = partList.getUniqueKey();
        //只是取消选择
        if (!TextUtils.isEmpty(uniqueKey) && selectedKeys.contains(uniqueKey)) {
            selectedKeys.remove(uniqueKey);
            removeCheckedItem(uniqueKey);
            tvNum.setText(checkedPartItems.size() + "");
            partAdapter.notifyDataSetChanged();
        }
        //1. 先验证相同配件组名称是否冲突
        else if (Utils.isPICCCollideSamePartName(partList.getSupPartName(), checkedPartItems)) {
            ToastUtils.show(mContext, getResources().getString(com.syririx.jiaanpei.R.string.nosamepartname));
            selectedKeys.remove(uniqueKey);
            tvNum.setText(checkedPartItems.size() + "");
            partAdapter.notifyDataSetChanged();
        }
        else if (!TextUtils.isEmpty(powerType)) {
            //2. 再验证是否重复或者一样的配件
            String isMutualExclusion = partList.getIsMutualExclusion();
            // Only rows flagged "1" need the server check. The row is added or rejected later, in
            // the async callback, not here.
            if (!TextUtils.isEmpty(isMutualExclusion) && isMutualExclusion.equals("1")) {
                checkMutualExclusion(partList, checkedPartItems);
            }
            //3. 其它情况
            else {
                selectedKeys.add(uniqueKey);
                checkedPartItems.add(partList);
                tvNum.setText(checkedPartItems.size() + "");
                partAdapter.notifyDataSetChanged();
            }
        }
        //4. 其它情况
        else {
            selectedKeys.add(uniqueKey);
            checkedPartItems.add(partList);
            tvNum.setText(checkedPartItems.size() + "");
            partAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the first back-key press (repeat count 0) and consumes it. The selection is
        // therefore returned through beck instead of the default finish with no result.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            beck();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * This sticky main-thread handler receives diagram hotspot taps. It marks the event handled
     * first, then highlights every row whose supPartPicNo equals the event's number and clears the
     * highlight on all other rows.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScrollEvent event) {
        event.markHandled();
        String order = event.getPicNo();
        if (partItems != null && partItems.size() > 0) {
            for (int i = 0; i < partItems.size(); i++) {
                PartItemBean.PartList partList = partItems.get(i);
                String picNo = partList.getSupPartPicNo();
                if (!TextUtils.isEmpty(order) && !TextUtils.isEmpty(picNo) && order.equals(picNo)) {
                    // When several rows share the number, each match calls smoothScrollToPosition,
                    // so the last match decides the final scroll target.
                    recyclerView.smoothScrollToPosition(i);
                    partList.setClick(true);
                } else {
                    partList.setClick(false);
                }
            }
        }

        // Runs even when partItems is empty. partAdapter must therefore already exist, which holds
        // only after setupRecyclerView.
        partAdapter.notifyDataSetChanged();

    }


    /**
     * Returns the selection the same way beck does, but without the "beck" extra.
     */
    @OnClick(com.syririx.jiaanpei.R.id.tv_submit)
    public void onSubmit() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        ArrayList<PartBean> result = new ArrayList<>();
        result.addAll(buildCheckList());
        bundle.putSerializable("mCheckList", result);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Toggles the image area between 280dp, collapsed, and 420dp, expanded. The width stays
     * MATCH_PARENT. The icon shows epcopen while collapsed and epcclose while expanded.
     */
    @OnClick(com.syririx.jiaanpei.R.id.rl_open)
    public void rl_open() {
        if (expanded) {
            expanded = false;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(mContext, 280.0f));
            layoutContent.setLayoutParams(layoutParams);
            open.setImageDrawable(getDrawable(com.syririx.jiaanpei.R.drawable.epcopen));
        } else {
            expanded = true;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(mContext, 420.0f));
            layoutContent.setLayoutParams(layoutParams);
            open.setImageDrawable(getDrawable(com.syririx.jiaanpei.R.drawable.epcclose));
        }
    }


    @Override
    public int getLayout() {
        return com.syririx.jiaanpei.R.layout.activity_dds_select_part;
    }

    /**
     * Replaces the toolbar content with a bold 18sp centered title and a 40dp back touch area
     * holding a 24dp icon. It returns the title view.
     */
    @Override
    public TextView setToolBar(Toolbar toolBar, String title) {
        mToolBar = toolBar;
        mToolBar.setTitle("");
        mToolBar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(mToolBar);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout relativeLayout = new RelativeLayout(this);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        layoutParams.setMargins(0, 0, ScreenUtil.dp2px(this, 15), 0);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.setText(title);
        textView.setTextColor(getResources().getColor(com.syririx.jiaanpei.R.color.textblack));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // The 40dp touch area is larger than the 24dp icon it holds. The click listener sits on
        // that area, so taps near the icon also count.
        RelativeLayout.LayoutParams backLayoutParams = new RelativeLayout.LayoutParams(ScreenUtil.dp2px(this, 40), ScreenUtil.dp2px(this, 40));
        RelativeLayout backLayout = new RelativeLayout(this);
        backLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        RelativeLayout.LayoutParams backIconParams = new RelativeLayout.LayoutParams(ScreenUtil.dp2px(this, 24), ScreenUtil.dp2px(this, 24));
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(com.syririx.jiaanpei.R.drawable.newback);
        backIconParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        backLayout.addView(imageView, backIconParams);
        relativeLayout.addView(textView, textParams);
        relativeLayout.addView(backLayout, backLayoutParams);
        mToolBar.addView(relativeLayout, layoutParams);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                beck();

            }
        });
        return textView;
    }

    /**
     * Turns part rows into diagram hotspot boxes. Left and top come from pointX; pointY only has
     * to be non-empty before a box is made. Rows without both coordinates are skipped. The result
     * is never null.
     */
    public List<PartGroupNode.PartLocItem> buildImageBoxes(List<PartItemBean.PartList> list) {
        List<PartGroupNode.PartLocItem> partLocItems = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (PartItemBean.PartList partList : list) {
                String left = null;
                String top = null;
                String width = null;
                String height = null;
                String pointX = partList.getPointX();
                String piointY = partList.getPointY();
                // pointX is read as "left,top". For example, "120,45" gives left "120" and top
                // "45". A value without a comma, such as "120", leaves both null and the row gets
                // no box.
                if (!TextUtils.isEmpty(pointX)) {
                    String[] split = pointX.split(",");
                    if (split != null && split.length > 1) {
                        top = split[1];
                        left = split[0];
                    }
                }
                if (!TextUtils.isEmpty(piointY)) {
                    String[] split = piointY.split(",");
                    // The size depends on the length of supPartPicNo. Numbers longer than 3
                    // characters, such as "1023", get a 55dp square. Shorter or empty numbers,
                    // such as "12", get 50dp. Sizes are stored as pixel strings.
                    if (split != null && split.length > 0 && !TextUtils.isEmpty(top) && !TextUtils.isEmpty(left)) {
                        if (!TextUtils.isEmpty(partList.getSupPartPicNo()) && partList.getSupPartPicNo().length() > 3) {
                            width = String.valueOf(ScreenUtil.dp2px(mContext, 55.0f));
                            height = String.valueOf(ScreenUtil.dp2px(mContext, 55.0f));
                        } else if (!TextUtils.isEmpty(partList.getSupPartPicNo()) && partList.getSupPartPicNo().length() > 4) {
                            width = String.valueOf(ScreenUtil.dp2px(mContext, 60.0f));
                            height = String.valueOf(ScreenUtil.dp2px(mContext, 60.0f));
                        } else {
                            width = String.valueOf(ScreenUtil.dp2px(mContext, 50.0f));
                            height = String.valueOf(ScreenUtil.dp2px(mContext, 50.0f));
                        }
                    }
                }
                //布局
                if (!TextUtils.isEmpty(top) && !TextUtils.isEmpty(left) && !TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
                    PartGroupNode.PartLocItem partLocItem = new PartGroupNode.PartLocItem();
                    partLocItem.setWidth(width);
                    partLocItem.setHeight(height);
                    partLocItem.setTop(top);
                    partLocItem.setLeft(left);
                    partLocItem.setOrder_no(partList.getSupPartPicNo());
                    partLocItems.add(partLocItem);
                }
            }
        }
        return partLocItems;
    }

    /**
     * Adds partList to the selection only if the server reports no conflict with the parts already
     * checked. The UI is updated asynchronously in the callback, so several taps in a row can each
     * start their own request.
     */
    public void checkMutualExclusion(PartItemBean.PartList partList, List<PartItemBean.PartList> partLists) {
        // With nothing checked there is nothing to conflict with, so the part is added directly
        // without a network call.
        if (partLists == null || partLists.size() <= 0) {
            selectedKeys.add(partList.getUniqueKey());
            checkedPartItems.add(partList);
            tvNum.setText(checkedPartItems.size() + "");
            partAdapter.notifyDataSetChanged();
            return;
        }
        // The request carries only the clicked part's supPartCode as standardCode. The comparison
        // against the already checked parts happens locally in the response handler.
        List<MutuallyExclusiveRequest.Item> items = new ArrayList<>();
        MutuallyExclusiveRequest.Item item = new MutuallyExclusiveRequest.Item();
        item.standardCode = partList.getSupPartCode();
        items.add(item);
        MutuallyExclusiveRequest exclusiveRequest = new MutuallyExclusiveRequest();
        exclusiveRequest.registNo = registNo;
        exclusiveRequest.carKind = carKind;
        exclusiveRequest.vehicleCode = vehicleCode;
        exclusiveRequest.vin = vin;
        exclusiveRequest.supCode = supCode;
        exclusiveRequest.powerType = powerType;
        exclusiveRequest.items = items;
        MutuallyExclusiveLoader exclusiveLoader = new MutuallyExclusiveLoader();
        addSubscription(exclusiveLoader.queryMutuallyExclusive(new ProgressSubscriber<List<MutuallyExclusiveResponse>>(SelectOtherPartActivity.this, true) {
            @Override
            public void onNetSuccess(List<MutuallyExclusiveResponse> response) {
                if (response != null && response.size() > 0) {
                    // A non-empty return value is the code of a checked part that conflicts. The
                    // toast then names both parts and the new part is not added.
                    String collideSamePartCode = Utils.isPICCCollideSamePartNameForNet(partLists, response, partList.getSupPartCode());
                    if (!TextUtils.isEmpty(collideSamePartCode)) {//提示互斥，不添加
                        ToastUtils.show(getCollideToastContext(SelectOtherPartActivity.this), Utils.huchiToast(partList.getSupPartName(), collideSamePartCode));
                        getSelectedKeys(SelectOtherPartActivity.this).remove(partList.getUniqueKey());
                        tvNum.setText(getCheckedItems(SelectOtherPartActivity.this).size() + "");
                        getPartAdapter(SelectOtherPartActivity.this).notifyDataSetChanged();
                    } else {
                        getSelectedKeys(SelectOtherPartActivity.this).add(partList.getUniqueKey());
                        getCheckedItems(SelectOtherPartActivity.this).add(partList);
                        tvNum.setText(getCheckedItems(SelectOtherPartActivity.this).size() + "");
                        getPartAdapter(SelectOtherPartActivity.this).notifyDataSetChanged();
                    }
                } else {
                    // An empty or null response counts as no conflict, and the part is added.
                    getSelectedKeys(SelectOtherPartActivity.this).add(partList.getUniqueKey());
                    getCheckedItems(SelectOtherPartActivity.this).add(partList);
                    tvNum.setText(getCheckedItems(SelectOtherPartActivity.this).size() + "");
                    getPartAdapter(SelectOtherPartActivity.this).notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(ApiException e) {
                // A failed check also rejects the part. The progress dialog is dismissed, an error
                // toast is shown and the part is left unselected.
                super.dismissDialog();
                ToastUtils.show(getErrorToastContext(SelectOtherPartActivity.this), SelectOtherPartActivity.this.getResources().getString(com.syririx.jiaanpei.R.string.huchineterror));
                getSelectedKeys(SelectOtherPartActivity.this).remove(partList.getUniqueKey());
                tvNum.setText(getCheckedItems(SelectOtherPartActivity.this).size() + "");
                getPartAdapter(SelectOtherPartActivity.this).notifyDataSetChanged();
            }
        }, exclusiveRequest));
    }

    /**
     * This sticky main-thread handler receives edits made in MyEPCDialog. Both event types replace
     * the whole selection with the event's items. Any other type is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PartSelectEvent event) {
        if (event != null) {
            int type = event.getType();
            // Type 1 replaces the selection and then submits at once, so the screen finishes with
            // the dialog's list as its result.
            if (type == 1) {
                List<PartBean> list = event.getItems();
                checkedPartItems.clear();
                if (list != null) {
                    updateSelectedKeys(list);
                    fillCheckedItems(list);
                    tvNum.setText(list.size() + "");
                } else {
                    tvNum.setText("0");
                }
                onSubmit();
            } else if (type == 2) {
                List<PartBean> list = event.getItems();
                checkedPartItems.clear();
                if (list != null) {
                    updateSelectedKeys(list);
                    fillCheckedItems(list);
                    partAdapter.notifyDataSetChanged();
                    tvNum.setText(list.size() + "");
                } else {
                    selectedKeys.clear();
                    partAdapter.notifyDataSetChanged();
                    tvNum.setText("0");
                }
            }
        }
    }
}
