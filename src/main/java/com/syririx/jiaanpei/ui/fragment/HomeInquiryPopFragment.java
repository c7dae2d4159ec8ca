/*
 * Shows a pop-up layer with up to three inquiry entries. Each entry appears only when the
 * core-code list passed to setCoreCodes holds a matching code: "PICC", "JANP", or any other
 * non-empty code. The codes must be set before initEventAndData runs, because it shows the layer
 * at once. A tap on an entry or on the root records a timestamp, opens the VIN search with the
 * entry's code, logs an analytics event and hides the fragment. The optional listener is told at
 * the start of every show and hide.
 */
package com.syririx.jiaanpei.ui.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.syririx.common.bean.JcCoreCodeVo;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.base.BaseFragment;
import com.syririx.jiaanpei.navigate.Navigate;

import app.chat3.Analytics;
import app.chat3.SpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import androidx.fragment.app.FragmentTransaction;

public class HomeInquiryPopFragment extends BaseFragment {
    /**
     * Passed as the request code to each VIN search started in onClick.
     */
    public static final int REQUEST_CODE = 11;

    private PopFragmentListener listener;

    @BindView(R.id.ll_other_insurance)
    public LinearLayout llOtherInsurance;
    @BindView(R.id.ll_picc_insurance)
    public LinearLayout llPiccInsurance;
    @BindView(R.id.ll_general_inquiry)
    public LinearLayout llGeneralInquiry;
    /**
     * Stays null until setCoreCodes is called; each has* check treats null as no codes, so all
     * three entries then stay hidden.
     */
    private List<JcCoreCodeVo> coreCodes;

    /**
     * 判断有没有其他询价编码
     */
    private boolean hasOtherInsurance() {
        if (coreCodes == null) {
            return false;
        }
        for (JcCoreCodeVo code : coreCodes) {

            // Null or empty codes are skipped. For example, [JANP, PICC] gives false, while [JANP,
            // ABC] gives true because ABC matches neither known code.
            if (!TextUtils.isEmpty(code.getCode())
                    && !code.getCode().equals("JANP")
                    && !code.getCode().equals("PICC")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断有没有人保财险编码
     */
    public boolean hasPiccInsurance() {

        if (coreCodes == null) {
            return false;
        }
        for (JcCoreCodeVo code : coreCodes) {

            // Putting the constant first means a null code simply fails to match.
            if ("PICC".equals(code.getCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断有没有家安配编码
     */
    public boolean hasGeneralInquiry() {

        if (coreCodes == null) {
            return false;
        }
        for (JcCoreCodeVo code : coreCodes) {

            if ("JANP".equals(code.getCode())) {
                return true;
            }
        }
        return false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_inquiry_pop;
    }

    @Override
    public void initEventAndData() {
        showPopFragment();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public void dismissPopFragment(boolean animate) {
        // The listener is told before the activity check, so it hears of the hide even when no
        // activity is attached and no transaction runs.
        if (listener != null)
            listener.onPopPopFragmentHide(this);
        if (getActivity() == null)
            return;
        FragmentTransaction t = getActivity().getSupportFragmentManager().beginTransaction();
        if (animate) {
            t.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        }
        // Hides rather than removes, so the fragment and its bound views stay in the fragment
        // manager.
        t.hide(this).commit();
    }


    public void setCoreCodes(List<JcCoreCodeVo> coreCodes) {
        this.coreCodes = coreCodes;
    }

    public void showPopFragment() {
        if (listener != null)
            listener.onPopPopFragmentDisplay(this);
        // getView must be non-null here, so this only works once the view has been created.
        getView().setVisibility(View.VISIBLE);
        // All three entries are reset to GONE first, so an entry left from an earlier show
        // disappears if the codes no longer match it.
        llPiccInsurance.setVisibility(View.GONE);
        llGeneralInquiry.setVisibility(View.GONE);
        llOtherInsurance.setVisibility(View.GONE);
        if (hasOtherInsurance()) {
            llOtherInsurance.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeInUp).duration(200).playOn(llOtherInsurance);
        }
        if (hasPiccInsurance()) {
            // INVISIBLE keeps the entry's space in the layout during the delay. Entries fade in
            // staggered at 0, 50 and 100 ms in the order other, PICC, JANP.
            llPiccInsurance.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    llPiccInsurance.setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.FadeInUp).duration(200).playOn(llPiccInsurance);
                }
            }, 50);
        }
        if (hasGeneralInquiry()) {
            llGeneralInquiry.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    llGeneralInquiry.setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.FadeInUp).duration(200).playOn(llGeneralInquiry);
                }
            }, 100);
        }
    }

    @OnClick({R.id.ll_other_insurance, R.id.ll_picc_insurance, R.id.ll_general_inquiry, R.id.rl_root})
    public void onClick(View v) {
        // This runs before the switch, so a tap on the root background also overwrites the stored
        // value with the current time in the pattern yyyy-MM-dd HH:mm:ss.
        SpUtils.putString(getContext(), "createinfo", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // rl_root has no case, so a tap outside the entries only records the time and dismisses.
        switch (v.getId()) {
            case R.id.ll_other_insurance:
                // OTHERS is sent for the entry that hasOtherInsurance makes visible.
                Navigate.startSearchVinActivity(getActivity(), REQUEST_CODE, 2, "","OTHERS");
                Analytics.Tracker.TrackerEntry.onEvent(getContext(), "点击其他保险");
                break;
            case R.id.ll_general_inquiry:
                Navigate.startSearchVinActivity(getActivity(), REQUEST_CODE, 2, "","JANP");
                Analytics.Tracker.TrackerEntry.onEvent(getContext(), "点击普通询价");
                break;
            case R.id.ll_picc_insurance:
                Navigate.startSearchVinActivity(getActivity(), REQUEST_CODE, 2, "","PICC");
                Analytics.Tracker.TrackerEntry.onEvent(getContext(), "点击人保财险");
                break;
        }

        // Every tap, on an entry or on the root, ends with a fading hide.
        dismissPopFragment(true);
    }

    public void setListener(PopFragmentListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks fired at the start of showPopFragment and dismissPopFragment; with no listener
     * set, both are skipped.
     */
    public interface PopFragmentListener {
        void onPopPopFragmentHide(HomeInquiryPopFragment popFragment);

        void onPopPopFragmentDisplay(HomeInquiryPopFragment popFragment);
    }
}
