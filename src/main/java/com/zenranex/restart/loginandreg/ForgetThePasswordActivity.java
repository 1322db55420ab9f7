/*
 * Runs a three-step password reset on one screen. Page 1 takes a phone number or email and
 * requests a code, page 2 takes the code and checks it, and page 3 takes the new password twice
 * and submits it. Only one of the three RelativeLayouts is visible at a time, and page_now records
 * which one. Presenter callbacks call visibleLayout to move forward only when the result code is
 * 1. Back navigation from pages 2 and 3 always returns to page 1, and a 60-second timer governs
 * the resend button on page 2.
 */
package com.zenranex.restart.loginandreg;

import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.component.activity.ToolbarBaseActivity;
import com.component.bussess.CheckCodeInitContract;
import com.component.bussess.CheckCodePresenter;
import com.component.bussess.RegistInitContract;
import com.component.bussess.RegistPresenter;
import com.component.model.NullEntity;
import com.component.model.SendCodeEnity;
import com.component.model.UserEntity;
import com.component.util.CheckTextUtil;
import com.component.util.ScreenUtil;
import com.component.util.StatUtil;
import com.component.widget.PhoneCodeNew;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;
import com.core.utils.Md5SaltEncode;
import com.zenranex.restart.loginandreg.bussess.ForgetPassWordContract;
import com.zenranex.restart.loginandreg.bussess.ForgetPasswordPresenter;

/**
 * 忘记密码界面
 */
public class ForgetThePasswordActivity extends ToolbarBaseActivity implements View.OnClickListener, PhoneCodeNew.OnInputListener, ForgetPassWordContract.View, RegistInitContract.View, CheckCodeInitContract.View {

    /**
     * email is bound to the R.id.phone field and may hold either a phone number or an email
     * address; every request re-checks which one it is.
     */
    private EditText email, password, password_next;
    private TextView tv_title, send_verification, send_verification_next, sent_password, title_to_phone;
    private ImageView delete, iv_back, password_delete, password_delete_next;
    private PhoneCodeNew phoneCode;
    private ForgetPasswordPresenter forgetPasswordPresenter;
    private boolean showPassword = false;
    /**
     * Set to true on resend and when returning to page 1, and cleared on entering page 2 or after
     * a send result shows its toast.
     */
    private boolean isSendVerNext;//倒计时的时候，执行重新发送验证码的操作
    private RegistPresenter registPresenter;// 用于重置密码
    private CheckCodePresenter checkCodePresenter;// 用于调用验证收到的验证码
    /**
     * Holds 1, 2 or 3. The toolbar back arrow and onBackPress use it to decide whether to finish
     * or to go back to page 1.
     */
    private int page_now = 1;
    //第一页
    private RelativeLayout rl_forget_password_one;
    private View phone_line;
    //第二页
    private RelativeLayout rl_forget_password_two;
    //第三页
    private RelativeLayout rl_forget_password_three;
    private View password_line, password_next_line;
    /**
     * Counts down 60 seconds in one-second ticks and locks the resend button for that time. It is
     * started on every entry to page 2 and cancelled when leaving page 2 by back.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            send_verification_next.setClickable(false);
            // Example: with 42,300 ms left, integer division gives "42s". Once 1000 ms or less
            // remains, the button is already re-enabled with the reget label before onFinish runs.
            if (millisUntilFinished > 1 * 1000) {
                send_verification_next.setText((millisUntilFinished / 1000) + "s");//设置倒计时间
                send_verification_next.setTextColor(getResources().getColor(R.color.color_ver_down));
            } else {
                send_verification_next.setClickable(true);
                send_verification_next.setText(getString(R.string.login_reget));//重新获取
                send_verification_next.setTextColor(getResources().getColor(R.color.color_ver_up));
            }
        }

        @Override
        public void onFinish() {
            //获取验证码的按钮设置为可用
            send_verification_next.setClickable(true);
            send_verification_next.setText(getString(R.string.login_reget));
            send_verification_next.setTextColor(getResources().getColor(R.color.color_ver_up));
        }
    };

    @Override
    public void onInput() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.delete) {
            email.setText("");
        } else if (id == R.id.password_delete) {
            password.setText("");
        } else if (id == R.id.password_delete_next) {
            password_next.setText("");
        } else if (id == R.id.send_verification) {//发送验证码
            // isFastDoubleClick drops a rapid second tap, so one press cannot send two code or
            // reset requests.
            if (CheckTextUtil.isFastDoubleClick()) return;
            toSendVer();
        } else if (id == R.id.send_verification_next) {//重新发送验证码
            if (CheckTextUtil.isFastDoubleClick()) return;
            // A resend restarts the countdown right away, before the request result is known, so
            // the button stays locked even if sending fails.
            timer.start();
            isSendVerNext = true;
            phoneCode.setAllStart();
            toSendVer();
        } else if (id == R.id.sent_password) {//确认
            if (CheckTextUtil.isFastDoubleClick()) return;
            toSentPassword();
        } else if (id == R.id.iv_back) {
            if (CheckTextUtil.isFastDoubleClick()) return;
            // Page 1 clears isNoBack and closes the screen. Page 2 goes back to page 1 and stops
            // the countdown. Page 3 also goes back to page 1, which means the code must be
            // requested again.
            if (page_now == 1) {
                isNoBack = false;
                finish();
            } else if (page_now == 2) {
                visibleLayout(1);
                timer.cancel();
            } else if (page_now == 3) {
                visibleLayout(1);
            }
        }
    }

    //重置密码
    private void toSentPassword() {
        // The checks run in a fixed order: the password rule from CheckTextUtil, then equality of
        // the two fields, then the account type, which picks the reset endpoint. Each failure
        // stops with a toast or message and sends nothing.
        String passWord = password.getText().toString().trim();
        String passWorNext = password_next.getText().toString().trim();
        String mPhone = email.getText().toString().trim();

        if (!CheckTextUtil.checkPassword(passWord, null, ForgetThePasswordActivity.this)) {
            hideSoftByHW();
            return;
        }
        if (!passWord.equals(passWorNext)) {
            hideSoftByHW();
            Toaster.show(getString(R.string.newpassword_inconsistent_password));
            return;
        }
        // Phone is tested before email, so input that passes both tests goes the phone route. The
        // entered code is sent along, and the password is joined with a fixed salt string and
        // MD5-hashed before it reaches the presenter.
        if (CheckTextUtil.checkPhoneNuber(mPhone))
            //加盐后取MD5再提交
            registPresenter.resetPws(mPhone, phoneCode.getPhoneCode(), Md5SaltEncode.getMD5(passWord + "PASSWORD_SALT_PLACEHOLDER"));
        else if (CheckTextUtil.isEmail(mPhone)) {
            //加盐后取MD5再提交
            registPresenter.resetEmail(mPhone, phoneCode.getPhoneCode(), Md5SaltEncode.getMD5(passWord + "PASSWORD_SALT_PLACEHOLDER"));
        } else {
            hideSoftByHW();
            Toaster.show(getResources().getString(R.string.email_number_ok));
            return;
        }
    }

    //发送验证码
    private void toSendVer() {
        // Empty input returns silently with no toast, unlike input that is neither a phone number
        // nor an email. A successful send moves to page 2 later, in sendSuccess, not here.
        String mPhone = email.getText().toString().trim();
        if (TextUtils.isEmpty(mPhone)) {
            return;
        }
        if (CheckTextUtil.checkPhoneNuber(mPhone))
            forgetPasswordPresenter.sendVerification(mPhone);
        else if (CheckTextUtil.isEmail(mPhone)) {
            forgetPasswordPresenter.sendVerificationEmail(mPhone);
        } else {
            hideSoftByHW();
            Toaster.show(getResources().getString(R.string.email_number_ok));
            return;
        }
    }

    @Override
    protected void init() {
        super.init();
        StatUtil.INSTANCE.pageEvent(this, "p_003_00");
        forgetPasswordPresenter = new ForgetPasswordPresenter(this);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.login_activity_forgetpassword);
    }

    @Override
    protected void initView() {
        super.initView();
        rl_forget_password_one = (RelativeLayout) getView(R.id.rl_forget_password_one);
        rl_forget_password_two = (RelativeLayout) getView(R.id.rl_forget_password_two);
        rl_forget_password_three = (RelativeLayout) getView(R.id.rl_forget_password_three);

        delete = (ImageView) getView(R.id.delete);
        password_delete = (ImageView) getView(R.id.password_delete);
        password_delete_next = (ImageView) getView(R.id.password_delete_next);

        // The field id is R.id.phone even though the variable is named email; it accepts either
        // kind of account.
        email = (EditText) getView(R.id.phone);
        password = (EditText) getView(R.id.password);
        password_next = (EditText) getView(R.id.password_next);

        send_verification = (TextView) getView(R.id.send_verification);
        send_verification_next = (TextView) getView(R.id.send_verification_next);
        sent_password = (TextView) getView(R.id.sent_password);

        phoneCode = (PhoneCodeNew) getView(R.id.verification_code);
        title_to_phone = (TextView) getView(R.id.title_to_phone);

        iv_back = (ImageView) getView(R.id.iv_back);
        tv_title = (TextView) getView(R.id.tv_title);

        // The title and all clear icons start hidden; the text watchers and focus listeners show
        // the clear icons once their fields have text.
        tv_title.setVisibility(View.GONE);
        delete.setVisibility(View.GONE);
        password_delete_next.setVisibility(View.GONE);
        password_delete.setVisibility(View.GONE);
        setDefaultTitle("");

        phone_line = getView(R.id.phone_line);
        password_line = getView(R.id.password_line);
        password_next_line = getView(R.id.password_next_line);
    }

    @Override
    protected void initListener() {
        super.initListener();
        //各种点击事件
        send_verification_next.setOnClickListener(this);
        send_verification.setOnClickListener(this);
        sent_password.setOnClickListener(this);
        delete.setOnClickListener(this);
        password_delete.setOnClickListener(this);
        password_delete_next.setOnClickListener(this);

        // The send button starts disabled; the email watcher enables it as soon as the field is
        // non-empty.
        send_verification.setClickable(false);//设置不可点击

        iv_back.setOnClickListener(this);

        phoneCode.setOnInputListener(this);
        //给编辑框添加文本监听
        addEditLister();

        ScreenUtil.hideInput(this);

        // Each presenter is given this activity as its view, so the success and failure callbacks
        // further down run on this screen.
        registPresenter = new RegistPresenter(this);
        forgetPasswordPresenter = new ForgetPasswordPresenter(this);
        checkCodePresenter = new CheckCodePresenter(this);
    }

    @Override
    protected void initValue() {
        super.initValue();
    }

    private void addEditLister() {
        // Passing false masks both password fields and sets showPassword to true.
        isShowPassWordSee(showPassword);
        // 获取验证码的按钮
        email.addTextChangedListener(new TextWatcher() {

            private CharSequence temp;
            // Caps the field at 32 characters. Example: pasting 40 characters keeps the first 32
            // and puts the caret at the end. The setText call fires the watcher again, but the
            // text is now 32 long, so it does not loop.
            private int mAsciiLength = 32;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                //记录修改前的输入框的值
                temp = charSequence;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String tmp = charSequence.toString();
                if (!TextUtils.isEmpty(tmp)) {
                    if (tmp.length() > mAsciiLength) {
                        String tmpString = tmp.substring(0, mAsciiLength);
                        email.setText(tmpString);
                        email.requestFocus();
                        email.setSelection(email.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text enables the send button and shows the clear icon; the format
                // is checked only when the button is pressed.
                if (editable.length() > 0) {
                    delete.setVisibility(View.VISIBLE);
                    send_verification.setBackgroundResource(R.drawable.login_choose_login_shape);
                    send_verification.setClickable(true);//设置可以点击
                } else {
                    delete.setVisibility(View.GONE);
                    send_verification.setClickable(false);//设置不可点击
                    send_verification.setBackgroundResource(R.drawable.login_unchoose_login_shape);
                }
            }
        });

        password.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                //记录修改前的输入框的值
                temp = charSequence;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    //展示清空button
                    password_delete.setVisibility(View.VISIBLE);
                    // A valid length is 6 to 16 characters, because the test is more than 5 and
                    // less than 17. The confirm button is enabled only when the trimmed other
                    // field is also in range. If this field is in range but the other is not, the
                    // button keeps its previous state.
                    if (editable.length() > 5 && editable.length() < 17) {
                        String password_next_ = password_next.getText().toString().trim();
                        if (!TextUtils.isEmpty(password_next_) && password_next_.length() > 5 && password_next_.length() < 17) {
                            sent_password.setBackgroundResource(R.drawable.login_choose_login_shape);
                            sent_password.setClickable(true);
                        }
                    } else {
                        sent_password.setClickable(false);
                        sent_password.setBackgroundResource(R.drawable.login_unchoose_login_shape);
                    }
                } else {
                    //隐藏清空button
                    password_delete.setVisibility(View.GONE);
                    sent_password.setClickable(false);
                    sent_password.setBackgroundResource(R.drawable.login_unchoose_login_shape);
                }
            }
        });

        password_next.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                //记录修改前的输入框的值
                temp = charSequence;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    //展示清空button
                    password_delete_next.setVisibility(View.VISIBLE);
                    // Mirrors the password watcher with the roles swapped, so editing either field
                    // can enable confirm once both are 6 to 16 characters.
                    if (editable.length() > 5 && editable.length() < 17) {
                        String password_ = password.getText().toString().trim();
                        if (!TextUtils.isEmpty(password_) && password_.length() > 5 && password_.length() < 17) {
                            sent_password.setBackgroundResource(R.drawable.login_choose_login_shape);
                            sent_password.setClickable(true);
                        }
                    } else {
                        sent_password.setClickable(false);
                        sent_password.setBackgroundResource(R.drawable.login_unchoose_login_shape);
                    }
                } else {
                    //隐藏清空button
                    password_delete_next.setVisibility(View.GONE);
                    sent_password.setClickable(false);
                    sent_password.setBackgroundResource(R.drawable.login_unchoose_login_shape);
                }
            }
        });

        // Only the underline colour changes here; the email field's clear icon is driven by its
        // text watcher.
        email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {// 此处为得到焦点时的处理内容
                    phone_line.setBackgroundColor(getResources().getColor(R.color.color_edit_line_down));
                } else {// 此处为失去焦点时的处理内容
                    phone_line.setBackgroundColor(getResources().getColor(R.color.color_edit_line_up));
                }
            }
        });

        // Only one password clear icon is shown at a time. Gaining focus hides the other field's
        // icon and shows this one's if the field has text. Losing focus resets only the underline
        // colour.
        password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {// 此处为得到焦点时的处理内容
                    password_delete_next.setVisibility(View.GONE);
                    String password_ = password.getText().toString().trim();
                    if (!TextUtils.isEmpty(password_)) {
                        password_delete.setVisibility(View.VISIBLE);
                    }
                } else {// 此处为失去焦点时的处理内容
                    password_line.setBackgroundColor(getResources().getColor(R.color.color_edit_line_up));
                }
            }
        });

        password_next.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {// 此处为得到焦点时的处理内容
                    password_delete.setVisibility(View.GONE);
                    String password_next_ = password_next.getText().toString().trim();
                    if (!TextUtils.isEmpty(password_next_)) {
                        password_delete_next.setVisibility(View.VISIBLE);
                    }
                } else {// 此处为失去焦点时的处理内容
                    password_next_line.setBackgroundColor(getResources().getColor(R.color.color_edit_line_up));
                }
            }
        });
    }

    /**
     * 显示密码可视
     *
     * @param showPassword
     */
    private void isShowPassWordSee(boolean showPassword) {
        // true sets plain text and false sets masked text. The field is then set to the opposite
        // value, so the next call with it toggles the mode. The caret is moved to the end after
        // each change.
        if (showPassword) {
            //设置成编辑框内容可见状态
            password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            password.setSelection(password.getText().toString().length());
            password_next.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            password_next.setSelection(password_next.getText().toString().length());
            this.showPassword = false;
        } else {
            //设置成编辑框内容不可见状态
            password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            password.setSelection(password.getText().toString().length());
            password_next.setTransformationMethod(PasswordTransformationMethod.getInstance());
            password_next.setSelection(password_next.getText().toString().length());

            this.showPassword = true;
        }
    }

    /**
     * Page 1 clears the password field but not the confirm field and sets isSendVerNext. Page 2
     * shows where the code went, resets the code input and restarts the timer. Page 3 shows the
     * reset title and disables confirm until the watchers enable it again.
     */
    public void visibleLayout(int page) {
        if (page == 1) {
            this.page_now = 1;
            rl_forget_password_one.setVisibility(View.VISIBLE);
            rl_forget_password_two.setVisibility(View.GONE);
            rl_forget_password_three.setVisibility(View.GONE);
            password.setText("");
            isSendVerNext = true;
            setDefaultTitle("");
            tv_title.setVisibility(View.GONE);
            ScreenUtil.hideInput(this);
        } else if (page == 2) {
            this.page_now = 2;
            this.isNoBack = true;
            rl_forget_password_one.setVisibility(View.GONE);
            rl_forget_password_two.setVisibility(View.VISIBLE);
            rl_forget_password_three.setVisibility(View.GONE);
            // The destination shown is the raw input passed through CheckTextUtil.setEmainMath.
            title_to_phone.setText(getString(R.string.login_vcode_sendto) + " " + CheckTextUtil.setEmainMath(email.getText().toString()));
            send_verification_next.setClickable(false);
            phoneCode.setAllStart();
            phoneCode.setInputSoftShow(this);
            // This is entered again after a successful resend as well, so the countdown and code
            // input are reset a second time by the success callback.
            timer.start();//开启mTimer
            isSendVerNext = false;
            setDefaultTitle("");
            tv_title.setVisibility(View.GONE);
        } else if (page == 3) {
            this.page_now = 3;
            this.isNoBack = true;
            rl_forget_password_one.setVisibility(View.GONE);
            rl_forget_password_two.setVisibility(View.GONE);
            rl_forget_password_three.setVisibility(View.VISIBLE);
            // Confirm starts disabled on page 3, so the 6-to-16 length rule must be met by fresh
            // edits before submitting.
            sent_password.setClickable(false);
            ScreenUtil.hideInput(this);
            setDefaultTitle(getString(R.string.login_reset_pwd));
            tv_title.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindEmailSuccess(NullEntity nullEntity) {
    }

    @Override
    public void bindEmailFail(HttpException e) {
    }

    /**
     * 获取验证码的成功或者失败
     */
    @Override
    public void sendSuccess(SendCodeEnity entity) {
        // A null entity is ignored. A code of 1 moves to page 2. Any other code shows the server
        // message and stays on the current page; both flag branches show the same toast, and only
        // the resend branch clears the flag.
        if (entity != null) {

            if (entity.getCode() == 1) {
                visibleLayout(2);
            } else {
                hideSoftByHW();
                if (isSendVerNext) {
                    Toaster.show(entity.getMsg());
                    isSendVerNext = false;
                } else {
                    Toaster.show(entity.getMsg());
                }
            }
        }
    }

    @Override
    public void sendFail(HttpException e) {
        // A transport failure shows the exception's message and clears the resend flag, so the
        // next result is treated as a first send.
        hideSoftByHW();
        if (isSendVerNext) {
            isSendVerNext = false;
            Toaster.show(e.getMsg());
        } else {
            Toaster.show(e.getMsg());
        }
    }

    /**
     * 输入验证码后，校验验证码
     */
    @Override
    public void onSucess(String verificationCode) {
        // Uses the same phone-before-email test as toSendVer and passes the fixed scene tag
        // "forget" to the check presenter. Input matching neither format shows the format toast.
        String phoneNumber = email.getText().toString();
        if (CheckTextUtil.checkPhoneNuber(phoneNumber))
            checkCodePresenter.checkCodeVer(phoneNumber, verificationCode, "forget");
        else if (CheckTextUtil.isEmail(phoneNumber))
            checkCodePresenter.checkCodeVerEmail(phoneNumber, verificationCode, "forget");
        else {
            hideSoftByHW();
            Toaster.show(getResources().getString(R.string.email_number_ok));
            return;
        }
    }

    /**
     * 验证码校验结果，成功后进入重置密码页
     */
    @Override
    public void checkSuccess(NullEntity userEntity) {
        // Only a code of 1 unlocks page 3; a null result does nothing, and any other code shows
        // the message and stays on page 2.
        if (userEntity != null) {
            if (userEntity.getCode() == 1) {
                visibleLayout(3);
            } else {
                hideSoftByHW();
                Toaster.show(userEntity.getMsg());
            }
        }

    }

    @Override
    public void checkTestSuccess(int code, String msg) {
        // The same rule as checkSuccess, but applied to a bare code and message.
        if (code == 1) {
            visibleLayout(3);
        } else {
            hideSoftByHW();
            Toaster.show(msg);
        }
    }

    @Override
    public void registSuccess(UserEntity userEntity) {

    }

    @Override
    public void resetPwdSuccess(NullEntity nullEntity) {
        hideSoftByHW();
        // A code of 1 returns result code 444 with an intent addressed to LoginActivity and closes
        // the screen; any other code keeps page 3 open and shows the message.
        if (nullEntity != null) {
            if (nullEntity.getCode() == 1) {
                Toaster.show(getString(R.string.login_setpsd_success));
                setResult(444, new Intent(this, LoginActivity.class));
                finish();
            } else {
                Toaster.show(nullEntity.getMsg());
            }
        }
    }

    @Override
    public void resetPwdFail(HttpException e) {
        hideSoftByHW();
        Toaster.show(e.getMsg());
    }

    @Override
    public void registFail(HttpException e) {

    }

    /**
     * Only the toolbar and title ids are supplied; the other action bar slots return 0.
     */
    @Override
    public int getActionBarIconId() {
        return 0;
    }

    @Override
    public int getActionBarId() {
        return R.id.toolbar;
    }

    @Override
    public int getActionBarContainerId() {
        return 0;
    }

    @Override
    public int getActionBarTitleId() {
        return R.id.actionbar_title;
    }

    @Override
    public int getActionBarActionId() {
        return 0;
    }


    @Override
    protected void onBackPress() {
        // Unlike the toolbar arrow, page 1 only clears isNoBack here and does not call finish()
        // itself. Pages 2 and 3 return to page 1 in the same way as the arrow.
        if (this.page_now == 1) {
            this.isNoBack = false;
        } else if (this.page_now == 2) {
            visibleLayout(1);
            timer.cancel();
        } else if (this.page_now == 3) {
            visibleLayout(1);
        }
    }

    public void hideSoftByHW() {
        try {
            // Hides the keyboard only when the brand string is exactly "HUAWEI" and the API level
            // is above 28, and does nothing on all other devices. Any exception thrown here is
            // ignored.
            if (android.os.Build.BRAND.equals("HUAWEI")) {
                if (android.os.Build.VERSION.SDK_INT > 28) {
                    ScreenUtil.hideInput(this);
                }
            }
        } catch (Exception e) {

        }
    }
}
