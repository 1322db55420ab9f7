/*
 * Custom row view that inflates its layout and reads a title, logo and starting bind flag from XML
 * attributes. It shows a summary whose text and colour follow that flag. setBindState changes the
 * flag and the summary together, and the constructor calls it once so the row matches the XML flag
 * from the start.
 */
package com.zenranex.restart.usercenter.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zenranex.restart.usercenter.R

/**
 * 第三方账号绑定及绑定状态展示UI
 */
class ThirdPartyAccountBindItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Writing this field directly leaves the summary unchanged; setBindState keeps the two in
     * step.
     */
    var isBind: Boolean = false
    private val ivLogo: ImageView
    private val tvTitle: TextView
    val tvSummary: TextView

    init {
        inflate(context, R.layout.item_bind_third_party_account, this)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ThirdPartyAccountBindItemView)
        val title = typedArray.getString(R.styleable.ThirdPartyAccountBindItemView_ucenter_tbiv_title)
        val logoId = typedArray.getResourceId(R.styleable.ThirdPartyAccountBindItemView_ucenter_tbiv_logo,0)
        isBind = typedArray.getBoolean(R.styleable.ThirdPartyAccountBindItemView_ucenter_tbiv_isbind,false)
        // Recycled before the views are looked up, because every attribute value has already been
        // copied into a local.
        typedArray.recycle()
        ivLogo = findViewById(R.id.iv_logo)
        tvTitle = findViewById(R.id.tv_title)
        tvSummary = findViewById(R.id.tv_summary)
        ivLogo.setImageResource(logoId)
        tvTitle.text = title
        setBindState(isBind)
    }

    /**
     * When bound, the summary shows the unbundling string in gray; otherwise it shows the binding
     * string in blue. Calling it with no argument marks the row unbound.
     */
    fun setBindState(isBind: Boolean = false) {
        this.isBind = isBind
        if (isBind) {
            tvSummary.text = resources.getString(R.string.ucenter_unbundling)
            tvSummary.setTextColor(resources.getColor(R.color.base_gray3))
        } else {
            tvSummary.text = resources.getString(R.string.ucenter_binding)
            tvSummary.setTextColor(resources.getColor(R.color.base_blue1))
        }
    }

}
