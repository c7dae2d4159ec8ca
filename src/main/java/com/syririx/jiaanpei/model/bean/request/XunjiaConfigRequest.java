/*
 * Request body where only carType starts unset; the other three fields begin with fixed constant
 * values.
 */
package com.syririx.jiaanpei.model.bean.request;

import java.io.Serializable;

public class XunjiaConfigRequest implements Serializable {
    public String carType;
    public String mainCode = "independentEnquiry";       //常量  独立询价 independentEnquiry
    public String type = "02";      //常量    独立询价 02
    public String dataSource = "9";     //常量   9
}
