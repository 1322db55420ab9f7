/*
 * Lets the user type or paste a redeem code, checks it through the presenter, and then opens a
 * dialog that carries out the exchange. Typing or pasting turns the exchange button on or off.
 * goExchange sends the code for checking, and checkExchangeSuccess opens ExchangeDialogFragment
 * with the check result and the code. The dialog's callback asks the presenter to redeem, and that
 * result goes back to the dialog. The state flag is false from the moment a check is sent until
 * either check result arrives.
 */
package com.zenranex.restart.usercenter.activity

import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.content.ClipboardManager

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.component.base.mvp.activity.BaseFrameActivity
import com.component.model.CheckExchangeCodeModel
import com.component.model.ExchangeActivityCodeModel
import com.component.util.ScreenUtil
import com.component.util.StringUtil
import com.core.retrofit.exception.HttpException
import com.core.toaster.Toaster
import com.zenranex.restart.usercenter.R
import com.zenranex.restart.usercenter.activity.bussess.ExchangeContract
import com.zenranex.restart.usercenter.activity.bussess.ExchangePresenter
import com.zenranex.restart.usercenter.activity.fragment.ExchangeDialogFragment
import com.zenranex.restart.usercenter.databinding.UcenterActivityExchangesBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Delegating CoroutineScope to MainScope lets back() cancel this scope's coroutines when the
 * screen closes.
 */
class ExchangeActivity : BaseFrameActivity<ExchangePresenter>(), ExchangeContract.View,
	TextView.OnEditorActionListener,
	CoroutineScope by MainScope() {

	private lateinit var binding: UcenterActivityExchangesBinding

	/**
	 * Holds the dialog from the latest successful check, so later results and back() can reach it.
	 */
	var exchangeDialog: ExchangeDialogFragment? = null

	/**
	 * API 23 and above use the typed getSystemService; older versions look up CLIPBOARD_SERVICE
	 * and cast it.
	 */
	private val clipboardManagerForUser by lazy {
		if (Build.VERSION.SDK_INT >= 23) {
			context.getSystemService(ClipboardManager::class.java)
		} else {
			context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
		}
	}

	companion object {
		const val EXCHANGE_CODE = "exchange_code"
		const val CHECK_EXCHANGE_CODE_MODEL = "check_exchange_code_model"
	}

	var state = false
	override fun getBinding(): View {
		binding = UcenterActivityExchangesBinding.inflate(layoutInflater)
		return binding.root
	}

	override fun back() {
		cancel()
		exchangeDialog?.dismiss()
		super.back()
	}

	override fun initLayout() {

		binding.exchangeCloseIcon.visibility = View.GONE
		binding.contactTitle.tvTitle.text = StringUtil.getString(R.string.exchange_center)
		binding.contactTitle.ivBack.setOnClickListener {
			back()
		}
		binding.root.setOnClickListener {
			ScreenUtil.hideInput(this@ExchangeActivity)
		}
		binding.exchangeCloseIcon.setOnClickListener {
			clearExchangeEditText()
		}
		binding.tvExchangePrimary.setOnClickListener {
			goCurrentClip()
		}
		binding.exchangeTv.setOnClickListener {
			goExchange()
		}
		binding.exchangeTv.isClickable = false
		viewTimeClickable(binding.exchangeTv, 2000)
		// Caps the field at 20 characters, and this also limits text added by paste.
		binding.exchangeEdit.filters =
			arrayOf<InputFilter>(InputFilter.LengthFilter(20))
		binding.exchangeEdit.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				// With empty text the screen shows the paste prompt again, hides the clear icon
				// and disables the button.
				if (s?.isEmpty() == true) {
					binding.exchangeCloseIcon.visibility = View.GONE
					binding.tvExchangePrimary.text = getString(R.string.paste_text)
					binding.tvExchangePrimary.visibility = View.VISIBLE
					binding.exchangeTv.isClickable = false
					binding.exchangeTv.background =
						ContextCompat.getDrawable(
							context,
							R.drawable.login_unchoose_login_shape
						)
				} else {
					// Text made only of spaces, such as three blanks, keeps the button disabled,
					// but the clear icon still shows because the field is not empty.
					if (s.toString().replace(" ", "").isEmpty()) {
						binding.exchangeTv.isClickable = false
						binding.exchangeTv.background =
							ContextCompat.getDrawable(
								context,
								R.drawable.login_unchoose_login_shape
							)
					} else {
						binding.exchangeTv.isClickable = true
						binding.exchangeTv.background =
							ContextCompat.getDrawable(
								context,
								R.drawable.login_choose_login_shape
							)
					}
					binding.exchangeCloseIcon.visibility = View.VISIBLE
					binding.tvExchangePrimary.visibility = View.GONE
				}
				// Moves the cursor to the end after every change, so appended pasted text leaves
				// it after the last character.
				if (s != null) {
					binding.exchangeEdit.setSelection(s.length)
				}
			}

			override fun afterTextChanged(s: Editable?) {}
		})
	}

	/**
	 * Does nothing when the clipboard is empty. Otherwise it reads the first clip item, shows a
	 * toast if StringUtil.isExchangeCodeSize rejects it, and appends it to any text already typed
	 * if accepted.
	 */
	private fun goCurrentClip() {
		if (!clipboardManagerForUser.hasPrimaryClip()) {
			return
		}
		val item = clipboardManagerForUser.primaryClip
		val description = clipboardManagerForUser.primaryClipDescription
		description?.label?.toString()

		val text = item?.getItemAt(0)?.text
		if (text != null) {
				val text =
						item?.getItemAt(0)?.text?.toString()
				if (!StringUtil.isExchangeCodeSize(text)) {
						com.core.toaster.Toaster.show(
								resources.getString(R.string.exchange_dialog_current_clip_code)
						)
				} else {
						binding.exchangeEdit.append(
								item?.getItemAt(0)?.text?.toString()
						)
				}
		}
	}

	/**
	 * setText("") also runs the watcher's empty branch. The later steps set that same idle state
	 * directly and open the keyboard on the field.
	 */
	private fun clearExchangeEditText() {


		binding.exchangeEdit.apply {
			setText("")
			isCursorVisible = true
			ScreenUtil.showInput(this, this@ExchangeActivity)
		}
		binding.tvExchangePrimary.text = getString(R.string.paste_text)
		binding.tvExchangePrimary.visibility = View.VISIBLE
		binding.exchangeTv.isClickable = false
		binding.exchangeTv.background = ContextCompat.getDrawable(
			binding.exchangeEdit.context,
			R.drawable.login_unchoose_login_shape
		)
	}

	/**
	 * Only calls goExchange when the event comes from exchangeTv with SEND, NEXT or GO. It always
	 * returns false, so the default editor handling still runs.
	 */
	override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
		when (v) {
			binding.exchangeTv -> when (actionId) {
				EditorInfo.IME_ACTION_SEND -> {
					goExchange()
				}
				EditorInfo.IME_ACTION_NEXT -> {
					goExchange()
				}
				EditorInfo.IME_ACTION_GO -> {
					goExchange()
				}
			}
		}
		return false
	}

	/**
	 * Hides the keyboard and clears focus before sending the raw field text for checking.
	 */
	private fun goExchange() {
		state = false
		ScreenUtil.hideInput(this@ExchangeActivity)
		binding.exchangeEdit.clearFocus()
		mPresenter?.checkExchangeCode(checkExchangeString())
	}

	/**
	 * Returns the field text unchanged, including any spaces, and an empty string when nothing was
	 * typed.
	 */
	private fun checkExchangeString(): String {
		val exchangeCode = binding.exchangeEdit.text.toString()
		if (exchangeCode.isEmpty()) {
			binding.exchangeEdit.hint.toString()
		}

		return exchangeCode
	}

	override fun checkExchangeSuccess(data: CheckExchangeCodeModel) {
		createExchangeDialog(data)
		state = true
	}

	override fun checkExchangeFailed(e: HttpException) {
		com.core.toaster.Toaster.show(e.msg)
		state = true
	}

	/**
	 * Dismisses any earlier dialog so only one is showing. The code passed in the arguments is
	 * read from the field again when the check result arrives.
	 */
	private fun createExchangeDialog(data: CheckExchangeCodeModel) {
		exchangeDialog?.dismiss()
		exchangeDialog = ExchangeDialogFragment().apply {
			arguments = bundleOf(
				CHECK_EXCHANGE_CODE_MODEL to data,
				EXCHANGE_CODE to checkExchangeString()
			)
			// The dialog returns the code and chosen gift through this callback, and the presenter
			// performs the redeem.
			addExchangeDialogCallBack(object : ExchangeDialogFragment.ExchangeDialogCallBack {
				override fun exchangeActivityCode(exchangeCode: String, gift: String) {
					this@ExchangeActivity.mPresenter?.exchangeActivityCode(exchangeCode, gift)
				}
			})
		}
		exchangeDialog?.show()
	}

	override fun exchangeSuccess(data: ExchangeActivityCodeModel) {
		exchangeDialog?.exchangeSuccess(data)
	}

	/**
	 * On failure the dialog is told first, and then the error message is shown as a toast.
	 */
	override fun exchangeFailed(e: HttpException) {
		exchangeDialog?.exchangeFailed(e)
		com.core.toaster.Toaster.show(e.msg)
	}

}
