/*
 * Holds the same device, app and user fields as OcrDriveRequest plus an image path, without a
 * license side; Lombok writes the accessors.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OcrVinRequest extends BaseDTO {
    private String device_id;
    private String operat_system;
    private String app_name;
    private String version_id;
    private String user_id;
    private String imgPath;
}
