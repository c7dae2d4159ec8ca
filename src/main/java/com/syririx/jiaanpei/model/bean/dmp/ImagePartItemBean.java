/*
 * Pairs one partImgUrl string with a list of PartItemBean groups.
 */
package com.syririx.jiaanpei.model.bean.dmp;

import java.io.Serializable;
import java.util.List;

public class ImagePartItemBean implements Serializable {
    public String partImgUrl;
    public List<PartItemBean> partInfo;
}
