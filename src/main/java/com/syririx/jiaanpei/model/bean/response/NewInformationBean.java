/*
 * Response bean whose flags and hint are strings and whose damaged-part ids arrive as a list of
 * strings.
 */
package com.syririx.jiaanpei.model.bean.response;

import java.io.Serializable;
import java.util.List;

public class NewInformationBean implements Serializable{

    public String infoId;
    //是否存在大件
    public String bigPartsFlag;
    //自动审核开关
    public String isAutoAudit;
    //图片上传开关
    public String addImgFlag;
    //损伤件ID
    public List<String> damageIdList;
    //提示
    public String hint;

}
