/*
 * Serializable wrapper holding a list of IM records under content.
 */
package com.dorlarex.jiaanpei.immodule.im.response;

import java.io.Serializable;
import java.util.ArrayList;

public class IMMessges implements Serializable {

    public ArrayList<IMListForNormalResponse> content;

}
