package com.dorlarex.jiaanpei.usermodule.bean.user;

import java.io.Serializable;

/**
 * Answer of cancelling a pending company-information change (request 38); the outcome is in the head.
 */
public class CancleUpdateCallBean implements Serializable {
}
