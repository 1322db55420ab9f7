/*
 * Serves as an open base for IUnityToApp receivers. Every message method is an empty override, so
 * a subclass overrides only the messages it reacts to. The one exception is
 * toAppForChangeScreenOrientation, which saves a non-null type into screenOrientation for
 * subclasses to read. stopUnity passes straight through to UnityHelper.stopUnity. The isWait value
 * is fixed at construction and exposed as a read-only property.
 */
package com.component.game

import com.component.util.UnityHelper

/**
 * isWait defaults to false and cannot change after construction.
 */
open class UnityBridgeCallback(val isWait: Boolean = false) : IUnityToApp {

    /**
     * Starts as "0". Only toAppForChangeScreenOrientation changes it, and a null type leaves the
     * previous value in place.
     */
    protected var screenOrientation: String = "0"

    /**
     * 停止Unity
     */
    @JvmOverloads
    fun stopUnity(isForce: Boolean = false) {
        // With @JvmOverloads, Java callers also get a no-argument overload that passes false.
        UnityHelper.stopUnity(isForce)
    }

    override fun toAppForEnterGame() {
    }

    override fun toAppForStartGame(gameId: String?) {
    }

    override fun toAppForQuitGame() {
    }

    override fun toAppForLeaveDisplayWindow() {
    }

    override fun toAppForRoute(routePath: String?) {

    }

    /**
     * The default for isDenoise comes from the interface, since a Kotlin override cannot declare
     * its own default.
     */
    override fun toAppForAgoraVoiceOnOff(isDenoise: Boolean) {
    }

    override fun toAppForIMPublish(topic: String?, message: String?) {
    }

    override fun toAppForUpdateReleaseOK() {
    }

    override fun toAppForGetUserClothData() {
    }

    override fun toAppForBeLogoutMsg() {

    }

    override fun toAppForRequestRoomFailed(errorMessage: String?) {

    }

    override fun toAppForUploadVideoDataErrorCode(style: String?, code: String?) {

    }

    @Deprecated("")
    override fun toAppForFinishOutfit() {

    }

    @Deprecated("")
    override fun toAppForGoToUserDiyPage(level2: String?) {

    }

    @Deprecated("")
    override fun toAppForTakePhotoSucceed() {

    }

    override fun ForQuitGameHandle() {

    }

    override fun toAppForChangeScreenOrientation(type: String?) {
        // A null type is ignored rather than stored.
        type?.let { screenOrientation = it }
    }

    override fun toAppForUploadVideoDataSucceed(fileId: String?, actionId: String?) {

    }

    @Deprecated("delete")
    override fun toAppForClothTextureData(clothTextureData: String?, fileId: String?) {

    }

    /**
     * The parameter shadows the field of the same name, so inside this method screenOrientation
     * refers to the argument.
     */
    override fun toAppForChangeUnityScreenFinished(screenOrientation: String?) {

    }

    override fun toAppForGetServerInfoFailed() {
    }

    override fun toAppForFilePath(originPath: String?, destPath: String?) {
    }

    override fun toAppForUploadVideoEntity(thumbData: String?, danceAnimationData: String?, id: String?) {
    }

    override fun toAppForBornEntityError(message: String?, id: String?) {
    }

    override fun toAppForIMHaveRead(sendUserId: String?, targetUserId: String?) {
    }

    override fun QueryRecordLimit() {
    }

    /**
     * All twelve settings arrive as nullable strings and are ignored here.
     */
    override fun toAppForTextToSpeech(
        text: String?,
        engine_type: String?,
        voice_name: String?,
        speed: String?,
        volume: String?,
        pitch: String?,
        rdn: String?,
        text_encoding: String?,
        sample_rate: String?,
        background_sound: String?,
        aue: String?,
        ttp: String?
    ) {
    }

    override fun ExitGame() {
    }

    override fun toAppForUploadClothEntity(thumbData: String?, clothData: String?, fileId: String?) {
    }

    override fun toAppForVersionType(unityVersion: String?) {
    }

    /**
     * Left empty; subclasses that need the Unity version must override it.
     */
    override fun toAppForUnityVersion(version: String?) {
    }
}
