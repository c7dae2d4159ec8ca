/*
 * Carries one part from the circle query as eight text fields and makes it Parcelable so it can
 * travel in an Intent or Bundle. The Parcel constructor reads the strings in exactly the order
 * writeToParcel writes them, so the two lists must stay in step: adding, dropping or moving a
 * field in only one of them shifts every later value into the wrong field. Android rebuilds single
 * beans and arrays through CREATOR.
 */
package com.syririx.jiaanpei.model.bean.circle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One part of the circle (picture hot-spot) part query, inside QueryPartsResult.
 */
public class PartBean implements Parcelable {

    /**
     * Android finds this field by reflection, so it has to stay public, static, final and named
     * CREATOR.
     */
    public static final Creator<PartBean> CREATOR = new Creator<PartBean>() {
        @Override
        public PartBean createFromParcel(Parcel in) {
            return new PartBean(in);
        }

        @Override
        public PartBean[] newArray(int size) {
            // Only allocates the array; every slot is null until the caller fills it.
            return new PartBean[size];
        }
    };

    /**
     * Every value is kept as a string, price and quantity too, so nothing here parses numbers or
     * can fail on bad ones.
     */
    private String standardPartName;
    private String srcPartName;
    private String partNumber;
    private String thumbnailImage;
    private String image;
    private String partPrice;
    private String qty;
    private String partRefOnImage;

    public String getStandardPartName() {
        return standardPartName;
    }

    public void setStandardPartName(String standardPartName) {
        this.standardPartName = standardPartName;
    }

    public String getSrcPartName() {
        return srcPartName;
    }

    public void setSrcPartName(String srcPartName) {
        this.srcPartName = srcPartName;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPartPrice() {
        return partPrice;
    }

    public void setPartPrice(String partPrice) {
        this.partPrice = partPrice;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getPartRefOnImage() {
        return partRefOnImage;
    }

    public void setPartRefOnImage(String partRefOnImage) {
        this.partRefOnImage = partRefOnImage;
    }

    /**
     * Leaves every field null; writeString and readString carry a null through a Parcel, so an
     * empty bean round-trips unchanged.
     */
    public PartBean() {
    }

    /**
     * Must read field for field in the same order that writeToParcel writes, or the values land in
     * the wrong fields.
     */
    protected PartBean(Parcel in) {
        this.standardPartName = in.readString();
        this.srcPartName = in.readString();
        this.partNumber = in.readString();
        this.thumbnailImage = in.readString();
        this.image = in.readString();
        this.partPrice = in.readString();
        this.qty = in.readString();
        this.partRefOnImage = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor reads back.
        dest.writeString(this.standardPartName);
        dest.writeString(this.srcPartName);
        dest.writeString(this.partNumber);
        dest.writeString(this.thumbnailImage);
        dest.writeString(this.image);
        dest.writeString(this.partPrice);
        dest.writeString(this.qty);
        dest.writeString(this.partRefOnImage);
    }
}
