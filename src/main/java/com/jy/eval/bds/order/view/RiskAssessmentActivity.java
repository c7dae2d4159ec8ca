/*
 * Shows risk-check results as three expandable sections (prompt, forced and loss-assessment risks)
 * and reports the user's choice back to the calling screen through result codes. onCreate takes a
 * RiskBean and riskCode from the intent and sets up the adapter. regroupData turns a RiskBean into
 * the header counts and the section list, and againRisk fetches a fresh result through the view
 * model and regroups it. Clicking an item returns code 222 with its detract item type. forceSubmit
 * returns 333 only if no forced risks were counted.
 */
package com.jy.eval.bds.order.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.LossItemBean;
import com.jy.eval.bds.order.bean.RiskBean;
import com.jy.eval.bds.order.bean.RiskCommonBean;
import com.jy.eval.bds.order.bean.RiskCount;
import com.jy.eval.bds.order.bean.RiskNewBean;
import com.jy.eval.bds.order.bean.RiskRequest;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import unnamed.EvalOrderSession;
import unnamed.RiskCountBinding;
import unnamed.RiskListAdapter;
import unnamed.RiskViewModel;

import androidx.lifecycle.Observer;

public class RiskAssessmentActivity extends CoreActivity {

    public RiskCountBinding binding;
    @ViewModel
    public RiskViewModel riskVM;
    private RiskCount riskCount;
    private RiskListAdapter assessmentAdapter;
    private final int RESULT_CODE_POS_RISK = 222;// 风险说明点击状态码
    private final int RESULT_CODE_SUBMIT_RISK = 333;// 提交返回状态码
    private final String RISK_TYPE = "riskType";
    /**
     * Defaults to 1 when the intent has no "riskCode" extra.
     */
    private int riskCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.eval_bds_activity_risk_assessment);
        Intent intent = getIntent();
        RiskBean riskBean = (RiskBean)intent.getSerializableExtra("riskResult");
        riskCode = intent.getIntExtra("riskCode",1);
        assessmentAdapter = new RiskListAdapter(this);
        assessmentAdapter.setItemPresenter(this);
        binding.riskList.setAdapter(assessmentAdapter);
        assessmentAdapter.setHeaderListener(new RiskListAdapter.OutItemHeaderListener() {
            @Override
            public void onOutItemHeaderClick(List<RiskNewBean> list, int pos) {
                // Tapping a section header flips whether that section is expanded, then redraws
                // the list.
                list.get(pos).setShow(!list.get(pos).isShow());
                assessmentAdapter.refresh();
            }
        });
        // With no result in the intent, the list stays empty and riskCount stays null until a
        // recheck succeeds.
        if(riskBean != null){
            regroupData(riskBean);
        }
        // The risk title is shown only for business type "01" with a riskCode other than 1.
        if("01".equals(EvalOrderSession.getInstance().getBusinessType())){
            if(riskCode==1) {
                binding.riskTitle.setVisibility(View.GONE);
            }else {
                binding.riskTitle.setVisibility(View.VISIBLE);
            }
        }else {
            binding.riskTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void initTitle(Object titleBar) {

    }

    /**
     * 风险重新检测
     */
    public void againRisk(View view) {
        getRiskResult();
    }
    public void getRiskResult(){
        String defLossNo = EvalOrderSession.getInstance().getLossNo();
        RiskRequest riskRequest = new RiskRequest();
        riskRequest.setDefLossNo(defLossNo);
        riskRequest.setBusinessType("01");
        // observeOnce delivers one result to this screen; a null result leaves the current display
        // unchanged.
        riskVM.loadRisk(riskRequest).observeOnce(this, new Observer<RiskBean>() {
            @Override
            public void onChanged(@Nullable final RiskBean entity) {
                if (null != entity) {
                    regroupData(entity);
                }
            }
        });
    }
    /**
     * Prompt and forced counts are list sizes, or 0 when a list is null. The tool count is the
     * number of rule items across all groups, not their points. Each group's points are summed and
     * rounded up to two places, so 1.231 shows as "1.24分". A group with no rules shows "0.00分".
     */
    public void regroupData(RiskBean riskResponse){
        riskCount = new RiskCount();
        riskCount.setPrompCount(String.valueOf(riskResponse.getPrompRiskRuleList()!=null?riskResponse.getPrompRiskRuleList().size():0));
        riskCount.setForceCount(String.valueOf(riskResponse.getForceRiskRuleList()!=null?riskResponse.getForceRiskRuleList().size():0));
        List<RiskCommonBean> toolList = riskResponse.getToolRiskRuleList();
        int totalScore = 0;
        BigDecimal bigNumTotal = new BigDecimal(0);// 总分数
        if(toolList!=null && toolList.size()>0){
            for (int i = 0; i < toolList.size();i++) {
                List<LossItemBean> lossItemList = toolList.get(i).getRuleList();
                BigDecimal groupTotal = new BigDecimal(0);
                if (lossItemList != null && lossItemList.size() > 0) {
                    totalScore += lossItemList.size();
                    for (int j = 0; j < lossItemList.size();j++){
                        bigNumTotal = bigNumTotal.add(new BigDecimal(lossItemList.get(j).getScore()));
                        groupTotal = groupTotal.add(new BigDecimal(lossItemList.get(j).getScore()));
                    }
                }
                toolList.get(i).setScoreSum(groupTotal.setScale(2, BigDecimal.ROUND_UP).toString()+"分");
            }
        }

        riskCount.setToolCount(String.valueOf(totalScore));
        binding.setRiskCount(riskCount);
        List<RiskNewBean> allList= new ArrayList<>();
        // Every section starts expanded. Only the loss-assessment section carries a score, which
        // is the total across all groups.
        RiskNewBean riskNewBean1 = new RiskNewBean();
        riskNewBean1.setType(1);
        riskNewBean1.setShow(true);
        riskNewBean1.setScore("");
        riskNewBean1.setTypeDes("提示风险");
        riskNewBean1.setRiskNewList(riskResponse.getPrompRiskRuleList());
        allList.add(riskNewBean1);
        RiskNewBean riskNewBean2 = new RiskNewBean();
        riskNewBean2.setType(2);
        riskNewBean2.setShow(true);
        riskNewBean2.setScore("");
        riskNewBean2.setTypeDes("强制风险");
        riskNewBean2.setRiskNewList(riskResponse.getForceRiskRuleList());
        allList.add(riskNewBean2);
        RiskNewBean riskNewBean3 = new RiskNewBean();
        riskNewBean3.setType(3);
        riskNewBean3.setShow(true);
        riskNewBean3.setScore(bigNumTotal.setScale(2, BigDecimal.ROUND_UP).toString()+"分");
        riskNewBean3.setTypeDes("定损风险");
        riskNewBean3.setRiskNewList(riskResponse.getToolRiskRuleList());
        allList.add(riskNewBean3);
        assessmentAdapter.refreshData(allList);
    }

    @Override
    public Object entryInterceptor(Intent intent) {
        return null;
    }

    public void riskItemClickBack(RiskCommonBean riskCommonBean) {
        // A click only returns when the item has a non-empty detract item type, which is passed
        // back under "riskType".
        if (riskCommonBean!=null&& !TextUtils.isEmpty(riskCommonBean.getDetractItemType())){
            Intent intent = new Intent();
            intent.putExtra(RISK_TYPE, riskCommonBean.getDetractItemType());
            setResult(RESULT_CODE_POS_RISK, intent);
            finish();
            overridePendingTransition(R.anim.eval_bds_slide_in_right, R.anim.eval_bds_slide_out_right);
        }

    }
    public void riskItem2ClickBack(LossItemBean riskCommonBean) {
        if (riskCommonBean!=null&& !TextUtils.isEmpty(riskCommonBean.getDetractItemType())){
            Intent intent = new Intent();
            intent.putExtra(RISK_TYPE, riskCommonBean.getDetractItemType());
            setResult(RESULT_CODE_POS_RISK, intent);
            finish();
            overridePendingTransition(R.anim.eval_bds_slide_in_right, R.anim.eval_bds_slide_out_right);
        }

    }
    /**
     * 风险提交
     */
    public void forceSubmit(View view) {
        // forceCount is the string regroupData built from the forced-risk list size. When
        // riskCount is null because nothing was loaded, submission goes ahead.
        if(riskCount != null && Integer.valueOf(riskCount.getForceCount())>0){
            UtilManager.Toast.show(this,"存在强制风险，不能提交");
            return;
        }
        setResult(RESULT_CODE_SUBMIT_RISK);
        finish();
        overridePendingTransition(R.anim.eval_bds_slide_in_right, R.anim.eval_bds_slide_out_right);
    }

    /**
     * 返回
     */
    public void riskBack(View view) {
        finish();
        overridePendingTransition(R.anim.eval_bds_slide_in_right, R.anim.eval_bds_slide_out_right);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_color_3A62FF);
    }

}
