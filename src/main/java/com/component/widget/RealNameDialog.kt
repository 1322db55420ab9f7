/*
 * Shows a dialog that picks one of three layouts from an integer type in its arguments: a
 * name-and-ID form, a play-limit notice, or a gift form that also sends a lottery good id.
 * onCreateView inflates only the matching binding, so initListener and initEditLister, which use
 * null-safe lets, act only on the layout that exists. Form input is checked locally, then sent
 * with the stored user token to RealNameAuthenticationPresenter or CheckCanPlayPresenter, whose
 * replies come back through the contract view methods. Those methods dismiss the dialog, log
 * through Track and pass results to the callbacks the caller registered. Callers build it with
 * newInstance, register callbacks, may set name and idcard, then call show.
 */
package com.component.widget

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.component.activity.AppConfig
import com.component.adapter.IdCardNumberTextWatcherAdapter
import com.component.bussess.CheckCanPlayContract
import com.component.bussess.CheckCanPlayPresenter
import com.component.bussess.RealNameAuthenticationInitContract
import com.component.bussess.RealNameAuthenticationPresenter
import com.component.constant.DataContans
import com.component.model.CheckCanPlayModel
import com.component.model.IdentityEntity
import com.component.util.ScreenUtil
import com.component.util.SizeUtils
import com.component.util.StringUtil
import com.component.util.Track
import com.component.widget.webview.WebActivity
import com.core.frame.basis.ActivityStackManager
import com.core.retrofit.exception.HttpException
import com.core.sptool.SpManager
import com.core.toaster.Toaster
import com.galdalix.component.R
import com.galdalix.component.databinding.ComponentRealnameDialogBinding
import com.galdalix.component.databinding.ComponentRealnameGiftDialogBinding
import com.galdalix.component.databinding.ComponentRealnameLimitDialogBinding
import com.dallafen.socialize.UMShareAPI
import com.dallafen.socialize.bean.SHARE_MEDIA
import java.util.Calendar

class RealNameDialog : DialogFragment(), View.OnClickListener, RealNameAuthenticationInitContract.View,
    CheckCanPlayContract.View {

    /**
     * Shared by the real-name and limit layouts (realNameSuccess, realNameFailed, confirmClick)
     * and by the gift layout's confirmClick, which is later replaced by the submit handler below.
     */
    private var realNameCallBack: RealNameCallBack? = null

    // 实名认证和领取福利回调
    private var realNameAndReceiveCallBack: RealNameAndReceiveCallBack? = null

    /**
     * Called only from the limit layout's tvVerifyRealName click, before that click dismisses the
     * dialog.
     */
    private var realNameConfirmationCallBack: RealNameConfirmationCallBack? = null

    /**
     * Set in onAttach; as a lateinit it throws if read before attach. It supplies drawables, the
     * package manager and the screen width.
     */
    lateinit var mActivity: Context

    /**
     * When both name and idcard are non-empty before the view is created, initListener copies them
     * into the real-name form.
     */
    var name: String? = null

    var idcard: String? = null

    private var mPresenter: RealNameAuthenticationPresenter? = null

    /**
     * Defaults to the real-name layout and is replaced in onCreate by the int stored under
     * ARG_PARAM1.
     */
    private var mDialogType = DialogType.DIALOG_REALNAME.type

    /**
     * At most one of these three bindings is non-null at a time, chosen in onCreateView. All three
     * are cleared in onDestroyView.
     */
    private var binding: ComponentRealnameDialogBinding? = null
    private var limitBinding: ComponentRealnameLimitDialogBinding? = null

    private var giftBinding: ComponentRealnameGiftDialogBinding? = null

    //是否来自首页，默认否
    private var mIsHomePage = false

    /**
     * Only the two-argument newInstance stores it. It is sent with the gift form's request and
     * cleared in onDetach.
     */
    private var lotteryGoodId: String? = null

    private var checkCanPlayPresenter: CheckCanPlayPresenter? = null

    /**
     * set callback
     *
     * @param callBack
     */
    fun addPositiveClickListener(callBack: RealNameCallBack) {
        this.realNameCallBack = callBack
    }

    fun addConfirmationClickListener(callBack: RealNameConfirmationCallBack) {
        this.realNameConfirmationCallBack = callBack
    }

    /**
     * set callback
     *
     * @param callBack
     */
    fun addRealNameAndReceiveClickListener(callBack: RealNameAndReceiveCallBack) {
        this.realNameAndReceiveCallBack = callBack
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context
    }

    /**
     * Arguments are read here, before onCreateView, because the layout choice depends on
     * mDialogType.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mDialogType = it.getInt(ARG_PARAM1)
            mIsHomePage = it.getBoolean(KEY_IS_HOME)
            // When the key is missing, return@let leaves lotteryGoodId at null instead of
            // assigning.
            lotteryGoodId = it.getString(LOTTERY_GOOD_ID) ?: return@let
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must be requested before the dialog's content is set, which happens after onCreateView
        // returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE) //隐藏标题

        var view: View? = null

        // If the type matches none of the three branches, the view stays null and nothing is
        // inflated. In that case every binding-based setup below is skipped.
        if (mDialogType == DialogType.DIALOG_REALNAME.type) {
            // Each layout passes its own first argument to every Track report (5 here, 4 for
            // limit, 3 for gift), so its reports can be told apart.
            Track.reportLogActionRealNameActiveDialog(5, 6, mIsHomePage)
            binding = ComponentRealnameDialogBinding.inflate(inflater, null, false)
            view = binding?.root
        } else if (mDialogType == DialogType.DIALOG_LIMIT_PLAY.type) {
            Track.reportLogActionRealNameActiveDialog(4, 6, mIsHomePage)
            limitBinding = ComponentRealnameLimitDialogBinding.inflate(inflater, null, false)
            view = limitBinding?.root
        } else if (mDialogType == DialogType.DIALOG_REAL_NAME_GIFT.type) {
            Track.reportLogActionRealNameActiveDialog(3, 6, mIsHomePage)
            giftBinding = ComponentRealnameGiftDialogBinding.inflate(inflater, null, false)
            view = giftBinding?.root
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Presenters are created before the listeners are set up so that click handlers find them
        // ready. Both receive this fragment as their view.
        this.mPresenter = RealNameAuthenticationPresenter(this)
        checkCanPlayPresenter = CheckCanPlayPresenter(this)
        initListener();
        initEditLister();
        initValue();
    }

    /**
     * Wires the clicks for whichever layout was inflated. Only one of the three let blocks finds a
     * non-null binding.
     */
    private fun initListener() {

        binding?.let {

            // The prefill runs before initEditLister attaches the watchers, so it does not enable
            // the commit button. The button stays disabled until the user edits a field.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(idcard)) {
                it.realName.setText(name)
                it.iDNumber.setText(idcard)
            }

            it.imgClose.setOnClickListener {
                Track.reportLogActionRealNameActiveDialog(5, 7, mIsHomePage)
                dismiss()
            }
            it.btnCommit.setOnClickListener(this)
            // setOnClickListener makes a view clickable, so the button is disabled only after the
            // listener is set. Reversing these two lines would leave it enabled.
            it.btnCommit.isClickable = false
            it.btnCommit.background = mActivity.getDrawable(R.drawable.login_unchoose_login_shape)
        }

        limitBinding?.let {
            it.imgClose.setOnClickListener {
                Track.reportLogActionRealNameActiveDialog(4, 7, mIsHomePage)
                dismiss()
            }
            it.btnCommit.setOnClickListener(this)
            it.tvVerifyRealName.setOnClickListener {
                Track.reportLogActionRealNameActiveDialog(4, 8, mIsHomePage)
                realNameConfirmationCallBack?.confirmationClick(DialogType.DIALOG_LIMIT_PLAY)
                dismiss()
            }
        }

        giftBinding?.let {

            // Each span runs from 0 to the full text length, so the whole QQ label and the whole
            // verify label are underlined.
            val s: SpannableString = SpannableString(it.tvVerifyRealNameQq.text)
            s.setSpan(UnderlineSpan(), 0, it.tvVerifyRealNameQq.text.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.tvVerifyRealNameQq.text = s
            val s2: SpannableString = SpannableString(it.tvVerifyRealName.text)
            s2.setSpan(UnderlineSpan(), 0, it.tvVerifyRealName.text.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.tvVerifyRealName.text = s2

            it.imgClose.setOnClickListener {
                dismiss()
                Track.reportLogActionRealNameActiveDialog(3, 7, mIsHomePage)

            }
            it.btnCommit.setOnClickListener {
                dismiss()
                realNameCallBack?.confirmClick(DialogType.DIALOG_REAL_NAME_GIFT, 0)
            }
            it.tvVerifyRealNameQq.setOnClickListener {
                // QQ_URL is opened only when QQ is installed and some activity resolves the
                // intent. Otherwise a toast is shown. The Track report runs in every case.
                if (UMShareAPI.get(context).isInstall(activity, SHARE_MEDIA.QQ)) {
                    var intent = Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            QQ_URL
                        )
                    )
                    if (intent.resolveActivity(mActivity.packageManager) != null) {
                        startActivity(intent)
                    }
                } else {
                    Toaster.show(getString(R.string.component_is_install_qq))
                }
                Track.reportLogActionRealNameActiveDialog(3, 10, mIsHomePage)
            }

            it.tvVerifyRealName.setOnClickListener {
                // Opens the in-app WebActivity with APP_REAL_NAME_URL passed under the "weburl"
                // extra.
                var intent = Intent(context, WebActivity::class.java)
                intent.putExtra("weburl", APP_REAL_NAME_URL)
                startActivity(intent)
                Track.reportLogActionRealNameActiveDialog(3, 11, mIsHomePage)
            }

            // The adapter receives the ID field, the name field, the commit button and a label
            // that names this layout.
            it.iDNumber.addTextChangedListener(
                IdCardNumberTextWatcherAdapter(
                    it.iDNumber, it.realName, it.btnCommit, "RealNameDialog_Gift_Dialog"
                )
            )


            // This replaces the click listener set on btnCommit above, so a gift-layout submit
            // runs this validation instead of dismissing.
            it.btnCommit.setOnClickListener(View.OnClickListener {

                // Takes a snapshot of the binding, so the click does nothing once onDestroyView
                // has cleared it.
                val gift = giftBinding ?: return@OnClickListener

                val name: String? = giftBinding?.realName?.text?.toString()?.trim()

                val idCardNum: String? = giftBinding?.iDNumber?.text?.toString()?.trim()

                // A single toast covers the case where both trimmed fields are empty. Otherwise
                // the checks below run in order and show only the first failure.
                if (TextUtils.isEmpty(name) && TextUtils.isEmpty(idCardNum)) {
                    Toaster.show(resources!!.getString(R.string.component_real_name_not_null))
                    return@OnClickListener
                }

                if (TextUtils.isEmpty(gift.realName.text.toString())) {
                    Toaster.show(resources!!.getString(R.string.component_enter_realname))
                } else if (!TextHelper.handleTextLimit(gift.realName.text?.toString(), 1)) {
                    Toaster.show(resources!!.getString(R.string.component_realname_enter_name))
                } else if (TextUtils.isEmpty(gift.iDNumber.text.toString())) {
                    Toaster.show(resources!!.getString(R.string.component_enter_number))
                } else if (!StringUtil.isIdCard(
                        gift.iDNumber.text.toString().replace(" ", "")
                    )
                ) {
                    Toaster.show(resources!!.getString(R.string.component_realname_enter_number));
                } else {
                    // The token is read from the SP_User store under "user_token", with an empty
                    // default. Spaces are removed from both fields before they are sent.
                    val sp = SpManager.getCommonSp(AppConfig.config.SP_User)
                    checkCanPlayPresenter?.realNameAndReceive(
                        sp.getString("user_token", ""),
                        gift.realName.text.toString().replace(" ", ""),
                        gift.iDNumber.text.toString().replace(" ", ""),
                        lotteryGoodId
                    )
                }
            })

        }


    }

    /**
     * Sets the width on every resume. Example: a 1080 px screen at density 3 gives 1080 −
     * dp2px(80) = 1080 − 240 = 840 px, about 40 dp of margin on each side.
     */
    override fun onResume() {
        super.onResume()
        if (dialog != null) {
            val dialogWindow =
                dialog!!.window
            if (dialogWindow != null) {
                val lp = dialogWindow
                    .attributes
                if (lp != null) {
                    lp.width = ScreenUtil.getScreenWidth(mActivity) - SizeUtils.dp2px(80f)
                    dialog?.window?.attributes = lp
                }
            }
        }
    }

    /**
     * Adds text watchers only to the real-name form, which gates its commit button.
     */
    private fun initEditLister() {

        binding?.let {
            it.realName.addTextChangedListener(object : TextWatcher {
                private var temp: CharSequence? = null

                private var editStart: Int = 0

                private var editEnd: Int = 0

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    temp = s
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    // When TextHelper.handleTextLimit(…, 20) is true, the text is replaced with
                    // TextHelper.handleText's result. The watcher is detached first so that
                    // setText does not re-enter afterTextChanged.
                    if (TextHelper.handleTextLimit(s.toString(), 20)) {
                        // 避免重复调用afterTextChanged方法
                        it.realName.removeTextChangedListener(this)
                        val s: String = TextHelper.handleText(s.toString(), 20)
                        it.realName.setText(s)
                        // 恢复监听器

                        it.realName.addTextChangedListener(this)
                        // 设置光标在最新输入项后
                        it.realName.setSelection(it.realName.text.toString().length)
                    }
                    // Runs after any rewrite. The button is enabled only when the name is
                    // non-empty and the ID field holds a non-whitespace character, and it is
                    // disabled in every other case.
                    if (s.isNotEmpty()) {
                        if (checkCardId(it.iDNumber)) {
                            it.btnCommit.background = mActivity.getDrawable(R.drawable.login_choose_login_shape)
                            it.btnCommit.isClickable = true
                        } else {
                            it.btnCommit.isClickable = false
                            it.btnCommit.background = mActivity.getDrawable(R.drawable.login_unchoose_login_shape)
                        }
                    } else {
                        it.btnCommit.isClickable = false
                        it.btnCommit.background = mActivity.getDrawable(R.drawable.login_unchoose_login_shape)
                    }

                }
            })
            it.iDNumber.addTextChangedListener(
                IdCardNumberTextWatcherAdapter(
                    it.iDNumber, it.realName, it.btnCommit, "RealNameDialog_realname"
                )
            )
        }
    }

    /**
     * Touching outside does not close the dialog. The transparent window background lets the
     * layout's own shape show.
     */
    private fun initValue() {
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    //检查输入去掉首尾空白后是否还有字符
    fun checkName(nameEdit: EditText): Boolean {
        return isOK(nameEdit)
    }

    fun checkCardId(cardIdEdit: EditText): Boolean {
        return isOK(cardIdEdit)
    }

    /**
     * Trims characters at or below ' ' from both ends, then reports whether anything is left.
     * Example: "  ab " moves st to 2, then end drops from 4 to 3, giving "ab" and true. "   "
     * moves st past end, so the substring is empty and the result is false. An empty string skips
     * the loop and also returns false.
     */
    fun isOK(one: EditText): Boolean {
        val check = one.getText().toString()

        var st = 0
        var end = check.length - 1
        var space = false
        while (st <= end) {
            // While space is false the scan advances st from the left. Once a visible character is
            // found it moves end from the right instead.
            val index = if (space) end else st
            var end1 = (check[index] <= ' ')
            if (!space) {
                if (!end1) {
                    space = true;
                } else {
                    st++;
                }
            } else {
                if (!end1) {
                    break;
                } else {
                    end--;
                }
            }
        }
        val final = check.subSequence(st, end + 1).toString()
        return !TextUtils.isEmpty(final) && (final.length.let { it > 0 })

    }

    /**
     * Presenters are released here because onDestroyView, which unsubscribes them, runs before
     * detach.
     */
    override fun onDetach() {
        super.onDetach()
        mPresenter = null
        checkCanPlayPresenter = null
        lotteryGoodId = null
    }

    /**
     * Unsubscribes before super so that no pending response reaches a view being torn down. The
     * bindings are then dropped so they are not held past the view.
     */
    override fun onDestroyView() {
        mPresenter?.unSubscribe()
        checkCanPlayPresenter?.unSubscribe()
        super.onDestroyView()

        binding = null
        limitBinding = null
        giftBinding = null
    }

    /**
     * This fragment is the click listener for both the real-name and limit commit buttons. Each
     * let block compares v with its own button.
     */
    override fun onClick(v: View) {
        binding?.let {
            if (v == it.btnCommit) {
                val name: String? = binding?.realName?.text?.toString()?.trim()

                val idCardNum: String? = binding?.iDNumber?.text?.toString()?.trim()

                // Same order of checks as the gift form: both empty, name empty, name failing
                // handleTextLimit(…, 1), ID empty, then ID failing isIdCard with its spaces
                // removed.
                if (TextUtils.isEmpty(name) && TextUtils.isEmpty(idCardNum)) {
                    Toaster.show(resources!!.getString(R.string.component_real_name_not_null))
                    return@let
                }

                if (TextUtils.isEmpty(it.realName.text.toString())) {
                    Toaster.show(resources!!.getString(R.string.component_enter_realname))
                } else if (!TextHelper.handleTextLimit(it.realName.text?.toString(), 1)) {
                    Toaster.show(resources!!.getString(R.string.component_realname_enter_name))
                } else if (TextUtils.isEmpty(it.iDNumber.text.toString())) {
                    Toaster.show(resources!!.getString(R.string.component_enter_number))
                } else if (!StringUtil.isIdCard(
                        it.iDNumber.text.toString().replace(" ", "")
                    )
                ) {
                    Toaster.show(resources!!.getString(R.string.component_realname_enter_number));
                } else {

                    val sp = SpManager.getCommonSp(AppConfig.config.SP_User)
                    if (this.mPresenter != null) {
                        mPresenter?.realName(
                            sp.getString("user_token", ""),
                            it.realName.text?.toString()?.replace(" ", ""),
                            it.iDNumber.text.toString().replace(" ", "")
                        )
                    }
                }

            }
        }
        // The limit layout's commit dismisses first, then logs and hands off to confirmClick with
        // a second argument of 0.
        limitBinding?.let {
            if (v == it.btnCommit) {
                dismiss()
                Track.reportLogActionRealNameActiveDialog(4, 12, mIsHomePage)
                realNameCallBack?.confirmClick(DialogType.DIALOG_LIMIT_PLAY, 0)
            }
        }
    }

    /**
     * Attaches to whatever activity ActivityStackManager reports as current. It does nothing if
     * there is none or it is finishing. An IllegalStateException from showing, such as after state
     * is saved, is caught and printed.
     */
    fun show() {
        val top = ActivityStackManager.currentActivity()
        top?.let {
            if (it.isFinishing) return
            try {
                it.supportFragmentManager.beginTransaction().addToBackStack("")
                super.show(it.supportFragmentManager, tag)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Age and gender sent to Track are worked out from the gift form's ID with its spaces removed.
     * Dismiss is skipped once state is saved, since dismissing then would throw.
     */
    override fun realNameAndReceiveSuccess(dataGetRedEntity: IdentityEntity?) {
        val idCardNum: String = giftBinding?.iDNumber?.text.toString().replace(" ", "")
        Track.reportLogActionRealNameActiveDialog(
            3, 8, mIsHomePage, "1", "", "1", getAgeByIdCard(idCardNum).toString(), getGenderByIdCard(idCardNum)
        )
        if (isStateSaved) return
        dismiss()
    }

    override fun realNameAndReceiveFailed(e: HttpException?) {
        val idCardNum: String = giftBinding?.iDNumber?.text.toString().replace(" ", "")
        // The report is skipped unless the ID passes isIdCard, so getAgeByIdCard and
        // getGenderByIdCard receive a value that passed the same check as a successful submit.
        if(!StringUtil.isIdCard(idCardNum)) return
        Track.reportLogActionRealNameActiveDialog(
            3, 8, mIsHomePage, "2", e?.code.toString(), "2", getAgeByIdCard(idCardNum).toString(), getGenderByIdCard(idCardNum)
        )
    }

    /**
     * The callback receives the data even when state is saved and the dialog stays open.
     */
    override fun realNameSuccess(data: IdentityEntity?) {
        if (!isStateSaved) dismiss()
        Track.reportLogActionRealNameActiveDialog(5, 8, mIsHomePage)
        realNameCallBack?.realNameSuccess(DialogType.DIALOG_REALNAME, 0, data)
    }

    override fun realNameFailed(e: HttpException?) {
        Track.reportLogActionRealNameActiveDialog(5, 8, mIsHomePage, e?.code.toString())
        realNameCallBack?.realNameFailed(DialogType.DIALOG_REALNAME, 0, e)
    }

    override fun showLoadingDialog(vararg setting: Boolean) {
    }

    override fun showLoadingDialog(tips: String?, vararg setting: Boolean) {
    }

    override fun hideLoadingDialog() {
    }

    override fun canReceiveResponse(): Boolean {
        return false
    }

    override fun showLoadingDialogBySetting(vararg setting: Boolean) {
    }

    override fun checkCanPlaySuccess(pData: CheckCanPlayModel) {
    }

    override fun checkCanPlayFailed(pE: HttpException) {
    }

    /**
     * Reads the character at index 16 as a digit. An even digit returns "2" and an odd digit
     * returns "1": '4' gives "2" and '7' gives "1". If the string is too short or that character
     * is not a digit, the profile gender decides, with "f" giving "2" and anything else giving
     * "1".
     */
    fun getGenderByIdCard(idCard: String): String {
        try {
            val gender = idCard.substring(16, 17).toInt()
            if (gender % 2 == 0) {
                return "2" //女
            }
        } catch (e: Exception) {
            // 身份证号解析失败时使用用户资料中的性别
            if (DataContans.userEntity.gender.equals("f")) {
                return "2"
            }
        }
        return "1" //男
    }

    /**
     * Takes characters 6 to 9 as a year and subtracts it from the current calendar year, ignoring
     * month and day. A year 30 below the current one gives 30 on any birthday. A string shorter
     * than 10 characters or a non-digit year throws.
     */
    fun getAgeByIdCard(idCard: String): Int {
        var cal = Calendar.getInstance()
        var year = idCard.substring(6, 10).toInt()
        val yearNow = cal.get(Calendar.YEAR)  //获取年份
        //计算整岁数
        return yearNow - year
    }

    companion object {

        const val QQ_URL =
            "https://qm.qq.com/cgi-bin/qm/qr?k=YOUR_QQ_GROUP_KEY&authKey=YOUR_QQ_AUTH_KEY&noverify=0"

        const val APP_REAL_NAME_URL = "https://promotion.example/promotion/app_realname.html"

        /**
         * Key for the dialog type int. If a bundle lacks it, getInt returns 0.
         */
        @JvmStatic
        private val ARG_PARAM1 = "param1"

        @JvmStatic
        private val KEY_IS_HOME = "IS_HOME"

        private const val LOTTERY_GOOD_ID = "lotteryGoodId"


        /**
         * Stores only the type. In onCreate, mIsHomePage then reads false and lotteryGoodId stays
         * null.
         */
        @JvmStatic
        fun newInstance(dialogType: DialogType): RealNameDialog {
            val realNameDialog = RealNameDialog()
            val args = Bundle()
            args.putInt(ARG_PARAM1, dialogType.type)
            realNameDialog.arguments = args

            return realNameDialog
        }

        @JvmStatic
        fun newInstance(dialogType: DialogType, lotteryGoodId: String, isHome: Boolean = false): RealNameDialog {
            val realNameDialog = RealNameDialog()
            val args = Bundle()
            args.putInt(ARG_PARAM1, dialogType.type)
            args.putString(LOTTERY_GOOD_ID, lotteryGoodId)
            args.putBoolean(KEY_IS_HOME, isHome)
            realNameDialog.arguments = args

            return realNameDialog
        }
    }
}
