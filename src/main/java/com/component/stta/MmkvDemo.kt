/*
 * Writes a boolean, an int and a string to the default MMKV store and reads each one back,
 * discarding the values read.
 */
package com.component.stta

import com.tencent.mmkv.MMKV

class MmkvDemo {
    fun testMkkv(){
        val kv = MMKV.defaultMMKV()!!

        kv.encode("bool", true)
        kv.decodeBool("bool")

        kv.encode("int", Int.MIN_VALUE)
        kv.decodeInt("int")

        kv.encode("string", "Hello from mmkv")
        kv.decodeString("string")
    }
}
