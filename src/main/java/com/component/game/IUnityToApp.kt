/*
 * Lists every message Unity can send to the app, one method per message. Implementers are called
 * with nullable strings for almost all values, so each method must handle null arguments. The only
 * non-string parameter is the voice toggle's boolean, whose default of false is fixed here and
 * inherited by every override. UnityBridgeCallback implements every method, mostly as no-ops, so a
 * receiver can override just the messages it cares about. Several methods are annotated as
 * deprecated but still have to be implemented.
 */
package com.component.game

interface IUnityToApp {

    /**
     * Unity 发来的消息-进入房间
     */
    fun toAppForEnterGame()

    /**
     * The game id may be null.
     */
    fun toAppForStartGame(gameId: String?)

    /**
     * Unity 发来的消息-退出房间
     */
    fun toAppForQuitGame()

    fun toAppForLeaveDisplayWindow()

    /**
     * unity自定义路由跳转
     *
     * @param routePath unity生成的自定义route
     */
    fun toAppForRoute(routePath: String?)

    // -----------互动相关---------

    /**
     * 实时音视频 的控制
     */
    fun toAppForAgoraVoiceOnOff(isDenoise: Boolean = false)

    /**
     * 发送消息给Server
     */
    fun toAppForIMPublish(topic: String?, message: String?)

    /**
     * 更新版本回调
     */
    fun toAppForUpdateReleaseOK()

    /**
     * 获取 用户 最新 的 换装数据
     */
    fun toAppForGetUserClothData()

    fun toAppForBeLogoutMsg()

    /**
     *
     * 进入 房间 失败
     */
    fun toAppForRequestRoomFailed(errorMessage: String?)

    /**
     *
     * 上传 装扮 数据 的错误码
     */
    fun toAppForUploadVideoDataErrorCode(style: String?, code: String?)

    /**
     *
     * 做完造型
     */
    @Deprecated("")
    fun toAppForFinishOutfit()

    @Deprecated("")
    fun toAppForGoToUserDiyPage(level2: String?)

    /**
     *
     * 点击了 拍照图片
     */
    @Deprecated("")
    fun toAppForTakePhotoSucceed()

    /**
     *
     * 退出时 询问对方退出
     */
    fun ForQuitGameHandle()

    /**
     *
     * 切换横竖屏 指令
     */
    fun toAppForChangeScreenOrientation(type: String?)

    /**
     *
     * 切换横竖屏 指令后，unity回调
     */
    fun toAppForChangeUnityScreenFinished(screenOrientation: String?)

    /**
     * Both ids arrive as nullable strings.
     */
    fun toAppForUploadVideoDataSucceed(fileId: String?, actionId: String?)

    /**
     * Still part of the contract despite the annotation, so implementers must provide it.
     */
    @Deprecated("delete")
    fun toAppForClothTextureData(clothTextureData: String?, fileId: String?)


    fun toAppForGetServerInfoFailed()

    /**
     * Receives two paths, either of which may be null.
     */
    fun toAppForFilePath(originPath: String?, destPath: String?)

    fun ExitGame()

    /**
     * Thumbnail data, animation data and id all arrive as nullable strings.
     */
    fun toAppForUploadVideoEntity(thumbData: String?, danceAnimationData: String?, id: String?)

    /**
     * Carries an error message and the id it applies to, both nullable.
     */
    fun toAppForBornEntityError(message: String?, id: String?)

    /**
     * Takes the sending and the target user ids, both nullable.
     */
    fun toAppForIMHaveRead(sendUserId: String?, targetUserId: String?)

    fun QueryRecordLimit()

    /**
     * Every text-to-speech setting arrives as a nullable string, including numeric ones such as
     * speed, volume and sample_rate.
     */
    fun toAppForTextToSpeech(text: String?, engine_type: String?, voice_name: String?, speed: String?, volume: String?,
                             pitch: String?, rdn: String?, text_encoding: String?, sample_rate: String?, background_sound: String?, aue: String?,
                             ttp: String?)

    /**
     * Same shape as toAppForUploadVideoEntity, but with cloth data in place of animation data.
     */
    fun toAppForUploadClothEntity(thumbData: String?, clothData: String?, fileId: String?)

    /**
     * Unity 抛出 是否新版或老版
     */
    fun toAppForVersionType(unityVersion: String?)

    /**
     * Unity 抛出 版本号
     */
    fun toAppForUnityVersion(version: String?)
}
