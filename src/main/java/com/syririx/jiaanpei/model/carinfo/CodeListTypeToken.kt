/*
 * Gson type token for deserializing a JSON array into ArrayList<JcCoreCodeVo>.
 */
package com.syririx.jiaanpei.model.carinfo

import com.google.gson.reflect.TypeToken
import com.syririx.common.bean.JcCoreCodeVo
import java.util.ArrayList

class CodeListTypeToken : TypeToken<ArrayList<JcCoreCodeVo>>()
