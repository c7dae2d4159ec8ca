/*
 * Carries one channel node code for a credit request, fixed at construction; the constants are
 * code values a caller can pass in.
 */
package com.dorlarex.jiaanpei.usermodule.bean.points;

public class ObtainCreditRequest {

    public static final String CHANNEL_CODE_XLC = "020001";
    public static final String CHANNEL_CODE_DSY = "010006";
    public static final String CHANNEL_CODE_EXCHANGE = "-11111";
    public static final String CHANNEL_CODE_REFUND = "-22222";
    private String channelNodeCode;

    public ObtainCreditRequest(String channelNodeCode) {
        this.channelNodeCode = channelNodeCode;
    }
}
