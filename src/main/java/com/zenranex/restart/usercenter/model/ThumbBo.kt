/*
 * One shared HTTP data entity, so every caller reads and overwrites the same file name and size.
 */
package com.zenranex.restart.usercenter.model

import com.core.retrofit.HttpDataEntity

object ThumbBo:HttpDataEntity() {

    var fileName: String? = null
    var size = 0
}
