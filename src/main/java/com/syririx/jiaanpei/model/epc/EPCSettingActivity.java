/*
 * Displays a vehicle's configuration as seven text values, loading them through one of two request
 * paths chosen by the channelSource intent extra. initEventAndData reads the intent extras and
 * branches. It either subscribes through webServerLoader with a ProgressSubscriber, or sends a
 * request through NetHelper whose result arrives in partInfoCallback. Both paths write the same
 * seven TextViews, each from its own response fields. Both leave the views unchanged when the
 * response carries no data.
 */
package com.syririx.jiaanpei.model.epc;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.ocr.ui.R;
import com.syririx.jiaanpei.app.AppApplication;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.bean.EPCPartGroupTreeRequestBean;
import com.syririx.jiaanpei.model.bean.EPCPartInfoBean;
import com.syririx.jiaanpei.model.bean.dmp.VehicleConfigResponse;
import com.syririx.jiaanpei.model.net.NetHelper;
import com.syririx.jiaanpei.util.DeviceUtils;
import com.syririx.jiaanpei.util.PackUtils;

import app.net.ProgressSubscriber;
import epc.PartGroupNode;
import app.chat3.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class EPCSettingActivity extends BaseActivity {
    /**
     * titleview and beck are looked up through the other R class imported above, while the seven
     * value views use the app's own R class.
     */
    @BindView(R.id.titleview)
    public TextView titleview;//标题显示
    @BindView(R.id.beck)
    public RelativeLayout beck;//返回
    /**
     * Filled from intent extras in initEventAndData. getStringExtra yields null for any extra the
     * caller left out, and these values are copied into the request unchanged.
     */
    public String vehicleId;//车型车系Id
    public String vehicleTypeName;//车型车系名称
    public String channelSource;//渠道来源的融合字段
    public String supCode;
    public String registNo;
    public String vin;
    public String vehicleCode;
    public String carKind;
    @BindView(com.syririx.jiaanpei.R.id.biansuxiang)
    public TextView biansuxiang;
    @BindView(com.syririx.jiaanpei.R.id.fadongji)
    public TextView fadongji;
    @BindView(com.syririx.jiaanpei.R.id.gongyou)
    public TextView gongyou;
    @BindView(com.syririx.jiaanpei.R.id.qudong)
    public TextView qudong;
    @BindView(com.syririx.jiaanpei.R.id.qigang)
    public TextView qigang;
    @BindView(com.syririx.jiaanpei.R.id.displacement)
    public TextView displacement;
    @BindView(com.syririx.jiaanpei.R.id.year_pattern)
    public TextView year_pattern;

    /**
     * Static accessor the callback uses to reach this activity's mContext. A null result makes
     * onResponse skip all view updates.
     */
    public static com.syririx.common.base.BaseActivity getBaseActivity(EPCSettingActivity context) {
        return context.mContext;
    }

    /**
     * Callback for the NetHelper path. Both outcomes call stopLoading first, so loading ends
     * whether the request fails or returns.
     */
    public retrofit2.Callback<EPCPartInfoBean> partInfoCallback = new retrofit2.Callback<EPCPartInfoBean>() {

        @Override
        public void onFailure(Call<EPCPartInfoBean> call, Throwable throwable) {
            //失败
            stopLoading();
            ToastUtils.show(EPCSettingActivity.this, "配置加载失败，请稍后重试");
        }

        @Override
        public void onResponse(Call<EPCPartInfoBean> call, Response<EPCPartInfoBean> response) {
            stopLoading();
            if (getBaseActivity(EPCSettingActivity.this) == null) {
                return;
            }
            // Retrofit's body() is null for non-2xx replies. In that case nothing is shown, not
            // even a toast.
            EPCPartInfoBean infoBean = response.body();
            if (infoBean != null) {
                String code = infoBean.getCode();
                String message = infoBean.getMessage();
                // Only the literal code "200" counts as success. A null, empty or other code shows
                // the server message instead: for example, code "500" with message "x" toasts "x".
                if (!TextUtils.isEmpty(code) && code.equals("200")) {
                    PartGroupNode partInfo = infoBean.getData();
                    // A success response with null data leaves the seven views as they were.
                    if (partInfo != null) {
                        biansuxiang.setText(partInfo.getGearbox_type());
                        fadongji.setText(partInfo.getEngine_model());
                        gongyou.setText(partInfo.getGyfs());
                        qudong.setText(partInfo.getDriven_type());
                        qigang.setText(partInfo.getQgs());
                        displacement.setText(partInfo.getDisplacement());
                        year_pattern.setText(partInfo.getYear_pattern());
                    }

                } else {
                    ToastUtils.show(EPCSettingActivity.this, message);
                }
            }
        }
    };

    @Override
    public void initEventAndData() {
        titleview.setText("配置");
        beck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The extra keys differ in style (vehicleid, vehicle_type_name, channelSource), so senders
        // must use exactly these strings.
        vehicleId = getIntent().getStringExtra("vehicleid");
        vehicleTypeName = getIntent().getStringExtra("vehicle_type_name");
        channelSource = getIntent().getStringExtra("channelSource");
        supCode = getIntent().getStringExtra("supCode");
        vin = getIntent().getStringExtra("vin");
        carKind = getIntent().getStringExtra("carKind");
        registNo = getIntent().getStringExtra("registNo");
        vehicleCode = getIntent().getStringExtra("vehicleCode");

        // The isEmpty check avoids calling equals on a missing extra. Any value other than this
        // exact literal, including null, takes the else branch.
        if (!TextUtils.isEmpty(channelSource) && channelSource.equals("PICC")) {
            EPCPartGroupTreeRequestBean groupTreeRequestBean = new EPCPartGroupTreeRequestBean();

            groupTreeRequestBean.registNo = registNo;
            groupTreeRequestBean.carKind = carKind;
            groupTreeRequestBean.vehicleCode = vehicleCode;
            groupTreeRequestBean.vin = vin;
            groupTreeRequestBean.supCode = supCode;
            // The subscriber leaves the views untouched when the response or its vehicleBaseVo is
            // null.
            ProgressSubscriber<VehicleConfigResponse> subscriber = new ProgressSubscriber<VehicleConfigResponse>(mContext, true) {
                @Override
                public void onNetSuccess(VehicleConfigResponse vehicleConfigResponse) {
                    if (vehicleConfigResponse != null && vehicleConfigResponse.vehicleBaseVo != null) {
                        biansuxiang.setText(vehicleConfigResponse.vehicleBaseVo.bsqlx);
                        fadongji.setText(vehicleConfigResponse.vehicleBaseVo.fdjxh);
                        gongyou.setText(vehicleConfigResponse.vehicleBaseVo.jqxs);
                        qudong.setText(vehicleConfigResponse.vehicleBaseVo.qdxs);
                        qigang.setText(vehicleConfigResponse.vehicleBaseVo.qgs);
                        displacement.setText(vehicleConfigResponse.vehicleBaseVo.pl);
                        year_pattern.setText(vehicleConfigResponse.vehicleBaseVo.ssnf);
                    }
                }
            };
            // The returned subscription is handed to addSubscription rather than stored in this
            // class.
            addSubscription(webServerLoader.getVehicleConfig(subscriber, groupTreeRequestBean));

        } else {
            EPCPartGroupTreeRequestBean groupTreeRequestBean = new EPCPartGroupTreeRequestBean();
            // This path sends device and app-version fields in place of registNo, vin and the
            // other request fields used above. version_id falls back to "" when
            // AppApplication.instance is null.
            groupTreeRequestBean.device_id = DeviceUtils.INSTANCE.getUniquePsuedoID();
            Application instance = AppApplication.instance;
            groupTreeRequestBean.version_id =
                    instance == null ? "" : PackUtils.getAppVersionName(instance, instance.getPackageName());
            // Both are fixed to "01" for every request on this path.
            groupTreeRequestBean.operat_system = "01";
            groupTreeRequestBean.app_name = "01";
            groupTreeRequestBean.vehicle_type_id = vehicleId;
            groupTreeRequestBean.vehicle_type_name = vehicleTypeName;
            NetHelper.getInstance().getEPCVehicleConfig(groupTreeRequestBean, partInfoCallback);
        }
    }

    @Override
    public String getCenterTitle() {
        return "配置";
    }

    @Override
    public int getLayout() {
        return com.syririx.jiaanpei.R.layout.ac_epcsetting;
    }
}
