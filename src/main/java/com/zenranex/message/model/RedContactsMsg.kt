package com.zenranex.message.model

/**
 * 通讯录红点通知
 *
 * @name RedContactsMsg
 */
class RedContactsMsg
