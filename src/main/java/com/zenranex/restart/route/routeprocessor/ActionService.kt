/*
 * Marks an ARouter provider that Router.navigateWithAction calls through doAction with a context
 * and the matched postcard.
 */
package com.zenranex.restart.route.routeprocessor

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ```
 *     desc  : ActionService是用在被动接受跳转的页面上的IOC Service接口，在跳转后由doAction方法承接，主动执行业务逻辑
 * ```
 */
interface ActionService : IProvider {

     fun doAction(context: Context, postcard: Postcard)

}
