package com.component.model

// 是否需要小红点通知：
class NoticeRedPointByHttp
