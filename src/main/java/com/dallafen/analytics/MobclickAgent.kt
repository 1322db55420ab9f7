/*
 * Sends app events to both Facebook's AppEventsLogger and Firebase Analytics through one static
 * entry point that Java can also call. init creates both loggers and stores them in the object's
 * fields. Each onEvent then logs the same event id to both loggers, along with any map after it
 * has been converted to a Bundle.
 */
package com.dallafen.analytics

import android.content.Context
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics

object MobclickAgent {
    @JvmStatic
    fun init(context: Context){
        FacebookSdk.sdkInitialize(context)
        mStaticFaceBook = AppEventsLogger.newLogger(context)
        FacebookSdk.setIsDebugEnabled(false)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }
    @JvmOverloads
    @JvmStatic
    fun onEvent(context: Context?, id: String, desc: String? = "") {
        mStaticFaceBook?.logEvent(id)
        mFirebaseAnalytics.logEvent(id, null)
    }
    @JvmStatic
    fun onEvent(context: Context?, id: String, data: Map<String, String>?) {
        val data_bundle = map2Bundle(data)
        mStaticFaceBook?.logEvent(id,data_bundle)
        mFirebaseAnalytics.logEvent(id,data_bundle)
    }

    /**
     * Only init sets this field, so calling onEvent before init throws
     * UninitializedPropertyAccessException here, while the nullable Facebook logger below is just
     * skipped through ?.
     */
    private lateinit var mFirebaseAnalytics:FirebaseAnalytics
    private var mStaticFaceBook:AppEventsLogger? = null

    /**
     * A null map gives an empty Bundle, so both loggers still receive a non-null parameter set.
     */
    private fun map2Bundle(params: Map<String, String>?): Bundle {
        val dataBundle = Bundle()
        if(params != null){
            for ((key, value) in params) {
                dataBundle.putString(key,value.toString())
            }
        }
        return dataBundle
    }

    @JvmStatic
    fun onResume(context: Context?) {}
    @JvmStatic
    fun onPause(context: Context?) {}
    @JvmStatic
    fun onPageEnd(pageId: String?) {}
    @JvmStatic
    fun onPageStart(pageId: String?) {}
}
