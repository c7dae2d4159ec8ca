/*
 * One search result node with part, original and group codes and names, price, remark and flag
 * strings. childList holds nested results of the same type, so a response forms a tree.
 */
package com.syririx.jiaanpei.model.bean.dmp;

import java.io.Serializable;
import java.util.List;

public class LowcarbonByNameResponse implements Serializable {
    public String supLowCarbonId;
    public String supLowCarbonName;
    public String supLowCarbonCode;
    public String supOriginalShortCode;
    public String supPartCode;
    public String supPartName;
    public String partRemark;//备注
    public String factoryPrice;//厂商价格
    public String singleQuantity;//单车用量
    public String handAddFlag;//手工加剪标识
    public String isAdjacentPart;//邻件标识
    public String isMutualExclusion;//互斥件标识
    public String lowCarbonRemark;
    public String supOriginalId;
    public String supOriginalName;
    public String supOriginalCode;
    public String supPartId;
    public String supPartGroupCode;
    public String supPartGroupName;
    public String materialType;
    public String supHandAddFlag;

    /**
     * This field is recursive: each child is another LowcarbonByNameResponse. A node whose
     * childList is null or empty has nothing nested under it.
     */
    public List<LowcarbonByNameResponse> childList;
}
