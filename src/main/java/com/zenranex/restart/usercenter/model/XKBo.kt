/*
 * One shared HTTP data entity whose single ret value is seen and changed by every caller.
 */
package com.zenranex.restart.usercenter.model

import com.core.retrofit.HttpDataEntity

object XKBo : HttpDataEntity() {
    var ret = 0
}
