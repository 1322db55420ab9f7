/*
 * Declares one method through which an implementer receives a nullable IUnityToApp callback.
 */
package com.component.game

interface IUnityCallbackHolder {

    /**
     * 注册回调
     */
    fun registerCallback(unityCallback: IUnityToApp?)
}
