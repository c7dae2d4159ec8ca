package com.dorlarex.jiaanpei.ordermodule.bean;

import java.io.Serializable;
import java.util.List;

public class PayResponse {
    public List<PaymentList> paymentList; //支付方式  与所选支付方式一致

    /**
     * Serializable on its own, while PayResponse is not.
     */
    public static class PaymentList implements Serializable{
        public String paymentType;//支付方式 "3003", //保险代付 "3004", //账期
        public List<String> reason; //不可使用原因
        public String paymentTypeDesc;//支付方式类型
        public String paymentTypeExplain; //支付方式
        public List<BaiTiaoBean> dateList; //账期
        /**
         * A primitive, so it reads false when never set. The other fields stay null.
         */
        public boolean check;
        public String isOpen;  //保险支持是否代付 1-支持 0-不支持
        public String isAuth; //保险是否授权 0-否 1-是
        public String authUrl; //保险地址 跳转url
        public String availableLine; //可用授信
        public List<String> amountDateList; //日期与金额
    }
}
