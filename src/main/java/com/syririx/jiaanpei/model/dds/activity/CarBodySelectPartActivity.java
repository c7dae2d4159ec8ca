/*
 * Lets the user pick parts from one vehicle part group and returns the picks to the caller as a
 * serializable PartBean list. The starting selection comes from the intent extras and is held
 * twice: checkedKeys for membership tests and checkedParts for order and content. Every toggle,
 * event and network callback updates both, along with the count in tvNum. Parts are loaded from
 * the server, and a part flagged for mutual exclusion may need a second server check before it is
 * added. Sticky EventBus events can replace the selection or scroll to a part picked on the
 * diagram.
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
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat3.ToastUtils;
import org.greenrobot.eventbus.Subscribe;
import com.syririx.common.net.business.MutuallyExclusiveLoader;
import app.net.ProgressSubscriber;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlarex.epcimage.BaseDragZoomImageView;
import com.dorlarex.epcimage.ImageLayout;
import com.syririx.common.bean.db.PartBean;
import com.syririx.common.bean.dmp.MutuallyExclusiveRequest;
import com.syririx.common.bean.dmp.MutuallyExclusiveResponse;
import com.syririx.common.net.exception.ApiException;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.bean.dmp.PartItemBean;
import com.syririx.jiaanpei.model.bean.dmp.PartItemByGroupRequest;
import com.syririx.jiaanpei.model.dds.adapter.CarBodySelectPartAdapter;
import com.syririx.jiaanpei.util.ScreenUtil;
import com.syririx.jiaanpei.util.Utils;
import com.syririx.jiaanpei.widget.MyEPCDialog;

import epc.PartGroupNode;
import epc.ScrollEvent;

import java.io.Serializable;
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

import org.greenrobot.eventbus.ThreadMode;

public class CarBodySelectPartActivity extends BaseActivity implements CarBodySelectPartAdapter.OnPartClickListener {

    @BindView(R.id.iv_check)
    public ImageView ivCheck;

    @BindView(R.id.tv_num)
    public TextView tvNum;

    @BindView(R.id.tv_submit)
    public TextView tvSubmit;

    @BindView(R.id.ll_check)
    public LinearLayout llCheck;

    @BindView(R.id.layoutContent)
    public ImageLayout layoutContent;

    @BindView(R.id.rv_bottom)
    public RelativeLayout rvBottom;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Query parameters read from the intent extras in initEventAndData; they stay null when no
     * extras were passed, and loadPartItems and handleMutualExclusion send them as they are.
     */
    private String supCode;
    private String vehicleCode;
    private String vin;
    private String carKind;
    /**
     * Only tested for emptiness in onItemClick: when empty, the mutual-exclusion check is skipped
     * and every unselected part is added directly.
     */
    private String powerType;
    private String registNo;
    private String isExact;
    private String supPartGroupCode;
    /**
     * Selection passed in by the caller; when present it seeds checkedKeys, checkedParts and
     * partsByKey before the list is first drawn.
     */
    private List<PartBean> initCheckPartList;

    /**
     * Read from the extra named id and sent with picNo, so the part query is scoped to one
     * diagram.
     */
    private String imageId;
    private String picNo;
    /**
     * Read in onItemClick, where the diagram highlight runs only when this path is non-empty and a
     * bitmap loads from it.
     */
    private String imagePath;

    /**
     * Marker regions on the diagram; onItemClick matches each one's order_no against the clicked
     * part's picture number.
     */
    public List<PartGroupNode.PartLocItem> imageMarks;

    /**
     * Original caller beans by unique key, so convertCheckedParts returns these same bean objects
     * for pre-selected parts instead of rebuilt ones.
     */
    private Map<String, PartBean> partsByKey = new HashMap<>();


    //显示的配件列表
    private List<PartItemBean.PartList> partItems = new ArrayList<>();

    private String title;

    private CarBodySelectPartAdapter adapter;

    /**
     * Unique keys of selected parts, handed to the adapter at construction; changes to it go
     * together with changes to checkedParts, then a tvNum update and notifyDataSetChanged.
     */
    private Set<String> checkedKeys = new HashSet<>();

    /**
     * Selected parts in selection order; its size is the count shown in tvNum and its contents are
     * what convertCheckedParts turns into the result.
     */
    private List<PartItemBean.PartList> checkedParts = new ArrayList<>();

    /**
     * The adapter is given the partItems list and the checkedKeys set, so later in-place changes
     * to them only need a notify; this must run before loadPartItems, whose callback notifies
     * adapter.
     */
    private void initRecyclerView() {

        tvTitle.setText(title);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new CustomItemAnimator());
        recyclerView.addItemDecoration(new ListDividerDecoration(getContext(), 0));
        adapter = new CarBodySelectPartAdapter(this, partItems, checkedKeys);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * * 索引化 List，以便后续取回用
     */
    private void indexPartsByKey() {
        // With no starting list the map stays empty and every checked part is rebuilt from its
        // PartList in convertCheckedParts; for duplicate keys the last bean wins.
        if (initCheckPartList != null) {
            for (PartBean bean : initCheckPartList) {
                partsByKey.put(bean.getUniqueKey(), bean);
            }
        }
    }

    /**
     * 创建最终要返回的数据
     */
    private List<PartBean> convertCheckedParts() {

        // Parts that came from the caller map back to their original bean. Any other part gets a
        // new bean filled field by field, with number defaulting to "1" and referenceType to "3"
        // when the item has none. For example, a newly picked item with an empty number yields a
        // bean with number "1".
        List<PartBean> result = new ArrayList<>();

        for (PartItemBean.PartList partitem : checkedParts) {
            // A key with no entry, including a null key, falls through to building a new bean.
            PartBean bean = partsByKey.get(partitem.getUniqueKey());

            if (bean == null) {
                bean = new PartBean();

                bean.setPartsName(partitem.getSupPartName());//名称
                bean.setPartsOe(partitem.getSupOriginalCode());//oe
                if (!TextUtils.isEmpty(partitem.getNumber())) {
                    bean.setNumber(partitem.getNumber());//数量
                } else {
                    bean.setNumber("1");
                }
                if (!TextUtils.isEmpty(partitem.getReferenceType())) {
                    bean.setReferenceType(partitem.getReferenceType());//配件类型
                } else {
                    bean.setReferenceType("3");//配件类型
                }
                List<String> partphotoIds = partitem.getPartphotoIds();
                // Empty photo lists are not copied, leaving the bean's own default in place.
                if (partphotoIds != null && partphotoIds.size() > 0) {
                    bean.setPartphotoIds(partphotoIds);
                }
                // The item's factory price is stored as MsRetailPrice, the same pairing
                // fillCheckedParts uses when reading it back.
                bean.setMsRetailPrice(partitem.getFactoryPrice());//工厂价
                bean.setSupPartCode(partitem.getSupPartCode());
                bean.setSupOriginalId(partitem.getSupOriginalId());
                bean.setSupPartGroupCode(partitem.getSupPartGroupCode());
                bean.setIsAdjacentPart(partitem.getIsAdjacentPart());//是否邻件
                bean.setIsMutualExclusion(partitem.getIsMutualExclusion());
                bean.setRepairShopPrice(partitem.getRepairShopPrice());
                bean.setSupHandAddFlag(partitem.getSupHandAddFlag());
                bean.setHandAddFlag(partitem.getHandAddFlag());

            }

            result.add(bean);
        }

        return result;
    }

    /**
     * 取消选中
     */
    private void removeCheckedByKey(String uniqueKey) {
        // An empty key never matches anything. Every entry with an equal key is removed, so
        // duplicates are cleared too.
        if (TextUtils.isEmpty(uniqueKey)) {
            return;
        }
        // The iterator's remove is used because removing from checkedParts inside a for-each would
        // throw ConcurrentModificationException.
        for (Iterator<PartItemBean.PartList> iterator = checkedParts.iterator(); iterator.hasNext(); ) {
            PartItemBean.PartList item = iterator.next();
            String key = item.getUniqueKey();
            if (uniqueKey.equals(key)) {
                iterator.remove();
            }
        }
    }

    /**
     * 网络请求配件
     */
    private void loadPartItems() {

        // All identifiers come from the intent extras, and imgType is sent as a fixed value.
        PartItemByGroupRequest request = new PartItemByGroupRequest();
        request.setSupCode(supCode);
        request.setVehicleCode(vehicleCode);
        request.setVin(vin);
        request.setCarKind(carKind);
        request.setRegistNo(registNo);
        request.setIsExact(isExact);
        request.setSupPartGroupCode(supPartGroupCode);
        request.setImageId(imageId);

        request.setPicNo(picNo);

        request.setImgType("00");

        // The request runs through webServerLoader and its result arrives in onNetSuccess;
        // addSubscription hands the subscription to the base activity.
        addSubscription(webServerLoader.getPartItemsByGroup(new ProgressSubscriber<List<PartItemBean.PartList>>(this, true) {
            @Override
            public void onNetSuccess(List<PartItemBean.PartList> list) {
                if (list != null && list.size() > 0) {

                    // Each returned item moves its handAddFlag into supHandAddFlag and blanks
                    // handAddFlag before display; convertCheckedParts later copies both fields
                    // into any new beans.
                    for (PartItemBean.PartList partList : list) {
                        //把返回的手配标志保存起来
                        partList.setSupHandAddFlag(partList.getHandAddFlag());
                        partList.setHandAddFlag("");
                    }

                    // The existing list is cleared and refilled rather than replaced, because the
                    // adapter holds this same reference.
                    partItems.clear();
                    partItems.addAll(list);

                    adapter.notifyDataSetChanged();

                } else {
                    // An empty or null result empties the list, so parts from an earlier load are
                    // not left on screen.
                    partItems.clear();

                    adapter.notifyDataSetChanged();
                }
            }
        }, request));
    }

    /**
     * 填充checkedKeys
     */
    private void fillCheckedKeys(List<PartBean> initCheckPartList) {
        // Clears first, so the set holds only the given list's keys, and empty keys are skipped.
        // The list must not be null, so callers check it first.
        checkedKeys.clear();
        for (PartBean bean : initCheckPartList) {
            String key = bean.getUniqueKey();
            if (!TextUtils.isEmpty(key)) {
                checkedKeys.add(key);
            }
        }

    }

    /**
     * 填充checkedParts
     */
    private void fillCheckedParts(List<PartBean> initCheckPartList) {
        // Only appends, so callers clear checkedParts first when replacing the selection. Each
        // bean becomes a new PartList carrying the fields convertCheckedParts needs to rebuild it.
        if (initCheckPartList != null) {
            for (PartBean bean : initCheckPartList) {

                PartItemBean.PartList partitem = new PartItemBean.PartList();

                partitem.setSupPartName(bean.getPartsName());//名称
                partitem.setSupOriginalCode(bean.getPartsOe());//oe
                partitem.setFactoryPrice(bean.getMsRetailPrice());//工厂价
                partitem.setNumber(bean.getNumber());
                partitem.setReferenceType(bean.getReferenceType());

                partitem.setIsAdjacentPart(bean.getIsAdjacentPart());//是否邻件
                partitem.setIsMutualExclusion(bean.getIsMutualExclusion());

                partitem.setSupPartCode(bean.getSupPartCode());
                partitem.setSupOriginalId(bean.getSupOriginalId());
                partitem.setSupPartGroupCode(bean.getSupPartGroupCode());

                if (bean.getPartphotoIds() != null && bean.getPartphotoIds().size() > 0) {
                    partitem.setPartphotoIds(bean.getPartphotoIds());
                }

                partitem.setRepairShopPrice(bean.getRepairShopPrice());
                partitem.setHandAddFlag(bean.getHandAddFlag());
                partitem.setSupHandAddFlag(bean.getSupHandAddFlag());

                checkedParts.add(partitem);
            }

        }
    }

    /**
     * Sets the converted selection as an OK result and closes. Unlike onSubmit it also adds the
     * extra beck=1, so the caller gets that flag only on the hardware back key and the toolbar
     * back icon.
     */
    public void beck() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        List<PartBean> mCheckList = new ArrayList<>();
        mCheckList.addAll(convertCheckedParts());
        // The cast relies on ArrayList being Serializable; the list is stored under the key
        // mCheckList.
        bundle.putSerializable("mCheckList", (Serializable) mCheckList);
        intent.putExtras(bundle);
        intent.putExtra("beck", 1);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCopyClick(View v, int position) {
        // Positions past the end of partItems are ignored; otherwise the item's supOriginalCode is
        // put on the clipboard and a toast confirms it.
        if (partItems != null && position < partItems.size()) {

            PartItemBean.PartList partItem = partItems.get(position);

            ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(partItem.getSupOriginalCode());

            ToastUtils.show(this, "复制成功");
        }
    }


    @Override
    public void initEventAndData() {

        setToolBar(toolbar, "查询配件");

        Bundle args = getIntent().getExtras();

        // Without extras the fields stay null and neither the recycler nor the part request is set
        // up.
        if (args == null) {
            return;
        }

        supCode = args.getString("supCode");
        vehicleCode = args.getString("vehicleCode");

        vin = args.getString("vin");
        carKind = args.getString("carKind");
        powerType = args.getString("powerType");

        registNo = args.getString("registNo");
        isExact = args.getString("isExact");
        supPartGroupCode = args.getString("supPartGroupCode");

        title = args.getString("title");

        // Unchecked cast of the serialized selection; a missing key gives null, and the else
        // branch then shows a count of 0.
        initCheckPartList = (List<PartBean>) args.getSerializable("initCheckPartList");

        imageId = args.getString("id");

        picNo = args.getString("picNo");

        // All selection state is filled before initRecyclerView, so the adapter's first bind
        // already sees the starting selection.
        if (initCheckPartList != null) {
            fillCheckedKeys(initCheckPartList);
            tvNum.setText("" + initCheckPartList.size());
            fillCheckedParts(initCheckPartList);
            indexPartsByKey();
        } else {
            tvNum.setText("0");
        }

        initRecyclerView();
        //初始化配件列表
        loadPartItems();
    }

    @OnClick({R.id.ll_check})
    public void ll_check() {
        // The dialog gets a freshly converted PartBean list, so it shows the selection exactly as
        // it would be returned at this moment.
        MyEPCDialog dialog = new MyEPCDialog(mContext, convertCheckedParts());
        dialog.show();

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    @Override
    public void onItemClick(View v, int position) {
        // A row click first tries to highlight the matching diagram region, then toggles the row's
        // selection.
        PartItemBean.PartList partitem = partItems.get(position);

        String supPartPicNo = partitem.getSupPartPicNo();

        // The loaded bitmap is copied into a mutable ARGB_8888 bitmap. Each mark whose order_no
        // equals the part's picture number gets the original bitmap and the row position.
        // focusOnPart is then called with the copy and that mark's index.
        if (!TextUtils.isEmpty(imagePath)) {
            Bitmap yuanBitmap = BaseDragZoomImageView.loadBitmap(imagePath);
            if (yuanBitmap != null) {
                //获取图片
                Bitmap baseBitmap = yuanBitmap.copy(Bitmap.Config.ARGB_8888, true);

                if (imageMarks != null && imageMarks.size() > 0) {
                    for (int i = 0; i < imageMarks.size(); i++) {
                        PartGroupNode.PartLocItem mark = imageMarks.get(i);

                        String order_no = mark.getOrder_no();

                        if (!TextUtils.isEmpty(supPartPicNo) && !TextUtils.isEmpty(order_no)) {
                            if (supPartPicNo.equals(order_no)) {
                                mark.setBitmap(yuanBitmap);
                                mark.setPosition(position);

                                //画图
                                layoutContent.imageView.focusOnPart(baseBitmap, mark, 1, i);
                            }
                        }
                    }
                }
            }
        }

        String uniqueKey = partitem.getUniqueKey();

        // A row whose key is already selected is unselected; an empty key is never treated as
        // selected, so such a row always takes the add path.
        if (!TextUtils.isEmpty(uniqueKey) && checkedKeys.contains(uniqueKey)) {
            checkedKeys.remove(uniqueKey);

            removeCheckedByKey(uniqueKey);

            //更新底部显示选中的个数
            tvNum.setText("" + checkedParts.size());
            adapter.notifyDataSetChanged();
        } else {
            //如果配件名称重名，则不能进行新增了
            if (Utils.isPICCCollideSamePartName(partitem.getSupPartName(), checkedParts)) {
                //配件名称重名不能选择
                ToastUtils.show(mContext, getResources().getString(R.string.nosamepartname));
                // Nothing is added on this path; the count and list are redrawn from the unchanged
                // checkedParts.
                checkedKeys.remove(uniqueKey);
                tvNum.setText("" + checkedParts.size());
                adapter.notifyDataSetChanged();
            } else {
                // The server check runs only when a power type was passed in and the part's
                // isMutualExclusion is exactly "1"; in every other case the part is added at once.
                if (!TextUtils.isEmpty(powerType)) {
                    String isMutualExclusion = partitem.getIsMutualExclusion();

                    if (!TextUtils.isEmpty(isMutualExclusion) && isMutualExclusion.equals("1")) {
                        //互斥性校验
                        handleMutualExclusion(partitem, checkedParts);
                    } else {
                        checkedKeys.add(uniqueKey);
                        checkedParts.add(partitem);
                        tvNum.setText("" + checkedParts.size());
                        adapter.notifyDataSetChanged();

                    }
                } else {
                    checkedKeys.add(uniqueKey);
                    checkedParts.add(partitem);
                    tvNum.setText("" + checkedParts.size());
                    adapter.notifyDataSetChanged();
                }

            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held back key is handled; it exits through beck with the
        // selection, and returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            beck();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sticky, so a ScrollEvent posted before this subscriber registers is still delivered; it runs
     * on the main thread because it touches views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScrollEvent scrollEvent) {
        scrollEvent.getType();

        String reSupPartPicNo = scrollEvent.getPicNo();

        // Each row whose picture number equals the event's is scrolled to and flagged as clicked,
        // and the flag is cleared on every other row.
        if (partItems != null && partItems.size() > 0) {
            for (int i = 0; i < partItems.size(); i++) {
                PartItemBean.PartList partitem = partItems.get(i);

                String supPartPicNo = partitem.getSupPartPicNo();

                if (!TextUtils.isEmpty(reSupPartPicNo) && !TextUtils.isEmpty(supPartPicNo)
                        && reSupPartPicNo.equals(supPartPicNo)) {
                    //滚动到第几条
                    recyclerView.smoothScrollToPosition(i);
                    partitem.setClick(true);
                } else {
                    partitem.setClick(false);
                }
            }
        }

        adapter.notifyDataSetChanged();
    }


    @OnClick({R.id.tv_submit})
    public void onSubmit() {
        // Produces the same result as beck but without the beck extra; a type 1 PartSelectEvent
        // also ends here.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        List<PartBean> mCheckList = new ArrayList<>();
        mCheckList.addAll(convertCheckedParts());
        bundle.putSerializable("mCheckList", (Serializable) mCheckList);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);

        finish();
    }

    /**
     * Builds custom toolbar content: the default title is blanked, and a full-width layout with a
     * 15dp right margin holds a centered bold 18sp title and a 40dp tap area with a 24dp back
     * icon. The centered title view is returned.
     */
    @Override
    public TextView setToolBar(Toolbar mToolBar, String centerString) {
        this.mToolBar = mToolBar;
        this.mToolBar.setTitle("");
        this.mToolBar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(mToolBar);
        RelativeLayout.LayoutParams lp_content = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        RelativeLayout rl_content = new RelativeLayout(this);
        lp_content.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        lp_content.setMargins(0, 0, ScreenUtil.dp2px(this, 15), 0);
        RelativeLayout.LayoutParams lp_mid = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp_mid.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        TextView tv_center_content = new TextView(this);
        tv_center_content.setGravity(Gravity.CENTER);
        tv_center_content.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_center_content.setText(centerString);
        tv_center_content.setTextColor(getResources().getColor(R.color.textblack));
        tv_center_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        RelativeLayout.LayoutParams lp_left = new RelativeLayout.LayoutParams(ScreenUtil.dp2px(this, 40), ScreenUtil.dp2px(this, 40));
        RelativeLayout rl_back = new RelativeLayout(this);
        lp_left.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        RelativeLayout.LayoutParams lp_left_content = new RelativeLayout.LayoutParams(ScreenUtil.dp2px(this, 24), ScreenUtil.dp2px(this, 24));
        ImageView imgv_back = new ImageView(this);
        imgv_back.setBackgroundResource(R.drawable.newback);
        lp_left_content.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        rl_back.addView(imgv_back, lp_left_content);
        rl_content.addView(tv_center_content, lp_mid);
        rl_content.addView(rl_back, lp_left);
        this.mToolBar.addView(rl_content, lp_content);
        // The back icon exits through beck, the same path as the hardware back key.
        rl_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                beck();
            }
        });
        return tv_center_content;
    }

    //组装符合标注的数据
    public List<PartGroupNode.PartLocItem> buildMarkers(List<PartItemBean.PartList> partItems) {
        // Builds diagram regions from items whose pointX holds left and top and whose pointY is
        // non-empty; pointY's values are not otherwise read. Items missing either field produce no
        // region.
        List<PartGroupNode.PartLocItem> regionList = new ArrayList<>();
        if (partItems != null && partItems.size() > 0) {
            for (PartItemBean.PartList partitem : partItems) {
                String pointX = partitem.getPointX();
                String pointY = partitem.getPointY();

                String left = null;
                String top = null;

                String width = null;
                String height = null;

                if (!TextUtils.isEmpty(pointX)) {
                    String[] pointXs = pointX.split(",");
                    if (pointXs != null && pointXs.length > 0) {
                        // pointX is split on commas with left first and top second, so "120,80"
                        // gives left 120 and top 80.
                        top = pointXs[1];
                        left = pointXs[0];
                    }
                }

                if (!TextUtils.isEmpty(pointY)) {
                    String[] pointYs = pointY.split(",");
                    if (pointYs != null && pointYs.length > 0) {

                        if (!TextUtils.isEmpty(top) && !TextUtils.isEmpty(left)) {
                            // Region size depends on the length of the picture number: more than
                            // three characters gives a 55dp square, and otherwise 50dp. For
                            // example "1234" gives 55dp and "12" gives 50dp, stored as pixel
                            // strings from dp2px.
                            if (!TextUtils.isEmpty(partitem.getSupPartPicNo()) && partitem.getSupPartPicNo().length() > 3) {
                                width = String.valueOf(ScreenUtil.dp2px(mContext, 55));
                                height = String.valueOf(ScreenUtil.dp2px(mContext, 55));
                            } else if (!TextUtils.isEmpty(partitem.getSupPartPicNo()) && partitem.getSupPartPicNo().length() > 4) {
                                width = String.valueOf(ScreenUtil.dp2px(mContext, 60));
                                height = String.valueOf(ScreenUtil.dp2px(mContext, 60));
                            } else {
                                width = String.valueOf(ScreenUtil.dp2px(mContext, 50));
                                height = String.valueOf(ScreenUtil.dp2px(mContext, 50));
                            }
                        }
                    }
                }

                if (!TextUtils.isEmpty(top) && !TextUtils.isEmpty(left) && !TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
                    PartGroupNode.PartLocItem regionBean = new PartGroupNode.PartLocItem();
                    regionBean.setWidth(width);
                    regionBean.setHeight(height);

                    regionBean.setTop(top);
                    regionBean.setLeft(left);

                    // order_no carries the picture number so onItemClick can match a region to a
                    // row.
                    regionBean.setOrder_no(partitem.getSupPartPicNo());

                    regionList.add(regionBean);
                }
            }
        }

        return regionList;
    }

    /**
     * 互斥性
     */
    public void handleMutualExclusion(PartItemBean.PartList partitem, List<PartItemBean.PartList> checkedParts) {
        // With nothing selected yet there is nothing to conflict with, so the part is added
        // without a request.
        if (checkedParts != null && checkedParts.size() > 0) {

            // Only the new part's supPartCode is sent, together with the vehicle identifiers taken
            // from the extras.
            List<MutuallyExclusiveRequest.Item> items = new ArrayList<>();
            MutuallyExclusiveRequest.Item item = new MutuallyExclusiveRequest.Item();
            item.standardCode = partitem.getSupPartCode();
            items.add(item);

            MutuallyExclusiveRequest request = new MutuallyExclusiveRequest();
            request.registNo = registNo;
            request.carKind = carKind;
            request.vehicleCode = vehicleCode;
            request.vin = vin;
            request.supCode = supCode;
            request.powerType = powerType;
            request.items = items;

            // The callback runs later and reaches the activity's state through the static
            // accessors; the checkedParts it reads is the list onItemClick passed in.
            addSubscription(new MutuallyExclusiveLoader().queryMutuallyExclusive(new ProgressSubscriber<List<MutuallyExclusiveResponse>>(this, true) {
                @Override
                public void onNetSuccess(List<MutuallyExclusiveResponse> mutuallyExclusiveResponses) {
                    if (mutuallyExclusiveResponses != null && mutuallyExclusiveResponses.size() > 0) {

                        // A non-empty string from Utils.isPICCCollideSamePartNameForNet means a
                        // conflict: it goes into the toast, and the part is not added.
                        String huchiContent = Utils.isPICCCollideSamePartNameForNet(checkedParts, mutuallyExclusiveResponses, partitem.getSupPartCode());

                        if (!TextUtils.isEmpty(huchiContent)) {
                            ToastUtils.show(getBaseActivity(CarBodySelectPartActivity.this), Utils.huchiToast(partitem.getSupPartName(), huchiContent));
                            getCheckedKeys(CarBodySelectPartActivity.this).remove(partitem.getUniqueKey());
                            tvNum.setText("" + getCheckedParts(CarBodySelectPartActivity.this).size());
                            getAdapter(CarBodySelectPartActivity.this).notifyDataSetChanged();
                        } else {
                            getCheckedKeys(CarBodySelectPartActivity.this).add(partitem.getUniqueKey());
                            getCheckedParts(CarBodySelectPartActivity.this).add(partitem);
                            tvNum.setText("" + getCheckedParts(CarBodySelectPartActivity.this).size());
                            getAdapter(CarBodySelectPartActivity.this).notifyDataSetChanged();
                        }
                    } else {
                        // An empty or null reply counts as no conflict, and the part is added.
                        getCheckedKeys(CarBodySelectPartActivity.this).add(partitem.getUniqueKey());
                        getCheckedParts(CarBodySelectPartActivity.this).add(partitem);
                        tvNum.setText("" + getCheckedParts(CarBodySelectPartActivity.this).size());
                        getAdapter(CarBodySelectPartActivity.this).notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailed(ApiException ex) {
                    // On failure the part is not added: the progress dialog is dismissed, an error
                    // toast is shown, and the count and list are redrawn.
                    super.dismissDialog();

                    ToastUtils.show(getDialogActivity(CarBodySelectPartActivity.this), getResources().getString(R.string.huchineterror));
                    getCheckedKeys(CarBodySelectPartActivity.this).remove(partitem.getUniqueKey());
                    tvNum.setText("" + getCheckedParts(CarBodySelectPartActivity.this).size());
                    getAdapter(CarBodySelectPartActivity.this).notifyDataSetChanged();
                }
            }, request));
        } else {
            checkedKeys.add(partitem.getUniqueKey());
            this.checkedParts.add(partitem);
            tvNum.setText("" + this.checkedParts.size());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_dds_carbodyselect_part;
    }

    @Override
    public String getCenterTitle() {
        return null;
    }

    /**
     * Replaces the whole selection with the event's list. Type 1 then submits it as the result at
     * once, type 2 only refreshes the screen, and other types are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PartSelectEvent partSelectEvent) {
        if (partSelectEvent != null) {
            int type = partSelectEvent.getType();
            if (type == 1) {
                List<PartBean> initCheckPartList = partSelectEvent.getPartList();

                // Cleared here because fillCheckedParts only appends, while fillCheckedKeys clears
                // the key set itself. partsByKey is not rebuilt, so event beans whose keys were
                // not in the starting list come back as new copies.
                checkedParts.clear();

                if (initCheckPartList != null) {
                    fillCheckedKeys(initCheckPartList);
                    fillCheckedParts(initCheckPartList);
                    tvNum.setText("" + initCheckPartList.size());
                } else {
                    tvNum.setText("0");
                }
                onSubmit();
            } else if (type == 2) {
                List<PartBean> initCheckPartList = partSelectEvent.getPartList();

                checkedParts.clear();

                if (initCheckPartList != null) {
                    fillCheckedKeys(initCheckPartList);
                    fillCheckedParts(initCheckPartList);
                    adapter.notifyDataSetChanged();
                    tvNum.setText("" + initCheckPartList.size());
                } else {
                    // A null list means no selection, so the key set is emptied here, since
                    // fillCheckedKeys is not called on this path.
                    checkedKeys.clear();
                    adapter.notifyDataSetChanged();
                    tvNum.setText("0");
                }
            }
        }
    }

    /**
     * These static accessors give the anonymous subscriber in handleMutualExclusion access to the
     * activity's fields; getBaseActivity and getDialogActivity both return mContext.
     */
    public static Set getCheckedKeys(CarBodySelectPartActivity carBodySelectPartActivity) {
        return carBodySelectPartActivity.checkedKeys;
    }

    public static List getCheckedParts(CarBodySelectPartActivity carBodySelectPartActivity) {
        return carBodySelectPartActivity.checkedParts;
    }

    public static com.syririx.common.base.BaseActivity getBaseActivity(CarBodySelectPartActivity carBodySelectPartActivity) {
        return carBodySelectPartActivity.mContext;
    }

    public static CarBodySelectPartAdapter getAdapter(CarBodySelectPartActivity carBodySelectPartActivity) {
        return carBodySelectPartActivity.adapter;
    }

    public static com.syririx.common.base.BaseActivity getDialogActivity(CarBodySelectPartActivity carBodySelectPartActivity) {
        return carBodySelectPartActivity.mContext;
    }

    public static List getPartItems(CarBodySelectPartActivity carBodySelectPartActivity) {
        return carBodySelectPartActivity.partItems;
    }
}
