/*
 * Turns text into speech, writes the audio to tts.wav under the configured base directory, and
 * reports either that file's path or a string prefixed with "error" through
 * UnityHelper.TextToSpeechCallback. textToVoice stores its arguments in result and takes the first
 * one as the text. It then either creates the synthesizer, whose init listener starts synthesis
 * once init succeeds, or reuses it and calls voiceConbin directly. voiceConbin deletes the old
 * file, applies the positional parameters through setParam, starts synthesizeToUri, and sends the
 * path right away or polls for the file with countDownTimer. Because this is a singleton object,
 * mTts, result, texts, voicer and mEngineType carry over from one call to the next.
 */
package com.zenranex.restart.speech

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.MemoryFile
import android.util.Log
import com.component.util.UnityHelper
import com.core.frame.configs.ConfigBuilder
import com.core.logger.Logger
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.Vector

/**
 * 语音合成SDK 管理类
 */
object SpeedSDK {
    /**
     * 合成对象.
     */
    private var mTts: SpeechSynthesizer? = null

    /**
     * 默认发音人
     */
    private var voicer = "xiaoyan"

    /**
     * 引擎类型
     */
    private var mEngineType = "cloud"

    /**
     * 缓冲进度
     */
    private var mPercentForBuffering = 0

    /**
     * 播放进度
     */
    private var mPercentForPlaying = 0

    /**
     * 存储语音数据
     */
    private val container = Vector<ByteArray>()

    /**
     * 记录文字
     */
    var texts = ""

    /**
     * Created on the first writeToFile call with a fixed capacity of 1920000 bytes; mTotalSize is
     * the write offset into it.
     */
    private var memFile: MemoryFile? = null

    /**
     * 合成语音的总长度
     */
    @Volatile
    var mTotalSize = 0L

    /**
     * Read once when the object is initialized; "tts.wav" is appended with plain concatenation, so
     * this value must end with a path separator.
     */
    private val path = ConfigBuilder.getConfigInfo().BASE_DIR

    /**
     * Holds every argument of the latest textToVoice call; setParam reads it by position from
     * index 1 on.
     */
    var result = arrayOf<String>()

    /**
     * 合成开始
     * @param args 第一个为说话的文字，其余为合成参数
     */
    fun textToVoice(context: Context, vararg args: String) {
        // With no arguments, result becomes empty and texts keeps the value from the previous
        // call.
        result = Array(args.size) { "" }
        for ((index, txt) in args.withIndex()) {
            result[index] = txt
        }
        if (result.isNotEmpty()) {
            texts = result[0]
        }
        // An empty text is reported as an error and no synthesis starts.
        if (texts.isEmpty()) {
            Logger.e("文字不能为Null")
            sendUnityError("文字不能为Null")
            return
        } else {
            Logger.d("unity_$texts")
        }
        // 创建合成对象，初始化监听器
        if (mTts == null) {
            // Creation is asynchronous: synthesis for this first call starts in mTtsInitListener,
            // not here.
            mTts = SpeechSynthesizer.createSynthesizer(context, mTtsInitListener)
        } else {
            mTts = SpeechSynthesizer.getSynthesizer()
            // Later calls reuse the existing synthesizer and start synthesis at once.
            voiceConbin()
        }
    }

    /**
     * 初始化监听器
     */
    private val mTtsInitListener = InitListener { code ->
        Logger.d("InitListener init() code = $code")
        // A non-zero code means init failed, so voiceConbin is never reached for this call.
        if (code != 0) {
            sendUnityError("初始化失败,错误码：${code},请点击网址https://www.xfyun.cn/document/error-code查询解决方案")
        } else {
            Logger.e("初始化成功")
            if (mTts == null) {
                sendUnityError("创建对象失败，请确认 libmsc.so 放置正确，" + "且有调用 createUtility 进行初始化")
            }
            voiceConbin()
        }
    }

    /**
     * 合成回调监听。
     */
    private val mTtsListener: SynthesizerListener = object : SynthesizerListener {
        override fun onSpeakBegin() {
            Logger.d("开始播放")
        }

        override fun onSpeakPaused() {
            Logger.d("暂停播放")
        }

        override fun onSpeakResumed() {
            Logger.d("继续播放")
        }

        override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String) {
            // 合成进度
            Log.e("MscSpeechLog_", "percent =$percent")
            mPercentForBuffering = percent
        }

        override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
            // 播放进度
            Log.e("MscSpeechLog_", "percent =$percent")
            mPercentForPlaying = percent
        }

        override fun onCompleted(error: SpeechError?) {
            Logger.d("合成完成")
            // A non-null error means synthesis failed; its plain description is forwarded on the
            // error channel.
            if (error != null) {
                Logger.e(error.getPlainDescription(true))
                val errorMsg = error.getPlainDescription(true)
                sendUnityError(errorMsg)
            }
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle) {
            // 会话ID事件
            if (20001 == eventType) {
                val sid = obj.getString("session_id")
                Logger.d("session id =$sid")
            }
            // 合成音频数据事件
            if (21001 == eventType) {
                val bufis = obj.getByteArray("buffer")
                Log.e("MscSpeechLog_", "bufis =${bufis!!.size}")
                // Audio chunks are appended to container in the order they arrive.
                container.add(bufis)
            }
            Logger.d("onEvent ==$eventType $arg1 $arg2")
        }
    }

    /**
     * 设置参数并开始合成到文件
     */
    internal fun voiceConbin() {
        Logger.d("---------打印参数 size=" + result.size + "  参数类表达呃 " + result)
        // This must be the same path that setParam passes as tts_audio_path.
        val filePath = path + "tts.wav"
        // 删除上次生成的文件
        val file: File = File(filePath)
        // The old file is removed so that the existence checks after synthesis only see output
        // from this run.
        if (file.exists() && file.isFile) {
            if (!file.delete()) {
                file.delete()
                sendUnityError(" remove error")
            }
        }
        // 设置参数
        setParam(mTts!!, result)
        val code = mTts!!.synthesizeToUri(texts, filePath, null)
        // A non-zero return code means the synthesis request was rejected and no file will appear.
        if (code != 0) {
            sendUnityError("语音合成失败,错误码: $code,请点击网址https://www.xfyun.cn/document/error-code查询解决方案")
        } else {
            // 开始计时, 5秒钟
            val file: File = File(filePath)
            // If the file already exists, its path is sent immediately; otherwise the timer polls
            // for it.
            if (!file.exists()) {
                countDownTimer.start() //等待文件生成
            } else {
                sendBase64ToUnity(filePath)
            }
        }
    }

    //倒计时5秒看是否生成文件
    val countDownTimer: CountDownTimer = object : CountDownTimer(5000, 1000) {
        override fun onFinish() {
            sendUnityError("语音合成失败!!!")
        }

        override fun onTick(millisUntilFinished: Long) { //1秒检查一次
            val fileName = path + "tts.wav"
            Logger.d("尝试读取文件 $fileName")
            val file: File = File(fileName)
            if (file.exists()) {
                cancel()
                sendBase64ToUnity(fileName)
            }
        }
    }

    /**
     * Ends by sending path + "tts.wav" rather than videoPath; both callers in this object pass
     * exactly that path.
     */
    private fun sendBase64ToUnity(videoPath: String) {
        FileInputStream(File(videoPath)).use { inputStream ->
            val builder = StringBuilder()
            BufferedReader(InputStreamReader(inputStream)).use { reader ->
                var temp = reader.readLine()
                while (temp != null) {
                    builder.append(temp)
                    temp = reader.readLine()
                }
            }
        }
        val byteArray: ByteArray = File(videoPath).readBytes()
        //发送文件路径给unity
        sendUnity(path + "tts.wav")
    }

    /**
     * 参数设置
     */
    private fun setParam(mTts: SpeechSynthesizer, result: Array<String>) {
        // Stores the given synthesizer back into the object's field.
        this.mTts = mTts
        // 清空参数
        mTts.setParameter("params", null)
        // Positional layout: 1 engine type, 2 voice, 3 speed, 4 volume, 5 pitch, 7 text encoding,
        // 8 sample rate, 9 background sound, 11 audio encoding; indices 6 and 10 are not read. For
        // example, ("hi","cloud","xiaoyan","60") gives speed 60, with volume and pitch at 50.
        if (result.size > 1) {
            // Engine type and voice are stored in fields, so a later call that omits them keeps
            // the earlier values, while the other settings reset to their defaults on every call.
            mEngineType = result[1]
        }
        // 设置发音人
        if (result.size > 2) {
            voicer = result[2]
        }
        // 设置合成语速
        var speed = "50"
        if (result.size > 3) {
            speed = result[3]
        }
        // 设置合成音量
        var volume = "50"
        if (result.size > 4) {
            volume = result[4]
        }
        // 设置合成音调
        var pitch = "50"
        if (result.size > 5) {
            pitch = result[5]
        }
        var encoding = "UTF-8"
        if (result.size > 7) {
            encoding = result[7]
        }
        var ratio = "16000"
        if (result.size > 8) {
            ratio = result[8]
        }
        var effect = "0"
        if (result.size > 9) {
            effect = result[9]
        }
        var quality = "speex-wb;7"
        if (result.size > 11) {
            quality = result[11]
        }
        // 根据合成引擎设置相应参数
        if (mEngineType == "cloud") {
            mTts.setParameter("engine_type", "cloud")
            mTts.setParameter("tts_buffer_time", "1")
            mTts.setParameter("voice_name", voicer)
            mTts.setParameter("speed", speed)
            mTts.setParameter("pitch", pitch)
            mTts.setParameter("volume", volume)
            mTts.setParameter("sample_rate", ratio)
            mTts.setParameter("text_encoding", encoding)
            mTts.setParameter("aue", quality)
            mTts.setParameter("background_sound", effect)
        } else {
            // 本地合成不设置语速、音调、音量
            mTts.setParameter("background_sound", effect)
            mTts.setParameter("sample_rate", ratio)
            mTts.setParameter("text_encoding", encoding)
            mTts.setParameter("engine_type", mEngineType)
            mTts.setParameter("voice_name", voicer)
            mTts.setParameter("aue", quality)
        }
        // The settings from here on are applied for both engine types.
        mTts.setParameter("stream_type", "3")
        mTts.setParameter("request_audio_focus", "false")
        mTts.setParameter("audio_format", "wav")
        mTts.setParameter("tts_audio_path", path + "tts.wav")
        Logger.d("参数设置完成")
    }

    /**
     * 写到内存
     */
    private fun writeToFile(data: ByteArray?) {
        // Null or empty chunks are ignored and the offset does not change.
        if (data == null || data.isEmpty()) {
            return
        }
        if (memFile == null) {
            Log.e("MscSpeechLog_", "ffffffffff")
            val filePath = path + "tts.wav"
            memFile = MemoryFile(filePath, 1920000)
            memFile!!.allowPurging(false)
        }
        // 将byte数组写入到内存当中
        memFile!!.writeBytes(data, 0, mTotalSize.toInt(), data.size)
        // Each chunk is written at offset mTotalSize, which then advances, so chunks are appended
        // one after another; the offset is narrowed to Int for the write.
        mTotalSize += data.size.toLong()
    }

    /**
     * byte数组转换成字符串
     */
    fun byteArrayToStr(byteArray: ByteArray?): String? {
        // Decodes the bytes with the platform default charset; a null array gives null.
        return if (byteArray == null) {
            null
        } else String(byteArray)
    }

    //发送数据到unity
    private fun sendUnity(parm: String) {
        Logger.d("传递给unity " + parm)
        UnityHelper.TextToSpeechCallback(parm)
    }

    //发送错误数据到unity
    internal fun sendUnityError(parm: String) {
        // Errors use the same callback as successful results, so the receiver tells them apart by
        // the "error" prefix.
        UnityHelper.TextToSpeechCallback("error$parm")
        Logger.e("error$parm")
    }
}
