/*
 * Shows the saved (pending) enquiry list by placing an EnquirySublistFragment in PENDING mode into
 * the fl_content container. The list is reloaded when a result with request code 11 and RESULT_OK
 * comes back.
 */
package com.syririx.jiaanpei.ui.activity;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.baidu.ocr.ui.R;
import com.dorlarex.jiaanpei.enquirymodule.ui.fragment.EnquirySublistFragment;
import com.syririx.jiaanpei.base.BaseActivity;

/**
 * @暂存询价单列表页面
 */
public class EnquirySaveListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    private EnquirySublistFragment mEnquirySublistFragment;
    @Override
    public String getCenterTitle() {
        // No center title is returned; the title is set on the toolbar in initEventAndData
        // instead.
        return null;
    }

    @Override
    public int getLayout() {
        return com.syririx.jiaanpei.R.layout.activity_enquiry_save_list;
    }

    @Override
    public void initEventAndData() {
        setToolBar(toolbar, "暂存询价单");
        mEnquirySublistFragment = EnquirySublistFragment.newInstanceWithMode(EnquirySublistFragment.SublistType.PENDING, false);
        getSupportFragmentManager().beginTransaction().replace(com.syririx.jiaanpei.R.id.fl_content, mEnquirySublistFragment).commit();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11 with RESULT_OK reloads the list; any other result is ignored.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            // Guards against a result arriving before the fragment field has been assigned.
            if (mEnquirySublistFragment != null) {
                mEnquirySublistFragment.reload(false);
            }
        }
    }
}
