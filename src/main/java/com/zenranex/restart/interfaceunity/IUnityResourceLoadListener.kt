/*
 * Receives resource-load events: a start with a maximum, progress updates, then success.
 */
package com.zenranex.restart.interfaceunity

interface IUnityResourceLoadListener {
    fun onResourceLoadStart(max: Int)
    fun onResourceLoading(progress: Int)
    fun onResourceLoadSuccess()
}
