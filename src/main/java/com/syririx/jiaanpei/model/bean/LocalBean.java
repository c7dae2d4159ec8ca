/*
 * Pairs a province and a city; the constructor sets both, and they remain public fields that can
 * be changed later.
 */
package com.syririx.jiaanpei.model.bean;

import java.io.Serializable;

public class LocalBean implements Serializable {
   public LocalBean(String prov, String city) {
      this.province = prov;
      this.city = city;
   }

   public String province;
   public String city;

}
