/*
 * Shows a two-column grid of parts loaded from the server and lets the user toggle which ones are
 * selected, then returns the selection to the caller. The caller's list arrives under the extra
 * "mCheckList" and seeds two lists: selectedParts, which the adapter reads and the toggles change,
 * and initialSelectedParts, which keeps the starting selection. initData requests service "G07"
 * and appends each returned part's name and example image to availableParts. togglePart removes a
 * part by name if it is selected, and otherwise stamps the part's fields and adds it; the count
 * label is updated after each change. Submit returns selectedParts, while back returns the initial
 * list, both as RESULT_OK under "mCheckList".
 */
package com.syririx.jiaanpei.model.carinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.R;
import com.syririx.common.bean.db.PartBean;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.bean.base.BaseLoader;
import com.syririx.common.bean.base.BaseRequest;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.jiaanpei.model.bean.base.CallBackListener;
import com.syririx.jiaanpei.model.bean.carinfo.ThirteenPartBean;
import com.syririx.jiaanpei.model.bean.carinfo.ThirteenPartRequestBean;
import com.syririx.jiaanpei.model.carinfo.adapter.ThirteenPartAdapter;
import com.syririx.jiaanpei.util.ScreenUtil;
import com.syririx.jiaanpei.util.Utils;
import com.syririx.jiaanpei.widget.FullyGridLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.chat3.ToastUtils;

import decoration.SpaceItemDecoration;

public class ThirteenPartActivity extends BaseActivity {


    @BindView(R.id.titleview)
    public TextView titleview;
    @BindView(R.id.beck)
    public RelativeLayout beck;
    @BindView(com.syririx.jiaanpei.R.id.partlist)
    public RecyclerView partlist;
    @BindView(R.id.submit)
    public Button submit;
    @BindView(2131298048)
    public TextView num;


    /**
     * Empty until initData's response arrives, so the grid starts blank; positions passed to
     * togglePart index into this list.
     */
    public List<PartBean> availableParts = new ArrayList<>(); // 13大件列表
    public ThirteenPartAdapter adapter;
    /**
     * The adapter is given this same list object, so edits made here show up after a notify.
     */
    private List<PartBean> selectedParts = new ArrayList<>(); // 已选
    /**
     * Separate list holding the caller's starting entries, returned on back so that toggles made
     * without submitting are discarded.
     */
    private List<PartBean> initialSelectedParts = new ArrayList<>();



    @Override
    public void initEventAndData() {


        beck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThirteenPartActivity.this.finish();
            }
        });
        titleview.setText("商用车大件");

        // The caller must pass a list under "mCheckList"; if the extra is missing,
        // getSerializableExtra gives null and addAll throws.
        List<PartBean> selectedBeanList = (List<PartBean>) getIntent().getSerializableExtra("mCheckList");
        selectedParts.addAll(selectedBeanList);
        // 存初始值
        initialSelectedParts.addAll(selectedBeanList);

        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 2);
        partlist.setLayoutManager(layoutManager);
        // The adapter gets the same list objects this activity later mutates, so togglePart only
        // needs a notify to refresh it.
        adapter = new ThirteenPartAdapter(mContext, availableParts, selectedParts);
        partlist.setAdapter(adapter);
         partlist.addItemDecoration(new SpaceItemDecoration(ScreenUtil.dp2px(mContext, 1)));
        adapter.setItemListener(itemClickListener);

        // Sets the count label from the caller's selection before any server data arrives.
        refeseCheckedAdapter();


        initData();
    }

    private void initData() {
        ThirteenPartRequestBean bean = new ThirteenPartRequestBean();
        bean.goodsTypeCode = "02";


        BaseRequest<ThirteenPartRequestBean> request = new BaseRequest<>("G07");
        request.setRequestBaseInfo(bean);
        BaseLoader.ThirteenPartBean(request, new CallBackListener<ThirteenPartBean>(this, true) {

            @Override
            public void onSuccess(BaseResponse<ThirteenPartBean> response) {
                ThirteenPartBean baseInfo = response.body.baseInfo;
                BaseResponse.BaseResponseHead head = response.head;
                String errCode = head.errCode;
                String errMsg = head.errMsg;

                // Parts are appended only when baseInfo is present and errCode is "000"; any other
                // response leaves the grid empty, with nothing shown here.
                if (baseInfo != null) {
                    if (errCode.equals("000")) {
                        List<ThirteenPartBean.Part> parts = baseInfo.getParts();
                        if (parts != null && parts.size() > 0) {
                            for (int i = 0; i < parts.size(); i++) {
                                // A fresh bean carries only the name and example image;
                                // onePartChecked fills the remaining fields if the part is picked.
                                PartBean partBean = new PartBean();
                                partBean.setPartsName(parts.get(i).getPartName());
                                partBean.setEgImg(parts.get(i).getEgImg());
                                availableParts.add(partBean);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void requestError(String message) {
                // Error handling is left entirely to the base listener.
                super.requestError(message);
            }
        });
    }

    public ThirteenPartAdapter.ThirteenPartItemListener itemClickListener = new ThirteenPartAdapter.ThirteenPartItemListener() {
        @Override
        public void onItemClick(View v, int position) {
            togglePart(position);
        }

    };

    /**
     * Matching is by part name, not by object, because beans from the caller's list are different
     * objects from those built in initData. For example, if the caller passed a bean named X and
     * the user taps grid item X, the loop finds X and removes it, so the tap unchecks it.
     */
    public void togglePart(int position) {

        PartBean partBean = availableParts.get(position);
        String partName = partBean.getPartsName();


        boolean isChecked = false; // 用于判断是否已经选中
        if (selectedParts != null && selectedParts.size() > 0) {
            // The loop breaks at the first match, so only one entry is removed even if two entries
            // share the name.
            for (int n = 0; n < selectedParts.size(); n++) {

                if (partName.equals(selectedParts.get(n).getPartsName())) {
                    selectedParts.remove(n);
                    isChecked = true;
                    break;
                }
            }
        }
        if (isChecked) {
            refeseCheckedAdapter();
        } else {

            // Runs only when the name was not found above; if Utils.isSamePartName still reports a
            // match, a toast is shown and nothing is added.
            if (Utils.isSamePartName(partName, selectedParts)) {
                ToastUtils.show(mContext, getResources().getString(com.syririx.jiaanpei.R.string.nosamepartname));
                return;
            }
            onePartChecked(partBean);
        }
    }


    /**
     * Stamps the bean from availableParts in place, setting quantity "1" and the codes "3" and
     * "06", so the grid item and the selected entry are the same object.
     */
    private void onePartChecked(PartBean data) {

        data.setReferenceType("3");
        data.setPartsName(data.getPartsName());
        data.setNumber("1");
        data.setHandAddFlag("06");

        selectedParts.add(data);
        refeseCheckedAdapter();
    }

    /**
     * Called after every selection change so the grid's check marks and the count label, which
     * shows selectedParts.size(), stay in step.
     */
    private void refeseCheckedAdapter() {
        adapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
        num.setText(String.valueOf(selectedParts.size()));

    }

    /**
     * Back also reports RESULT_OK, but with the initial list, so the caller can handle both exits
     * alike and get its original selection back.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mCheckList", (Serializable) initialSelectedParts);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * Returns the edited selection; the click reaches this method through
     * ThirteenPartActivity_ViewBinding.
     */
    @OnClick(R.id.submit)
    public void submit(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mCheckList", (Serializable) selectedParts);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int getLayout() {
        return com.syririx.jiaanpei.R.layout.ac_thirteenpart;
    }

    @Override
    public String getCenterTitle() {
        return "商用车大件";
    }
}
