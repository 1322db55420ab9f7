/*
 * Runs the email-binding screen as three panels in one activity, switched by visibleLayout and
 * tracked in page_now. Panel 1 takes an address and asks MailPresenter.bingMail to send a code; a
 * response code of 1 opens panel 2, which shows a six-cell code entry and a 60-second resend
 * countdown. When the code widget calls onSucess, VCodeMailPresenter verifies the code, and
 * vCodeMailSuccess closes the screen. Panel 3 holds two password fields whose hash goes through
 * RegistPresenter.bindEmail; success marks the shared user entity as bound and returns result 333.
 * initValue reads mailbox, so it relies on initView having run first.
 */
package com.zenranex.restart.usercenter.activity;

import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.component.activity.AppConfig;
import com.component.activity.ToolbarBaseActivity;
import com.component.bussess.CheckCodeInitContract;
import com.component.bussess.CheckCodePresenter;
import com.component.bussess.RegistInitContract;
import com.component.bussess.RegistPresenter;
import com.component.constant.ConstantPool;
import com.component.constant.DataContans;
import com.component.model.DataGetRedEntity;
import com.component.model.NullEntity;
import com.component.model.UserEntity;
import com.component.util.CheckTextUtil;
import com.component.util.DialogShowUtils;
import com.component.util.ScreenUtil;
import com.component.util.StringUtil;
import com.component.widget.ClearEditText;
import com.component.widget.PhoneCodeNew;
import com.core.retrofit.exception.HttpException;
import com.core.sptool.SpManager;
import com.core.sptool.SpTool;
import com.core.toaster.Toaster;
import com.core.utils.Md5SaltEncode;
import com.zenranex.restart.usercenter.R;
import com.zenranex.restart.usercenter.activity.bussess.MailInitContract;
import com.zenranex.restart.usercenter.activity.bussess.MailPresenter;
import com.zenranex.restart.usercenter.activity.bussess.VCodeMailInitContract;
import com.zenranex.restart.usercenter.activity.bussess.VCodeMailPresenter;
import com.dallafen.analytics.MobclickAgent;

public class BindingMailboxActivity extends ToolbarBaseActivity implements MailInitContract.View,
		View.OnClickListener, PhoneCodeNew.OnInputListener,VCodeMailInitContract.View,
		RegistInitContract.View,CheckCodeInitContract.View {
	private EditText mailbox;
	private TextView change_password;
	private TextView send_verification;
	private PhoneCodeNew phoneCode;
	private TextView send_verification_next;
	private MailPresenter mail;
	private ImageView iv_back;
	private ImageView clear_x;
	private RelativeLayout bindemail_one_rl;
	private RelativeLayout bindemail_two_rl;
	private RelativeLayout bindemail_three_rl;
	private TextView title_to_phone;
	private SpTool spTool;
	private boolean isSendVerNext;
	/**
	 * Counts down 60 seconds, ticking once per second, and drives the resend button's label. The
	 * remaining time is truncated to whole seconds, so 42,300 ms left shows "42s". A tick with
	 * 1000 ms or less, or onFinish, turns the button back into the "reget" label and makes it
	 * clickable.
	 */
	private CountDownTimer timer = new CountDownTimer(60000, 1000) {

		@Override
		public void onTick(long millisUntilFinished) {
			// Disabling the button on every tick keeps it locked even if the timer is restarted
			// while it is already running.
			send_verification_next.setClickable(false);
			if (millisUntilFinished > 1000) {
				send_verification_next.setText(millisUntilFinished / 1000
						+ "s");
				send_verification_next.setTextColor(getResources().getColor(
						R.color.color_ver_down));
			} else {
				send_verification_next.setClickable(true);
				send_verification_next.setText(getString(R.string.ucenter_reget));
				send_verification_next.setTextColor(getResources().getColor(
						R.color.color_ver_up));
			}
		}

		@Override
		public void onFinish() {
			// Restores the same ready state as the last-second branch of onTick, in case no tick
			// lands at 1000 ms or below.
			send_verification_next.setClickable(true);
			send_verification_next.setText(getString(R.string.ucenter_reget));
			send_verification_next.setTextColor(getResources().getColor(
					R.color.color_ver_up));

		};
	};
	/**
	 * Always 1, 2 or 3, matching the panel that visibleLayout last showed; onBackPress and
	 * onKeyDown read it.
	 */
	private int page_now = 1;
	/**
	 * Posts the delayed finish that runs after the reward dialog in vCodeMailSuccess.
	 */
	Handler mhandler = new Handler();
	private ClearEditText password_new;
	private ClearEditText password_new_next;
	private ImageView iv_back_e;
	private RegistPresenter registPresenter;
	private VCodeMailPresenter vCodeMailPresenter;
	private CheckCodePresenter checkCodePresenter;

	@Override
	protected void initLayout() {
		super.initLayout();
		setContentView(R.layout.ucenter_bindingmailbox);
	}

	@Override
	protected void initView() {
		super.initView();
		mailbox = getView(R.id.mailbox);
		clear_x = getView(R.id.clear_x);
		title_to_phone = getView(R.id.title_to_phone);
		send_verification = getView(R.id.send_verification);
		phoneCode = getView(R.id.verification_code);
		send_verification_next = getView(R.id.send_verification_next);
		bindemail_one_rl = getView(R.id.bindemail_one_rl);
		bindemail_two_rl = getView(R.id.bindemail_two_rl);
		bindemail_three_rl = getView(R.id.bindemail_three_rl);
		change_password = getView(R.id.change_password);
		password_new = getView(R.id.password_new);
		password_new_next = getView(R.id.password_new_next);
		iv_back = getView(R.id.iv_back);
		iv_back_e = getView(R.id.iv_back_e);
	}

	@Override
	protected void initListener() {
		super.initListener();
		send_verification.setOnClickListener(this);
		send_verification_next.setOnClickListener(this);
		send_verification.setClickable(false);
		clear_x.setOnClickListener(this);
		change_password.setOnClickListener(this);
		iv_back_e.setOnClickListener(this);
		iv_back.setOnClickListener(this);
		phoneCode.setOnInputListener(this);
		addEditLister();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.send_verification) {// 发送邮箱验证码
			if (CheckTextUtil.isFastDoubleClick()) {
				return;
			}
			// Reads the address saved under "email" in user prefs. If the field holds that same
			// address, the user only gets a "no change" toast and no code request is sent.
			String email = spTool.getString("email", "");
			if(StringUtil.isNotEmpty(email) && email.equals(mailbox.getText().toString())){
				String noanyChange = getString(R.string.ucenter_noany_modify);
				Toaster.show(noanyChange);
				return;
			}
			sendMSCode();
		} else if (id == R.id.send_verification_next) {
			if (CheckTextUtil.isFastDoubleClick()) {
				return;
			}
			// Resend from panel 2: restarts the countdown, empties the code cells and asks for a
			// new code for the current address.
			timer.start();
			isSendVerNext = true;
			phoneCode.setAllStart();
			sendMSCode();
			if (CheckTextUtil.isFastDoubleClick()) {
				return;
			}
			timer.start();
			phoneCode.setAllStart();
			sendMSCode();
		} else if (R.id.clear_x == id) {// 清空邮箱号码
			mailbox.setText("");
		} else if (R.id.change_password == id) {
			toSentPassword();
		} else if (R.id.iv_back == id) {// 返回
			// Clears the inherited isNoBack flag before closing, the same step onBackPress takes
			// on panel 1.
			isNoBack = false;
			finish();
		}else if(R.id.iv_back_e == id) {
			// The panel-2 back arrow returns to panel 1 and stops the countdown, so the next entry
			// to panel 2 starts it from 60 again.
			visibleLayout(1);
			timer.cancel();
		}
	}

	private void sendMSCode() {
		// The address is trimmed before the format check. An invalid address only shows a toast; a
		// valid one is sent with the session token, and the reply arrives in bingMailSuccess.
		String email = mailbox.getText().toString().trim();
		if (!CheckTextUtil.isEmail(email)) {// 输入有效的邮箱地址
			Toaster.show(getString(R.string.ucenter_input_ok_mail));
			return;
		}
		mail.bingMail(CheckTextUtil.getToken(), email);
	}

	@Override
	protected void initValue() {
		super.initValue();
		setDefaultTitle(getResources().getString(R.string.ucenter_binding_email));
		// The shared user prefs hold the bound address under "email". They are used both to
		// prefill the field and to detect an unchanged address in onClick.
		spTool = SpManager.getCommonSp(AppConfig.config.SP_User);
		mail = new MailPresenter(this);
		vCodeMailPresenter = new VCodeMailPresenter(this);
		registPresenter = new RegistPresenter(this);
		checkCodePresenter = new CheckCodePresenter(this);
		// Hands all four presenters to the base activity; each one calls back into this class
		// through its matching View interface.
		addPresenters(mail,registPresenter,checkCodePresenter,vCodeMailPresenter);
		String email = spTool.getString("email","");
		if(!TextUtils.isEmpty(email)){
			// Prefills the bound address and puts the cursor after its last character.
			mailbox.setText(""+email);
			mailbox.setSelection(email.length());
		};
	}

	@Override
	public int getActionBarActionId() {
		return 0;
	}

	@Override
	public int getActionBarIconId() {
		return 0;
	}

	@Override
	public int getActionBarId() {
		return R.id.toolbar;
	}

	@Override
	public int getActionBarTitleId() {
		return R.id.actionbar_title;
	}

	@Override
	public int getActionBarContainerId() {
		return 0;
	}

	@Override
	protected void onBackPress() {
		// On panel 1 this only clears isNoBack. Panels 2 and 3 fall back to panel 1 and stop the
		// countdown instead of leaving the screen.
		if (page_now == 1) {
			isNoBack = false;
		} else if (page_now == 2) {
			visibleLayout(1);
			timer.cancel();
		} else if (page_now == 3) {
			visibleLayout(1);
			timer.cancel();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Hardware back on panel 2 or 3 is consumed and returns to panel 1. On panel 1 it goes
			// to the default handling.
			if (page_now == 2 || page_now == 3) {
				visibleLayout(1);
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Opens an analytics page session for this screen; onPause closes it with the same page
		// id.
		MobclickAgent.onPageStart("p_013_05");
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("p_013_05");
	}

	/**
	 * Shows exactly one of the three panels and records it in page_now; any value other than 1, 2
	 * or 3 changes nothing. Every branch clears both password fields, so a panel switch never
	 * carries over typed passwords.
	 */
	public void visibleLayout(int i) {
		if (i == 1) {
			setDefaultTitle("绑定邮箱");
			page_now = 1;
			bindemail_one_rl.setVisibility(View.VISIBLE);
			bindemail_two_rl.setVisibility(View.GONE);
			bindemail_three_rl.setVisibility(View.GONE);
			password_new.setText("");
			password_new_next.setText("");
			isSendVerNext = true;
			ScreenUtil.hideInput(this);
		} else if (i == 2) {
			// Panel 2 locks the resend button, empties the code cells, raises the keyboard on the
			// code widget and starts the countdown, which unlocks resend after 60 seconds.
			setDefaultTitle(" ");
			isNoBack = true;
			page_now = 2;
			bindemail_one_rl.setVisibility(View.GONE);
			bindemail_two_rl.setVisibility(View.VISIBLE);
			bindemail_three_rl.setVisibility(View.GONE);
			title_to_phone.setText(getString(R.string.ucenter_vcode_sendto)+" "+mailbox.getText().toString());
			password_new.setText("");
			password_new_next.setText("");
			send_verification_next.setClickable(false);
			phoneCode.setAllStart();
			phoneCode.setInputSoftShow(this);
			timer.start();
			isSendVerNext = false;
			setDefaultTitle("");
		} else if (i == 3) {
			setDefaultTitle(getResources().getString(R.string.set_password));
			page_now=3;
			bindemail_one_rl.setVisibility(View.GONE);
			bindemail_two_rl.setVisibility(View.GONE);
			bindemail_three_rl.setVisibility(View.VISIBLE);
			password_new.setText("");
			password_new_next.setText("");
		}
	}

	@Override
	public void bingMailSuccess(NullEntity userEntity) {
		// A null response is ignored. Code 1 means the code was sent and opens panel 2; any other
		// code shows the server message, and a null message appears as the text "null" because of
		// the string concatenation.
		if(userEntity!=null){
			if(userEntity.getCode()==1){
				visibleLayout(2);
			}else{
				hideSoftByHW();
				Toaster.show(userEntity.getMsg()+"");
			}
		}
	}

	@Override
	public void onInput() {

	}

	private void addEditLister() {
		mailbox.addTextChangedListener(new TextWatcher() {
			// Caps the address at 32 characters: pasting 40 characters keeps the first 32 and
			// moves the cursor to the end. The setText inside onTextChanged fires this watcher
			// again, but that pass is within the limit, so it does not loop.
			private int mAsciiLength = 32;
			private CharSequence temp;

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String tmp = s.toString();
				if (!TextUtils.isEmpty(tmp)) {
					if (tmp.length() > mAsciiLength) {
						mailbox.setText(tmp.substring(0, mAsciiLength));
						mailbox.requestFocus();
						mailbox.setSelection(mailbox.getText().length());
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				temp = s;
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Any text shows the clear icon and enables the send button with the active
				// background; an empty field hides the icon and disables sending.
				if (s.length() > 0) {
					clear_x.setVisibility(View.VISIBLE);
					send_verification.setBackgroundResource(R.drawable.login_choose_login_shape);
					send_verification.setClickable(true);
				} else {
					clear_x.setVisibility(View.GONE);
					send_verification.setClickable(false);
					send_verification.setBackgroundResource(R.drawable.login_unchoose_login_shape);
				}
			}

		});

		password_new.addTextChangedListener(new TextWatcher() {
			private CharSequence temp;

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				temp = s;
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() > 0) {
					// Lengths from 6 to 16 pass this check (more than 5 and less than 17). The
					// submit button turns active only when the other field is also non-empty and
					// in that range; for example, 8 and 12 characters enable it, while 5
					// characters disables it.
					if(s.length()>5 && s.length()<17){
						String othePassword = password_new_next.getText().toString().trim();
						if(!TextUtils.isEmpty(othePassword) && othePassword.length()>5 && othePassword.length()<17){
							change_password.setBackgroundResource(R.drawable.login_choose_login_shape);
							change_password.setClickable(true);
						}
					}else{
						change_password.setClickable(false);
						change_password.setBackgroundResource(R.drawable.login_unchoose_login_shape);
					}
				} else {
					change_password.setClickable(false);
					change_password.setBackgroundResource(R.drawable.login_unchoose_login_shape);
				}
			}

		});

		password_new_next.addTextChangedListener(new TextWatcher() {
			private CharSequence temp;
			private int editStart;
			private int editEnd;

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				temp = s;
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() > 0) {
					// Mirrors the first password watcher with the fields swapped, so typing in
					// either field re-checks both lengths.
					if(s.length()>5 && s.length()<17){
						String othePassword = password_new.getText().toString().trim();
						if(!TextUtils.isEmpty(othePassword) && othePassword.length()>5 && othePassword.length()<17){
							change_password.setBackgroundResource(R.drawable.login_choose_login_shape);
							change_password.setClickable(true);
						}
					}else{
						change_password.setClickable(false);
						change_password.setBackgroundResource(R.drawable.login_unchoose_login_shape);
					}
				} else {
					change_password.setClickable(false);
					change_password.setBackgroundResource(R.drawable.login_unchoose_login_shape);
				}
			}

		});
	}

	@Override
	public void onSucess(String code) {
		// Runs when the code widget reports a completed code. It sends the token, the address as
		// typed and the code for verification, with the result coming back in vCodeMailSuccess or
		// vCodeMailMailFailure.
		String email = mailbox.getText().toString();
		vCodeMailPresenter.vCodeEmail(CheckTextUtil.getToken(),email,code);
	}

	@Override
	public void vCodeMailSuccess(DataGetRedEntity dataGetRedEntity) {
		// A null result or a score of 0 or less is treated as no reward: it shows a success toast
		// and finishes at once. A positive score shows the reward dialog for
		// GET_INGRAIL_SHOW_TIEM_FINISH ms and finishes 500 ms after that.
		if(dataGetRedEntity != null && dataGetRedEntity.score > 0){
			DialogShowUtils.worldAdd(this,dataGetRedEntity.score, ConstantPool.GET_INGRAIL_SHOW_TIEM_FINISH);
			mhandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					finish();
				}
			},ConstantPool.GET_INGRAIL_SHOW_TIEM_FINISH+500);
		}else{
			hideSoftByHW();
			Toaster.show(getString(R.string.ucenter_binding_success));
			finish();
		}
	}

	@Override
	public void vCodeMailMailFailure(String msg) {
		Toaster.show(msg);
	}

	// 确认修改密码密密码
	private void toSentPassword() {
		// The checks run in order: empty first field, empty second field, mismatch, then
		// CheckTextUtil.isPasswordOk. The first one that fails shows its toast and stops, so
		// nothing is sent.
		String password_one = password_new.getText().toString().trim();
		String password_two = password_new_next.getText().toString().trim();
		String email = mailbox.getText().toString().trim();
		if (TextUtils.isEmpty(password_one)) {
			hideSoftByHW();
			Toaster.show(getResources().getString(com.galdalix.component.R.string.input_password));
			return;
		}
		if (TextUtils.isEmpty(password_two)) {
			hideSoftByHW();
			Toaster.show(getResources().getString(com.galdalix.component.R.string.input_password));
			return;
		}
		if (!password_one.equals(password_two)) {
			Toaster.show("两次输入密码不相同");
			return;
		}
		if (!CheckTextUtil.isPasswordOk(password_one)) {
			hideSoftByHW();
			Toaster.show(getResources().getString(R.string.c6_16password));
			return;
		}
		// Sends the address, the code currently in the code widget and the MD5 of the password
		// with a fixed suffix appended, so the raw password is never passed to the presenter.
		registPresenter.bindEmail(email,phoneCode.getPhoneCode(),
				Md5SaltEncode.getMD5(password_one + "YOUR_PASSWORD_SALT"));
	}

	@Override
	public void resetPwdFail(HttpException e) {

	}

	@Override
	public void resetPwdSuccess(NullEntity nullEntity) {

	}

	@Override
	public void registSuccess(UserEntity userEntity) {

	}

	@Override
	public void registFail(HttpException e) {

	}

	@Override
	public void checkSuccess(NullEntity nullEntity) {
		// Code 1 returns result 333 to the caller and closes; any other code shows the server
		// message.
		if(nullEntity.getCode()==1){
			setResult(333,getIntent());
			finish();
		}else{
			hideSoftByHW();
			Toaster.show(nullEntity.getMsg());
		}
	}

	@Override
	public void checkTestSuccess(int ifInt, String ifMsg) {
		hideSoftByHW();
		Toaster.show(ifMsg);
	}

	@Override
	public void bindEmailSuccess(NullEntity nullEntity) {
		// Updates the shared in-memory user entity so other screens see the binding without a
		// reload, then returns result 333 with the launching intent.
		DataContans.userEntity.isBindEmail = true;
		setResult(333,getIntent());
		finish();
	}

	@Override
	public void bindEmailFail(HttpException e) {
		Toaster.show(e.getMsg());
	}

	public void hideSoftByHW() {
		try {
			// Hides the keyboard only when the brand string matches exactly and the API level is
			// above 28. Any exception is swallowed, so the toast that follows each call still
			// appears.
			if (Build.BRAND.equals("HUAWEI") && Build.VERSION.SDK_INT> 28) {
				ScreenUtil.hideInput(this);
			}
		} catch (Exception e) {
		}
	}
}
