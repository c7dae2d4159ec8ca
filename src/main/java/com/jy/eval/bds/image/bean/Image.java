/*
 * Holds one album picture's file path, name, date, id, thumbnail path and folder name, plus a
 * mutable select flag. Every value starts as null, zero or false until it is set.
 */
package com.jy.eval.bds.image.bean;

import java.io.Serializable;

/**
 * A picture of the system album.
 */
public class Image implements Serializable {

    private String path;
    private String name;
    private long date;
    private int id;
    private String thumbPath;
    private String folderName;
    /**
     * The selection state lives in the bean itself, so it travels with the object through
     * serialization and is shared by every holder of the same instance.
     */
    private boolean select;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
