package com.jy.eval.corelib.network;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registry of the cacheable businesses (response type and lifetime per cache code) and the global
 * cache switch.
 */
public class CacheRepository {

    public static final String CACHE_CODE_REPAIR_GROUP = "CACHE_CODE_REPAIR_GROUP";
    public static final String CACHE_CODE_REPAIR_GROUP_CHILD = "CACHE_CODE_REPAIR_GROUP_CHILD";

    private static final CacheRepository INSTANCE = new CacheRepository();

    private final Map<String, CacheBusiness> businesses = new LinkedHashMap<>();
    private boolean cacheEnable = true;

    public static CacheRepository get() {
        return INSTANCE;
    }

    /**
     * @param persistent  whether the entries outlive the process
     * @param code        cache code of the business
     * @param minutes     lifetime of an entry in minutes
     * @param type        type of the cached response
     */
    public CacheRepository registerCacheBusiness(boolean persistent, String code, int minutes, Type type) {
        businesses.put(code, new CacheBusiness(persistent, minutes, type));
        return this;
    }

    public CacheRepository cacheEnable(boolean enable) {
        this.cacheEnable = enable;
        return this;
    }

    public boolean isCacheEnable() {
        return cacheEnable;
    }

    public CacheBusiness getCacheBusiness(String code) {
        return businesses.get(code);
    }

    public static class CacheBusiness {
        public final boolean persistent;
        public final int minutes;
        public final Type type;

        CacheBusiness(boolean persistent, int minutes, Type type) {
            this.persistent = persistent;
            this.minutes = minutes;
            this.type = type;
        }
    }
}
