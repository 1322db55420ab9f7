package com.component.unitybo

/*
 * 发送给unity保存视频
 */
data class UnityForVideoUploadData(
    var videoName: String? = null,
    var videoDesc: String? = null,

    val part: String,
    val fileId: String,
    val actionDownLoadUrl: String,
    val resId: String
)
