/*
 * Immutable message with type, mapId and action; equality compares all three.
 */
package com.component.model.evenbus

data class NotityStateChange(val type:Int,val mapId:String,val action:Int)
