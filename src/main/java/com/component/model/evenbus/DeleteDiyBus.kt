/*
 * Open message class holding a mutable resId string, which subclasses can extend.
 */
package com.component.model.evenbus

open class DeleteDiyBus(var resId: String)
