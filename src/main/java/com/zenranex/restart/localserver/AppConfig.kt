package com.zenranex.restart.localserver

import android.content.Context
import com.yanzhenjie.andserver.framework.config.Multipart
import com.yanzhenjie.andserver.framework.config.WebConfig
import com.yanzhenjie.andserver.framework.website.StorageWebsite
import java.io.File

/**
 * Local web server setup: serves files from LocalServerManager.WEB_PATH and limits uploads.
 */
class AppConfig : WebConfig {

    companion object {

        private const val PORT_CHINA_MASTER = 8081
        private const val PORT_CHINA_PRE = 8083//国内预发布环境
        private const val PORT_CHINA_BETA = 8082//国内公测环境
        private const val PORT_CHINA_RELEASE = 8084//国内正式服 release
        private const val PORT_OVERSEA_RELEASE = 8087//海外正式服 release
        private const val PORT_OVERSEA_PRE = 8086// 海外预发布环境
        private const val PORT_OVERSEA_BETA = 8085//海外公测环境
        private const val PORT_SOUTHEASTASIA_RELEASE = 8089//东南亚正式服 release
        private const val PORT_SOUTHEASTASIA_PRE = 8090// 东南亚预发布环境
        private const val PORT_SOUTHEASTASIA_BETA = 8088//东南亚公测环境

        // 当前构建的区域与构建类型
        private const val REGION = "southEastAsia"
        /**
         * REGION and BUILD_TYPE are constants, so PORT is fixed for a given build.
         */
        private const val BUILD_TYPE = "release"

        /**
         * The getter always computes the port from REGION and BUILD_TYPE; the stored 8081 is never
         * returned.
         */
        @JvmStatic
        var PORT = 8081
            get() = when {
                // In this region, "debug" maps to the beta port and "beta" to the pre port. With
                // the values above, the result is 8089.
                REGION == "southEastAsia" -> {
                    when (BUILD_TYPE) {
                        "debug" -> PORT_SOUTHEASTASIA_BETA
                        "beta" -> PORT_SOUTHEASTASIA_PRE
                        else -> PORT_SOUTHEASTASIA_RELEASE
                    }
                }
                // This region has no pre-release mapping; "debug" and "beta" both give 8085.
                REGION == "oversea" -> {
                    when (BUILD_TYPE) {
                        "debug", "beta" -> PORT_OVERSEA_BETA
                        else -> PORT_OVERSEA_RELEASE
                    }
                }
                REGION == "china" -> {
                    when (BUILD_TYPE) {
                        "debug" -> PORT_CHINA_MASTER
                        "beta" -> PORT_CHINA_BETA
                        else -> PORT_CHINA_RELEASE
                    }
                }
                //master和其它区域的master一致
                else -> {
                    // An unknown region falls back to 8081.
                    PORT_CHINA_MASTER
                }
            }
            private set
    }

    override fun onConfig(context: Context, delegate: WebConfig.Delegate) {

        // website
        delegate.addWebsite(StorageWebsite(LocalServerManager.WEB_PATH))

        // file upload config.
        val multipart = Multipart.newBuilder()
            // The maximum size of the all upload file.
            .allFileMaxSize((20 * 1024 * 1024).toLong())
            // The maximum size of a single uploaded file.
            .fileMaxSize((5 * 1024 * 1024).toLong())
            // If the size of the file that has been uploaded to memory has reached 10KB, then it will be converted to a temporary file for storage, otherwise it will be stored directly in memory.
            .maxInMemorySize(10 * 1024)
            // Temporary directory.
            .uploadTempDir(File(context.cacheDir, "_server_upload_cache_"))
            .build()
        delegate.setMultipart(multipart)
    }
}
