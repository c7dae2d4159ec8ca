/*
 * Request body for creating an IM group tied to a transaction: public fields carry the invited
 * company, scene code, transaction type and code, any existing group id and an anonymity switch.
 */
package com.syririx.common.bean.im;

import java.io.Serializable;

public class IMCreate implements Serializable {
    public static final String SCENE_TYPE_R2C = "r2c";  // 车险理赔：用于车险公司员工到汽车零配件供应商员工
    public static final String SCENE_TYPE_R2A = "r2a";  // 车险理赔：用于车险公司员工之间沟通
    public static final String SCENE_TYPE_R2V = "r2v";  // 车险理赔：用于车险公司员工到客户沟通

    public static final int TRANSACTION_TYPE_NONE = 0;  // 默认
    public static final int TRANSACTION_TYPE_INQUIRY = 1;  // 询价单
    public static final int TRANSACTION_TYPE_ORDER = 2;  // 订货单

    public String messageId;
    public String companyId;       // 受邀方companyId
    /**
     * Defaults to SCENE_TYPE_R2C, so a request built without setting scene uses that scene.
     */
    public String scene = SCENE_TYPE_R2C;
    // 事务类型：0 默认，1 询价单，2 订货单
    public int transactionType;
    // 事务编码：询价单时为询价编码，订货单时为订单编码
    public String transactionCode;
    // 群组id，若已有IM群组id，需将此参数带入
    public String groupId;

    public int anonymous;   // 0:否 1:是（传1时，返回信息中会携带其中1个图像编码）
    public String assessorId;
}
