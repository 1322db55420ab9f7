/*
 * Defines the text-filter contract. The presenter submits text with a FilterType and a resource or
 * unique id. The view is told of the full FilterTextBo, of a failure message, or of replaced text
 * together with its type.
 */
package com.component.bussess

import com.component.model.FilterTextBo
import com.core.frame.basis.BasePresenter
import com.core.frame.basis.BaseView

class TextFilterContract {
    interface View : BaseView {
        //处理结果
        fun responseFilterTextSuccess(filterTextBo: FilterTextBo)

        //出现异常情况
        fun responseFailure(error:String)

        /**
         * @param filterText   非异常词替换后的结果
         * @param type         处理的词的属性
         */
        fun responseNoBlockingText(filterText:String,type: FilterType)
    }

    interface Presenter : BasePresenter {

        /**
         * @param filterText  需要检测的内容
         * @param type        检测的类型
         */
        fun requestFilter(
            filterText: String,
            type: FilterType,
            resIdOrUniqueId: Long
        )
    }
}
