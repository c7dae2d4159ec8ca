package com.syririx.jiaanpei.model.bean.im;

import java.io.Serializable;

/**
 * Renaming a field changes the JSON key it maps to, so values parsed from push content would stay
 * null.
 */
public class Msg implements Serializable {
  // Field names are the JSON keys read by Gson
  public String f;
  public String g;
  public String m;
  public String t;
}
