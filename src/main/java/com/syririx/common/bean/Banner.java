package com.syririx.common.bean;

import java.io.Serializable;

/**
 * One banner page: a local picture (drawableId) or a picture url, and what a tap opens
 * (type "app" / "href" with hrefUrl, "normal": nothing).
 */
public class Banner implements Serializable {
    public int drawableId;
    public String type;
    public String imgUrl;
    public String hrefUrl;
    public String title;

    public Banner(int drawableId, String type, String imgUrl, String hrefUrl, String title) {
        this.drawableId = drawableId;
        this.type = type;
        this.imgUrl = imgUrl;
        this.hrefUrl = hrefUrl;
        this.title = title;
    }
}
