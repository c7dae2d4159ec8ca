/*
 * Describes one document photo by type code and descriptive text, with a click flag that starts
 * false.
 */
package com.dorlarex.jiaanpei.usermodule.bean;

import java.io.Serializable;

public class PhotoBean implements Serializable {
    //文件类型编码
    private String documentType;
    //文件类型描述
    private String textType;
    //图片是否点击
    private boolean isClick = false;

    public String getDocumentType() {
        return documentType;
    }

    public String getTextType() {
        return textType;
    }

    /**
     * Follows the JavaBean boolean pattern, so the flag is exposed as the property "click" through
     * isClick and setClick.
     */
    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setTextType(String textType) {
        this.textType = textType;
    }
}
