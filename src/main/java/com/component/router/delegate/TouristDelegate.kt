/*
 * Routable provider contract that takes an optional Bundle and finish callback, and whose show
 * takes an optional tag and a FragmentManager.
 */
package com.component.router.delegate

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider
import com.component.itface.CallBack

/**
 * @ PackageName: com.component.router.delegate
 */
interface TouristDelegate: IProvider {

    fun setBundle(pBundle: Bundle?)

    fun show(pTag: String?, pManager: FragmentManager)

    fun finishCallBack(pCallBack: CallBack?)
}
