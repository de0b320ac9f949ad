/*
 * A HashMap whose entries expire. put wraps each value in a CacheValue stamped with the current
 * time. get unwraps it, or reloads it through the optional Cacheable once it is older than
 * timeout. Both get and put first call clean, which empties the whole map once it holds more than
 * maxSize entries.
 */
package com.mellerex.emall.pub.util;

import java.util.HashMap;

public class CacheMap extends HashMap {

    /**
     * Milliseconds; 180000 is three minutes. An entry cached at t is still fresh at t+180000 and
     * expired at t+180001.
     */
    private long timeout = 180000;
    private int maxSize = 10000;

    private Cacheable cacheable;

    public CacheMap() {

    }

    public CacheMap(long timeout) {
        this.timeout = timeout;
    }

    public CacheMap(Cacheable cacheable) {
        this.cacheable = cacheable;
    }

    public CacheMap(Cacheable cacheable, long timeout) {
        this.cacheable = cacheable;
        this.timeout = timeout;
    }

    @Override
    public Object get(Object key) {
        clean();
        CacheValue cache = (CacheValue) super.get(key);
        if (cache == null) {
            return null;
        }
        // Only an expired key is reloaded, never an absent one. With no Cacheable, or when the
        // loader returns null, put ignores the value, the stale entry stays and null is returned.
        if (cache.isTimeout()) {
            Object value = null;
            if (cacheable != null) {
                value = cacheable.getValue(key);
                put(key, value);
            }
            return value;
        } else {
            return cache.getValue();
        }
    }

    @Override
    public Object put(Object key, Object value) {
        clean();
        if (key == null || value == null) {
            return null;
        }
        return super.put(key, new CacheValue(value));
    }

    class CacheValue {
        private Object value;
        private long cacheTime;

        public CacheValue(Object value) {
            this.value = value;
            this.cacheTime = System.currentTimeMillis();
        }

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        public long getCacheTime() {
            return cacheTime;
        }

        public void setCacheTime(long cacheTime) {
            this.cacheTime = cacheTime;
        }

        public boolean isTimeout() {
            if (System.currentTimeMillis() - cacheTime > CacheMap.this.timeout) {
                return true;
            } else {
                return false;
            }
        }
    }

    public void clean() {
        if (this.size() > maxSize) {
            this.clear();
        }
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }
}
