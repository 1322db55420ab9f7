/*
 * Stands in for OkGo (com.lzy.okgo), which Maven Central does not serve: how requests use a cache.
 * The app asks for none, and this stand-in keeps none.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
