/*
 * Holds a list of usage-statistic entries, each a set of public string fields with snake_case
 * names that are read and written directly without accessors.
 */
package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;
import java.util.List;

public class SendVoiceRequestBean implements Serializable {

    public List<Voice> statistic_list;
    // 列表对象
    public static class Voice {
        public String analy_num;
        public String app_name;
        public String content;
        public String device_id;
        public String operat_system;
        public String use_time;
        public String user_id;
        public String user_name;
        public String version_id;
    }
}
