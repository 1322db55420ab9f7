/*
 * Routable provider contract: callers set a container id and obtain a BaseFragment from it.
 */
package com.component.router.delegate

import com.alibaba.android.arouter.facade.template.IProvider
import com.component.activity.BaseFragment

/**
 * @ PackageName: com.component.router.delegate
 */
interface BaseFragmentDelegate: IProvider {
    fun setContainerId(id: Int)
    fun getFragment(): BaseFragment
}
