/*
 * App Startup initializer that declares no dependencies and whose create step does no work.
 */
package com.zenranex.restart.localserver

import android.content.Context
import androidx.startup.Initializer

class LocalServerInitializer :Initializer<Unit>{
    override fun create(context: Context) {
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
