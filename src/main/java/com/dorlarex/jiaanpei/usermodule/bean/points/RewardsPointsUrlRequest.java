/*
 * Serializable request carrying one mall code, fixed at construction; the two constants are code
 * values to pass in.
 */
package com.dorlarex.jiaanpei.usermodule.bean.points;

import java.io.Serializable;

public class RewardsPointsUrlRequest implements Serializable {

    public static final String MALL_YOU_FEN = "1";
    public static final String MALL_PICC_FU = "2";

    private String mallCode;

    public RewardsPointsUrlRequest(String mallCode) {
        this.mallCode = mallCode;
    }
}
