/*
 * Summarises the current order's risk information as counts of prompt, mandatory and tool-check
 * rules, and opens a details screen on request. initData reads the RiskBean from the session's
 * order, which must therefore be present. A missing bean or a zero total hides the risk section
 * and shows the content layout instead. onRiskDetails passes the same bean, serialized, to
 * RiskAssessmentActivity.
 */
package com.jy.eval.bds.order.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.RiskBean;
import com.jy.eval.bds.order.bean.RiskCommonBean;
import com.jy.eval.bds.order.bean.RiskCount;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.plugin.title.TitleBar;

import java.util.List;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.Nullable;

import unnamed.EvalOrderSession;
import unnamed.OrderRiskBinding;

/**
 * 类描述：风险点信息
 */
public class OrderRiskFragment extends BaseFragment<TitleBar> {

    private OrderRiskBinding binding;
    private RiskBean riskBean;

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_risk,container,false);
        return binding.getRoot();
    }

    @Override
    public void initTitle(TitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.hasTitleBar=false;
    }
    @Override
    public void initData() {
        super.initData();
        riskBean=EvalOrderSession.getInstance().getOrder().getRiskInfo();
        binding.bindRiskFragment(this);
        if (riskBean == null) {
            binding.riskLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.riskTitle.setVisibility(View.GONE);
        }else {
            int promptSize = 0; // 提示风险点个数
            int forceSize = 0;  // 必填风险点个数
            int toolsSize = 0;  // 工具检测风险点个数
            if (riskBean.getPrompRiskRuleList() != null) {
                promptSize = riskBean.getPrompRiskRuleList().size();
            }
            if (riskBean.getForceRiskRuleList() != null) {
                forceSize = riskBean.getForceRiskRuleList().size();
            }
            // Tool rules are grouped, so their count is the sum of each group's inner rule list;
            // for example groups with 2 and 3 rules give 5, and groups with a null or empty list
            // add nothing.
            List<RiskCommonBean> toolRiskRuleList = riskBean.getToolRiskRuleList();
            if (toolRiskRuleList != null && toolRiskRuleList.size() > 0) {
                for (int i = 0; i < toolRiskRuleList.size(); i++) {
                    if (toolRiskRuleList.get(i).getRuleList() != null && toolRiskRuleList.get(i).getRuleList().size() > 0) {
                        toolsSize += toolRiskRuleList.get(i).getRuleList().size();
                    }
                }
            }
            // Only the total decides which section is visible; any single non-zero count is enough
            // to show the risk summary.
            if ((promptSize + forceSize + toolsSize) == 0) {
                binding.riskLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.riskTitle.setVisibility(View.GONE);
            } else {
                binding.riskLayout.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.GONE);
                binding.riskTitle.setVisibility(View.VISIBLE);

                // The zero checks give the same strings as String.valueOf, so each count shows as
                // plain digits such as "0" or "5".
                RiskCount riskCount = new RiskCount();
                riskCount.setPrompCount(promptSize == 0 ? "0" : String.valueOf(promptSize));
                riskCount.setForceCount(forceSize == 0 ? "0" : String.valueOf(forceSize));
                riskCount.setToolCount(toolsSize == 0 ? "0" : String.valueOf(toolsSize));
                binding.bindRiskCount(riskCount);
            }
        }
    }

    /**
     * Sends the risk bean, which may be null, plus riskCode 1, then plays a right-side slide
     * transition; needs the fragment to be attached so getActivity is not null.
     */
    public void onRiskDetails(){
        Intent intent = new Intent(getContext(), RiskAssessmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("riskResult", riskBean);
        intent.putExtras(bundle);
        intent.putExtra("riskCode",1);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.eval_bds_slide_in_right, R.anim.eval_bds_slide_out_right);
    }
}
