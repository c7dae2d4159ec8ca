/*
 * Lists the payment methods offered. Each entry carries its type and descriptions, available
 * credit, a check flag that starts false, a dateList of BaiTiaoBean entries, failure reasons, and
 * authorization and opening status strings.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean.cart;

import com.dorlarex.jiaanpei.enquirymodule.bean.BaiTiaoBean;

import java.io.Serializable;
import java.util.List;

public class PayResponse  {

    public List<PaymentList> paymentList;


    public static class PaymentList implements Serializable {
        public String paymentType;
        public String paymentTypeDesc;
        public String paymentTypeExplain;
        public String availableLine;//可用额度
        public boolean check;
        public List<BaiTiaoBean> dateList;
        public List<String> reason;//失败信息列表
        public List<String> amountDateList;
        public String authUrl;// 授权链接
        public String isAuth; // 是否授权
        public String isOpen;// 是否开通
    }
}
