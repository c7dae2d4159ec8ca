/*
 * Describes one part's rectangle on a parts picture: picId names the picture, and left, top, width
 * and height are whole numbers. It also holds the bitmap cut from that rectangle and the part's
 * position in a list. All values are set and read through plain accessors.
 */
package com.jy.eval.bds.fast.bean;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * The area of a part on its EPC picture (picture id, rectangle) and, once cut out, the part's bitmap and list position.
 */
public class PartRelevancePicBean implements Serializable {

    private String picId;
    private int left;
    private int top;
    private int width;
    private int height;
    /**
     * transient, so the bitmap is left out when the bean is serialized; a copy received that way
     * has a null bitmap and the part must be cut again from the rectangle.
     */
    private transient Bitmap bitmap;
    private int position;

    public String getPicId() {
        return picId;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
