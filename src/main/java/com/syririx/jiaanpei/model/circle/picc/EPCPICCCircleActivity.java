/*
 * Shows the parts returned by an earlier part query as a tickable list and hands the chosen parts
 * back to the calling screen under the "mCheckList" result extra. initData reads the intent
 * extras, merges the non-empty part lists of every query group into partList, and pre-ticks rows
 * whose original code matches an already-checked part. initView then binds an adapter over that
 * same list. checkList is the shared selection: adapter clicks, the result of the other-parts
 * screen and EventBus events all rewrite it, and refreshCounts keeps both counters and the list in
 * step with it. Parts flagged for mutual exclusion are checked by a network call before they may
 * join the selection.
 */
package com.syririx.jiaanpei.model.circle.picc;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jy.eval.bds.fast.bean.ResponseQueryBase;
import com.jy.eval.bds.table.model.PartInfo;
import com.dorlarex.jiaanpei.enquirymodule.bean.request.NewInformationRequest;
import com.syririx.common.bean.db.PartBean;
import com.syririx.common.bean.dmp.MutuallyExclusiveRequest;
import com.syririx.common.bean.dmp.MutuallyExclusiveResponse;
import com.syririx.common.net.exception.ApiException;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.circle.adapter.PICCFiveAdapter;
import com.syririx.jiaanpei.navigate.Navigate;
import com.syririx.jiaanpei.util.ScreenUtil;
import com.syririx.jiaanpei.util.Utils;
import com.syririx.jiaanpei.widget.MyEPCPICCDialog;

import app.net.ProgressSubscriber;

import com.syririx.common.net.business.MutuallyExclusiveLoader;

import epc.ScrollEvent;

import event.PICCPartSelectEvent;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import animator.CustomItemAnimator;

import app.chat3.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EPCPICCCircleActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.submit)
    public TextView submit;
    @BindView(R.id.num)
    public TextView num;
    @BindView(R.id.partlist)
    public RecyclerView partlist;
    @BindView(R.id.ll_check)
    public LinearLayout ll_check;
    @BindView(R.id.topnum)
    public TextView topnum;
    /**
     * Copy of the selection as it was at start, filled once in initData. Later changes to
     * checkList's membership do not reach it. returnAllChecked hands this list back.
     */
    public List<PartInfo> allCheckList = new ArrayList<>();
    public PICCFiveAdapter adapter;
    public NewInformationRequest informationRequest;
    public static int pendingRequestCode;
    /**
     * Working selection, used as the same list object passed in the "mCheckList" extra and changed
     * in place. It must not be null, because initData calls addAll with it.
     */
    public List<PartInfo> checkList;
    public List<ResponseQueryBase> partQueryList;
    public String registNo, supCode, supModelCode, vin, carType, powerType, isExact;
    /**
     * Rows shown on screen. The adapter holds this same list object, so initData must fill it
     * before initView builds the adapter.
     */
    public List<PartInfo> partList = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.ac_epcpiccfive;
    }

    @Override
    public void initEventAndData() {
        // Data first: initView gives the adapter partList, which must already be filled and
        // pre-ticked.
        initData();
        initView();
    }

    private void initData() {
        checkList = (List<PartInfo>) getIntent().getSerializableExtra("mCheckList");
        partQueryList = (List<ResponseQueryBase>) getIntent().getSerializableExtra("partlist");
        registNo = getIntent().getStringExtra("registNo");
        supCode = getIntent().getStringExtra("supCode");
        supModelCode = getIntent().getStringExtra("supModelCode");
        vin = getIntent().getStringExtra("vin");
        carType = getIntent().getStringExtra("carType");
        isExact = getIntent().getStringExtra("isExact");
        powerType = getIntent().getStringExtra("powerType");
        // Requires the "mCheckList" extra. A null list here makes addAll throw
        // NullPointerException.
        allCheckList.addAll(checkList);
        partList.clear();
        if (partQueryList != null && partQueryList.size() > 0) {
            for (ResponseQueryBase info : partQueryList) {
                if (info.getPartList() != null && info.getPartList().size() > 0) {
                    //原手工标识存入扩展标识，再统一标记为01
                    for (PartInfo partInfo : info.getPartList()) {
                        // toPartBeans copies extendFlag into supHandAddFlag and toPartInfos reads
                        // it back, so the part's own flag survives a round trip through the
                        // other-parts screen.
                        partInfo.setExtendFlag(partInfo.getHandAddFlag());
                        partInfo.setHandAddFlag("01");
                    }
                    partList.addAll(info.getPartList());
                }
            }
        }
        // partList is never null here, so only the empty case matters. It shows a "no part info
        // found" toast and closes the screen. finish() does not return early, so initView still
        // runs afterwards on the empty list.
        if (partList == null || partList.size() == 0) {
            ToastUtils.show(mContext, "未查询到配件信息");
            finish();
        } else {
            // Pre-ticks rows already in the selection by original code. For example, a checked
            // part with code "A1" ticks every row whose code is "A1". Empty codes never match, so
            // a part without an original code never starts ticked.
            for (int i = 0; i < partList.size(); i++) {
                PartInfo partInfo = partList.get(i);
                if (checkList != null && checkList.size() > 0) {
                    for (int j = 0; j < checkList.size(); j++) {
                        String checkedCode = checkList.get(j).getSupOriginalCode();
                        String partCode = partInfo.getSupOriginalCode();
                        if (!TextUtils.isEmpty(checkedCode) && !TextUtils.isEmpty(partCode) && partCode.equals(checkedCode)) {
                            partInfo.setEPCClick(true);
                        }
                    }
                }
            }
        }
    }

    private void initView() {
        setToolBar(toolbar, "查询配件");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        partlist.setLayoutManager(layoutManager);
        partlist.setItemAnimator(new CustomItemAnimator());
        adapter = new PICCFiveAdapter(this, partList, "circle", false);
        partlist.setAdapter(adapter);
        adapter.setListener(adapterListener);
    }

    @Override
    public String getCenterTitle() {
        return "圈选五级页面";
    }

    @OnClick(R.id.ll_check)
    public void ll_check() {
        // The dialog receives the live checkList. The counters are refreshed on dismiss so that
        // they show checkList as it stands after the dialog closes.
        MyEPCPICCDialog dialog = new MyEPCPICCDialog(mContext, checkList);
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                refreshCounts();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code that onOtherPartsClick passes when it opens the other-parts
        // screen.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            if (data != null) {
                // A "beck" value of 0, which is also the default when the extra is absent, closes
                // this screen too after the result is forwarded. Any other value keeps the screen
                // open.
                int beck = data.getIntExtra("beck", 0);
                List<PartBean> partBeans = (List<PartBean>) data.getSerializableExtra("mCheckList");
                if (partBeans != null && partBeans.size() > 0) {
                    // The returned PartBeans are turned back into PartInfo. They replace the
                    // selection and are written back into data under the same key, so the caller
                    // receives PartInfo objects rather than PartBeans.
                    List<PartInfo> partInfos = toPartInfos(partBeans);
                    checkList.clear();
                    checkList.addAll(partInfos);
                    updateCountViews();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mCheckList", (Serializable) partInfos);
                    data.putExtras(bundle);
                }
                // The result is set even when the returned list is empty or missing; in that case
                // data is forwarded unchanged.
                setResult(RESULT_OK, data);
                if (beck == 0)
                    finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled like the toolbar back button. Only the first press returns the selection
        // through beck(). Repeats from a held key fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            beck();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Scrolls the part list to the posted position. Because the subscription is sticky, the last
     * posted ScrollEvent is also delivered when the subscriber registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScrollEvent event) {
        int position = event.getPosition();
        partlist.smoothScrollToPosition(position);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the counters each time the screen comes back to the foreground, for example
        // after the other-parts screen or the dialog closes.
        refreshCounts();
    }

    /**
     * Converts PartBeans returned by the other-parts screen into PartInfo. A null or empty input
     * gives an empty list. The name and original code default to "". Both prices are set only when
     * their strings are non-empty. Every part gets state 1 and otherClick false.
     */
    public List<PartInfo> toPartInfos(List<PartBean> partBeans) {
        List<PartInfo> datas = new ArrayList<>();
        if (partBeans != null && partBeans.size() > 0) {
            datas = new ArrayList<>();
            for (PartBean partBean : partBeans) {
                PartInfo partInfo = new PartInfo();
                partInfo.setSupPartName(TextUtils.isEmpty(partBean.getPartsName()) ? "" : partBean.getPartsName());
                partInfo.setReferenceType(partBean.getReferenceType());
                partInfo.setSupOriginalCode(TextUtils.isEmpty(partBean.getPartsOe()) ? "" : partBean.getPartsOe());
                // A null or non-numeric number string makes Integer.valueOf throw
                // NumberFormatException, which aborts the whole conversion.
                partInfo.setNumber(Integer.valueOf(partBean.getNumber()));
                partInfo.setPartRemark(partBean.getRemark());
                String imgUrl = partBean.getPartphotoIdsstr();
                if (!TextUtils.isEmpty(imgUrl)) {
                    partInfo.setPartImgUrl(imgUrl);
                }
                partInfo.setState(1);
                partInfo.setOtherClick(false);
                partInfo.setHandAddFlag(partBean.getHandAddFlag());
                if (!TextUtils.isEmpty(partBean.getMsRetailPrice())) {
                    partInfo.setFactoryPrice(Float.valueOf(partBean.getMsRetailPrice()));
                }
                partInfo.setEPCClick(partBean.isEPCClick());
                partInfo.setIsAdjacentPart(partBean.getIsAdjacentPart());
                partInfo.setIsMutualExclusion(partBean.getIsMutualExclusion());
                partInfo.setSupPartCode(partBean.getSupPartCode());
                partInfo.setSupOriginalId(partBean.getSupOriginalId());
                partInfo.setSupPartGroupCode(partBean.getSupPartGroupCode());
                //还原原手工标识
                partInfo.setExtendFlag(partBean.getSupHandAddFlag());
                if (!TextUtils.isEmpty(partBean.getRepairShopPrice())) {
                    partInfo.setMarketPrice(Double.valueOf(partBean.getRepairShopPrice()));
                }
                datas.add(partInfo);
            }
        }
        return datas;
    }

    /**
     * Converts PartInfo into PartBeans for the other-parts screen, keeping the input order. An
     * empty referenceType becomes "3", and a number of 0 becomes "1". For example, number 0 is
     * sent as "1" and number 2 as "2".
     */
    public List<PartBean> toPartBeans(List<PartInfo> partInfos) {
        List<PartBean> datas = new ArrayList<>();
        if (partInfos != null && partInfos.size() > 0) {
            datas = new ArrayList<>();
            for (PartInfo partInfo : partInfos) {
                PartBean partBean = new PartBean();
                partBean.setPartsName(TextUtils.isEmpty(partInfo.getSupPartName()) ? "" : partInfo.getSupPartName());
                if (!TextUtils.isEmpty(partInfo.getReferenceType())) {
                    partBean.setReferenceType(partInfo.getReferenceType());
                } else {
                    partBean.setReferenceType("3");
                }
                partBean.setPartsOe(TextUtils.isEmpty(partInfo.getSupOriginalCode()) ? "" : partInfo.getSupOriginalCode());
                if (partInfo.getNumber() != 0) {
                    partBean.setNumber(String.valueOf(partInfo.getNumber()));
                } else {
                    partBean.setNumber("1");
                }
                partBean.setRemark(partInfo.getPartRemark());
                String imgUrl = partInfo.getPartImgUrl();
                if (!TextUtils.isEmpty(imgUrl)) {
                    // The image string is kept as it is and also parsed as a JSON array of strings
                    // into partphotoIds. A value that is not such an array makes Gson throw
                    // JsonSyntaxException.
                    partBean.setPartphotoIdsstr(imgUrl);
                    Gson gson = new Gson();
                    Type listType = new TypeToken<ArrayList<String>>() {
                    }.getType();
                    List<String> partphotoIds = gson.fromJson(partBean.getPartphotoIdsstr(), listType);
                    partBean.setPartphotoIds(partphotoIds);
                }
                partBean.setState(1);
                partBean.setOtherClick(false);
                partBean.setHandAddFlag(partInfo.getHandAddFlag());
                // Unlike toPartInfos, both prices are always written here through String.valueOf,
                // even when they are unset.
                partBean.setMsRetailPrice(String.valueOf(partInfo.getFactoryPrice()));
                partBean.setEPCClick(partInfo.isEPCClick());
                partBean.setIsAdjacentPart(partInfo.getIsAdjacentPart());
                partBean.setIsMutualExclusion(partInfo.getIsMutualExclusion());
                partBean.setSupPartCode(partInfo.getSupPartCode());
                partBean.setSupOriginalId(partInfo.getSupOriginalId());
                partBean.setSupPartGroupCode(partInfo.getSupPartGroupCode());
                partBean.setRepairShopPrice(String.valueOf(partInfo.getMarketPrice()));
                partBean.setSupHandAddFlag(partInfo.getExtendFlag());
                datas.add(partBean);
            }
        }
        return datas;
    }

    /**
     * Replaces the built-in title with a custom layout: a centred bold 18sp title and a 40dp tap
     * area holding a 24dp back icon, with a 15dp right margin. The back area is added after the
     * title, so it is drawn above it and gets taps at the left edge. The method returns the title
     * view.
     */
    @Override
    public TextView setToolBar(Toolbar mToolBar, String titile) {
        this.mToolBar = mToolBar;
        mToolBar.setTitle("");
        mToolBar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(mToolBar);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout relative = new RelativeLayout(this);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        params.setMargins(0, 0, ScreenUtil.dp2px(this, 15), 0);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        TextView mToolBarTitle = new TextView(this);
        mToolBarTitle.setGravity(Gravity.CENTER);
        mToolBarTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mToolBarTitle.setText(titile);
        mToolBarTitle.setTextColor(getResources().getColor(R.color.textblack));
        mToolBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        RelativeLayout.LayoutParams backLayoutParams = new RelativeLayout.LayoutParams(ScreenUtil.dp2px(this, 40), ScreenUtil.dp2px(this, 40));
        RelativeLayout backLayout = new RelativeLayout(this);
        backLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        RelativeLayout.LayoutParams backIconParams = new RelativeLayout.LayoutParams(ScreenUtil.dp2px(this, 24), ScreenUtil.dp2px(this, 24));
        ImageView back_btn = new ImageView(this);
        back_btn.setBackgroundResource(R.drawable.newback);
        backIconParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        backLayout.addView(back_btn, backIconParams);
        relative.addView(mToolBarTitle, titleParams);
        relative.addView(backLayout, backLayoutParams);
        mToolBar.addView(relative, params);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beck();
            }
        });
        return mToolBarTitle;
    }

    /**
     * Returns the current selection unconditionally, even when it is empty, unlike
     * finishWithCheckList. It sets "beck" to 1, the value that this class's own onActivityResult
     * treats as "keep the screen open".
     */
    public void beck() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mCheckList", (Serializable) checkList);
        intent.putExtras(bundle);
        intent.putExtra("beck", 1);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Submit and the select-part button both finish in the same way. Each closes the screen only
     * when at least one part is selected.
     */
    @OnClick(R.id.submit)
    public void submit() {
        finishWithCheckList();
    }

    @OnClick(R.id.toselectpart)
    public void toselectpart() {
        finishWithCheckList();
    }

    public PICCFiveAdapter.PICCFiveActionListener adapterListener = new PICCFiveAdapter.PICCFiveActionListener() {
        @Override
        public void onCopyClick(View view, int index, String OE) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(OE);//将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可
            ToastUtils.show(EPCPICCCircleActivity.this, "复制成功");
        }

        @Override
        public void onItemClick(View view, int index) {
            // Unticking removes the first selected entry with the same name. Matching by name
            // relies on the select branch, which never lets two entries with the same name in. The
            // break is required: continuing the for-each after remove would throw
            // ConcurrentModificationException.
            if (partList.get(index) != null) {
                if (partList.get(index).isEPCClick()) {
                    partList.get(index).setEPCClick(false);
                    for (PartInfo partInfo : checkList) {
                        if (partInfo.getSupPartName().equals(partList.get(index).getSupPartName())) {
                            checkList.remove(partInfo);
                            break;
                        }
                    }
                    refreshCounts();
                } else {
                    //配件名称相同时不能重复选择
                    if (Utils.isPICCCircleSamePartName(partList.get(index).getSupPartName(), checkList)) {
                        ToastUtils.show(mContext, getResources().getString(R.string.nosamepartname));
                        return;
                    }
                    //互斥件校验
                    if (!TextUtils.isEmpty(powerType)) {
                        String isMutualExclusion = partList.get(index).getIsMutualExclusion();
                        if (!TextUtils.isEmpty(isMutualExclusion) && isMutualExclusion.equals("1")) {
                            checkMutualExclusion(partList.get(index), checkList);
                        } else {
                            partList.get(index).setEPCClick(true);
                            checkList.add(partList.get(index));
                            refreshCounts();
                        }
                    } else {
                        partList.get(index).setEPCClick(true);
                        checkList.add(partList.get(index));
                        refreshCounts();
                    }

                }
            }
        }

        @Override
        public void onOtherPartsClick(View view, int index) {
            // Both lists are converted in full. Conversion keeps order and skips no item, so index
            // still points at the clicked row. The screen is opened with request code 1000, which
            // onActivityResult handles.
            List<PartBean> parts = toPartBeans(partList);
            List<PartBean> mCheckList = toPartBeans(checkList);
            PartBean bean = parts.get(index);
            Navigate.startDDSSelectOthersPartActivity(mContext, 1000, mCheckList, supCode, supModelCode, vin, carType, powerType, registNo, isExact, bean);
        }

        // No action is taken for add or price taps on this screen.
        @Override
        public void onAddClick(View view, int index) {
        }

        @Override
        public void onPriceClick(View view, int index) {

        }
    };


    private void refreshCounts() {
        updateCountViews();
    }

    /**
     * Both counters show the selection size. notifyDataSetChanged redraws the ticks, which the
     * adapter reads from each part's EPCClick flag.
     */
    private void updateCountViews() {
        num.setText(String.valueOf(checkList.size()));
        topnum.setText(String.valueOf(checkList.size()));
        adapter.notifyDataSetChanged();
    }

    /**
     * Type 1 replaces the selection (when a list is given) and then tries to finish. If the event
     * has no list, the existing selection is submitted. Type 2 only replaces the selection and
     * redraws the list, without updating the counters. Any other type is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PICCPartSelectEvent event) {
        if (event != null) {
            int index = event.getType();
            //1：更新选中配件并提交；2：仅更新选中配件
            if (index == 1) {
                List<PartInfo> partInfos = event.getPartList();
                if (partInfos != null) {
                    checkList.clear();
                    checkList.addAll(partInfos);
                }
                finishWithCheckList();
            } else if (index == 2) {
                List<PartInfo> partInfos = event.getPartList();
                if (partInfos != null) {
                    checkList.clear();
                    checkList.addAll(partInfos);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * With an empty or null selection, the screen shows a "please select parts" toast and stays
     * open.
     */
    public void finishWithCheckList() {
        if (checkList != null && checkList.size() > 0) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("mCheckList", (Serializable) checkList);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.show(this, "请选择配件");
        }
    }

    /**
     * Returns the selection as it was at start, ignoring any later ticks.
     */
    public void returnAllChecked() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mCheckList", (Serializable) allCheckList);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    //互斥件比对的逻辑
    public void checkMutualExclusion(PartInfo mutualExlustionPart, List<PartInfo> checkList) {
        if (checkList != null && checkList.size() > 0) {
            List<MutuallyExclusiveRequest.Item> items = new ArrayList<>();
            MutuallyExclusiveRequest.Item item = new MutuallyExclusiveRequest.Item();
            item.standardCode = mutualExlustionPart.getSupPartCode();
            items.add(item);
            MutuallyExclusiveRequest request = new MutuallyExclusiveRequest();
            request.registNo = registNo;
            request.carKind = carType;
            request.vehicleCode = supModelCode;
            request.vin = vin;
            request.supCode = supCode;
            request.powerType = powerType;
            request.items = items;
            addSubscription(new MutuallyExclusiveLoader().queryMutuallyExclusive(new ProgressSubscriber<List<MutuallyExclusiveResponse>>(this, true) {
                @Override
                public void onFailed(ApiException e) {
                    super.dismissDialog();
                    ToastUtils.show(EPCPICCCircleActivity.this.mContext, EPCPICCCircleActivity.this.getResources().getString(R.string.huchineterror));
                }

                @Override
                public void onNetSuccess(List<MutuallyExclusiveResponse> model) {
                    if (model != null && model.size() > 0) {
                        String huchiPart = Utils.isPICCCircleSamePartNameForNet(checkList, model, mutualExlustionPart.getSupPartCode());
                        if (!TextUtils.isEmpty(huchiPart)) {
                            ToastUtils.show(EPCPICCCircleActivity.this.mContext, Utils.huchiToast(mutualExlustionPart.getSupPartName(), huchiPart));
                        } else {
                            mutualExlustionPart.setEPCClick(true);
                            EPCPICCCircleActivity.this.checkList.add(mutualExlustionPart);
                            refreshCounts();
                        }
                    } else {
                        mutualExlustionPart.setEPCClick(true);
                        EPCPICCCircleActivity.this.checkList.add(mutualExlustionPart);
                        refreshCounts();
                    }
                }
            }, request));
        } else {
            mutualExlustionPart.setEPCClick(true);
            this.checkList.add(mutualExlustionPart);
            refreshCounts();
        }
    }

}
