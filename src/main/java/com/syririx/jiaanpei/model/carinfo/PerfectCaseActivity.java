package com.syririx.jiaanpei.model.carinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlarex.jiaanpei.enquirymodule.bean.request.NewInformationRequest;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.base.BaseActivity;

import java.util.ArrayList;

import keyboard.InputChecker;
import repository.CarBrandRepository;

/**
 * 完善案件信息: the case data of a new inquiry (VIN, plate number, report number, driving-licence
 * data), on the same form as the enquiry module's case editor. Confirm opens the part selection
 * with the case; leaving a filled form saves it as a draft (暂存, CloudSaveCallback). Started
 * with the VIN and channel of a new case, or with the tempId of a draft (its channel under
 * "channelName").
 */
@Route(path = "/appmodule/perfectcase")
public class PerfectCaseActivity extends BaseActivity {
    /** The draft's id on the server, once the case has been saved. */
    public String tempId;

    private String channelSource;
    private String registerDate;
    private String useCharacter;
    private String issueDate;
    private ArrayList<String> registrations;

    private EditText etVin;
    private EditText etPlateNumber;
    private EditText etReport;

    private final CarBrandRepository repository = new CarBrandRepository();

    @Override
    public int getLayout() {
        return R.layout.inquiry_activity_edit_case;
    }

    @Override
    public String getCenterTitle() {
        return "完善案件信息";
    }

    @Override
    public void initEventAndData() {
        tempId = getIntent().getStringExtra("tempId");
        channelSource = getIntent().getStringExtra("channelSource");
        if (TextUtils.isEmpty(channelSource)) {
            channelSource = getIntent().getStringExtra("channelName");
        }
        registerDate = getIntent().getStringExtra("registerDate");
        useCharacter = getIntent().getStringExtra("useCharacter");
        issueDate = getIntent().getStringExtra("issueDate");
        registrations = getIntent().getStringArrayListExtra("registrations");

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setToolBar(toolbar, getCenterTitle());
        }
        etVin = findViewById(R.id.et_vin);
        etPlateNumber = findViewById(R.id.et_plate_number);
        etReport = findViewById(R.id.etReport);
        String vin = getIntent().getStringExtra("vin");
        if (etVin != null && !TextUtils.isEmpty(vin)) {
            etVin.setText(vin);
        }
        setText(R.id.tv_register_date, registerDate);
        setText(R.id.et_use_character, useCharacter);
        setText(R.id.tv_certification_date, issueDate);
        View confirm = findViewById(R.id.btn_confirm);
        if (confirm != null) {
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirm();
                }
            });
        }
    }

    private void setText(int id, String text) {
        View view = findViewById(id);
        if (view instanceof TextView && !TextUtils.isEmpty(text)) {
            ((TextView) view).setText(text);
        }
    }

    private static String text(EditText editText) {
        return editText == null ? "" : editText.getText().toString().replace(" ", "").trim();
    }

    private NewInformationRequest buildRequest() {
        NewInformationRequest request = new NewInformationRequest();
        request.setVin(text(etVin).toUpperCase());
        request.setLicenseNo(text(etPlateNumber).toUpperCase());
        request.setRegistNo(text(etReport));
        request.setChannelSource(channelSource);
        request.setTempId(tempId);
        request.registerDate = registerDate;
        request.useCharacter = useCharacter;
        request.issueDate = issueDate;
        if (registrations != null && !registrations.isEmpty()) {
            request.drivingLicenseId = registrations.get(0);
        }
        return request;
    }

    /** Checks VIN, plate and report number, then opens the part selection with the case. */
    public void confirm() {
        String vin = text(etVin);
        if (!TextUtils.isEmpty(vin) && !InputChecker.isVinValid(vin)) {
            app.chat3.ToastUtils.show(getContext(), "VIN码格式不正确");
            return;
        }
        if (!InputChecker.validatePlateNumber(this, text(etPlateNumber))) {
            return;
        }
        if (!InputChecker.validateReport(this, text(etReport))) {
            return;
        }
        ARouter.getInstance().build("/appmodule/epcselectpart")
                .withSerializable("newInformationRequest", buildRequest())
                .withInt("type", 0)
                .navigation(this);
    }

    /** A form with data is kept as a draft on the server before the screen closes. */
    @Override
    public void onBackPressed() {
        if (TextUtils.isEmpty(text(etVin)) && TextUtils.isEmpty(text(etPlateNumber)) && TextUtils.isEmpty(text(etReport))) {
            super.onBackPressed();
            return;
        }
        addSubscription(repository.saveInformation(new CloudSaveCallback(false, this), buildRequest()));
    }
}
