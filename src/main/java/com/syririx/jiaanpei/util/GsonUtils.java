/*
 * Parses JSON text into an instance of a given class, using a new Gson object on each call.
 */
package com.syririx.jiaanpei.util;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

import java.lang.reflect.Type;

public class GsonUtils {

    /**
     * 将Json 转换成Bean
     *
     * @param json
     * @param cls  Bean类
     */
    public static <T> T parseJsonToBean(String json, Class<T> cls) {

        // Primitives.wrap turns a primitive class into its wrapper. For example, int.class becomes
        // Integer.class, so cast accepts the boxed Integer that Gson returns for "5" instead of
        // throwing ClassCastException.
        return Primitives.wrap(cls).cast(new Gson().fromJson(json, (Type) cls));
    }


}
