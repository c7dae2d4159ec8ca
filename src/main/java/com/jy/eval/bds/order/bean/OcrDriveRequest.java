/*
 * Holds device, app and user fields, a license side and an image path; Lombok generates accessors
 * named after them, e.g. getDevice_id.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OcrDriveRequest extends BaseDTO {
    private String device_id;
    private String operat_system;
    private String app_name;
    private String version_id;
    private String user_id;
    private String vehicle_license_side;
    private String imgPath;
}
