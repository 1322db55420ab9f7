/*
 * Wraps the Unity player so that repeated resume or pause calls reach the engine once per state
 * change.
 */
package com.component.game

import android.content.Context
import com.unity3d.player.UnityPlayer

class UnityPlayerView(context: Context) : UnityPlayer(context) {
    // Tracks the player state so resume and pause are only forwarded once
    var isResumed = false
    override fun resume() {
        if (!isResumed) {
            super.resume()
        }
        isResumed = true
    }

    override fun pause() {
        if (isResumed) {
            super.pause()
        }
        isResumed = false
    }

    override fun isFinishing(): Boolean {
        val currentActivity = UnityPlayer.currentActivity
        // Finishing is reported only when both agree, and a null current activity gives false.
        return currentActivity?.isFinishing == true && super.isFinishing()
    }
}
