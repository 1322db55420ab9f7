/*
 * Shows a non-cancelable real-name dialog that checks a typed name and ID number, then asks a
 * presenter to verify them and grant a randomly chosen Prize, opening a gift dialog for that prize
 * on success. onViewCreated builds the presenter with a success callback, wires the QQ group link,
 * the agreement link, the login button and the input watchers, and keeps the submit button enabled
 * only while both fields hold text. A companion flag isShown, shared by every instance, stops show
 * from adding a second copy; dismiss and onDetach reset it. Binding reads go through
 * FragmentBindingLazy, so they are valid only while the view exists.
 */
package com.component.dialog.realname

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.component.activity.AppConfig
import com.component.adapter.IdCardNumberTextWatcherAdapter
import com.component.bussess.CheckCanPlayContract
import com.component.bussess.CheckCanPlayPresenter
import com.component.game.UnityBridgeActivity
import com.component.model.CheckCanPlayModel
import com.component.model.IdentityEntity
import com.component.router.ArouterHelper
import com.component.util.ColorUtils
import com.component.util.StringUtil
import com.component.widget.TextHelper
import com.component.widget.webview.WebActivity
import com.core.frame.basis.ActivityStackManager
import com.core.frame.basis.FrameActivity
import com.core.retrofit.exception.HttpException
import com.core.sptool.SpManager
import com.core.toaster.Toaster
import com.galdalix.component.R
import com.galdalix.component.databinding.DialogHomeRealNameBinding
import com.dallafen.socialize.UMShareAPI
import com.dallafen.socialize.bean.SHARE_MEDIA
import java.util.Random

class HomeRealNameDialogFragment : DialogFragment() {
    /**
     * Created in onViewCreated, unsubscribed in onDestroyView and dropped in onDetach.
     */
    private var checkCanPlayPresenter: CheckCanPlayPresenter? = null
    private val bindingDelegate = FragmentBindingLazy(this)
    private val binding: DialogHomeRealNameBinding
        get() = bindingDelegate.value
    /**
     * Set just before the verify request and read by the success callback to choose the gift
     * image; cleared in onDetach.
     */
    private var prize: Prize? = null
    private var name: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Removes the dialog title bar; it is done here, before the inflated view is returned and
        // becomes the dialog content.
        this.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_home_real_name, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        //创建实名奖励接口
        checkCanPlayPresenter = CheckCanPlayPresenter(object : ConfirmRealNameCallback() {
            // Runs when verification and reward succeed: it closes this dialog, then opens the
            // gift dialog with the drawn prize's image on the activity's fragment manager, but
            // only if the context is an AppCompatActivity and a prize was drawn.
            override fun realNameAndReceiveSuccess(dataGetRedEntity: IdentityEntity?) {
                // After the state is saved, dismiss and show would commit fragment transactions
                // that are no longer allowed, so the whole success path is skipped then.
                if (!isStateSaved) {
                    dismiss()
                    val context: Context = requireContext()
                    if (context is AppCompatActivity) {
                        if (prize != null) {
                            HomeRealNameGetGiftDialogFragment.newInstance(prize!!.prizeRowResId)
                                .show(context.getSupportFragmentManager(), "")
                        }
                    }
                }
            }
        })
        // run makes the binding the receiver, so btnCommit, realName and the other view names
        // below are its views.
        binding?.run {
            btnCommit.setOnClickListener {
                dismiss()
            }
            //实名认证获取QQ群号
            val spanString = SpannableString(StringUtil.getString(R.string.component_real_name_QQ))
            // Colors only the last 9 characters, so the string resource must be at least 9
            // characters long; for a 20-character string the span covers indexes 11 to 20.
            spanString.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.base_blue1)),
                spanString.length - 9, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvVerifyRealNameQq.text = spanString
            tvVerifyRealNameQq.setOnClickListener {
                // The link is opened only when QQ is reported as installed; otherwise a toast asks
                // the user to install it.
                if (UMShareAPI.get(context)
                        .isInstall(activity as Activity, SHARE_MEDIA.QQ)
                ) {
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(QQ_URL))
                    // Checking for a handling activity first keeps startActivity from throwing
                    // when nothing can open the link.
                    if (intent.resolveActivity(requireActivity().packageManager) != null) {
                        startActivity(intent)
                    }
                } else {
                    Toaster.show(getString(R.string.component_is_install_qq))
                }
            }

            //实名协议
            tvVerifyRealName.setOnClickListener {
                // The agreement page opens in WebActivity, which gets the address through the
                // weburl extra.
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("weburl", APP_REAL_NAME_URL)
                startActivity(intent)
            }

            // A text view calls its watchers in the order they were added, so this adapter sees
            // each edit before the refresh watcher below.
            iDNumber.addTextChangedListener(
                IdCardNumberTextWatcherAdapter(
                    iDNumber,
                    realName,
                    btnCommit,
                    "RealNameDialog_Gift_Dialog"
                )
            )

            // Both fields refresh the submit button on every edit, so it tracks whether each field
            // currently holds text.
            iDNumber.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    refreshSubmitButtonShow()
                }
            })

            realName.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    refreshSubmitButtonShow()
                }
            })

            btnLogin.setOnClickListener {
                //游客登录游戏实名认证页面的登录按钮, 跳转登录页, 显示返回按钮
                ArouterHelper.startActivity("/login/login_activity", "LOGIN_SHOW_BACK", true)
            }

            //领取奖励
            binding.btnCommit.setOnClickListener { v: View? ->
                //拿到真实名字
                val name = binding.realName.text?.toString()?.trim()
                val iDNumber = binding.iDNumber.text?.toString()?.trim()
                // Checks run in order and stop at the first failure, showing one toast; only this
                // first check uses trimmed text, and the later checks read the raw field.
                if (TextUtils.isEmpty(name) && TextUtils.isEmpty(iDNumber)) {
                    Toaster.show(resources.getString(R.string.component_real_name_not_null))
                } else if (TextUtils.isEmpty(binding.realName.text.toString())) {
                    /** 验证姓名，用户名不能为空 **/
                    Toaster.show(resources.getString(R.string.component_enter_realname))
                } else if (!TextHelper.handleTextLimit(binding.realName.text?.toString(), 1)) {
                    Toaster.show(resources.getString(R.string.component_realname_enter_name))
                } else if (TextUtils.isEmpty(binding.iDNumber.text.toString())) {
                    // The ID number is validated with every space removed, the same form that is
                    // sent to the server below.
                    Toaster.show(resources.getString(R.string.component_enter_number))
                } else if (!StringUtil.isIdCard(
                        binding.iDNumber.text.toString().replace(" ", "")
                    )
                ) {
                    Toaster.show(resources.getString(R.string.component_realname_enter_number))
                } else {
                    //通过SpManager获取用户token
                    val token = SpManager.getCommonSp(AppConfig.config.SP_User)
                        .getString("user_token", "")

                    // Draws a prize uniformly from the constants: nextInt(10) returns 0 to 9, so 3
                    // picks CACTUS. Its id is sent with the name and ID number stripped of spaces
                    // and with the saved token, which falls back to an empty string when none is
                    // stored.
                    prize = Prize.values()[Random().nextInt(Prize.values().size)]
                    //实名认证获取物品接口
                    checkCanPlayPresenter?.realNameAndReceive(
                        token,
                        binding.realName.text.toString().replace(" ", ""),
                        binding.iDNumber.text.toString().replace(" ", ""),
                        prize?.id!!,
                        false
                    )
                }
            }
        }
        // Watchers fire only on later edits, so the initial enabled state is set here once.
        refreshSubmitButtonShow()
    }

    private fun refreshSubmitButtonShow() {
        // Text made only of spaces counts as filled here, because the fields are not trimmed.
        val isAllFill = !TextUtils.isEmpty(binding.realName.text) && !TextUtils.isEmpty(binding.iDNumber.text)
        binding.btnCommit.isEnabled = isAllFill
        // 255 is fully opaque and 128 about half, so a disabled button looks faded.
        binding.btnCommit.background.alpha = if (isAllFill) 255 else 128
    }

    override fun onStart() {
        super.onStart()
        // Neither back nor a touch outside closes the dialog, so only dismiss, called from the
        // success callback, closes it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // 设置背景色为透明。
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        // A transparent window background lets the layout's own shapes show without the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(colorDrawable)
    }

    /**
     * Releases the presenter and the drawn prize when the fragment leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        if (null != checkCanPlayPresenter) {
            checkCanPlayPresenter = null
        }
        prize = null
        // During a configuration change the dialog is restored, so isShown stays true and show
        // does not add a second copy.
        if (activity?.isChangingConfigurations != true) {
            isShown = false
        }
    }

    override fun onDestroyView() {
        // Unsubscribes while the view is torn down; the presenter object itself is kept until
        // onDetach.
        checkCanPlayPresenter?.unSubscribe()
        super.onDestroyView()
    }

    /**
     * 实名认证回调，其余回调为空实现
     */
    private abstract class ConfirmRealNameCallback : CheckCanPlayContract.View {
        override fun showLoadingDialog(vararg setting: Boolean) {
        }

        override fun hideLoadingDialog() {}
        override fun showLoadingDialog(tips: String?, vararg setting: Boolean) {
        }

        /**
         * This callback gives the presenter no context and reports through canReceiveResponse that
         * it cannot receive responses.
         */
        override fun getContext(): Context? {
            return null
        }

        override fun canReceiveResponse(): Boolean {
            return false
        }

        override fun showLoadingDialogBySetting(vararg setting: Boolean) {
        }

        override fun checkCanPlaySuccess(pData: CheckCanPlayModel) {}
        override fun checkCanPlayFailed(pE: HttpException) {}
        override fun realNameAndReceiveFailed(e: HttpException?) {}
    }

    /**
     * A no-op base, so the anonymous watchers above override only afterTextChanged.
     */
    private open class SimpleTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Defaults to the top activity of the stack, swaps it through convertActivity and gives up if
     * the result is null or finishing. The add is posted 500 ms later on the main thread, and
     * isShown is checked when it runs, so two calls within that delay add only one dialog. If the
     * fragment manager throws IllegalStateException, nothing is shown and isShown stays false.
     */
    fun show(activity: FrameActivity? = ActivityStackManager.currentActivity()) {
        val checkedActivity = convertActivity(activity)
        if (null == checkedActivity || checkedActivity.isFinishing) {
            return
        }
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if (!isShown){
                    super.show(checkedActivity.supportFragmentManager, TAG)
                    isShown = true
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }, 500)
    }

    private fun convertActivity(activity: FrameActivity?): FrameActivity? {
        // For the two activities named by class name, a UnityBridgeActivity or a finishing
        // activity, the dialog goes to the previous activity on the stack instead; a null input
        // falls through every test and returns null.
        if ("com.zenranex.restart.home.initrole.InitRoleActivity" == activity?.javaClass?.name || "com.zenranex.restart.loginandreg.LoginActivity" == activity?.javaClass?.name || activity is UnityBridgeActivity || activity?.isFinishing == true) {
            return ActivityStackManager.prevActivity(activity)
        }
        return activity
    }

    /**
     * An IllegalStateException from the dismiss is swallowed, and isShown is cleared either way,
     * so a later show can add the dialog again.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        isShown = false
    }

    companion object {
        /**
         * Shared by all instances for the life of the process; it is what keeps show from stacking
         * duplicate dialogs.
         */
        private var isShown: Boolean = false
        const val QQ_URL="https://qm.qq.com/cgi-bin/qm/qr?k=YOUR_QQ_GROUP_KEY&authKey=YOUR_QQ_AUTH_KEY&noverify=0"
        const val  APP_REAL_NAME_URL: String = "https://promotion.app.example/promotion/app_realname.html"
        /**
         * Fragment tag under which show adds the dialog.
         */
        const val TAG = "HomeRealNameDialogFragment"

         /**
          * Takes no arguments; the dialog needs none.
          */
         @JvmStatic fun newInstance(): HomeRealNameDialogFragment {
            return HomeRealNameDialogFragment()
        }

    }
}
