/*
 * Plays a media file bundled in assets by handing MediaPlayer the asset's descriptor range and
 * preparing it asynchronously. The default prepared listener just starts playback, so a custom
 * listener has to call start itself.
 */
package com.component.util

import android.media.MediaPlayer

import java.io.IOException
import com.core.frame.utils.Utils

/**
 * 直接播取assets里面的音视频文件
 */
object SimpleMediaHelper {
    /**
     * 播放assets 资源目录下的音乐或者视频
     */
    fun playAssetsMedia(assetsName:String,isLoop:Boolean = false,onOnPreparedListener: MediaPlayer.OnPreparedListener= MediaPlayer.OnPreparedListener{ mp->
        mp?.let {
            it.start()
        }
    }):MediaPlayer{
        val mediaPlayer = MediaPlayer()
        mediaPlayer.isLooping = isLoop
        val assets = Utils.getApp().assets
       // If the asset cannot be opened, the error is only printed and the unprepared player is returned.
       try {
           // The offset and length are needed because openFd returns a range inside the APK; the
           // descriptor is closed as soon as setDataSource returns.
           val afd = assets.openFd(assetsName)
           try {
               mediaPlayer.setDataSource(afd.fileDescriptor,afd.startOffset,afd.length)
           } finally {
               afd.close()
           }
       } catch (e: IOException) {
           e.printStackTrace()
           return mediaPlayer
       }
        mediaPlayer.apply {
            setOnPreparedListener(onOnPreparedListener)
            // prepareAsync returns at once, so the returned player has usually not started yet.
            prepareAsync()
        }
       return mediaPlayer
    }
}
