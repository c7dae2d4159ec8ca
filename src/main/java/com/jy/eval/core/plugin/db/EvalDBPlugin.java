/*
 * Plugin whose initialization builds the GreenDao database master from the application context,
 * logs success and always returns true.
 */
package com.jy.eval.core.plugin.db;

import android.content.Context;

import com.jy.eval.corelib.plugin.CorePlugin;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.table.GreenDaoHelper;

public class EvalDBPlugin extends CorePlugin {

    @Override
    public boolean initPlugin(Context context) {
        GreenDaoHelper.getInstance().getDaoMaster(context.getApplicationContext());
        UtilManager.Log.d(TAG, "定损数据库插件初始化成功");
        return true;
    }
}
