/*
 * Describes one photo category by a type code and a display name, with a selection flag that
 * starts false until setClick changes it.
 */
package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;

public class PhotoBean implements Serializable {
    //照片类型
    private String documentType;
    //照片类型名称
    private String textType;
    private boolean isClick = false;//true 已选中 false 未选中

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getTextType() {
        return textType;
    }

    public void setTextType(String textType) {
        this.textType = textType;
    }

}
