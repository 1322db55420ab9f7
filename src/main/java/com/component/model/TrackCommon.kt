/*
 * Groups device hardware descriptors, all held as mutable strings, into one value.
 */
package com.component.model

data class TrackCommon(
    var deviceModel: String,
    var deviceVersion: String,
    var deviceRatioPx: String,
    var deviceCpuModel: String,
    var deviceCpuArch: String,
    var deviceRamSize: String,
    var deviceGpuModel: String
)
