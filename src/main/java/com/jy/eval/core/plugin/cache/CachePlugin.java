/*
 * At initialisation, registers two cache businesses for repair-group responses with the shared
 * CacheRepository, then switches caching off.
 */
package com.jy.eval.core.plugin.cache;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.CacheRepository;
import com.jy.eval.corelib.plugin.CorePlugin;
import com.jy.eval.table.model.EvalRepair;

import java.util.List;

public class CachePlugin extends CorePlugin {


    @Override
    public boolean initPlugin(Context appCtx) {

        // Both entries use the same 10080 value and a Gson TypeToken for
        // Response<List<EvalRepair>>. The first passes true as the leading flag and the second
        // passes false. cacheEnable(false) runs last, and initPlugin always reports success.
        CacheRepository.get()
                .registerCacheBusiness(true, CacheRepository.CACHE_CODE_REPAIR_GROUP, 10080, new TypeToken<Response<List<EvalRepair>>>() {
                }.getType())
                .registerCacheBusiness(false, CacheRepository.CACHE_CODE_REPAIR_GROUP_CHILD, 10080, new TypeToken<Response<List<EvalRepair>>>() {
                }.getType())

                .cacheEnable(false);


        return true;
    }
}
