/*
 * Decodes the given bytes with the default charset; the receiver string is ignored.
 */
package com.zenranex.restart.speech

fun String.byteArrayToStr(byteArray: ByteArray): String {
    return String(byteArray)
}
