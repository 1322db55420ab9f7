/*
 * Message with a type and an isMine flag; @JvmOverloads lets Java omit isMine, which defaults to
 * false.
 */
package com.component.model.evenbus

class TagTypeRefresh @JvmOverloads constructor(var type: Int, var isMine: Boolean = false)
