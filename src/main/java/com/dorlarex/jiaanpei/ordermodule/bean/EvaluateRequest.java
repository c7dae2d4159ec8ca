/*
 * Request body that wraps one EvaluateinfoVo on top of the BaseInfoRequest fields. EvaluateinfoVo
 * is a static nested class of ten strings, among them content, creattime, orderno, packetid and
 * supplier, plus fuwu, miaoshu and wuliu, all set and read through plain accessors.
 */
package com.dorlarex.jiaanpei.ordermodule.bean;

import com.syririx.common.bean.base.BaseInfoRequest;

public class EvaluateRequest extends BaseInfoRequest {

    /**
     * Public and also behind a getter and setter, so it can be changed either way; it stays null
     * until assigned.
     */
    public EvaluateinfoVo evaluateinfoVo;

    public EvaluateinfoVo getEvaluateinfoVo() {
        return evaluateinfoVo;
    }

    public void setEvaluateinfoVo(EvaluateinfoVo evaluateinfoVo) {
        this.evaluateinfoVo = evaluateinfoVo;
    }

    /**
     * Static, so it is built on its own with new EvaluateRequest.EvaluateinfoVo() and then
     * attached with setEvaluateinfoVo. Unlike the outer class, it does not implement Serializable.
     */
    public static class EvaluateinfoVo {

        private String content;
        private String creattime;
        private String fuwu;
        /**
         * Kept as a string, and no method here turns it into a boolean, so its accepted values are
         * not defined in this class.
         */
        private String isanonymous;
        private String miaoshu;
        private String name;
        private String orderno;
        private String packetid;
        private String supplier;
        private String wuliu;

        public String getContent() {
            return content;
        }

        public String getCreattime() {
            return creattime;
        }

        public String getFuwu() {
            return fuwu;
        }

        public String getIsanonymous() {
            return isanonymous;
        }

        public String getMiaoshu() {
            return miaoshu;
        }

        public String getName() {
            return name;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getPacketid() {
            return packetid;
        }

        public String getSupplier() {
            return supplier;
        }

        public String getWuliu() {
            return wuliu;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreattime(String creattime) {
            this.creattime = creattime;
        }

        public void setFuwu(String fuwu) {
            this.fuwu = fuwu;
        }

        public void setIsanonymous(String isanonymous) {
            this.isanonymous = isanonymous;
        }

        public void setMiaoshu(String miaoshu) {
            this.miaoshu = miaoshu;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public void setPacketid(String packetid) {
            this.packetid = packetid;
        }

        public void setSupplier(String supplier) {
            this.supplier = supplier;
        }

        public void setWuliu(String wuliu) {
            this.wuliu = wuliu;
        }
    }
}
