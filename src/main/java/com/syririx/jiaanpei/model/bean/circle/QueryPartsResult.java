/*
 * Parcelable holder for a parts query result: a code, a toast message, a context string and a list
 * of PartBean, so it can be passed between Android components. writeToParcel and the Parcel
 * constructor must handle the fields in the same order (code, toastMessage, context, partList),
 * and CREATOR builds instances through that constructor, so adding a field means changing both
 * methods.
 */
package com.syririx.jiaanpei.model.bean.circle;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * desc   : 配件查询的json外层解析实体类
 */
public class QueryPartsResult implements Parcelable {

    public static final Creator<QueryPartsResult> CREATOR = new Creator<QueryPartsResult>() {
        @Override
        public QueryPartsResult createFromParcel(Parcel in) {
            return new QueryPartsResult(in);
        }

        @Override
        public QueryPartsResult[] newArray(int size) {
            return new QueryPartsResult[size];
        }
    };

    private String code;
    private String toastMessage;
    private String context;
    private List<PartBean> partList;

    public String getCode() {
        return code;
    }

    public String getContext() {
        return context;
    }

    public List<PartBean> getPartList() {
        return partList;
    }

    public String getToastMessage() {
        return toastMessage;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setPartList(List<PartBean> partList) {
        this.partList = partList;
    }

    public void setToastMessage(String toastMessage) {
        this.toastMessage = toastMessage;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.toastMessage);
        dest.writeString(this.context);
        // writeTypedList writes a null list as a marker that createTypedArrayList reads back as
        // null, so a null partList survives the round trip.
        dest.writeTypedList(this.partList);
    }

    public QueryPartsResult() {
    }

    public QueryPartsResult(Parcel in) {
        this.code = in.readString();
        this.toastMessage = in.readString();
        this.context = in.readString();
        this.partList = in.createTypedArrayList(PartBean.CREATOR);
    }

}
