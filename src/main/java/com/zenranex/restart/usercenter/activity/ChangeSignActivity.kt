/*
 * Edits the user's signature, capped at 30 characters, and returns the saved text to the caller.
 * The starting text arrives in the "p_paramter" extra. A text watcher keeps the "n/30" counter
 * current and trims input past the cap. Saving is a chain of callbacks: the text goes to the
 * filter presenter, and filter success hands the field text to the sign presenter. modifySuccess
 * then requests a profile update, and profileSetSuccess posts an UpdateName event, sets RESULT_OK
 * with the introduction and finishes. initView must run before initListener and initValue, because
 * both use the lateinit views it assigns.
 */
package com.zenranex.restart.usercenter.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.component.activity.ToolbarBaseActivity
import com.component.bussess.FilterType
import com.component.bussess.TextFilterContract
import com.component.bussess.TextFilterPresenter
import com.component.constant.DataContans
import com.component.model.FilterTextBo
import com.component.model.NullEntity
import com.component.model.evenbus.UpdateName
import com.component.util.DialogShowUtils
import com.component.util.StringUtil
import com.component.widget.ClearEditText
import com.core.logger.Logger
import com.core.toaster.Toaster
import com.zenranex.restart.usercenter.R
import com.zenranex.restart.usercenter.activity.bussess.ModifySignContract
import com.zenranex.restart.usercenter.activity.bussess.ModifySignPresenter
import com.zenranex.restart.usercenter.model.ProfileBo
import com.dallafen.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus

class ChangeSignActivity : ToolbarBaseActivity(), View.OnClickListener, ModifySignContract.View, TextFilterContract.View {
    private lateinit var signPresenter: ModifySignPresenter
    /**
     * Maximum signature length, used both for trimming in the watcher and for the counter label.
     */
    private val num = 30
    private lateinit var edtDes: EditText
    private lateinit var txtSurplus: TextView
    private lateinit var tv_top_title: TextView
    private lateinit var iv_back: ImageView
    private lateinit var mSave: TextView
    private var menu: Menu? = null
    private var introductValue: String? = ""
    /**
     * 过滤文本的presenter
     */
    private lateinit var filterPresenter: TextFilterPresenter
    override fun init() {
        super.init()
        signPresenter = ModifySignPresenter(this)
        // The same key the result uses in profileSetSuccess; a missing extra leaves this null,
        // which setText in initValue shows as empty text.
        introductValue = intent.getStringExtra("p_paramter")
        filterPresenter = TextFilterPresenter(this)
        addPresenters(filterPresenter)

    }
    /**
     * Stores the latest text in temp on each change and enforces the cap after the edit.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        private var temp: CharSequence? = null
        private var selectionStart = 0
        private var selectionEnd = 0
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            temp = s
            // Reads the field by id rather than using s; the colour change does not depend on the
            // text anyway.
            changeMenuTextColor(findViewById<ClearEditText>(R.id.edt_des).text.toString())
        }

        override fun afterTextChanged(s: Editable) {
            try {
                val number = s.length
                txtSurplus.text = number.toString() + "/" + num
                selectionStart = edtDes.selectionStart
                selectionEnd = edtDes.selectionEnd
                // Over the cap, removes the character just before the cursor. Typing a 31st
                // character at the end puts the cursor at 31, so delete(30, 31) drops it and the
                // count returns to 30. The text is then set again with the cursor at its end.
                if (temp!!.length > num) {
                    s.delete(selectionStart - 1, selectionEnd)
                    edtDes.setText(s)
                    edtDes.setSelection(edtDes.text.length)
                }
            } catch (e: Exception) {
                Logger.e(e.message)
            }
        }

    }

    override fun initListener() {
        super.initListener()
        edtDes.addTextChangedListener(textWatcher)
        mSave.setOnClickListener(this)
        iv_back.setOnClickListener(this)
    }

    override fun initValue() {
        super.initValue()
        edtDes.setText(introductValue)
        try {
            // Places the cursor after the preloaded text, so typing appends to it.
            edtDes.setSelection(edtDes.text.toString().length)
            edtDes.requestFocus()
        } catch (e: Exception) {
            Logger.e(e.message)
        }
    }

    override fun initView() {
        super.initView()
        edtDes = getView(R.id.edt_des)
        txtSurplus = getView(R.id.txt_surplus)
        tv_top_title = getView(R.id.tv_top_title)
        iv_back = getView(R.id.iv_back)
        mSave = getView(R.id.save)
        tv_top_title.text = getString(R.string.ucenter_modify_sign)
    }

    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.activity_change_sign)
    }

    private fun changeMenuTextColor(str: String) {
        // Runs on every text change regardless of str, turning the save button to the theme colour
        // and making it clickable.
        mSave.setTextColor(resources.getColor(R.color.component_theme_3A80FD))
        mSave.setClickable(true)
    }
    override fun getActionBarId(): Int {
        return R.id.toolbar
    }

    override fun getActionBarTitleId(): Int {
        return R.id.actionbar_title
    }

    override fun getActionBarActionId(): Int {
        return 0
    }

    override fun getActionBarIconId(): Int {
        return 0
    }

    override fun getActionBarContainerId(): Int {
        return 0
    }

    override fun onResume() {
        super.onResume()
        // Page start and end use the same key, so the analytics calls pair up for this screen.
        MobclickAgent.onPageStart("p_014_02")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("p_014_02")
    }

    override fun profileSetSuccess(nullEntity: ProfileBo?) {
        val intent = Intent()
        // A null profile or introduction is returned as an empty string, while the event below
        // carries the raw value, which may be null.
        if (nullEntity?.profile?.introduction == null) {
            intent.putExtra("p_paramter", "")
        } else {
            intent.putExtra("p_paramter", nullEntity?.profile?.introduction)
        }
        EventBus.getDefault().post(UpdateName(2, nullEntity?.profile?.introduction))
        DialogShowUtils.loadDateDismiss()
        // The result is set before finish, so the caller receives the introduction under
        // "p_paramter".
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Second step of saving: after the sign change succeeds, this requests a profile update with
     * an empty argument, and profileSetSuccess is the callback that then closes the screen.
     */
    override fun modifySuccess(userEntity: NullEntity?) {
        //点击修改完修改信息的内容改成修改用户资料的提交
        signPresenter.requestSetProfile("")
    }


    /**
     * Failures are ignored here: no message is shown and the screen stays open.
     */
    override fun responseFailure(error: String) {}
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.save -> {
                val content = edtDes.getText().toString()
                // A toast is shown only when the text is blank and starts with a space. An empty
                // field passes this check and is later saved as an empty sign.
                if (TextUtils.isEmpty(content.trim())) {
                    if (content.startsWith(" ")) {
                        Toaster.show(getString(R.string.diydes_nodate))
                        return
                    }
                }
                // With no user entity the click does nothing.
                val userEntity = DataContans.userEntity
                if (null != userEntity) {
                    try {
                        // A non-numeric account id falls back to the current time in milliseconds
                        // as the id.
                        filterPresenter.requestFilter(content, FilterType.signature, userEntity.accountId.toLong())
                    } catch (e: NumberFormatException) {
                        filterPresenter.requestFilter(content, FilterType.signature, System.currentTimeMillis())
                    }

                }

            }
            R.id.iv_back -> {
                finish()
            }
            else -> {
            }
        }
    }


    /**
     * Ignores filterTextBo and saves whatever the field holds at this moment, sending "" when it
     * is empty.
     */
    override fun responseFilterTextSuccess(filterTextBo: FilterTextBo) {
        val content = edtDes.text.toString()
        if (StringUtil.isEmpty(content)) {
            signPresenter.modifySign("")
        } else {
            signPresenter.modifySign(content)

        }
    }

    /**
     * Replaces the field with the filtered text and keeps the cursor at its end. This also fires
     * the watcher, so the counter and the cap apply to the new text.
     */
    override fun responseNoBlockingText(filterText: String, type: FilterType) {
        edtDes.setText(filterText)
        edtDes.setSelection(filterText.length)
    }
}
