/*
 * Starts repeating callbacks with a period chosen by the caller: registerTimer stores the period
 * in the shared INTERNAL field, then schedules the callback at once and every period on a new
 * Timer thread.
 */
package com.component.util

import com.component.itface.CallBack
import com.core.logger.Logger

import java.util.Date
import java.util.Timer
import java.util.TimerTask

object TimerUtilWithCustom {
    private  var INTERNAL = 1000L
    private val timers = mutableListOf<Timer>()
    private fun createTimer():Timer{
        return Timer("timer"+System.currentTimeMillis()).also{
            timers.add(it)
        }
    }
    private fun getTimerTask(back: CallBack) = object : TimerTask() {
        override fun run() {
            back?.callBack()
            Logger.d("timer _" + Date())
        }
    }

    fun registerTimer(internalTime:Long = 500L,back: CallBack) {
        // INTERNAL is shared, so each registration overwrites it, while timers already running
        // keep the period they started with; the default of 500 replaces the initial 1000.
        INTERNAL = internalTime
        createTimer().schedule(getTimerTask(back),0,INTERNAL)
    }

    /**
     * Cancels the timers from all registrations, not just the latest one.
     */
    fun removeHeartBeatListener() {
        timers.forEach {
            Logger.d("timer"+Thread.currentThread().name)
            it?.purge()
            it?.cancel()
        }
        timers.clear()

    }
}
