/*
 * Open message with an optional resId that defaults to null.
 */
package com.component.model.evenbus

open class RefreshDiyBus(var resId: String? = null)
