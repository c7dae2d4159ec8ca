package com.jy.eval.corelib.network.retrofit;

import java.io.Serializable;

/**
 * Base of every response body the module's Retrofit services return.
 */
public class BaseResponseEntity implements Serializable {
}
