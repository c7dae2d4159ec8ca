package com.dorlarex.jiaanpei.usermodule.bean.user;

import java.io.Serializable;

/**
 * Answer of the VIN picture recognition (ocr/vin); no caller reads its fields.
 */
public class VINCallbackBean implements Serializable {
}
