/*
 * Shows the standard parts of one classification and lets the user toggle them into a working
 * list, with a counter of how many are chosen. On entry it copies mCheckList into checkedParts and
 * keeps the received list as initialCheckedParts. A tap removes a chosen part by name. Otherwise
 * it shows a toast when Utils.isSamePartName reports a match, or adds a new PartBean and inserts
 * it through PartManager. Submit posts the working list as a PartListEvent, back posts the
 * received list, and the dimmed backdrop just finishes.
 */
package com.syririx.jiaanpei.model.carinfo.classify;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.common.bean.db.PartBean;
import com.syririx.common.bean.db.PartsClassifyShop;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.app.AppApplication;
import com.syririx.jiaanpei.ui.adapter.FourShopLevelAdapter;
import com.syririx.jiaanpei.util.RecyclerViewDivider;
import com.syririx.jiaanpei.util.Utils;

import event.MessageEvent;
import event.PartListEvent;
import app.localdb.PartManager;
import app.localdb.PartsClassifyQuery;
import app.chat3.ToastUtils;
import androidx.recyclerview.widget.DefaultItemAnimator;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import androidx.core.content.ContextCompat;

/**
 * 标准配件
 */
public class ClassifyShopCarTwoActivity extends BaseClassifyManager {

    @BindView(com.syririx.jiaanpei.R.id.partlist)
    public RecyclerView partlist;
    @BindView(R.id.black)
    public View black;
    @BindView(com.syririx.jiaanpei.R.id.num)
    public TextView num;
    @BindView(com.jy.eval.R.id.back)
    public Button back;
    @BindView(com.baidu.ocr.ui.R.id.submit)
    public Button submit;
    @BindView(com.baidu.ocr.ui.R.id.beck)
    public RelativeLayout beck;
    @BindView(com.baidu.ocr.ui.R.id.titleview)
    public TextView titleview;

    public List<PartsClassifyShop> parts;
    public FourShopLevelAdapter adapter;
    public PartsClassifyShop selectedPart;//当前已经选择的商品

    public final FourShopLevelAdapter.OnItemClickListener itemClickListener = new FourShopLevelAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            //已经选择对象名称
            selectedPart = parts.get(position);
            // The tapped name drives both the removal check and the duplicate check below.
            selectedPartName = selectedPart.getPeiJmc();
            //[1].点击了删除配件，需要更新
            if (removeSelectedPart()) {
                // Removal changes only checkedParts; the adapter and counter are then redrawn.
                refeseCheckedAdapter();
                return;
            }
            //[2].集合中不存在该对象，查重
            boolean hasName = Utils.isSamePartName(selectedPartName, checkedParts);
            //有相同的商品名了，提示并且直接返回
            if (hasName) {
                ToastUtils.show(mContext, getResources().getString(R.string.nosamepartname));
                return;

            }
            //直接存数据库了
            onePartChecked();

        }
    };

    //添加一个
    private void onePartChecked() {
        PartBean bean = new PartBean();
        bean.setReferenceType("3");
        // A null or empty name is stored as an empty string.
        bean.setPartsName(TextUtils.isEmpty(selectedPartName) ? "" : selectedPartName);
        bean.setNumber("1");//数量一开始为1
        bean.setHandAddFlag("07");
        // Added before the refresh so the counter already includes the new part, then persisted.
        checkedParts.add(bean);
        refeseCheckedAdapter();
        PartManager.getInstance(getContext()).insertPart(bean);

    }

    private void initData() {
        condition = getIntent().getStringExtra("condition");
        brandCode = getIntent().getStringExtra("brandCode");
        seriesNo = getIntent().getStringExtra("seriesNo");
        parts = PartsClassifyQuery.queryShopsByCode(AppApplication.getInstance().getDaoSession(), condition);
        initialCheckedParts.clear();
        // The caller must send mCheckList, because addAll below needs a non-null list.
        initialCheckedParts = (List<PartBean>) this.getIntent().getSerializableExtra("mCheckList");
        // checkedParts is a separate list holding the same entries, so adds and removes here leave
        // initialCheckedParts as received, which back relies on. Example: entering with 2 parts
        // and adding 1 gives checkedParts a size of 3 while initialCheckedParts stays at 2.
        checkedParts.clear();
        checkedParts.addAll(initialCheckedParts);
    }

    private void initView() {
        beck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleview.setText("标准配件");
        // An alpha of 128 out of 255 leaves the backdrop about half transparent.
        black.getBackground().setAlpha(128);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        partlist.setLayoutManager(linearLayoutManager);
        partlist.setItemAnimator(new DefaultItemAnimator());
        partlist.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1,
                ContextCompat.getColor(getContext(), R.color.titleview_color)));
        adapter = new FourShopLevelAdapter(getContext(), parts, checkedParts);
        partlist.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);

        // Sets the counter to the size of the received list before any tap.
        refeseCheckedAdapter();
    }

    @Override
    public int getLayout() {
        return R.layout.ac_classifyfour;
    }

    @Override
    public void initEventAndData() {
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // This method will be called when a MessageEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEvent event) {
    }

    public void refeseCheckedAdapter() {
        adapter.notifyDataSetChanged();
        num.setText(String.valueOf(checkedParts.size()));
    }

    @Override
    public String getCenterTitle() {
        return "商用标准配件";
    }

    /**
     * Posts the event without calling finish; the first-level screen's subscriber stores the list
     * as its result.
     */
    @OnClick(com.syririx.jiaanpei.R.id.back)
    public void back(View view) {
        //返回时回传进入页面时的原始数据，忽略本页的添加或删除
        EventBus.getDefault().post(new PartListEvent(initialCheckedParts));
    }

    //仅仅是退出
    @OnClick(R.id.black)
    public void black(View view) {
        // Posts nothing, so the first-level screen's result stays as it was.
        finish();
    }

    /**
     * Posts the edited list, including any parts added or removed here; like back, it does not
     * finish.
     */
    @OnClick(R.id.submit)
    public void submit(View view) {
        EventBus.getDefault().post(new PartListEvent(checkedParts));
    }
}
