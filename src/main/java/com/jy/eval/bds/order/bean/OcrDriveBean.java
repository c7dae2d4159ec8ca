package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates the accessors from the snake_case field names, so brand_model gets
 * getBrand_model and setBrand_model. Renaming a field renames its accessors.
 */
@Getter
@Setter
public class OcrDriveBean extends BaseDTO {

    private String address; //住址
    private String brand_model; //品牌型号
    private String car_no; //车牌号码
    private String car_type; //车辆类型
    private String cert_date; //初次领证日期
    private String doc_no; //档案编号
    private String engine_no; //发动机号
    private String hdzrs; //核定载人数
    private String hdzzl; //核定载质量
    private String jyjl; //检验记录
    private String owner; //所有人
    private String regist_date; //注册日期
    private String remark; //备注
    private String rylx; //燃料类型
    private String total_weight; //总质量
    private String use_type; //使用性质
    private String vin_code; //车识别代码
    private String wkcc; //外廓尺寸
    private String zbzl; //整备质量
}
