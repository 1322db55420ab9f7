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
        // The player is returned before preparation ends. The listener runs once it is prepared,
        // and the default listener just calls start().
        val mediaPlayer = MediaPlayer()
        mediaPlayer.isLooping = isLoop
        val assets = Utils.getApp().assets
       // If the asset cannot be opened, the error is only printed and preparation still starts.
       try {
           val afd = assets.openFd(assetsName)
           mediaPlayer.setDataSource(afd.fileDescriptor,afd.startOffset,afd.length)
       } catch (e: IOException) {
           e.printStackTrace()
       }
        mediaPlayer.apply {
            setOnPreparedListener(onOnPreparedListener)
            prepareAsync()
        }
       return mediaPlayer
    }
}
