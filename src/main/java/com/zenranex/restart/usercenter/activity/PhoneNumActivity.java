/*
 * Runs a three-page flow to bind a phone number to the current account, with one layout container
 * per page and page_now tracking which is visible. Page 1 sends the number through
 * sendbingphone.realName, and a reply with code 1 opens page 2, which starts a 60-second resend
 * countdown. The code entered there is checked by checkCodePresenter, and success opens page 3. On
 * page 3 a password is entered twice, salted, hashed and sent with the number and code through
 * bingphone.toBindPhone. A successful bind marks the shared user entity as bound and closes the
 * screen.
 */
package com.zenranex.restart.usercenter.activity;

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
import com.component.adapter.PhoneNumberTextWatcherAdapter;
import com.component.bussess.CheckCodeInitContract;
import com.component.bussess.CheckCodePresenter;
import com.component.constant.DataContans;
import com.component.model.NullEntity;
import com.component.util.CheckTextUtil;
import com.component.widget.ClearEditText;
import com.component.widget.PhoneCodeNew;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;
import com.core.utils.Md5SaltEncode;
import com.zenranex.restart.usercenter.R;
import com.zenranex.restart.usercenter.activity.bussess.BingPhoneContract;
import com.zenranex.restart.usercenter.activity.bussess.BingPhonePresenter;
import com.zenranex.restart.usercenter.activity.bussess.SendBingPhoneContract;
import com.zenranex.restart.usercenter.activity.bussess.SendBingPhonePresenter;
import com.dallafen.analytics.MobclickAgent;

/**
 * Acts as the view for the send, bind and check-code presenters and as the listener for the code
 * widget, so every network result comes back through one of the callback methods at the end of
 * this class.
 */
public class PhoneNumActivity extends ToolbarBaseActivity implements View.OnClickListener, SendBingPhoneContract.View,
        BingPhoneContract.View, PhoneCodeNew.OnInputListener, CheckCodeInitContract.View {
    private ImageView delete, password_see;
    private EditText iDNumber;
    private RelativeLayout bindemail_one_rl;
    private RelativeLayout bindemail_two_rl;
    private RelativeLayout password_two;
    private TextView realName_button, title_to_phone, send_verification_next;
    private int open = 0;
    /**
     * visibleLayout keeps this in step with the visible container, and onBackPress reads it to
     * choose what back does.
     */
    private int page_now = 1;// 1 表示第一页 2 表示第二页 3 表示第三页
    private PhoneCodeNew phoneCode; // 电话号码验证码
    private ClearEditText password_new, password_new_next;
    private TextView change_password; // 确认修改按钮
    /**
     * Holds the state the next toggle switches to: true means the next click reveals the text.
     * addEditLister calls isShowPassWordSee(true) once at start, so the fields begin unmasked and
     * this becomes false.
     */
    private boolean showPassword = true;
    private SendBingPhonePresenter sendbingphone;
    private CheckCodePresenter checkCodePresenter;
    private String bingcode;
    private BingPhonePresenter bingphone;
    private boolean isSendVerNext;
    /**
     * Drives the resend button for 60 seconds, one tick per second. It is started when page 2
     * opens and on each resend click, and cancelled when back leaves pages 2 or 3.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            send_verification_next.setClickable(false);
            // millisUntilFinished over one second shows whole seconds left by integer division,
            // e.g. 59400 ms shows "59s". The last tick, at or below one second, already restores
            // the clickable re-get state that onFinish sets again.
            if (millisUntilFinished > 1000) {
                send_verification_next
                        .setText((millisUntilFinished / 1000) + "s");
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
            send_verification_next.setClickable(true);
            send_verification_next.setText(getString(R.string.ucenter_reget));
            send_verification_next.setTextColor(getResources().getColor(
                    R.color.color_ver_up));
        }
    };
    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.ucenter_phonenum);
    }

    @Override
    protected void initView() {
        super.initView();
        realName_button = (TextView) getView(R.id.realName_button);
        iDNumber = (EditText) getView(R.id.iDNumber);
        delete = (ImageView) getView(R.id.delete);
        // The clear icon starts hidden and is handed to the phone-number watcher in addEditLister
        // together with the send button.
        delete.setVisibility(View.GONE);
        send_verification_next = (TextView) getView(R.id.send_verification_next);
        bindemail_one_rl = (RelativeLayout) getView(R.id.bindemail_one_rl);
        bindemail_two_rl = (RelativeLayout) getView(R.id.bindemail_two_rl);
        password_two = (RelativeLayout) getView(R.id.password_two);
        title_to_phone = (TextView) getView(R.id.title_to_phone);
        phoneCode = (PhoneCodeNew) getView(R.id.verification_code);
        password_new_next = (ClearEditText) getView(R.id.password_new_next);
        password_new = (ClearEditText) getView(R.id.password_new);
        change_password = (TextView) getView(R.id.change_password);
        password_see = (ImageView) getView(R.id.password_see);
    }

    @Override
    protected void initListener() {
        super.initListener();
        realName_button.setOnClickListener(this);
        delete.setOnClickListener(this);
        send_verification_next.setOnClickListener(this);
        phoneCode.setOnInputListener(this);
        change_password.setOnClickListener(this);
        // Both action buttons start unclickable even though they have listeners. change_password
        // is re-enabled only by the password watchers in addEditLister, and realName_button is
        // passed to the phone-number watcher there.
        realName_button.setClickable(false);
        change_password.setClickable(false);
        password_see.setOnClickListener(this);
        addEditLister();
    }

    /**
     * Switches both password fields together between plain and masked text and flips showPassword,
     * so the next click does the opposite. Each cursor is moved to the end of its field so typing
     * continues after the existing text.
     */
    private void isShowPassWordSee(boolean isSee) {
        if (isSee) {
            password_see.setImageResource(R.drawable.login_see);
            password_new.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
            password_new.setSelection(password_new.getText().toString().length());
            password_new_next.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
            password_new_next.setSelection(password_new_next.getText().toString().length());
            showPassword = false;
        } else {
            password_see.setImageResource(R.drawable.login_see_up);
            password_new.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
            password_new.setSelection(password_new.getText().toString().length());
            password_new_next.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
            password_new_next.setSelection(password_new_next.getText().toString().length());
            showPassword = true;
        }
    }

    @Override
    protected void initValue() {
        super.initValue();
        setDefaultTitle(getResources().getString(R.string.ucenter_bind_phone_number));
        // Only the send and bind presenters are passed to addPresenters; checkCodePresenter is
        // created here but not added.
        sendbingphone = new SendBingPhonePresenter(this);
        addPresenters(sendbingphone);
        bingphone = new BingPhonePresenter(this);
        addPresenters(bingphone);
        checkCodePresenter = new CheckCodePresenter(this);
    }

    @Override
    public int getActionBarId() {
        return R.id.toolbar;
    }

    @Override
    public int getActionBarIconId() {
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
    public int getActionBarContainerId() {
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page key, so each visible period is
        // reported once.
        MobclickAgent.onPageStart("p_013_01");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("p_013_01");
    }

    @Override
    public void onClick(View v) {
        // replaceAllBack turns the field's text into the number that is sent. A reply with code 1
        // arrives in sendPhoneSuccess, which opens page 2.
        if (v.getId() == R.id.realName_button) {
            String phonetext = CheckTextUtil.replaceAllBack(iDNumber);
            sendbingphone.realName(CheckTextUtil.getToken(), phonetext);
        } else if (v.getId() == R.id.password_see) {
            isShowPassWordSee(showPassword);
        } else if (v.getId() == R.id.delete) {
            iDNumber.setText("");
        } else if (v.getId() == R.id.send_verification_next) {
            // isFastDoubleClick drops rapid repeats so one tap sends one request. The timer and
            // code boxes are reset before the request for immediate feedback, and if the reply has
            // code 1, sendPhoneSuccess calls visibleLayout(2), which clears the boxes and starts
            // the timer again.
            if (CheckTextUtil.isFastDoubleClick())
                return;
            timer.start();
            phoneCode.setAllStart();
            String phonetext = CheckTextUtil.replaceAllBack(iDNumber);
            isSendVerNext = true;
            sendbingphone.realName(CheckTextUtil.getToken(), phonetext);
        } else if (v.getId() == R.id.change_password) { // 确认修改密码
            if (CheckTextUtil.isFastDoubleClick())
                return;
            // Both entries are trimmed, each must pass checkPassword, and they must match exactly
            // before anything is sent. For example, "abc123" and "abc124" stop at the mismatch
            // message.
            String passwordone = password_new.getText().toString().trim();
            String passwordtwo = password_new_next.getText().toString().trim();
            String phonetext = CheckTextUtil.replaceAllBack(iDNumber);
            if (!CheckTextUtil.checkPassword(passwordone, null, this)) {
                return;
            }
            if (!CheckTextUtil.checkPassword(passwordtwo, null, this)) {
                return;
            }
            if (!passwordone.equals(passwordtwo)) {
                Toaster.show(getResources().getString(
                        R.string.newpassword_inconsistent_password));
                return;
            }
            // Only the salted MD5 of the password is sent, together with the number from page 1
            // and the code read from phoneCode.
            String code = Md5SaltEncode.getMD5(passwordone + "YOUR_PASSWORD_SALT");
            bingphone.toBindPhone(
                    CheckTextUtil.getToken(),
                    phonetext,
                    phoneCode.getPhoneCode(), code);
        }
    }

    private void addEditLister() {
        // Runs with showPassword still true, so both fields start unmasked.
        isShowPassWordSee(showPassword);
        iDNumber.addTextChangedListener(new PhoneNumberTextWatcherAdapter(
                iDNumber, delete, realName_button, "regist"));

        password_new.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;// 监听前的文本
            private int editStart;
            private int editEnd;

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                temp = s;
            }

            // The confirm button is enabled only when both fields hold at least six characters.
            // For example, lengths 6 and 5 leave it disabled, and deleting down to empty also
            // disables it. The other field is read as well, so editing either one re-checks the
            // pair.
            @Override
            public void afterTextChanged(Editable s) {
                String passwordtwo = password_new_next.getText().toString();
                if (s.length() > 0) {
                    if (s.length() >= 6
                            && !TextUtils.isEmpty(passwordtwo) && passwordtwo.length() >= 6) {
                        change_password
                                .setBackgroundResource(R.drawable.login_choose_login_shape);
                        change_password.setClickable(true);
                    } else {
                        change_password
                                .setBackgroundResource(R.drawable.login_unchoose_login_shape);
                        change_password.setClickable(false);
                    }
                } else {
                    change_password.setClickable(false);
                    change_password
                            .setBackgroundResource(R.drawable.login_unchoose_login_shape);
                }
            }
        });
        // Mirror of the watcher above with the two fields swapped, so the rule holds whichever
        // field is edited last.
        password_new_next.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;// 监听前的文本
            private int editStart;
            private int editEnd;

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                String passwordone = password_new.getText().toString();
                if (s.length() > 0) {
                    if (s.length() >= 6
                            && !TextUtils.isEmpty(passwordone) && passwordone.length() >= 6) {
                        change_password
                                .setBackgroundResource(R.drawable.login_choose_login_shape);
                        change_password.setClickable(true);
                    } else {
                        change_password
                                .setBackgroundResource(R.drawable.login_unchoose_login_shape);
                        change_password.setClickable(false);
                    }
                } else {
                    change_password.setClickable(false);
                    change_password
                            .setBackgroundResource(R.drawable.login_unchoose_login_shape);
                }
            }
        });

    }

    @Override
    protected void onBackPress() {
        // On page 1 only isNoBack is cleared. Pages 2 and 3 both go straight back to page 1 rather
        // than one step, and the countdown is cancelled so it stops updating the hidden resend
        // button.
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

    /**
     * Shows exactly one of the three containers and updates page_now. isNoBack is set only for
     * pages 2 and 3, and onBackPress clears it on page 1. Values other than 1, 2 or 3 change
     * nothing.
     */
    public void visibleLayout(int num) {
        if (num == 1) {
            setDefaultTitle(getResources().getString(
                    R.string.phone_number));
            page_now = 1;
            bindemail_one_rl.setVisibility(View.VISIBLE);
            bindemail_two_rl.setVisibility(View.GONE);
            password_two.setVisibility(View.GONE);
            isSendVerNext = false;
        } else if (num == 2) {
            setDefaultTitle("");
            isNoBack = true;
            page_now = 2;
            bindemail_one_rl.setVisibility(View.GONE);
            bindemail_two_rl.setVisibility(View.VISIBLE);
            password_two.setVisibility(View.GONE);
            // The prompt names the number after the same replaceAllBack step used for the request,
            // so it shows what was actually sent.
            title_to_phone.setText(getResources().getString(
                    R.string.send_verification_to)
                    + " "
                    + CheckTextUtil
                    .replaceAllBack(iDNumber));
            // Locked until the timer re-enables it on its final tick or in onFinish.
            send_verification_next.setClickable(false);;
            phoneCode.setAllStart();
            phoneCode.setInputSoftShow(this);
            // Page 3 does not cancel this, so the countdown keeps running while the password is
            // being entered.
            timer.start();
        } else if (num == 3) {
            setDefaultTitle(getResources().getString(
                    R.string.set_password));
            isNoBack = true;
            page_now = 3;
            bindemail_one_rl.setVisibility(View.GONE);
            bindemail_two_rl.setVisibility(View.GONE);
            password_two.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void sendPhoneSuccess(NullEntity entity) {
        // Code 1 means the code was sent, so page 2 opens. Any other code shows the server message
        // and the page stays. A null entity is ignored, because the else belongs to the inner
        // check.
        if (entity != null)
            if (entity.getCode() == 1) {
                visibleLayout(2);
            } else {
                Toaster.show(entity.getMsg());
            }
    }

    @Override
    public void sendPhoneFail(HttpException exception) {
        // The page does not change, and a countdown started by a resend click keeps running.
        Toaster.show(exception.getMsg());
    }

    @Override
    public void onInput() {

    }

    @Override
    public void onSucess(String content) {
        String phonetext = CheckTextUtil.replaceAllBack(iDNumber);
        checkCodePresenter.checkCodeVer(phonetext, content, "bind");
    }

    @Override
    public void checkSuccess(NullEntity entity) {
        // Only code 1 moves on to the password page. Any other code shows the message and leaves
        // the code page open for another try.
        if (entity != null && entity.getCode() == 1) {
            visibleLayout(3);
        } else {
            Toaster.show(entity.getMsg());
        }
    }

    @Override
    public void checkTestSuccess(int code, String msg) {
        Toaster.show(msg);
    }

    /**
     * Code 1 sets isBindMobile on the shared DataContans.userEntity before finishing, so later
     * reads of that entity see the number as bound. Other codes show the message and keep page 3
     * open. A null entity is ignored.
     */
    @Override
    public void bingPhoneSuccess(NullEntity entity) {
        if (entity != null)
            if (entity.getCode() == 1) {
                DataContans.userEntity.isBindMobile = true;
                finish();
            } else {
                Toaster.show(entity.getMsg());
            }
    }

    @Override
    public void bingPhoneFial(HttpException exception) {
        // Page 3 stays open with the passwords still entered, so the user can confirm again.
        Toaster.show(exception.getMsg());
    }
}
