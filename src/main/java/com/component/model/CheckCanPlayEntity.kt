/*
 * Wraps a data record of age, canPlay and idCardVerify.
 */
package com.component.model

data class CheckCanPlayEntity(
    val `data`: Data
){
    data class Data(
        val age: Int,
        val canPlay: Boolean,
        val idCardVerify: Int
    )
}
