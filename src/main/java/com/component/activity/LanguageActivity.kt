/*
 * Routes locale handling through a LocalizationActivityDelegate: before attachment the base
 * context gets an override configuration carrying the delegate's locale, resources and the
 * application context are wrapped by the delegate, and onCreate and onResume let it register this
 * activity as listener and react to a changed language. Subclasses switch language with
 * setLanguage and read it through currentLanguage.
 */
package com.component.activity

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener
import com.core.frame.basis.FrameActivity
import com.core.logger.Logger
import java.util.Locale

open class LanguageActivity : FrameActivity(), OnLocaleChangedListener {

    private val localizationDelegate = LocalizationActivityDelegate(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        localizationDelegate.addOnLocaleChangedListener(this)
        localizationDelegate.onCreate()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        localizationDelegate.onResume(this)
    }

    override fun attachBaseContext(newBase: Context) {
        applyOverrideConfiguration(localizationDelegate.updateConfigurationLocale(newBase))
        super.attachBaseContext(newBase)
    }

    override fun getApplicationContext(): Context {
        // Every call also stores the wrapped context in BaseApp.mContext as a side effect.
        BaseApp.mContext = localizationDelegate.getApplicationContext(super.getApplicationContext())
        return BaseApp.mContext
    }

    override fun getResources(): Resources {
        return localizationDelegate.getResources(super.getResources())
    }

    fun setLanguage(language: String?) {
        // A null argument throws NullPointerException here through the !! operator; the Locale
        // overload behaves the same.
        localizationDelegate.setLanguage(this, language!!)
    }

    fun setLanguage(locale: Locale?) {
        localizationDelegate.setLanguage(this, locale!!)
    }

    val currentLanguage: Locale
        get() = localizationDelegate.getLanguage(this)

    override fun onBeforeLocaleChanged() {
        Logger.d("Language: onBeforeLocaleChanged activity")
    }

    override fun onAfterLocaleChanged() {
        Logger.d("Language: onAfterLocaleChanged activity")
    }
}
