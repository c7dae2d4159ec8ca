/*
 * Screen that reads the chosen vehicle, VIN, enquiry type and previously checked parts from its
 * launching intent, keeps them in public fields, and shows two channel tabs whose selection is
 * tracked in channelToggled. A back button closes it. When a result for request code 1000 comes
 * back with RESULT_OK, the result intent, including any updated checked parts, becomes this
 * activity's own result.
 */
package com.syririx.jiaanpei.model.circle;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.R;
import com.syririx.common.bean.db.PartBean;
import com.syririx.jiaanpei.base.BaseActivity;

import java.util.List;

public class CircleActivity extends BaseActivity {
    private static final int REQUEST_CODE = 1000;
    /**
     * True while the second tab is the selected one; it starts false, so the first tab counts as
     * selected at first.
     */
    private boolean channelToggled;
    /**
     * 选中的品牌
     */
    public String brandName;
    /**
     * 选中的车系
     */
    public String seriesName;
    /**
     * 年款
     */
    public String yearStyle;
    /**
     * 车型编号
     */
    public String vehicleId;
    /**
     * vin
     */
    public String vin;
    public String brandCode;
    public String seriesNo;

    public String enquiryType;

    @BindView(R.id.beck)
    public RelativeLayout beck;
    @BindView(R.id.titleview)
    public TextView titleview;
    @BindView(com.syririx.jiaanpei.R.id.tv_channel1)
    public TextView tv_channel1;
    @BindView(com.syririx.jiaanpei.R.id.tv_channel2)
    public TextView tv_channel2;
    public String tag;
    public String origin;
    /**
     *品牌 编码
     */
    public String brandNo;
    public List<PartBean> checkList;

    public CircleActivity() {
        channelToggled = false;
    }

    /**
     * Every click first paints both tabs as unselected and then paints the clicked one as
     * selected, even when the selection does not change. The flag flips only when the click moves
     * the selection: tab 2 while false, or tab 1 while true. Trace: start false, tap tab 2 gives
     * true; tap tab 2 again keeps true; tap tab 1 gives false.
     */
    @OnClick({com.syririx.jiaanpei.R.id.tv_channel1, com.syririx.jiaanpei.R.id.tv_channel2})
    public void channe(View view) {
        tv_channel1.setBackgroundResource(com.syririx.jiaanpei.R.drawable.shape_channel_unselect);
        tv_channel2.setBackgroundResource(com.syririx.jiaanpei.R.drawable.shape_channel_unselect);
        tv_channel1.setTextColor(getResources().getColor(com.syririx.jiaanpei.R.color.textgray));
        tv_channel2.setTextColor(getResources().getColor(com.syririx.jiaanpei.R.color.textgray));
        view.setBackgroundResource(com.syririx.jiaanpei.R.drawable.shape_channel_select);//设置按下后的样式
        // The cast holds because only the two TextView tabs are routed to this method.
        TextView tv_sl = (TextView) view;
        tv_sl.setTextColor(getResources().getColor(com.syririx.jiaanpei.R.color.main_color));
        if (view.getId() == com.syririx.jiaanpei.R.id.tv_channel2) {
            if (this.channelToggled) {
                return;
            }
        } else if (!this.channelToggled) {
            return;
        }
        this.channelToggled = !this.channelToggled;
    }

    @Override
    public void initEventAndData() {
        this.beck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                CircleActivity.this.finish();
             }
        });
        this.titleview.setText("圈选");

        // The extra keys differ in case (vehicleid, EnquiryType), so senders must use exactly
        // these spellings; an absent extra leaves its field null.
        brandName = getIntent().getStringExtra("brandName");
        seriesName = getIntent().getStringExtra("seriesName");
        yearStyle = getIntent().getStringExtra("yearStyle");
        vehicleId = getIntent().getStringExtra("vehicleid");
        vin = getIntent().getStringExtra("vin");
        brandCode = getIntent().getStringExtra("brandCode");
        seriesNo = getIntent().getStringExtra("seriesNo");
        enquiryType = getIntent().getStringExtra("EnquiryType");

        tag = getIntent().getStringExtra("tag");
        origin = getIntent().getStringExtra("origin");
        brandNo = getIntent().getStringExtra("brandNo");
        // Unchecked cast: whatever list the sender serialised under mCheckList is taken as
        // PartBean items, and the field is null if the extra is absent.
        checkList = (List<PartBean>) getIntent().getSerializableExtra("mCheckList");


    }

    @Override
    public String getCenterTitle() {
        return "圈选";
    }

    @Override
    public int getLayout() {
        return com.syririx.jiaanpei.R.layout.ac_circle;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The child's result intent is passed on unchanged. A beck extra of 0, which is also the
        // default when the extra is missing, finishes this screen so the result goes straight
        // back; any other value keeps it open.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            int beck = data.getIntExtra("beck", 0);
            checkList = (List<PartBean>) data.getSerializableExtra("mCheckList");
            setResult(RESULT_OK, data);
            if (beck == 0) {
                finish();
            }

        }
    }
}
