/*
 * Immutable data class grouping a video's path, name, time range and ids.
 */
package com.component.unitybo

data class UnityUpdateVideo(
    val videoPath: String,
    val fileName: String,
    val startTime: String,
    val endTime: String,
    val fileId: String,
    val resId: String
)
