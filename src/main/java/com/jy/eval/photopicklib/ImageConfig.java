package com.jy.eval.photopicklib;

import java.io.Serializable;

/**
 * Limits of the album query of the picker: minimum width/height in pixels, minimum file size and
 * accepted mime types (0 / null: no limit).
 */
public class ImageConfig implements Serializable {
    public int minWidth;
    public int minHeight;
    public double minSize;
    public String[] mimeTypes;
}
