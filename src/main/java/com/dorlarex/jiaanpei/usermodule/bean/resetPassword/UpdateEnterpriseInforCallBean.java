package com.dorlarex.jiaanpei.usermodule.bean.resetPassword;

import java.io.Serializable;

/**
 * Answer of saving the company information (request 37); the outcome is in the head.
 */
public class UpdateEnterpriseInforCallBean implements Serializable {
}
