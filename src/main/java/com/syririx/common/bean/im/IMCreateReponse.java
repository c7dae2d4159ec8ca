/*
 * Public-field reply to IM creation, giving the transaction code, IM group code and invited
 * company id.
 */
package com.syririx.common.bean.im;

import java.io.Serializable;

public class IMCreateReponse implements Serializable {
    public String  transactionNo;  // 事务编码
    public String  groupId;        // IM编码
    public String  companyId;      // 受邀方companyId
}
