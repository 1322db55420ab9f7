/*
 * Response model whose single string payload, data, extends HttpEntity.
 */
package com.component.model

import com.core.retrofit.HttpEntity

data class ExchangeActivityCode(
    val data: String,
) : HttpEntity()
