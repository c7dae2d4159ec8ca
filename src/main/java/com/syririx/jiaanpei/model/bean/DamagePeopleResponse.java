/*
 * Wraps a list of damage-people records that starts as an empty ArrayList rather than null.
 */
package com.syririx.jiaanpei.model.bean;

import java.util.ArrayList;
import java.util.List;

public class DamagePeopleResponse {
    public List<DamagePeopleBean> damagePeoples = new ArrayList<>();
}
