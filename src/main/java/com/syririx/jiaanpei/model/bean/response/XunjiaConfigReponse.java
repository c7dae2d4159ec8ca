/*
 * Response whose three configuration values are all carried as strings.
 */
package com.syririx.jiaanpei.model.bean.response;

import java.io.Serializable;

public class XunjiaConfigReponse implements Serializable {
    public String partsType;//配件类型
    public String standardPartsLimit;//标准限制件
    public String customParts;//自制件

}
