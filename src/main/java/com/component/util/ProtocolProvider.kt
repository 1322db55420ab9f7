/*
 * Chooses the user agreement and privacy policy page addresses by build. A package name containing
 * the global package id is checked first, then the overseas flag, and otherwise a domestic page is
 * used. Only the first two get a locale query appended.
 */
package com.component.util

import com.component.activity.AppConfig
import com.component.constant.ConstantPool

object ProtocolProvider {

    fun getUserProtocolUrl(): String {
        val url: String
        val packageName = AppConfig.PKG_NAME
        if (packageName.contains("com.codeview.reworldglobal")) {
            url = "https://sg-static.example/v2/html/auth_en.html" + languageParameter()
        } else if (ConstantPool.isOversean) {
            url = "http://static-overseas.example/v2/html/auth_en.html" + languageParameter()
        } else {
            url = "http://www.cn-site.example/v2/html/agreement.html"
        }
        return url
    }

    fun getPrivateProtocolUrl(): String {
        val url: String
        val packageName = AppConfig.PKG_NAME
        if (packageName.contains("com.codeview.reworldglobal")) {
            url = "https://sg-static.example/v2/html/privacy_en.html" + languageParameter()
        } else if (ConstantPool.isOversean) {
            url = "http://static-overseas.example/v2/html/privacy_en.html" + languageParameter()
        } else {
            url = "http://www.cn-site.example/v2/html/policy.html"
        }
        return url
    }

    /**
     * Builds a ?locale= query from LocaleUtil.getParamsLanguage(), which is appended to the
     * English pages only.
     */
    private fun languageParameter(): String {
        return  "?locale=${LocaleUtil.getParamsLanguage()}"
    }



}
