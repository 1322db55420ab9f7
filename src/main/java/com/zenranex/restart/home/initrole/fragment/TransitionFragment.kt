/*
 * Shows the opening screen of role setup: a next button that fades in and a bottom hint whose two
 * ranges become white links without underlines. Clicking next casts the host to InitRoleActivity
 * and calls switchTo with its role fragment, so this fragment only works inside that activity.
 * Tapping a link opens a routed activity with the URL instead of a browser.
 */
package com.zenranex.restart.home.initrole.fragment

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.component.activity.SimpleBaseFragment
import com.component.router.ArouterHelper
import com.component.util.LocaleUtil
import com.component.util.ProtocolProvider
import com.component.util.StatUtil
import com.component.util.StringUtil
import com.zenranex.restart.home.R
import com.zenranex.restart.home.initrole.InitRoleActivity

class TransitionFragment : SimpleBaseFragment() {

    /**
     * With a null parent, the layout_ attributes on the layout's root are not applied from a
     * container.
     */
    override fun onCreateView(inflater: LayoutInflater, savedInstanceState: Bundle): View {
        super.onCreateView(inflater, savedInstanceState)
        var view = inflater.inflate(R.layout.fragment_transition, null, false)
        return view
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<TextView>(R.id.btn_next).setOnClickListener {
            val initAcitivty = mActivity as InitRoleActivity
            initAcitivty.switchTo(initAcitivty.initRoleFragment)
            StatUtil.clickEvent(mActivity, "ea_006", "click_enter_btn", "")
        }
    }

    override fun initValue() {
        super.initValue()
        nextStepBtnAnimal()
        var isZh = LocaleUtil.isZh()
        var tv_bottom = StringUtil.getString(R.string.text_init_bottom_hint)
        var ssb = SpannableStringBuilder().append(tv_bottom);
        // Spans use fixed character offsets in each language branch, so they must match the text
        // of R.string.text_init_bottom_hint. setSpan throws IndexOutOfBoundsException if the text
        // is shorter than an end offset. Each range gets both a color span and a link span.
        if (!isZh) {
            //用户协议和隐私政策 变色
            ssb.setSpan(ForegroundColorSpan(resources.getColor(R.color.white)), 21, 39, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            //用户协议和隐私政策 变色
            ssb.setSpan(ForegroundColorSpan(resources.getColor(R.color.white)), 42, tv_bottom.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            ssb.setSpan(MyUrlSpan(ProtocolProvider.getUserProtocolUrl()), 21, 39, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            ssb.setSpan(MyUrlSpan(ProtocolProvider.getPrivateProtocolUrl()), 42, tv_bottom.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        } else {
            //用户协议和隐私政策 变色
            ssb!!.setSpan(ForegroundColorSpan(resources.getColor(R.color.white)), 7, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            //用户协议和隐私政策 变色
            ssb.setSpan(ForegroundColorSpan(resources.getColor(R.color.white)), 14, tv_bottom.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            ssb.setSpan(MyUrlSpan(ProtocolProvider.getUserProtocolUrl()), 7, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            ssb.setSpan(MyUrlSpan(ProtocolProvider.getPrivateProtocolUrl()), 14, tv_bottom!!.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        // LinkMovementMethod is what lets the MyUrlSpan ranges receive taps.
        requireView().findViewById<TextView>(R.id.tv_guodu).setText(ssb)
        requireView().findViewById<TextView>(R.id.tv_guodu).setMovementMethod(LinkMovementMethod.getInstance())
    }

    private fun nextStepBtnAnimal() {
        // Fades ll_next from transparent to opaque over 600 ms each time initValue runs.
        val btnAnim = ObjectAnimator.ofFloat(requireView().findViewById<View>(R.id.ll_next), "alpha", 0F, 1F)
        btnAnim.duration = 600;
        btnAnim.start()
    }

    public class MyUrlSpan(url: String) : URLSpan(url) {
        /**
         * Not calling super skips URLSpan's link color and underline, so the ForegroundColorSpan
         * sets the color.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }

        /**
         * Instead of the default browser intent, the URL is passed under "weburl" to the routed
         * event-detail activity.
         */
        override fun onClick(widget: View) {
            var bundle = Bundle();
            bundle.putString("weburl", getURL())
            ArouterHelper.startActivity("/ucenter/eventdetail_activity", bundle);
        }

    }
}
