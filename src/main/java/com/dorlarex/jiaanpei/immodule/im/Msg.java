/*
 * Serializable object with four public string fields and no accessors or logic.
 */
package com.dorlarex.jiaanpei.immodule.im;

import java.io.Serializable;

public class Msg implements Serializable {
    public String f;
    public String g;
    public String m;
    public String t;
}
