/*
 * Lets the user find a part category by name, toggle it for one loss assessment, and see how many
 * parts that assessment has in the local database. Typing, the search button and voice input all
 * run the same category query, refill mList in place and refresh the adapter. Clicking a category
 * with no stored part of that name asks the OE service for part codes and then opens the claim or
 * non-claim add screen. When that screen returns RESULT_OK, the category is flipped to checked and
 * given the returned OE code. Clicking a category that already has a stored part deletes it and
 * its photos at once. After each change partBeens is reloaded from the database, and going back
 * restores the parts snapshot taken on opening.
 */
package com.syririx.jiaanpei.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.voicelibrary.VoiceDialogActivity;
import com.syririx.common.bean.db.PartBean;
import com.syririx.common.bean.db.PartsClassifyShop;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.app.AppApplication;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.bean.OEBean;
import com.syririx.jiaanpei.model.bean.OERequestBean;
import com.syririx.jiaanpei.model.bean.OERequestBodyBean;
import com.syririx.jiaanpei.model.bean.OERequestHeadBean;
import com.syririx.jiaanpei.model.carinfo.ClaimAddCustomPartActivity;
import com.syririx.jiaanpei.model.carinfo.NoClaimAddCustomPartActivity;
import com.syririx.jiaanpei.model.net.RetrofitHelper;
import com.syririx.jiaanpei.navigate.Navigate;
import com.syririx.jiaanpei.ui.adapter.FourShopLevelAdapter;
import com.syririx.jiaanpei.util.AppInfo;
import com.syririx.jiaanpei.util.SpUtil;
import com.syririx.jiaanpei.util.TimeUtil;

import app.chat3.Analytics;
import app.chat3.ToastUtils;
import app.common2.Constants;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.localdb.CarPhotoManager;
import app.localdb.PartManager;
import app.localdb.PartsClassifyQuery;

import event.RecognizeEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import animator.CustomItemAnimator;
import recycler.ListDividerDecoration;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * OE查询
 ***/
public class SearchPartShopActivity extends BaseActivity {
    @BindView(com.syririx.jiaanpei.R.id.toolbar)
    public Toolbar toolbar;
    @BindView(com.syririx.jiaanpei.R.id.et)
    public EditText et;
    //系列号
    public String seriesNo;
    //品牌  车系
    public String brandCode;
    /**
     * Read from the intent. It is sent on to both add screens and becomes the first half of the
     * analytics event name in toOnePart.
     */
    public String enquiryType;
    @BindView(com.syririx.jiaanpei.R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(com.syririx.jiaanpei.R.id.tv_checkcount)
    public TextView tv_checkcount;
    @BindView(com.syririx.jiaanpei.R.id.tv_add)
    public TextView tv_add;
    @BindView(com.syririx.jiaanpei.R.id.voice)
    public ImageView voice;
    @BindView(com.syririx.jiaanpei.R.id.clean)
    public ImageView clean;
    @BindView(com.syririx.jiaanpei.R.id.search)
    public TextView search;

    private InputMethodManager inputMethodManager;
    /**
     * Intent flag that this class only passes on, unchanged, to the add screens.
     */
    private boolean iscustom;
    private LinearLayoutManager linearLayoutManager;
    private FourShopLevelAdapter fourLevelAdapter;
    /**
     * Parts of this loss assessment as stored in the database. It is reloaded after every change.
     * The adapter holds this same list, so the adapter and the counter label read the same
     * entries.
     */
    public List<PartBean> partBeens = new ArrayList<>();
    /**
     * 数据库原有配件，更换时替换
     * ****/
    public List<PartBean> original = new ArrayList<>();
    /**
     * Categories shown in the list. Only its contents are replaced, never the reference, because
     * the adapter was built with this list and notifyDataSetChanged only rereads it.
     */
    private List<PartsClassifyShop> mList = new ArrayList<>();

    /**
     * Overwritten from the intent in initEventAndData. If the extra is missing it becomes null:
     * partType then stays "3", and toOnePart opens no screen.
     */
    private Constants.ClaimType lossType = Constants.ClaimType.CLAIM;
    //理赔为4，非理赔为3
    private String partType = "3";

    /**
     * Key for every part and photo query here. It defaults to 0 when the intent lacks the extra.
     */
    private long lossAssessmentId;
    @Override
    public String getCenterTitle() {
        return "搜索配件";
    }

    @Override
    public int getLayout() {
        return R.layout.ac_searchpart;
    }

    /**
     * Receives recognized speech through EventBus from initEventAndData until onDestroy. Setting
     * the text fires the TextWatcher, so the list is filtered by the spoken words, and peiJmc also
     * takes them.
     */
    @Subscribe
    public void VoiceEvent(RecognizeEvent event){
        String result = event.getResult();
        peiJmc =result;
        et.setText(result);
        /**释放VoiceDialogActivity*/
        VoiceDialogActivity.instance.finish();
    }
    @Override
    public void initEventAndData() {
        setToolBar(toolbar, "搜索配件");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // EventBus throws if an object registers twice, so it only registers when not already
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        iscustom = getIntent().getBooleanExtra("iscustom", false);
        enquiryType = getIntent().getStringExtra("enquiryType");

        brandCode = getIntent().getStringExtra("brandCode");
        seriesNo = getIntent().getStringExtra("seriesNo");
        lossAssessmentId = getIntent().getLongExtra("lossAssessmentId",0);

        // Example: CLAIM sets partType to "4" and NOCLAIM to "3". Any other value, including null,
        // leaves the default "3".
        lossType = (Constants.ClaimType) getIntent().getSerializableExtra("lossType");
        if (lossType == Constants.ClaimType.CLAIM) {
            partType = "4";
        } else if (lossType == Constants.ClaimType.NOCLAIM) {
            partType = "3";
        }
        // The first fill uses an empty search string. The same query runs later with the typed
        // text.
        List<PartsClassifyShop> list = PartsClassifyQuery.searchShops(AppApplication.getInstance().getDaoSession(), "");
        mList.clear();
        mList.addAll(list);
        original.clear();
        // Snapshot of the parts stored before any edit here, which onBackPressed writes back.
        // partBeens gets its own copy of the entries, so clearing and reloading partBeens leaves
        // this list unchanged.
        original = PartManager.getInstance(getContext()).queryPartsByLossAssessmentId(lossAssessmentId);
        partBeens.clear();
        partBeens.addAll(original);

        linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new CustomItemAnimator());
        mRecyclerView.addItemDecoration(new ListDividerDecoration(getContext(), 0));

        // The adapter reads both shared lists: mList for rows and partBeens for what is selected.
        fourLevelAdapter = new FourShopLevelAdapter(getContext(), mList, partBeens);
        mRecyclerView.setAdapter(fourLevelAdapter);
        fourLevelAdapter.setOnItemClickListener(myItemClickListener);
        // Example: with 3 stored parts the label reads 已选3件.
        tv_checkcount.setText("已选" + partBeens.size() + "件");

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke with the whole current text, not just the changed part.
                // Setting text from code (voice input or the clean button) triggers it too.
                List<PartsClassifyShop> list = PartsClassifyQuery.searchShops(
                        AppApplication.getInstance().getDaoSession(), s.toString());
                mList.clear();
                mList.addAll(list);
                fourLevelAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only the add screens started by toOnePart report back under this code.
            case ADD_PARTS_CODE: {
                if (resultCode == RESULT_OK) {
                    PartBean partBean = (PartBean) data.getSerializableExtra("partBean");
                    // Puts the returned part's OE code on partsClassify, the category clicked
                    // last.
                    onePartChecked(partBean);
                }
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        //原有的配件要恢复数据库内容
        if (original != null && original.size() > 0) {
            // Edits made on this screen are undone on back: this assessment's parts are cleared and
            // refilled from the opening snapshot. If the snapshot is empty, nothing is restored
            // and the edits stay.
            for (PartBean bean : PartManager.getInstance(getContext()).queryPartsByLossAssessmentId(lossAssessmentId)) {
                PartManager.getInstance(getContext()).deletePart(bean);
            }
            PartManager.getInstance(getContext()).insertParts(original);
        }
        // Hides the keyboard before the activity finishes.
        inputMethodManager.hideSoftInputFromWindow(et.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @OnClick({com.syririx.jiaanpei.R.id.search, com.syririx.jiaanpei.R.id.tv_add, com.syririx.jiaanpei.R.id.voice, com.syririx.jiaanpei.R.id.clean})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Opens the voice dialog. Its text comes back later through VoiceEvent.
            case com.syririx.jiaanpei.R.id.voice:{
                Intent  intent=new Intent(getContext(), VoiceDialogActivity.class);
                startActivity(intent);
                break;
            }
            case com.syririx.jiaanpei.R.id.clean:{
                // Clearing the text makes the TextWatcher query again with an empty string.
                et.setText("");
                break;
            }
            // Runs the same query the TextWatcher has already run, on demand.
            case com.syririx.jiaanpei.R.id.search: {
                List<PartsClassifyShop> list = PartsClassifyQuery.searchShops(
                        AppApplication.getInstance().getDaoSession(), et.getText().toString());
                mList.clear();
                mList.addAll(list);
                fourLevelAdapter.notifyDataSetChanged();
                break;
            }
            case com.syririx.jiaanpei.R.id.tv_add: {
                // Refuses to finish while no part is stored for this assessment. Otherwise the
                // caller gets its own intent back with RESULT_OK and no part data, because the
                // selection is held in the database.
                if (partBeens != null) {
                    if (partBeens.size() == 0) {
                        ToastUtils.show(getContext(), "您还没选择配件！");
                        return;
                    }
                }
                setResult(RESULT_OK, getIntent());
                finish();
                break;
            }
        }
    }

    /**
     * Name of the category being handled. Item clicks and voice input set it. It is sent as the
     * part name to the OE query and to the add screen.
     */
    public String peiJmc;
    /**
     * Category from the latest item click. onePartChecked changes it when an add screen returns,
     * so it must be set before any ADD_PARTS_CODE result arrives.
     */
    public PartsClassifyShop partsClassify;
    public FourShopLevelAdapter.OnItemClickListener myItemClickListener = new FourShopLevelAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Reloads first so the existence check below compares against the database, not
            // against an older list.
            partBeens.clear();
            partBeens.addAll(PartManager.getInstance(getContext()).queryPartsByLossAssessmentId(lossAssessmentId));
            partsClassify = mList.get(position);
            /**要保存的数据***/
            peiJmc = partsClassify.getPeiJmc();
            partsClassify.getPeiJmcId();
            // Matching is by name only. isExist becomes 1 if any stored part's name equals the
            // clicked category name.
            int isExist = 0;
            if (partBeens != null && partBeens.size() > 0) {
                for (int i = 0; i < partBeens.size(); i++) {
                    PartBean bean = partBeens.get(i);
                    String name = bean.getPartsName();
                    if (peiJmc.equals(name)) {
                        isExist = 1;
                    }
                }
            }
            // The category is already stored, so this click removes it. Every part with that name
            // is deleted along with its photos under key "5". The category loses its OE code and
            // its checked flag is flipped.
            if (isExist != 0) {
                //将原本的删掉,然后老刷新一下
                boolean checked = partsClassify.isChecked();
                partsClassify.setOe("");
                partsClassify.setChecked(!checked);
                if (partBeens != null && partBeens.size() > 0) {
                    for (int i = 0; i < partBeens.size(); i++) {
                        PartBean bean = partBeens.get(i);
                        String name = bean.getPartsName();
                        if (peiJmc.equals(name)) {
                            PartManager.getInstance(getContext()).deletePart(partBeens.get(i));
                            CarPhotoManager.getInstance(getContext()).
                                    deleteByLossAssessmentAndPartAndKey(lossAssessmentId,partBeens.get(i).getId(),"5");
                        }
                    }
                }
                partBeens.clear();
                partBeens.addAll(PartManager.getInstance(getContext()).queryPartsByLossAssessmentId(lossAssessmentId));
                tv_checkcount.setText("已选" + partBeens.size() + "件");
            } else {
                // The category is not stored yet. The add screen opens after the OE response, or
                // after a failed call.
                queryOEForNet(peiJmc);
            }
            // Runs on both paths, so the rows show the new checked state.
            fourLevelAdapter.notifyDataSetChanged();
        }
    };

    public void queryOEForNet(String peiJmc) {
        StringBuilder buffer = new StringBuilder();
        if (!TextUtils.isEmpty(enquiryType) && !TextUtils.isEmpty(partType)) {
            buffer.append(enquiryType).append("_").append(partType);
        }
        // With no connection only a toast appears. No loading indicator starts and no add screen
        // opens.
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtils.show(getContext(), "网络异常！");
            return;
        }
        OERequestBean oeRequestBean = new OERequestBean();
        OERequestHeadBean head = oeRequestBean.getHead();
        head.setRequestType("Q05");
        head.setRequestSource("3");
        head.setTimeStamp(TimeUtil.getDateToString());
        head.setTransactionNo(TimeUtil.getDateToString());
        head.setUserCode("USER_CODE_PLACEHOLDER");
        head.setPassWord("PASSWORD_PLACEHOLDER");
        OERequestBodyBean body = oeRequestBean.getBody();
        OERequestBodyBean.BaseInfoBean baseBean = body.new BaseInfoBean();
        // Session values come from shared preferences and default to empty strings when absent.
        baseBean.setProvinceCode(SpUtil.getString(getContext(), "provinceCode", ""));
        baseBean.setUserName(SpUtil.getString(getContext(), "userName", ""));
        baseBean.setAccessToken(SpUtil.getString(getContext(), "accessToken", ""));
        baseBean.setCarType("1");
        List<OERequestBodyBean.BaseInfoBean.PartInfo> partInfoList = new ArrayList<>();
        // Asks for exactly one part: the clicked name, with the vehicle brand and series taken
        // from the intent.
        OERequestBodyBean.BaseInfoBean.PartInfo partInfo = baseBean.new PartInfo();
        partInfo.setPartName(peiJmc);
        partInfo.setBrandCode(brandCode);
        partInfo.setSeriesNo(seriesNo);
        partInfoList.add(partInfo);
        baseBean.setPartInfoList(partInfoList);
        body.setBaseInfo(baseBean);
        // This startLoading is matched by stopLoading at the start of both callback methods.
        startLoading("加载中...");
        RetrofitHelper.getNewBaseApis()
                .searchOEBean(oeRequestBean)
                .enqueue(oeBeanCallBack);
    }

    public Callback<OEBean> oeBeanCallBack = new Callback<OEBean>() {
        @Override
        public void onResponse(Call<OEBean> call, Response<OEBean> response) {
            stopLoading();
            String errCode = "";
            String errMsg = "";
            // Retrofit gives a null body for an HTTP error status. This path then shows a toast
            // and stops, and unlike onFailure it opens no add screen.
            OEBean oeBean = response.body();
            if (oeBean == null) {
                ToastUtils.show(getContext(), "网络异常!");
                return;
            }
            errCode = oeBean.getHead().getErrCode();
            errMsg = oeBean.getHead().getErrMsg();
            if (!TextUtils.isEmpty(errMsg)) {
                // Processing stops once the login screen opens, so toOnePart does not run.
                if ("未登陆".equals(errMsg)) {
                    Navigate.startLoginActivity(getContext(), errMsg);
                    return;
                }
            }
            List<OEBean.BodyBean.BaseInfoBean.PartInfo.PartBean> partBeans = null;
            // OE results are used only when errCode is "0", and only from the first PartInfo. Any
            // other code or any missing level leaves partBeans null, and the add screen still
            // opens without results.
            if (!TextUtils.isEmpty(errCode)) {
                if ("0".equals(errCode)) {
                    OEBean.BodyBean body = oeBean.getBody();
                    if (body != null) {
                        OEBean.BodyBean.BaseInfoBean baseInfo = body.getBaseInfo();
                        if (baseInfo != null) {
                            List<OEBean.BodyBean.BaseInfoBean.PartInfo> partInfoList = baseInfo.getPartInfoList();
                            if (partInfoList != null && partInfoList.size() > 0) {
                                partBeans = partInfoList.get(0).getPartList();
                            }
                        }
                    }
                }
            }
            toOnePart(partBeans);
        }

        @Override
        public void onFailure(Call<OEBean> call, Throwable t) {
            // A failed call still opens the add screen, with no OE list.
            stopLoading();
            toOnePart(null);
        }
    };

    /**
     * Request code shared by toOnePart and onActivityResult.
     */
    private static final int ADD_PARTS_CODE = 2000;

    /**
     * Both screens get the same extras, and a null partBeans is passed as it is. If lossType
     * matches neither branch, only the analytics event fires.
     */
    public void toOnePart(List<OEBean.BodyBean.BaseInfoBean.PartInfo.PartBean> partBeans) {
        Analytics.Holder.INSTANCE.onEvent(mContext, enquiryType+"_"+lossType);
        if (lossType == Constants.ClaimType.CLAIM) {
            Intent intent = new Intent(getContext(), ClaimAddCustomPartActivity.class);
            intent.putExtra("lossAssessmentId", lossAssessmentId);
            intent.putExtra("enquiryType",enquiryType);
            intent.putExtra("partsClassify", partsClassify);
            intent.putExtra("partBeans", (Serializable) partBeans);
            intent.putExtra("iscustom", iscustom);
            intent.putExtra("name", peiJmc);
            startActivityForResult(intent, ADD_PARTS_CODE);
        } else if (lossType == Constants.ClaimType.NOCLAIM) {
            Intent intent = new Intent(getContext(), NoClaimAddCustomPartActivity.class);
            intent.putExtra("enquiryType", enquiryType);
            intent.putExtra("lossAssessmentId", lossAssessmentId);
            intent.putExtra("partsClassify", partsClassify);
            intent.putExtra("partBeans", (Serializable) partBeans);
            intent.putExtra("iscustom", iscustom);
            intent.putExtra("name", peiJmc);
            startActivityForResult(intent, ADD_PARTS_CODE);
        }
    }
    /**
     * Flips the checked flag rather than setting it. This result only comes from the click path
     * that found no stored part with the category's name. The reload then updates the counter from
     * the database.
     */
    private void onePartChecked(PartBean partBean) {
        boolean checked = partsClassify.isChecked();
        partsClassify.setOe(partBean.getPartsOe());
        partsClassify.setChecked(!checked);
        //上面是勾选，标记OE码，下面是刷新勾选数量文字提示
        fourLevelAdapter.notifyDataSetChanged();
        partBeens.clear();
        partBeens.addAll(PartManager.getInstance(getContext()).queryPartsByLossAssessmentId(lossAssessmentId));
        tv_checkcount.setText("已选" + partBeens.size() + "件");
    }
}
