/*
 * Wraps Umeng MobclickAgent event reporting: the nested classes' companion functions forward to
 * the shared onEvent, which reports each event against the application instance.
 */
package com.syririx.jiaanpei.util

import com.syririx.jiaanpei.app.AppApplication
import com.umeng.analytics.MobclickAgent

class UmengEvents {

    companion object{
        fun onEvent(action: String, label: String = "") {
            // An empty label, which is the default, takes the two-argument call, so no blank label
            // is sent.
            if (label.isEmpty()) {
                MobclickAgent.onEvent(AppApplication.getInstance(), action)
            } else {
                MobclickAgent.onEvent(AppApplication.getInstance(), action, label)
            }
        }
    }

    class Enquiry{
        companion object {
            fun pFirstNextStore(enquiryType : String){
                onEvent("pFirstNextStore",enquiryType)
            }
        }
    }
    class Main{
        companion object {
            fun xxx() {
                onEvent("","")
            }
        }
    }
}
