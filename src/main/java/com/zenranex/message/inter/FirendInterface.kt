/*
 * Declares a callback that receives a single float value through back.
 */
package com.zenranex.message.inter

interface FirendInterface {
    fun back(y: Float)
}
