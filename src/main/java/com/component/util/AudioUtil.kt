/*
 * Keeps the media stream volume in step with the voice-call stream. A shared instance holds a flag
 * set through isSysMediaVolum. When the flag is on, addVolume and deVolum step media volume, and
 * setMediaVolum() maps the call volume onto the media range using scale. audioManager is fetched
 * once from BaseApp.mContext.
 */
package com.component.util

import android.content.Context
import android.media.AudioManager
import android.media.AudioManager.STREAM_MUSIC
import android.media.AudioManager.STREAM_VOICE_CALL
import android.os.Build
import com.component.activity.BaseApp
import com.core.logger.Logger
import kotlin.math.roundToInt

class AudioUtil(){
    companion object{
        /**
         * isSysMediaVolum sets the flag on its receiver but always returns this holder instance.
         */
        val instance = AudioHolder.holder
        val audioManager = BaseApp.mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    private object AudioHolder{
        val holder =  AudioUtil()
    }

    private val scale: Double by lazy {
        (mediaMaxVolum / callMaxVolum).toDouble()
    }

    private var isSysMediaVolum = false

    /**
     * @des 设置是否同步媒体音量，返回单例
     */
    fun isSysMediaVolum(isSysMediaVolum: Boolean): AudioUtil {
        this.isSysMediaVolum = isSysMediaVolum
        return instance
    }

    //媒体最大音量
    val mediaMaxVolum: Int
        get() = audioManager.getStreamMaxVolume(STREAM_MUSIC) //获取媒体最大音量

    //获取音频流的最小音量值
    val mediaMinVolum: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            audioManager.getStreamMinVolume(STREAM_MUSIC)
        } else {
            // getStreamMinVolume exists only from Android P, so 1 is assumed on older releases.
            1
        }

    //获取当前媒体音量
    val mediaVolume: Int
        get() = audioManager.getStreamVolume(STREAM_MUSIC) //获取当前音量

    val callMinVolum: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            audioManager.getStreamMinVolume(STREAM_VOICE_CALL)
        } else {
            1
        }

    val callMaxVolum: Int
        get() = audioManager.getStreamMaxVolume(STREAM_VOICE_CALL) //获取最大音量

    val callVolum: Int
        get() = audioManager.getStreamVolume(STREAM_VOICE_CALL) //获取当前音量



    /**
     * Call max maps straight to media max. Otherwise the value is value*scale rounded. With scale
     * 2.0, 4 becomes 8, while call max 7 becomes 15 rather than 14.
     */
    fun setMediaVolum(value: Int) {
        val maxMedia = mediaMaxVolum
        val currMedia =
            if (value == callMaxVolum) maxMedia else (value * scale).roundToInt()
        // Flags 0 means no volume UI or sound is shown.
        audioManager.setStreamVolume(STREAM_MUSIC, currMedia, 0)
        Logger.d("toAppForAgoraVoice:同步 media：$currMedia" +
                "，maxMedia：$maxMedia" +
                ",minMedia:$mediaMinVolum; call：$value" +
                " maxCall：${callMaxVolum},minCall:$callMinVolum")
    }

    fun addVolume() {
        changeVolum(1,callMaxVolum)
    }

    fun deVolum() {
        changeVolum(-1,callMinVolum)
    }

    /**
     * @param flag :ADJUST_RAISE 表示调高音量，ADJUST_LOWER表示调低音量
     */
    private fun changeVolum(flag: Int,equalValue:Int) {
        if(!isSysMediaVolum)return

        // Read once, so the limit check below is either true on the first pass or never.
        val value = callVolum
        val minScale = scale.toInt()
        // One call step moves media by scale.toInt() steps, since flag 1 or -1 matches
        // ADJUST_RAISE or ADJUST_LOWER. At the limit it resyncs media from call volume instead.
        for (index in 1..minScale) {
            if(value == equalValue){
                setMediaVolum()
                break
            }
            audioManager.adjustStreamVolume(STREAM_MUSIC,
                flag,
                0)
            Logger.d("toAppForAgoraVoice:$flag index:$index ，media：${mediaVolume}")
        }
        Logger.d("toAppForAgoraVoice:$flag， call：$value")

    }

    fun setMediaVolum() {
        if(isSysMediaVolum){
            setMediaVolum(callVolum)
        }
    }

    /**
     * Sets only the call stream. Media is not resynced here.
     */
    fun setCallVolume(value: Int) {
        audioManager.setStreamVolume(STREAM_VOICE_CALL, value, 0)
    }



}
