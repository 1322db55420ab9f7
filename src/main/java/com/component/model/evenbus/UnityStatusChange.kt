package com.component.model.evenbus

/**
 *    unity 消息通知
 */
class UnityStatusChange(var tips: String,var status: Int)
