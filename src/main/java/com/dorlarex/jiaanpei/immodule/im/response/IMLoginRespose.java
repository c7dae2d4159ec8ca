/*
 * Serializable IM login result holding the user ID and the IM token.
 */
package com.dorlarex.jiaanpei.immodule.im.response;

import java.io.Serializable;

public class IMLoginRespose implements Serializable {

/**
 *
 * userId	用户ID
 * imToken	im的token
 *          */

    public String userId;
    public String imToken;
}
