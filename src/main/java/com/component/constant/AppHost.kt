/*
 * Holds one server environment's addresses: display name, API, MQTT, H5, dress-up, file-host map
 * and data-report host, with defaults for h5UseList, h5SharePage, dressAppAddress and
 * buriedPointAddress.
 */
package com.component.constant

import java.util.HashMap

data class AppHost(
    val name: String,
    val appHost: String,//域名
    val imMqttAddress: String,
    val staUrl: String,
    val untHost: String,
    val h5UseList: String? = "",
    val h5shareUrl: String,
    val h5Shop: String,
    val h5SharePage: String? = "",
    var dressAppAddress: String = "http://dressapp.mainhost.example",
    var dressUpTransforAddress: String,
    var dressUpAddress: String,
    var h5FileMap: HashMap<String, String>,
    var buriedPointAddress: String = "https://uatdataapi.apphost.example"
)
