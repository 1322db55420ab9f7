/*
 * Tracks the local web server's lifecycle and starts or stops CoreService. startServer prepares
 * the versioned web directory that AppConfig serves through WEB_PATH, moves the state to Starting
 * and starts the service. CoreService then calls onServerStart, onServerError or onServerStop to
 * settle the state. Each state change is pushed to an optional, weakly held listener.
 */
package com.zenranex.restart.localserver

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import java.io.File
import java.lang.ref.WeakReference

/**
 *------------------------------------
 *      Local server Manager.
 *------------------------------------
 */
object LocalServerManager {

    /**
     * Held weakly so this singleton does not keep the listener alive.
     */
    private var serverStateListener: WeakReference<LocalServerStateListener>? = null

    var serverState: ServerState = ServerState.Normal
        get() = field
        private set(value) {
            field = value
            serverStateListener?.get()?.onServerStateChange(value)
        }

    var WEB_PATH = ""

    var setPort = AppConfig.PORT

    /**
     * Start server.
     *
     * @param context [Context].
     * @param port server port, [setPort] default.
     */
    @JvmStatic
    fun startServer(context: Context, port: Int = setPort, stateListener: LocalServerStateListener? = null) {
        stateListener?.let {
            serverStateListener = WeakReference(it)
        }

        // A call while already starting or running does nothing except replace the listener above.
        if (serverState == ServerState.Starting || serverState == ServerState.Running) return

        setPort = port

        val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_CONFIGURATIONS)
        // The directory name carries the app version, so a new version gets its own directory and
        // unpacks dist.zip again; an existing index.html skips extraction.
        val htmlDir = context.getDir("localweb_${packageInfo.versionName}", Context.MODE_PRIVATE)
        WEB_PATH = htmlDir.canonicalPath
        val indexHtml = File(htmlDir, "index.html")
        if(!indexHtml.exists()){
            //解压dist.zip到本地目录
            ZipUtils.unZip(context, "dist.zip", WEB_PATH, false)
        }

        serverState = ServerState.Starting
        val intent = Intent(context, CoreService::class.java).apply {
            putExtra(CoreService.KEY_PORT, port)
        }
        try {
            context.startService(intent)
        } catch (e: IllegalStateException) {
            serverState = ServerState.Normal
            e.printStackTrace()
        }
    }

    /**
     * Stop server.
     */
    @JvmStatic
    fun stopServer(context: Context) {
        serverState = ServerState.Ending
        val intent = Intent(context, CoreService::class.java)
        context.stopService(intent)
        // The listener is dropped right after Ending is reported, so the Normal state set by
        // onServerStop does not reach it.
        serverStateListener = null
    }

    internal fun onServerStart(context: Context, hostAddress: String?) {
        serverState = ServerState.Running
    }

    internal fun onServerError(context: Context, error: String?) {
        serverState = ServerState.Normal
    }

    internal fun onServerStop(context: Context) {
        serverState = ServerState.Normal
    }

    enum class ServerState {
        Starting, Running, Ending, Normal
    }

    interface LocalServerStateListener {
        fun onServerStateChange(state: ServerState)
    }
}
