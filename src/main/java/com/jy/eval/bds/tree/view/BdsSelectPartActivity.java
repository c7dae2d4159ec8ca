package com.jy.eval.bds.tree.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.EvalOrderSession;
import unnamed.PartPopFragment;
import unnamed.PartSelectFragment;
import unnamed.TreeLoadEvent;

/**
 * Part selection for a host application (implicit action com.jy.eval.bds.action.selectpart,
 * category com.jy.eval.bds.category.selectpart). The extras describe the vehicle (supCode,
 * supModelId, supModelCode, carType, vin, isExact, powerType), the claim (registNo) and the parts
 * already chosen (mCheckList, List of PartInfo). The parts are picked in the module's part
 * selection (PartSelectFragment) on a local order of the claim; "完成" returns the chosen parts
 * under "mCheckList".
 */
public class BdsSelectPartActivity extends BaseActivity<TitleBar> {

    public static final String EXTRA_CHECK_LIST = "mCheckList";

    private String registNo;
    private String defLossNo;

    @Override
    public Object initLayout() {
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        bindView = container;
        return container;
    }

    @Override
    public void initTitle(TitleBar titleBar) {
        titleBar.title = "选择配件";
        titleBar.showBack = true;
        titleBar.showRightBtn = true;
        titleBar.rightBtnText = "完成";
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        registNo = extras.getString("registNo", "");
        // the host has no loss order: the claim gets a local one
        defLossNo = "BDS" + registNo;

        VehicleInfo model = new VehicleInfo();
        model.setSupCode(extras.getString("supCode"));
        model.setSupModelId(extras.getString("supModelId"));
        model.setSupModelCode(extras.getString("supModelCode"));
        model.setCarType(extras.getString("carType"));
        model.setIsExact(extras.getString("isExact"));
        model.setPowerType(extras.getString("powerType"));

        OrderInfo order = new OrderInfo();
        order.setRegistNo(registNo);
        order.setDefLossNo(defLossNo);
        order.setSupCode(extras.getString("supCode"));
        order.setVinNo(extras.getString("vin"));
        order.setIsExact(extras.getString("isExact"));
        order.setModelInfo(model);

        EvalOrderSession session = EvalOrderSession.getInstance();
        session.setOrder(order);
        session.setOrderNo(registNo);
        session.setLossNo(defLossNo);
        session.setExtraInfo(extras.getString("vin"));

        // the parts chosen before are the starting selection
        PartManager.getInstance().deleteAllByDelLossNo(defLossNo);
        Serializable checked = extras.getSerializable(EXTRA_CHECK_LIST);
        if (checked instanceof List) {
            List<PartInfo> parts = new ArrayList<>();
            for (Object o : (List<?>) checked) {
                if (o instanceof PartInfo) {
                    PartInfo part = (PartInfo) o;
                    part.setMbId(null);
                    part.setRegistNo(registNo);
                    part.setDefLossNo(defLossNo);
                    parts.add(part);
                }
            }
            PartManager.getInstance().savePartInfoList(parts);
        }

        Bundle args = new Bundle();
        args.putString("registNo", registNo);
        args.putString("defLossNo", defLossNo);
        PartSelectFragment fragment = new PartSelectFragment();
        addFragment(bindView.getId(), fragment, args, false);
    }

    /** A part group picked in the part tree opens its parts, as in the standard tree. */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onPartGroupEvent(TreeLoadEvent event) {
        if (event.getPosition() == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("registNo", registNo);
            bundle.putString("defLossNo", defLossNo);
            bundle.putSerializable("groupRequest", (Serializable) event.getValue());
            addFragment(bindView.getId(), new PartPopFragment(), bundle, true);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == com.jy.eval.R.id.title_right_btn) {
            ArrayList<PartInfo> parts = new ArrayList<>(PartManager.getInstance().queryUnDelPartListByLossNo(defLossNo));
            Intent data = new Intent();
            data.putExtra(EXTRA_CHECK_LIST, parts);
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
