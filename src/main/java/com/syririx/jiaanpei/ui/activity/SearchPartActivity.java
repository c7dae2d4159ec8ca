/*
 * Lets the user pick parts for a loss assessment from a searchable list of part classifications.
 * Typing, the search button or a voice result re-query the classifications into mList and refresh
 * the adapter. Tapping a row does one of two things: it deletes every stored part with that name
 * together with its photos, or it asks the OE service for candidate parts and opens the claim or
 * no-claim add screen with the answer. A part returned from that screen marks the row. original
 * keeps the parts stored at opening, so a back press can restore them.
 */
package com.syririx.jiaanpei.ui.activity;

import app.localdb.CarPhotoManager;
import app.localdb.PartManager;
import app.localdb.PartsClassifyQuery;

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
import com.syririx.common.bean.db.PartsClassify;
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
import com.syririx.jiaanpei.ui.adapter.FourLevelAdapter;
import com.syririx.jiaanpei.util.AppInfo;
import com.syririx.jiaanpei.util.SpUtil;
import com.syririx.jiaanpei.util.TimeUtil;

import app.common2.Constants;
import app.chat3.Analytics;
import app.chat3.ToastUtils;
import org.greenrobot.eventbus.Subscribe;
import event.RecognizeEvent;
import androidx.recyclerview.widget.DefaultItemAnimator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SearchPartActivity extends BaseActivity {

    /**
     * Read from the intent and only forwarded to the add screens.
     */
    private boolean iscustom;

    public PartsClassify partsClassify;

    /**
     * Mirror of the parts stored for lossAssessmentId. It is passed to the adapter at construction
     * and is only ever refilled in place with clear and addAll, never reassigned, after each
     * database change.
     */
    public List<PartBean> partBeens = new ArrayList<>();
    /**
     * Snapshot of the stored parts taken when the screen opens. onBackPressed writes it back to
     * the database.
     */
    public List<PartBean> original = new ArrayList<>();
    /**
     * Set to "4" for a claim and "3" for a no-claim in initEventAndData; it stays "3" when
     * lossType is neither.
     */
    private String partType = "3";
    /**
     * Overwritten from the intent in initEventAndData, so this default does not survive opening
     * the screen.
     */
    private Constants.ClaimType lossType = Constants.ClaimType.CLAIM;
    public String enquiryType;
    public String brandCode;
    public String seriesNo;
    public String peiJmc;

    /**
     * Key for every part and photo query on this screen; it is 0 when the intent has no such
     * extra.
     */
    private long lossAssessmentId;

    private InputMethodManager inputMethodManager;

    private FourLevelAdapter fourLevelAdapter;
    /**
     * Classifications shown by the adapter. Every search replaces its contents in place and then
     * calls notifyDataSetChanged.
     */
    private List<PartsClassify> mList = new ArrayList<>();

    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.et)
    public EditText et;//输入框

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    private LinearLayoutManager linearLayoutManager;

    @BindView(R.id.tv_checkcount)
    public TextView tv_checkcount;

    @BindView(R.id.tv_add)
    public TextView tv_add;

    @BindView(R.id.search)
    public TextView search;

    @BindView(R.id.voice)
    public ImageView voice;
    @BindView(R.id.clean)
    public ImageView clean;

    @Override
    public String getCenterTitle() {
        return "搜索配件";
    }

    @Override
    public int getLayout() {
        return R.layout.ac_searchpart;
    }

    @Override
    public void initEventAndData() {
        setToolBar(toolbar, "搜索配件");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        iscustom = getIntent().getBooleanExtra("iscustom", false);
        enquiryType = getIntent().getStringExtra("enquiryType");
        brandCode = getIntent().getStringExtra("brandCode");
        seriesNo = getIntent().getStringExtra("seriesNo");
        lossAssessmentId = getIntent().getLongExtra("lossAssessmentId", 0);
        // If the extra is missing, lossType becomes null. partType then keeps "3", and toOnePart
        // starts no add screen.
        lossType = (Constants.ClaimType) getIntent().getSerializableExtra("lossType");
        if (lossType == Constants.ClaimType.CLAIM) {
            partType = "4";
        } else if (lossType == Constants.ClaimType.NOCLAIM) {
            partType = "3";
        }
        // The initial list comes from the same query that typing uses, called with an empty
        // string.
        List<PartsClassify> searchCarBeans = PartsClassifyQuery.searchClassifies(AppApplication.getInstance().getDaoSession(), "");
        mList.clear();
        mList.addAll(searchCarBeans);
        original.clear();
        // Replaces the list object rather than filling it, so original is whatever list the part
        // manager returns.
        original = PartManager.getInstance(getContext()).queryPartsByLossAssessmentId(lossAssessmentId);
        partBeens.clear();
        partBeens.addAll(original);
        linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives mList and partBeens themselves, which is why the code below refills
        // them in place.
        fourLevelAdapter = new FourLevelAdapter(getContext(), mList, partBeens);
        mRecyclerView.setAdapter(fourLevelAdapter);
        fourLevelAdapter.setOnItemClickListener(myItemClickListener);
        et.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every character change, including the setText calls made by the clean
                // button and by VoiceEvent, so the list follows the input box.
                List<PartsClassify> searchCarBeans = PartsClassifyQuery.searchClassifies(AppApplication.getInstance().getDaoSession(), s.toString());
                mList.clear();
                mList.addAll(searchCarBeans);
                fourLevelAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public FourLevelAdapter.OnItemClickListener myItemClickListener = new FourLevelAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, final int index) {
            partBeens.clear();
            // Re-reads the stored parts before deciding, because the add screen may have saved a
            // part since the last refresh.
            partBeens.addAll(PartManager.getInstance(getContext()).queryPartsByLossAssessmentId(lossAssessmentId));

            // index is an adapter position, so it must match mList's current order.
            partsClassify = mList.get(index);
            peiJmc = partsClassify.getPeiJmc();
            partsClassify.getPeiJmcId();
            boolean isExist = false;
            // A row counts as selected when any stored part has exactly the row's name. With no
            // stored parts, the tap goes to the OE query.
            if (partBeens != null && partBeens.size() > 0) {
                for (int i = 0; i < partBeens.size(); i++) {
                    String partsName = partBeens.get(i).getPartsName();
                    if (peiJmc.equals(partsName)) {
                        isExist = true;
                    }
                }
            }
            // Deselect path: flip the row's checked flag, clear its OE, and delete every stored
            // part with that name, plus that part's photos filed under key "5".
            if (isExist) {
                boolean ischecked = partsClassify.isChecked();//置反
                partsClassify.setOe("");
                partsClassify.setChecked(!ischecked);
                if (partBeens != null && partBeens.size() > 0) {
                    for (int i = 0; i < partBeens.size(); i++) {
                        String partsName = partBeens.get(i).getPartsName();
                        if (peiJmc.equals(partsName)) {
                            //删数据库
                            PartManager.getInstance(getContext()).deletePart(partBeens.get((i)));
                            //删除照片对应的配件id并把数据库也删了
                            CarPhotoManager.getInstance(getContext()).deleteByLossAssessmentAndPartAndKey(lossAssessmentId, partBeens.get((i)).getId(), "5");
                        }
                    }
                }
                // Reload after the deletes so the count shown is the number of parts still stored,
                // for example 3 stored with one matching gives "已选2件".
                partBeens.clear();
                partBeens.addAll(PartManager.getInstance(getContext()).queryPartsByLossAssessmentId(lossAssessmentId));
                tv_checkcount.setText("已选" + partBeens.size() + "件");
            } else {
                // Select path: the row changes only after the add screen returns RESULT_OK,
                // through onActivityResult and onePartChecked.
                queryOEForNet(peiJmc);
            }
            fourLevelAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Uses partsClassify, the row from the last tap, to flip the checked flag and store the
     * returned part's OE. It then reloads partBeens from the database and redraws the count.
     */
    private void onePartChecked(PartBean partBean) {
        boolean ischecked = partsClassify.isChecked();//置反
        partsClassify.setOe(partBean.getPartsOe());
        partsClassify.setChecked(!ischecked);
        fourLevelAdapter.notifyDataSetChanged();
        partBeens.clear();
        partBeens.addAll(PartManager.getInstance(getContext()).queryPartsByLossAssessmentId(lossAssessmentId));
        tv_checkcount.setText("已选" + partBeens.size() + "件");
    }

    @Subscribe
    public void VoiceEvent(RecognizeEvent event) {
        // Setting the text fires the TextWatcher, so the recognized words filter the list just as
        // typing would. The voice dialog is then closed through its static instance.
        peiJmc = event.getResult();
        et.setText(peiJmc);
        VoiceDialogActivity.instance.finish();
    }

    @OnClick({R.id.clean, R.id.search, R.id.tv_add, R.id.voice})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.clean:
                // An empty input re-runs the query with "" and brings back the full initial list.
                et.setText("");
                break;
            case R.id.search:
                List<PartsClassify> searchCarBeans = PartsClassifyQuery.searchClassifies(AppApplication.getInstance().getDaoSession(), et.getText().toString());
                mList.clear();
                mList.addAll(searchCarBeans);
                fourLevelAdapter.notifyDataSetChanged();
                break;
            case R.id.voice:
                startActivity(new Intent(getContext(), VoiceDialogActivity.class));
                break;
            case R.id.tv_add:
                // Blocks returning when no part is stored for this assessment.
                if (partBeens != null && partBeens.size() == 0) {
                    ToastUtils.show(getContext(), "您还没选择配件！");
                    return;
                }
                // Hands back the intent this screen was started with; the selected parts
                // themselves are already in the database.
                setResult(RESULT_OK, getIntent());
                finish();
                break;
        }
    }

    /**
     * 按配件名称查询OE
     */
    public void queryOEForNet(String name) {

        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(enquiryType) && !TextUtils.isEmpty(partType)) {
            stringBuilder.append(enquiryType).append("_").append(partType);
        }
        // Without a connection the method returns before the loading indicator is shown, so the
        // tap opens nothing.
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtils.show(getContext(), "网络异常！");
            return;
        }
        OERequestBean oeRequestBean = new OERequestBean();
        OERequestHeadBean head = oeRequestBean.getHead();
        head.setRequestType("Q05");
        head.setRequestSource("3");
        // The timestamp and the transaction number both come from the same time string.
        head.setTimeStamp(TimeUtil.getDateToString());
        head.setTransactionNo(TimeUtil.getDateToString());
        head.setUserCode("YOUR_USER_CODE");
        head.setPassWord("YOUR_PASSWORD");
        OERequestBodyBean body = oeRequestBean.getBody();
        OERequestBodyBean.BaseInfoBean baseInfoBean = body.new BaseInfoBean();
        // Values come from shared preferences and default to "" when a key has not been saved.
        baseInfoBean.setProvinceCode(SpUtil.getString(getContext(), "provinceCode", ""));
        baseInfoBean.setUserName(SpUtil.getString(getContext(), "userName", ""));
        baseInfoBean.setAccessToken(SpUtil.getString(getContext(), "accessToken", ""));
        baseInfoBean.setCarType("0");
        List<OERequestBodyBean.BaseInfoBean.PartInfo> partInfos = new ArrayList<>();
        // The request carries exactly one part entry, built from the tapped name and the brand and
        // series taken from the intent.
        OERequestBodyBean.BaseInfoBean.PartInfo partInfo = baseInfoBean.new PartInfo();
        partInfo.setPartName(name);
        partInfo.setBrandCode(brandCode);
        partInfo.setSeriesNo(seriesNo);
        partInfos.add(partInfo);
        baseInfoBean.setPartInfoList(partInfos);
        body.setBaseInfo(baseInfoBean);
        // The loading indicator shown here is stopped on both callback paths below.
        startLoading("加载中...");
        RetrofitHelper.getNewBaseApis().searchOEBean(oeRequestBean).enqueue(oeBeanCallBack);
    }

    public retrofit2.Callback<OEBean> oeBeanCallBack = new retrofit2.Callback<OEBean>() {
        @Override
        public void onResponse(Call<OEBean> call, Response<OEBean> response) {
            stopLoading();
            OEBean oeBean = response.body();
            // A null body means nothing could be parsed, for example on a non-success HTTP
            // response. The user sees a toast and no add screen opens.
            if (oeBean == null) {
                ToastUtils.show(getContext(), "网络异常!");
                return;
            }
            String erroCode = oeBean.getHead().getErrCode();
            String errMsg = oeBean.getHead().getErrMsg();
            // Once the login screen has been started, the flow ends here and no add screen opens.
            if (!TextUtils.isEmpty(errMsg) && "未登陆".equals(errMsg)) {
                Navigate.startLoginActivity(getContext(), errMsg);
                return;
            }
            // Stays null unless errCode is "0" and the body, its base info and a non-empty part
            // info list are all present.
            List<OEBean.BodyBean.BaseInfoBean.PartInfo.PartBean> partBeans = null;
            if (!TextUtils.isEmpty(erroCode) && "0".equals(erroCode)) {
                OEBean.BodyBean body = oeBean.getBody();
                if (body != null) {
                    OEBean.BodyBean.BaseInfoBean baseInfo = body.getBaseInfo();
                    if (baseInfo != null) {
                        List<OEBean.BodyBean.BaseInfoBean.PartInfo> partInfoList = baseInfo.getPartInfoList();
                        if (partInfoList != null && partInfoList.size() > 0) {
                            // Only the first part info is read, matching the single part entry
                            // sent in the request.
                            OEBean.BodyBean.BaseInfoBean.PartInfo partInfo = partInfoList.get(0);
                            partBeans = partInfo.getPartList();
                        }
                    }
                }
            }
            // Opens the add screen even when partBeans is null, so the user can still add the part
            // without OE candidates.
            toOnePart(partBeans);
        }

        @Override
        public void onFailure(Call<OEBean> call, Throwable t) {
            stopLoading();
            // A failed call opens the add screen with no candidates, just like an empty answer.
            toOnePart(null);
        }
    };

    public void toOnePart(List<OEBean.BodyBean.BaseInfoBean.PartInfo.PartBean> partBeans) {
        // The event key joins enquiryType and lossType with an underscore.
        Analytics.Tracker.TrackerEntry.trackEvent(mContext, enquiryType + "_" + lossType);
        // Only the two known loss types start a screen; any other value, including null, does
        // nothing.
        if (lossType == Constants.ClaimType.CLAIM) {
            Intent intent = new Intent(getContext(), ClaimAddCustomPartActivity.class);
            intent.putExtra("lossAssessmentId", lossAssessmentId);
            intent.putExtra("enquiryType", enquiryType);
            intent.putExtra("partsClassify", partsClassify);
            // The list returned by the response is passed through the intent as Serializable.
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
     * Request code for both add screens; onActivityResult only reacts when it matches.
     */
    private static final int ADD_PARTS_CODE = 2000;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_PARTS_CODE && resultCode == RESULT_OK) {
            // The add screen must put the saved part under "partBean"; its OE then marks the
            // tapped row.
            PartBean partBean = (PartBean) data.getSerializableExtra("partBean");
            onePartChecked(partBean);
        }
    }


    @Override
    public void onBackPressed() {
        // Replaces whatever is stored for this assessment with the snapshot taken on opening. This
        // only happens when that snapshot is non-empty; with an empty snapshot, parts added here
        // stay stored.
        if (original != null && original.size() > 0) {
            //存数据
            for (PartBean stored : PartManager.getInstance(getContext()).queryPartsByLossAssessmentId(lossAssessmentId)) {
                PartManager.getInstance(getContext()).deletePart(stored);
            }
            PartManager.getInstance(getContext()).insertParts(original);
        }
        // Hides the keyboard before leaving so it does not stay on screen over the previous
        // activity.
        inputMethodManager.hideSoftInputFromWindow(et.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
