/*
 * A frame holding one `ImageView` that cycles through the images of `Prize.values()` every 300 ms
 * while attached, with a looping asset track playing behind it. The timer is scheduled and the
 * player created when the view is attached, and both are stopped on detach. Losing window focus
 * pauses the music. Regaining focus resumes it only when `isMusicPlaying` is set, and the same
 * flag decides whether the player starts once it has loaded.
 */
package com.component.dialog.realname

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.component.util.SimpleMediaHelper
import java.util.Timer
import java.util.TimerTask

class PrizeLoopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var prizeIndex = 0

    private val ivPrize: ImageView = ImageView(context).apply {
        adjustViewBounds = true
    }

    private val timer = Timer()
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Setting the flag acts on the player at once. The stored value is also read later by the load
     * callback and on focus regain, so muting before the player exists still keeps it silent.
     */
    var isMusicPlaying = true
        set (value) {
            if (value) {
                mediaPlayer?.start()
            } else {
                mediaPlayer?.pause()
            }
            field = value
        }

    init {
        addView(ivPrize, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        ivPrize.setImageResource(Prize.values()[prizeIndex].roleResId)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        timer.schedule(object : TimerTask() {
            override fun run() {
                // `TimerTask.run` executes on the timer's own thread, so the image change is
                // posted to the UI thread.
                post {
                    // The index keeps growing and is reduced modulo the number of prizes. For
                    // example, with 3 values, the fourth tick shows index 4 % 3 = 1.
                    prizeIndex ++
                    ivPrize.setImageResource(Prize.values()[prizeIndex % Prize.values().size].roleResId)
                }
            }
        }, TIME_PERIOD, TIME_PERIOD)

        try {
            // Starting playback is deferred to this callback, which checks the flag at that
            // moment, so a toggle made while the player loads is respected.
            mediaPlayer = SimpleMediaHelper.playAssetsMedia("music_prize_loop_bg.mp3", true) {
                if (isMusicPlaying) {
                    it?.start()
                }
            }
        } catch (e: NullPointerException ) {
            e.printStackTrace()
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            if (isMusicPlaying) {
                mediaPlayer?.start()
            }
        } else {
            mediaPlayer?.pause()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer.cancel()
        mediaPlayer?.stop()
    }

    companion object {
        private const val TIME_PERIOD = 300L
    }

}
