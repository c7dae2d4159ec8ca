/*
 * Represents one top-level repair group (code, name, numeric order, leaf flag and bbGroupCode)
 * that can be flattened into an Android Parcel and rebuilt from it. writeToParcel and the Parcel
 * constructor move the five fields in the same fixed order, and CREATOR connects that constructor
 * to the Parcelable machinery.
 */
package com.jy.eval.bds.tree.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * 第一层级的修理项目信息
 */
public class RepairFirstTree extends BaseDTO implements Parcelable {

    /**
     * 大类编码
     */
    private String repairGroupCode;

    /**
     * 大类名称
     */
    private String repairGroupName;

    /**
     * 大类的数字编码
     */
    private int repairGroupOrder;

    /**
     * 是否子集
     */
    private String isLeaf;

    private String bbGroupCode;

    /**
     * The only constructor. It must read the strings and the int in exactly the order
     * writeToParcel writes them, or values land in the wrong fields, so any new field needs
     * matching lines in both places.
     */
    public RepairFirstTree(Parcel in) {
        repairGroupCode = in.readString();
        repairGroupName = in.readString();
        repairGroupOrder = in.readInt();
        isLeaf = in.readString();
        bbGroupCode = in.readString();
    }

    public String getBbGroupCode() {
        return bbGroupCode;
    }

    public String getIsLeaf() {
        return isLeaf;
    }

    public String getRepairGroupCode() {
        return repairGroupCode;
    }

    public String getRepairGroupName() {
        return repairGroupName;
    }

    public int getRepairGroupOrder() {
        return repairGroupOrder;
    }

    public void setBbGroupCode(String bbGroupCode) {
        this.bbGroupCode = bbGroupCode;
    }

    public void setIsLeaf(String isLeaf) {
        this.isLeaf = isLeaf;
    }

    public void setRepairGroupCode(String repairGroupCode) {
        this.repairGroupCode = repairGroupCode;
    }

    public void setRepairGroupName(String repairGroupName) {
        this.repairGroupName = repairGroupName;
    }

    public void setRepairGroupOrder(int repairGroupOrder) {
        this.repairGroupOrder = repairGroupOrder;
    }

    public static final Creator<RepairFirstTree> CREATOR = new Creator<RepairFirstTree>() {
        @Override
        public RepairFirstTree createFromParcel(Parcel in) {
            return new RepairFirstTree(in);
        }

        @Override
        public RepairFirstTree[] newArray(int size) {
            return new RepairFirstTree[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the written content is strings and an int, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(repairGroupCode);
        dest.writeString(repairGroupName);
        // The single int sits third. Moving this write without moving the matching readInt would
        // misalign every later read.
        dest.writeInt(repairGroupOrder);
        dest.writeString(isLeaf);
        dest.writeString(bbGroupCode);
    }
}
