/*
 * Runs a repeating heartbeat. Each listenerHeartBeat call starts its own Timer thread, which fires
 * the callback at once and then every 60000 ms. removeHeartBeatListener cancels every timer
 * started so far.
 */
package com.component.util

import com.component.itface.CallBack
import com.core.logger.Logger

import java.util.Date
import java.util.Timer
import java.util.TimerTask

object TimerUtil {
    private val INTERNAL = 60000L
    /**
     * Holds every started Timer until removeHeartBeatListener cancels it and clears the list.
     */
    private val timers = mutableListOf<Timer>()
    private fun createTimer():Timer{
        return Timer("Beat Heart"+System.currentTimeMillis()).also{
            timers.add(it)
        }
    }
    private fun getTimerTask(back: CallBack) = object : TimerTask() {
        // Runs on the Timer's own background thread, not on the caller's thread.
        override fun run() {
            back?.callBack()
            Logger.d("Beat task" + Date())
        }
    }

    fun listenerHeartBeat(back: CallBack) {

        createTimer().schedule(getTimerTask(back),0,INTERNAL)
    }

    fun removeHeartBeatListener() {
        timers.forEach {
            Logger.d("Beat Die _"+Thread.currentThread().name)
            it?.purge()
            it?.cancel()

        }
        timers.clear()

    }
}
