/*
 * Sends the outcome of a cloud save of a case back to a PerfectCaseActivity. When isTempSave is
 * false, success and failure both close the activity with RESULT_OK. When it is true, success only
 * stores the returned string as the activity's tempId and leaves it open.
 */
package com.syririx.jiaanpei.model.carinfo

import android.app.Activity
import com.syririx.common.net.exception.ApiException
import app.net.ProgressSubscriber
import app.chat3.Analytics
import app.chat3.ToastUtils

/**
 * 保存案件到云端回调
 */
class CloudSaveCallback(private val isTempSave: Boolean, private val activity: PerfectCaseActivity) : ProgressSubscriber<String>(activity, false) {

    override fun onNetSuccess(result: String) {
        if (!isTempSave) {
            ToastUtils.show(activity.mContext, "暂存成功")
            Analytics.Tracker.TrackerEntry.trackEvent(activity.mContext, "onNetSuccess")
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            // The server's reply string is kept as the activity's tempId.
            activity.tempId = result
        }
    }

    /**
     * super runs the base subscriber's failure handling first. On failure a true flag does nothing
     * more.
     */
    override fun onNetFailed(e: ApiException?) {
        super.onNetFailed(e)
        if (!isTempSave) {
            Analytics.Tracker.TrackerEntry.trackEvent(activity.mContext, "onNetFailed")
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

}
