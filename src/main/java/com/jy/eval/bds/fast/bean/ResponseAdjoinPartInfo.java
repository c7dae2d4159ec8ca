package com.jy.eval.bds.fast.bean;

/**
 * 原厂毗邻件-配件信息
 */
public class ResponseAdjoinPartInfo extends ResponseQueryBase {
}
