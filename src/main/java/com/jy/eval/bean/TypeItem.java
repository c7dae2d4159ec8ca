/*
 * A serializable entry that data binding can observe, holding an int id, a string ID, a display
 * value, a remark, a type code and name, a code and a checked flag. Each constructor fills a
 * different subset of fields; every string it skips stays empty and id stays 0, except that the
 * no-argument constructor sets id to -1. Only setChecked and setValue notify bound views; the
 * other setters change their field silently.
 */
package com.jy.eval.bean;

import java.io.Serializable;

import androidx.databinding.Bindable;

import com.jy.eval.BR;

public class TypeItem extends androidx.databinding.BaseObservable implements Serializable {
    /**
     * Kept apart from ID: only the (int, String) constructor fills both, and setId and setID each
     * change just their own field.
     */
    public int id;
    private String ID = "";
    private String value = "";
    private String remark = "";
    private String typeCode = "";
    private String typeName = "";
    private String code = "";
    private boolean isChecked;

    public TypeItem() {
        id = -1;
    }

    public TypeItem(String ID, String value) {
        this.ID = ID;
        this.value = value;
    }

    /**
     * Mirrors the number into ID as text, so new TypeItem(7, "x") has id 7 and ID "7".
     */
    public TypeItem(int id, String value) {
        this.id = id;
        this.ID = String.valueOf(id);
        this.value = value;
    }

    public TypeItem(String ID, String value, String remark) {
        this(ID, value);
        this.remark = remark;
    }

    public TypeItem(String ID, String typeCode, String code, String value) {
        this.ID = ID;
        this.typeCode = typeCode;
        this.code = code;
        this.value = value;
    }

    public TypeItem(String ID, String typeCode, String typeName, String code, String value) {
        this.ID = ID;
        this.typeCode = typeCode;
        this.typeName = typeName;
        this.code = code;
        this.value = value;
    }

    @Bindable
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
        notifyPropertyChanged(BR.checked);
    }

    public String getCode() {
        return code;
    }

    public String getID() {
        return ID;
    }

    public int getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    @Bindable
    public String getValue() {
        return value;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setValue(String value) {
        this.value = value;
        notifyPropertyChanged(BR.value);
    }

    /**
     * Returns value alone, so anything that prints the item shows only the display text, or null
     * if value was set to null.
     */
    @Override
    public String toString() {
        return value;
    }
}
