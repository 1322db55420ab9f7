/*
 * Callback interface that reports a single integer state through feelBack.
 */
package com.zenranex.restart.home.details

interface IFeelInterface {
    fun feelBack(state:Int)
}
