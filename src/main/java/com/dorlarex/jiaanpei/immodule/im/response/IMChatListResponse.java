/*
 * Models one row of the IM chat list: a conversation tied to a company, an assessor, a car number
 * and a transaction document, or a group of such conversations held in list. Its unread count
 * comes from the group's children whenever list has entries, and from its own unreadNum field
 * otherwise. lastMessage reuses the nested bean type of IMListForNormalResponse.
 */
package com.dorlarex.jiaanpei.immodule.im.response;

import java.util.List;

public class IMChatListResponse {


    /**
     * 保险公司id
     */
    private String companyId;
    /**
     * 保险公司名称
     */
    private String companyName;
    /**
     * 车牌号
     */
    private String carNo;
    /**
     * 定损员id
     */
    private String assessorId;
    /**
     * 定损员名称
     */
    private String assessorName;
    //客户名称
    private String customerName;


    /**
     * 单据CODE
     */
    private String transactionCode;

    /**
     * 单据号码
     */
    private String transactionNo;

    /**
     * 1询价 2订单，默认0
     */
    private int transactionType;
    /**
     * Stored count that getUnreadNum uses only as a fallback when list is null or empty, so
     * setUnreadNum does not change the reported value while list has entries.
     */
    private int unreadNum;

    public String getAssessorId() {
        return assessorId;
    }

    public void setAssessorId(String assessorId) {
        this.assessorId = assessorId;
    }

    public String getAssessorName() {
        return assessorName;
    }

    public void setAssessorName(String assessorName) {
        this.assessorName = assessorName;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    /**
     * Sums the children's unreadNum fields when list has entries and ignores this object's own
     * field; for example, children with 2 and 3 unread give 5 even if unreadNum holds 9. A null or
     * empty list returns the stored field.
     */
    public int getUnreadNum() {
        if (list != null && !list.isEmpty()) {
            int num = 0;
            for (IMListForNormalResponse bean : list) {
                // The total is an int, so a sum past Integer.MAX_VALUE would wrap around.
                num += bean.unreadNum;
            }

            return num;
        }
        return unreadNum;

    }


    /**
     * Same nested type as IMListForNormalResponse.lastMessage, so getTypeStr gives this row's
     * preview text.
     */
    private IMListForNormalResponse.LastMessageBean lastMessage;
    private String lastActiveTime;

    public IMListForNormalResponse.LastMessageBean getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(IMListForNormalResponse.LastMessageBean lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getLastActiveTime() {
        return lastActiveTime;
    }

    public void setLastActiveTime(String lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }


    // 分组
    private String groupId;
    /**
     * Member conversations when this row stands for a group; whatever is set here decides the
     * unread total that getUnreadNum reports.
     */
    private List<IMListForNormalResponse> list;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public List<IMListForNormalResponse> getList() {
        return list;
    }

    public void setList(List<IMListForNormalResponse> list) {
        this.list = list;
    }


    //收件人名称
    private String receiverName;


    public String getTransactionCode() {
        return transactionCode;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }


    /**
     * Flag stored for callers; nothing in this class reads it apart from its getter.
     */
    private boolean isExpand;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
