/*
 * Groups three executors: a single background thread for disk work, a fixed pool of THREAD_COUNT
 * threads for network work, and one that posts to the main looper. Each can be swapped through the
 * constructor.
 */
package com.component.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

open class AppExecutors constructor(
    val diskIO: Executor = DiskIOThreadExecutor(),
    val networkIO: Executor = Executors.newFixedThreadPool(THREAD_COUNT),
    val mainThread: Executor = MainThreadExecutor()
){

    /**
     * Posts to the main thread's queue, so commands run later, even when called from the main
     * thread.
     */
    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }

    /**
     * One thread runs disk tasks one at a time, in submission order.
     */
    private class DiskIOThreadExecutor : Executor {
        private val diskIO = Executors.newSingleThreadExecutor()
        override fun execute(command: Runnable) {
            diskIO.execute(command)
        }
    }
}
