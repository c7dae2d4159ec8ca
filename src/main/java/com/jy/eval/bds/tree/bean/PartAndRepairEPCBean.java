/*
 * Pairs a partImgUrl string with a list of PartInfos groups, each group being a supPartName and a
 * list of PartInfo records. Unlike most classes beside it, it does not extend BaseDTO.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.bds.table.model.PartInfo;

import java.util.List;

public class PartAndRepairEPCBean {

    private String partImgUrl;
    private List<PartInfos> partInfo;

    public String getPartImgUrl() {
        return partImgUrl;
    }

    public List<PartInfos> getPartInfo() {
        return partInfo;
    }

    public void setPartImgUrl(String partImgUrl) {
        this.partImgUrl = partImgUrl;
    }


    public void setPartInfo(List<PartInfos> partInfo) {
        this.partInfo = partInfo;
    }

    /**
     * PartInfos is an inner, non-static class. Every instance is therefore tied to an enclosing
     * PartAndRepairEPCBean and must be created through one.
     */
    public class PartInfos {

        private String supPartName;
        private List<PartInfo> partList;

        public List<PartInfo> getPartList() {
            return partList;
        }

        public String getSupPartName() {
            return supPartName;
        }

        public void setPartList(List<PartInfo> partList) {
            this.partList = partList;
        }

        public void setSupPartName(String supPartName) {
            this.supPartName = supPartName;
        }

    }
}
