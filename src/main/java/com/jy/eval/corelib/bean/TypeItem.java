/*
 * Serializable list item that pairs a string ID with a display Value. It also carries an optional
 * remark, a type code, a type name, a code, a separate int id and a checked flag. Each constructor
 * fills a different subset of these fields, and toString returns Value, so any view that renders
 * items through toString shows that text.
 */
package com.jy.eval.corelib.bean;

import java.io.Serializable;

/**
 * spiner数据结构实体类
 */
public class TypeItem implements Serializable {

    /**
     * The String fields start as "", so getters return empty text rather than null unless a caller
     * passes null in.
     */
    private boolean isChecked;
    private String ID = "";
    private String Value = "";
    private String remark = "";

    private String TypeCode = "";

    private String TypeName = "";

    private String Code = "";

    /**
     * Separate from the String ID. Only the no-arg constructor sets it to -1, and only the int
     * constructor copies it into ID. The String-based constructors leave it at the field default
     * 0, so TypeItem("a", "b").getId() returns 0.
     */
    public int id;

    public TypeItem() {
        id = -1;
        ID = "";
        Value = "";
    }


    public String getCode() {
        return Code;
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
        return TypeCode;
    }

    public String getTypeName() {
        return TypeName;
    }

    public String getValue() {
        return Value;
    }

    public boolean isChecked() {
        return this.isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setID(String iD) {
        ID = iD;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTypeCode(String typeCode) {
        TypeCode = typeCode;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public void setValue(String v) {
        Value = v;
    }

    @Override
    public String toString() {
        return Value;
    }

    public TypeItem(String iD, String v) {
        ID = iD;
        Value = v;
    }

    /**
     * Keeps both identifiers in step, e.g. TypeItem(5, "x") gives id 5, ID "5" and Value "x".
     */
    public TypeItem(int id, String v) {
        this.id = id;
        ID = String.valueOf(id);
        Value = v;
    }

    public TypeItem(String iD, String v, String remark) {
        this(iD, v);
        this.remark = remark;
    }

    /**
     * Leaves TypeName and remark at "" and id at 0.
     */
    public TypeItem(String iD, String typeCode, String code, String v) {
        ID = iD;
        TypeCode = typeCode;
        Code = code;
        Value = v;
    }

    public TypeItem(String iD, String typeCode, String typeName,
                    String code, String v) {
        ID = iD;
        TypeCode = typeCode;
        TypeName = typeName;
        Code = code;
        Value = v;
    }

}
