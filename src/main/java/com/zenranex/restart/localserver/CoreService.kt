/*
 * Hosts the AndServer web server inside an Android service. onCreate prepares a builder on
 * AppConfig.PORT with a ten-second timeout and a listener that reports start, stop and errors to
 * LocalServerManager. Each start command applies the requested port, then builds and starts a
 * server, and onDestroy shuts it down.
 */
package com.zenranex.restart.localserver

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.yanzhenjie.andserver.AndServer
import com.yanzhenjie.andserver.Server
import java.util.concurrent.TimeUnit

/**
 *------------------------------------
 *      Core service.
 *------------------------------------
 */
class CoreService : Service() {

    /**
     * Created once in onCreate and reused, so each start command only changes the port before
     * building.
     */
    private var mServerBuilder: Server.Builder<*,*>? = null
    private var mServer: Server? = null

    companion object {
        const val KEY_PORT = "PORT"
    }

    override fun onCreate() {
        mServerBuilder = AndServer.webServer(this)
            .port(AppConfig.PORT)
            .timeout(10, TimeUnit.SECONDS)
            .listener(object : Server.ServerListener {
                override fun onStarted() {
                    LocalServerManager.onServerStart(this@CoreService, NetUtils.getLocalIPAddress()?.hostAddress)
                }

                override fun onStopped() {
                    LocalServerManager.onServerStop(this@CoreService)
                }

                override fun onException(e: Exception) {
                    e.printStackTrace()
                    LocalServerManager.onServerError(this@CoreService, e.message)
                }

            })
    }


    /**
     * Service start command.
     *
     * @param intent intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // A sticky restart may deliver a null intent, in which case AppConfig.PORT is used.
        val port = intent?.getIntExtra(KEY_PORT, AppConfig.PORT) ?: AppConfig.PORT
        mServerBuilder?.port(port)
        startServer()
        return START_STICKY
    }

    override fun onDestroy() {
        stopServer()
        super.onDestroy()
    }

    /**
     * Start server.
     */
    private fun startServer() {
        // A new Server is built on every call, picking up the port set just before.
        mServer = mServerBuilder?.build()
        mServer?.startup()
    }

    /**
     * Stop server.
     */
    private fun stopServer() {
        mServer?.shutdown()
    }

    /**
     * Returns null, so the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
