/*
 * Shows the parts of one part group, loaded from the server, with a zoomable diagram of hotspots,
 * and lets the user toggle parts into a selection that is returned to the caller under the
 * "mCheckList" extra. The selection lives in two parallel collections: checkedKeys, which is
 * shared with the adapter to draw the check marks, and checkedParts, the ordered list behind the
 * counter and the result. initEventAndData reads the extras, seeds the selection from the parts
 * passed in, creates the adapter and only then requests the part list. Row taps toggle parts after
 * name and, for some vehicles, server-side mutual-exclusion checks. EventBus events can highlight
 * rows by diagram number or replace the whole selection.
 */
package com.syririx.jiaanpei.model.dds.activity;

import android.app.Activity;
import android.content.ClipboardManager;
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

import com.syririx.jiaanpei.R;
import com.dorlarex.epcimage.BaseDragZoomImageView;
import com.dorlarex.epcimage.ImageLayout;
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

import app.chat3.ToastUtils;

import epc.PartGroupNode;
import epc.ScrollEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import animator.CustomItemAnimator;
import recycler.ListDividerDecoration;

import event.PartSelectEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 零件选择列表界面

public class SelectPartActivity extends BaseActivity implements SelectPartAdapter.OnSelectPartListener {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.iv_check)
    public ImageView ivCheck;
    @BindView(R.id.ll_check)
    public LinearLayout llCheck;
    @BindView(R.id.rv_bottom)
    public RelativeLayout rvBottom;
    @BindView(R.id.open)
    public ImageView open;
    @BindView(R.id.rl_open)
    public RelativeLayout rl_open;
    @BindView(R.id.loading)
    public ImageView loading;
    /**
     * Draws the part diagram from the server image URL and the hotspot list given to setImageData;
     * onItemClick reaches its inner imageView to zoom onto a hotspot.
     */
    @BindView(R.id.layoutContent)
    public ImageLayout layoutContent;
    private SelectPartAdapter adapter;
    /**
     * Original PartBeans passed in at start, keyed by getUniqueKey and filled only by
     * buildPartMap; a later bean with the same key replaces an earlier one. buildPartBeans hands
     * these beans back unchanged, so their fields survive a round trip through this screen.
     */
    private Map<String, PartBean> partMap = new HashMap<>();

    /**
     * Rows shown by the adapter; the same list instance is given to SelectPartAdapter, so it is
     * cleared and refilled in place and then followed by notifyDataSetChanged rather than
     * replaced.
     */
    private List<PartItemBean.PartList> partList = new ArrayList<>();
    /**
     * Unique keys of the selected parts; the adapter reads this same set to mark rows. Every path
     * that adds or removes a selected part changes this set and checkedParts together.
     */
    private Set<String> checkedKeys = new HashSet<>();
    private List<PartBean> initCheckParts; // 初始化选中的零件
    /**
     * Ordered selection; its size is what tvNum shows, it feeds buildPartBeans for the result and
     * it is the list that name and mutual-exclusion conflicts are checked against.
     */
    private List<PartItemBean.PartList> checkedParts = new ArrayList<>(); // 记录已选中的零件

    private String supCode;
    private String vehicleCode;
    private String vin;
    private String carKind;
    /**
     * Only tested for emptiness in onItemClick: a non-empty value turns on the mutual-exclusion
     * path, and it is also sent in that request.
     */
    private String powerType;
    private String registNo;
    private String isExact;
    private String title;

    private String imageId;
    private String picNo;
    /**
     * Set only when the server returns a non-empty image URL; onItemClick skips diagram focusing
     * while it is still null or empty.
     */
    private String partImgUrl;
    /**
     * Hotspots built from the loaded parts, rebuilt on each successful load and set to null when
     * the load yields none.
     */
    public List<PartGroupNode.PartLocItem> positions;


    /**
     * Converts each PartBean into a row object by copying the fields listed below and appends it
     * to checkedParts with no duplicate check; a null list adds nothing. Callers clear
     * checkedParts first when they mean to replace the selection.
     */
    private void addCheckedParts(List<PartBean> partBeans) {
        if (partBeans != null) {
            for (PartBean partBean : partBeans) {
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
                checkedParts.add(partList);
            }
        }
    }

    /**
     * Must run before loadPartItems, because the network callback calls
     * adapter.notifyDataSetChanged and would fail on a null adapter.
     */
    private void initRecyclerView() {
        tvTitle.setText(title);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new CustomItemAnimator());
        recyclerView.addItemDecoration(new ListDividerDecoration(getContext(), 0));
        adapter = new SelectPartAdapter(this, partList, checkedKeys);
        adapter.setOnSelectPartListener(this);
        recyclerView.setAdapter(adapter);
    }


    // 构建零件映射
    private void buildPartMap() {
        // A null initCheckParts leaves the map empty, so every selected part is then rebuilt from
        // its row in buildPartBeans.
        if (initCheckParts != null) {
            for (PartBean partBean : initCheckParts) {
                partMap.put(partBean.getUniqueKey(), partBean);
            }
        }
    }

    // 构建最终的零件列表
    private List<PartBean> buildPartBeans() {
        // Result order follows checkedParts; a part whose key is in partMap is returned as the
        // original bean, and any other part gets a new bean built from its row.
        List<PartBean> finalPartList = new ArrayList<>();

        for (PartItemBean.PartList partList : checkedParts) {
            PartBean partBean = partMap.get(partList.getUniqueKey());

            if (partBean == null) {
                // 如果映射中没有，则创建新的 PartBean
                partBean = new PartBean();
                partBean.setPartsName(partList.getSupPartName());
                partBean.setPartsOe(partList.getSupOriginalCode());

                // 处理 number 字段
                if (!TextUtils.isEmpty(partList.getNumber())) {
                    partBean.setNumber(partList.getNumber());
                } else {
                    // An empty count defaults to "1", e.g. a row with number "" yields a bean with
                    // number "1", while "2" is copied as is.
                    partBean.setNumber("1");
                }

                // 处理 referenceType 字段
                if (!TextUtils.isEmpty(partList.getReferenceType())) {
                    partBean.setReferenceType(partList.getReferenceType());
                } else {
                    // An empty reference type defaults to "3"; non-empty values are copied
                    // unchanged.
                    partBean.setReferenceType("3");
                }

                partBean.setMsRetailPrice(partList.getFactoryPrice());

                // 添加供应商代码、原始 ID 和配件组代码
                partBean.setSupPartCode(partList.getSupPartCode());
                partBean.setSupOriginalId(partList.getSupOriginalId());
                partBean.setSupPartGroupCode(partList.getSupPartGroupCode());

                // 添加是否相邻件和互斥
                partBean.setIsAdjacentPart(partList.getIsAdjacentPart());
                partBean.setIsMutualExclusion(partList.getIsMutualExclusion());
                partBean.setRepairShopPrice(partList.getRepairShopPrice());
                partBean.setSupHandAddFlag(partList.getSupHandAddFlag());
                partBean.setHandAddFlag(partList.getHandAddFlag());

            }

            finalPartList.add(partBean);
        }

        return finalPartList;
    }

    // 从已选零件中删除指定 uniqueKey 的数据
    private void removeCheckedPart(String uniqueKey) {
        // An empty key removes nothing; otherwise every entry with that key is removed, so
        // duplicates added earlier go too.
        if (TextUtils.isEmpty(uniqueKey)) return;

        // Removal goes through the iterator so the list can shrink while it is being walked
        // without a ConcurrentModificationException.
        Iterator<PartItemBean.PartList> iterator = checkedParts.iterator();
        while (iterator.hasNext()) {
            PartItemBean.PartList part = iterator.next();
            if (uniqueKey.equals(part.getUniqueKey())) {
                iterator.remove();
            }
        }
    }

    /**
     * Builds the request from the values read in initEventAndData, with the image type fixed to
     * "00".
     */
    private void loadPartItems() {
        PartItemByGroupRequest partItemByGroupRequest = new PartItemByGroupRequest();
        partItemByGroupRequest.setSupCode(supCode);
        partItemByGroupRequest.setVehicleCode(vehicleCode);
        partItemByGroupRequest.setVin(vin);
        partItemByGroupRequest.setCarKind(carKind);
        partItemByGroupRequest.setRegistNo(registNo);
        partItemByGroupRequest.setIsExact(isExact);
        partItemByGroupRequest.setImageId(imageId);
        partItemByGroupRequest.setPicNo(picNo);
        partItemByGroupRequest.setImgType("00");


        addSubscription(webServerLoader.getPartItemByGroup(new ProgressSubscriber<ImagePartItemBean>(this, true) {
            @Override
            public void onNetSuccess(ImagePartItemBean value) {
                // A null or empty partInfo takes the else branch, which clears the rows so an
                // earlier result is not left on screen.
                if (value != null && value.partInfo != null && value.partInfo.size() > 0) {
                    partList.clear();
                    positions = new ArrayList<>();
                    for (PartItemBean partItemBean : value.partInfo) {
                        List<PartItemBean.PartList> partListTem = partItemBean.partList;
                        if (partListTem != null && partListTem.size() > 0) {
                            for (PartItemBean.PartList partList : partListTem) {
                                // The server's handAddFlag is kept in supHandAddFlag, and
                                // handAddFlag is then set to "02" on every loaded row;
                                // buildPartBeans copies both into new PartBeans.
                                partList.setSupHandAddFlag(partList.getHandAddFlag());
                                partList.setHandAddFlag("02");
                            }
                        }
                        if (partListTem != null) {
                            partList.addAll(partListTem);
                        }
                        // A null row list gives an empty hotspot list, so nothing is added for
                        // that group.
                        List<PartGroupNode.PartLocItem> tem = buildPositions(partListTem);
                        if (tem != null && tem.size() > 0) {
                            positions.addAll(tem);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    if (!TextUtils.isEmpty(value.partImgUrl)) {
                        partImgUrl = value.partImgUrl;
                        // An empty hotspot list is handed to setImageData as null rather than as
                        // an empty list.
                        if (positions != null && positions.size() == 0) {
                            positions = null;
                        }
                        layoutContent.setImageData(value.partImgUrl, 1.0F, positions, false, loading);
                    } else {
                        // Without an image URL the diagram view is hidden and partImgUrl stays
                        // unset, so taps never try to focus a hotspot.
                        layoutContent.setVisibility(View.GONE);
                    }

                } else {
                    partList.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        }, partItemByGroupRequest));
    }

    /**
     * Rebuilds the key set from scratch, skipping beans whose key is empty; the list passed in
     * must not be null.
     */
    private void loadCheckedKeys(List<PartBean> partBeans) {
        checkedKeys.clear();
        for (PartBean partBean : partBeans) {
            if (!TextUtils.isEmpty(partBean.getUniqueKey())) {
                checkedKeys.add(partBean.getUniqueKey());
            }
        }
    }

    @OnClick(R.id.back)
    public void back() {
        beck();
    }

    /**
     * Returns the current selection with RESULT_OK and finishes; it differs from onSubmit only by
     * the extra "beck" = 1.
     */
    public void beck() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        ArrayList<PartBean> mList = new ArrayList<>();
        mList.addAll(buildPartBeans());
        bundle.putSerializable("mCheckList", mList);
        intent.putExtras(bundle);
        intent.putExtra("beck", 1);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCopyClick(View view, int position) {
        // Only the upper bound is checked; the part's OE code is what gets copied to the
        // clipboard.
        if (partList != null && position < partList.size()) {
            PartItemBean.PartList partList = this.partList.get(position);
            ClipboardManager clip = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clip.setText(partList.getSupOriginalCode());
            ToastUtils.show(this, "复制成功");
        }
    }

    @Override
    public void initEventAndData() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle == null) return;

        supCode = bundle.getString("supCode");
        vehicleCode = bundle.getString("vehicleCode");
        vin = bundle.getString("vin");
        carKind = bundle.getString("carKind");
        powerType = bundle.getString("powerType");
        registNo = bundle.getString("registNo");
        isExact = bundle.getString("isExact");
        title = bundle.getString("title");
        // Unchecked cast; the extra is expected to hold a List of PartBean and may be absent, in
        // which case the selection starts empty.
        initCheckParts = (List<PartBean>) bundle.getSerializable("initCheckPartList");


        imageId = bundle.getString("id");
        picNo = bundle.getString("picNo");

        if (initCheckParts != null) {
            loadCheckedKeys(initCheckParts);
            tvNum.setText("" + initCheckParts.size());
            addCheckedParts(initCheckParts);

            buildPartMap();
        } else {
            tvNum.setText("0");
        }

        initRecyclerView();

        loadPartItems();
    }

    @OnClick(R.id.ll_check)
    public void ll_check() {
        // The dialog gets a fresh list built by buildPartBeans, so it sees the current selection
        // including the defaults filled in there.
        MyEPCDialog reportTransmissionDialog = new MyEPCDialog(mContext, buildPartBeans());
        reportTransmissionDialog.show();
        reportTransmissionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_dds_select_part;
    }


    @Override
    public void onItemClick(View view, int position) {
        PartItemBean.PartList partList = this.partList.get(position);
        String partListPicNo = partList.getSupPartPicNo();
        if (!TextUtils.isEmpty(partImgUrl)) {
            // The bitmap is loaded again from the URL on each tap; a mutable ARGB_8888 copy goes
            // to focusOnPart, while the loaded bitmap and the row position are stored on the
            // hotspot.
            Bitmap b = BaseDragZoomImageView.loadBitmap(partImgUrl);
            if (b != null) {
                Bitmap copyBitmap = b.copy(Bitmap.Config.ARGB_8888, true);
                if (positions != null && positions.size() > 0) {
                    for (int i = 0; i < positions.size(); i++) {
                        PartGroupNode.PartLocItem partLocItem = positions.get(i);
                        String hotspotOrderNo = partLocItem.getOrder_no();
                        // Both numbers must be non-empty and equal; each matching hotspot is
                        // focused in turn with its index in positions.
                        if (!TextUtils.isEmpty(partListPicNo) && !TextUtils.isEmpty(hotspotOrderNo) && partListPicNo.equals(hotspotOrderNo)) {
                            partLocItem.setBitmap(b);
                            partLocItem.setPosition(position);
                            layoutContent.imageView.focusOnPart(copyBitmap, partLocItem, 1, i);
                        }
                    }
                }
            }
        }

        String uniqueKey = partList.getUniqueKey();
        // 直接比较 uniqueKey 是否包含在 checkedKeys 中
        if (!TextUtils.isEmpty(uniqueKey) && checkedKeys.contains(uniqueKey)) {
            // 取消选择逻辑
            checkedKeys.remove(uniqueKey);
            removeCheckedPart(uniqueKey);
            tvNum.setText("" + checkedParts.size());
            adapter.notifyDataSetChanged();
        } else {
            // 与已选零件同名冲突的零件不能添加
            boolean isPICCCollideSamePartName = Utils.isPICCCollideSamePartName(partList.getSupPartName(), checkedParts);
            if (isPICCCollideSamePartName) {
                ToastUtils.show(mContext, getResources().getString(R.string.nosamepartname));
                checkedKeys.remove(uniqueKey);
                tvNum.setText("" + checkedParts.size());
                adapter.notifyDataSetChanged();
                return;
            }
            // Any non-empty powerType counts here. Only rows whose isMutualExclusion is exactly
            // "1" go through checkMutualExclusion, which adds the part later and only if no
            // conflict is found; all other rows are added at once.
            boolean isFuelCar = !TextUtils.isEmpty(powerType);
            if (isFuelCar) {
                String isMutualExclusion = partList.getIsMutualExclusion();
                // 是否是互斥，互斥状态 1-是 其他-否
                if (!TextUtils.isEmpty(isMutualExclusion) && isMutualExclusion.equals("1")) {
                    checkMutualExclusion(partList, checkedParts);
                } else {
                    // 添加选择逻辑
                    checkedKeys.add(uniqueKey);
                    // 更新数据源
                    checkedParts.add(partList);
                    tvNum.setText("" + checkedParts.size());
                    adapter.notifyDataSetChanged();
                }
            } else {
                // 添加选择逻辑
                checkedKeys.add(uniqueKey);
                // 更新数据源
                checkedParts.add(partList);
                tvNum.setText("" + checkedParts.size());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event (repeat count 0) is handled; it returns the selection
        // through beck and consumes the key, so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            beck();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScrollEvent event) {
        event.getType();
        String pickNo = event.getPicNo();
        if (partList != null && partList.size() > 0) {
            for (int i = 0; i < partList.size(); i++) {
                PartItemBean.PartList partTem = partList.get(i);
                String partTemPickNo = partTem.getSupPartPicNo();
                if (!TextUtils.isEmpty(pickNo) && !TextUtils.isEmpty(partTemPickNo) && pickNo.equals(partTemPickNo)) {
                    recyclerView.smoothScrollToPosition(i);
                    partTem.setClick(true);
                } else {
                    partTem.setClick(false);
                }
            }
        }
        // Refresh runs even when there are no rows, so the adapter always redraws after the event.
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getCenterTitle() {
        return null;
    }

    @OnClick(R.id.tv_submit)
    public void onSubmit() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        ArrayList<PartBean> mList = new ArrayList<>();
        mList.addAll(buildPartBeans());
        bundle.putSerializable("mCheckList", mList);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * False means the 280dp diagram height; true means 420dp. rl_open flips it and swaps the icon
     * to match.
     */
    public boolean expanded = false;

    @OnClick(R.id.rl_open)
    public void rl_open() {
        if (expanded) {
            expanded = false;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(mContext, 280f));
            layoutContent.setLayoutParams(layoutParams);
            open.setImageDrawable(getDrawable(R.drawable.epcopen));
        } else {
            expanded = true;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(mContext, 420f));
            layoutContent.setLayoutParams(layoutParams);
            open.setImageDrawable(getDrawable(R.drawable.epcclose));
        }
    }

    @Override
    public TextView setToolBar(Toolbar toolbar, String title) {
        mToolBar = toolbar;
        // The built-in title is blanked because the centered TextView added below shows the title
        // instead.
        toolbar.setTitle("");
        toolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(toolbar);
        // The container fills the toolbar width with a 15dp right margin, so the centered title
        // stays centered across the bar.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout relativeLayout = new RelativeLayout(this);
        {
            param.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            param.setMargins(0, 0, ScreenUtil.dp2px(this, 15), 0);
        }
        RelativeLayout.LayoutParams params = new
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        TextView mCenter = new TextView(this);
        mCenter.setGravity(Gravity.CENTER);
        mCenter.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mCenter.setText(title);
        mCenter.setTextColor(getResources().getColor(R.color.textblack));
        mCenter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        //添加返回键
        RelativeLayout.LayoutParams leftParam = new
                RelativeLayout.LayoutParams(ScreenUtil.dp2px(this, 40), ScreenUtil.dp2px(this, 40));
        RelativeLayout reBack = new RelativeLayout(this);
        {
            leftParam.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        }
        RelativeLayout.LayoutParams backIconParam = new
                RelativeLayout.LayoutParams(ScreenUtil.dp2px(this, 24), ScreenUtil.dp2px(this, 24));
        ImageView ivBack = new ImageView(this);
        ivBack.setBackgroundResource(R.drawable.newback);
        backIconParam.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        reBack.addView(ivBack, backIconParam);
        relativeLayout.addView(mCenter, params);
        relativeLayout.addView(reBack, leftParam);
        toolbar.addView(relativeLayout, param);
        reBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                beck();
            }
        });
        return mCenter;
    }


    /**
     * Builds one hotspot per part that has usable coordinates; a part is skipped if pointX has
     * fewer than two comma-separated values or pointY is empty. A null or empty list yields an
     * empty list, never null.
     */
    public List<PartGroupNode.PartLocItem> buildPositions(List<PartItemBean.PartList> partLocLi) {
        List<PartGroupNode.PartLocItem> partLocItems = new ArrayList<>();
        if (partLocLi != null && partLocLi.size() > 0) {
            for (PartItemBean.PartList partLoc : partLocLi) {
                String suffixNumber = null;
                String top = null;
                String left = null;
                String pointXStr = partLoc.getPointX();
                String pointYStr = partLoc.getPointY();
                if (!TextUtils.isEmpty(pointXStr)) {
                    String[] pointXArr = pointXStr.split(",");
                    // pointX 形如 "left,top"
                    if (pointXArr != null && pointXArr.length > 1) {
                        suffixNumber = pointXArr[1];
                        left = pointXArr[0];
                    }
                }
                String height = null;
                if (!TextUtils.isEmpty(pointYStr)) {
                    String[] pointYArr = pointYStr.split(",");
                    // pointY only has to be non-empty; its values are not read. The box size comes
                    // from the length of the picture number: longer than three characters gives
                    // 55dp, otherwise 50dp.
                    if (pointYArr != null && pointYArr.length > 0 && !TextUtils.isEmpty(suffixNumber) && !TextUtils.isEmpty(left)) {
                        if (!TextUtils.isEmpty(partLoc.getSupPartPicNo()) && partLoc.getSupPartPicNo().length() > 3) {
                            height = String.valueOf(ScreenUtil.dp2px(mContext, 55f));
                            top = String.valueOf(ScreenUtil.dp2px(mContext, 55f));
                        } else if (!TextUtils.isEmpty(partLoc.getSupPartPicNo()) && partLoc.getSupPartPicNo().length() > 4) {
                            height = String.valueOf(ScreenUtil.dp2px(mContext, 60f));
                            top = String.valueOf(ScreenUtil.dp2px(mContext, 60f));
                        } else {
                            height = String.valueOf(ScreenUtil.dp2px(mContext, 50f));
                            top = String.valueOf(ScreenUtil.dp2px(mContext, 50f));
                        }
                    }
                }
                if (!TextUtils.isEmpty(suffixNumber) && !TextUtils.isEmpty(left) && !TextUtils.isEmpty(height) && !TextUtils.isEmpty(top)) {
                    PartGroupNode.PartLocItem partLocItem = new PartGroupNode.PartLocItem();
                    // Width and height both get the same dp size, and top comes from the second
                    // pointX value. Example: pointX "120,340" with picture number "12" gives left
                    // "120", top "340" and a 50dp square box.
                    partLocItem.setWidth(height);
                    partLocItem.setHeight(top);
                    partLocItem.setTop(suffixNumber);
                    partLocItem.setLeft(left);
                    partLocItem.setOrder_no(partLoc.getSupPartPicNo());
                    partLocItems.add(partLocItem);
                }
            }
        }
        return partLocItems;
    }


    /**
     * With nothing selected yet, the part is added without a request. Otherwise the server is
     * asked about this part's code, and the part is added only once the response shows no clash
     * with allParts, so the selection stays unchanged until the reply arrives.
     */
    public void checkMutualExclusion(PartItemBean.PartList partList, List<PartItemBean.PartList> allParts) {
        if (allParts != null && allParts.size() > 0) {
            List<MutuallyExclusiveRequest.Item> mutuallyExclusiveItems = new ArrayList<>();
            // 构建请求参数
            MutuallyExclusiveRequest.Item mutuallyExclusiveItem = new MutuallyExclusiveRequest.Item();
            // The request always carries exactly one item: the code of the part being added.
            mutuallyExclusiveItem.standardCode = partList.getSupPartCode();
            mutuallyExclusiveItems.add(mutuallyExclusiveItem);
            MutuallyExclusiveRequest request = new MutuallyExclusiveRequest();
            request.registNo = registNo;
            request.carKind = carKind;
            request.vehicleCode = vehicleCode;
            request.vin = vin;
            request.supCode = supCode;
            request.powerType = powerType;
            request.items = mutuallyExclusiveItems;
            addSubscription(new MutuallyExclusiveLoader().queryMutuallyExclusive(new ProgressSubscriber<List<MutuallyExclusiveResponse>>(this, true) {
                @Override
                public void onNetSuccess(List<MutuallyExclusiveResponse> mutuallyExclusiveResponses) {
                    if (mutuallyExclusiveResponses != null && mutuallyExclusiveResponses.size() > 0) {
                        // A non-empty name means the new part clashes with an already selected
                        // part; that name goes into the warning toast and the part is not added.
                        String mutuallyExclusiveName = Utils.isPICCCollideSamePartNameForNet(allParts, mutuallyExclusiveResponses, partList.getSupPartCode());
                        if (!TextUtils.isEmpty(mutuallyExclusiveName)) {
                            ToastUtils.show(mContext, Utils.huchiToast(partList.getSupPartName(), mutuallyExclusiveName));
                            checkedKeys.remove(partList.getUniqueKey());
                            tvNum.setText("" + checkedParts.size());
                            adapter.notifyDataSetChanged();
                        } else {
                            checkedKeys.add(partList.getUniqueKey());
                            // 更新数据源
                            checkedParts.add(partList);
                            tvNum.setText("" + checkedParts.size());
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        checkedKeys.add(partList.getUniqueKey());
                        // 更新数据源
                        checkedParts.add(partList);
                        tvNum.setText("" + checkedParts.size());
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailed(ApiException reason) {
                    // The progress dialog is dismissed first; on failure the part is not added,
                    // and only the counter and the list are refreshed.
                    super.dismissDialog();
                    ToastUtils.show(mContext, getResources().getString(R.string.huchineterror));
                    checkedKeys.remove(partList.getUniqueKey());
                    tvNum.setText("" + checkedParts.size());
                    adapter.notifyDataSetChanged();
                }
            }, request));
        } else {
            // 添加选择逻辑，没有已选零件时不请求
            checkedKeys.add(partList.getUniqueKey());
            // 更新数据源
            checkedParts.add(partList);
            tvNum.setText("" + checkedParts.size());
            adapter.notifyDataSetChanged();
        }
    }

    // 类型 1：更新已选零件并提交；类型 2：仅更新已选零件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PartSelectEvent event) {
        // Both types replace checkedParts and checkedKeys with the event's list, and partMap is
        // left as it was. Type 1 then submits and finishes at once; with a null list it returns an
        // empty result even though checkedKeys is not cleared. Type 2 only refreshes the screen
        // and clears the keys itself when the list is null. Other types are ignored.
        if (event != null) {
            int type = event.getType();
            if (type == 1) {
                List<PartBean> partBeanList = event.getPartList();
                checkedParts.clear();
                if (partBeanList != null) {
                    loadCheckedKeys(partBeanList);
                    addCheckedParts(partBeanList);
                    tvNum.setText("" + partBeanList.size());
                } else {
                    tvNum.setText("0");
                }
                onSubmit();
            } else if (type == 2) {
                List<PartBean> partBeanList = event.getPartList();
                checkedParts.clear();
                if (partBeanList != null) {
                    loadCheckedKeys(partBeanList);
                    addCheckedParts(partBeanList);
                    adapter.notifyDataSetChanged();
                    tvNum.setText("" + partBeanList.size());
                } else {
                    checkedKeys.clear();
                    adapter.notifyDataSetChanged();
                    tvNum.setText("0");
                }
            }
        }
    }


}
