package com.zenranex.restart.webview

import androidx.annotation.Keep

/**
 * Keeps funcName and params from being renamed or removed by shrinking.
 */
@Keep
class JsTParameter(
    // 接口函数名
    var funcName: String = "",
    // 数据模型 NullBo 无入参，若需要入参为数组，则设为 ArrayList，若需要自定义对象，则设为 Object
    var params: Any = NullBo()
)
