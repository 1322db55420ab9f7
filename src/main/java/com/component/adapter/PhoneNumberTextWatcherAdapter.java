/*
 * Formats a phone number typed into an EditText as groups of 3, 4 and the rest, for example
 * "12345678901" becoming "123 4567 8901". It also keeps a clear icon and a login button in step
 * with the input. A key listener sets mDelte on the delete key, so the next afterTextChanged
 * updates the views but skips reformatting. The button is enabled only when the formatted text is
 * 13 characters long. Outside the "regist" flag, the password field set through setPassword must
 * also hold more than 5 characters.
 */
package com.component.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdalix.component.R;

public class PhoneNumberTextWatcherAdapter implements TextWatcher {


    private EditText phone;
    private ImageView delete;
    private TextView login;
    private EditText password;
    private String flag = "";
    /**
     * Set by the delete-key listener and cleared by the next afterTextChanged, which then returns
     * before rewriting the text.
     */
    private boolean mDelte;


    /**
     * Hooks the delete key on phone; the caller must still register this object as phone's
     * TextWatcher.
     */
    public PhoneNumberTextWatcherAdapter(EditText phone, ImageView delete, TextView login, String flag) {
        this.phone = phone;
        this.delete = delete;
        this.login = login;
        this.flag = flag;
        phone.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {// 只处理按下的动作
                    if (keyCode == KeyEvent.KEYCODE_DEL) {// 按下的是删除键
                        mDelte = true;// 做个标记，有变化
                    }

                }
                return false;
            }
        });
    }

    /**
     * Needed unless flag is "regist": with no password field the button stays disabled even for a
     * complete number.
     */
    public void setPassword(EditText password) {
        this.password = password;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            delete.setVisibility(View.VISIBLE);
            // Checks the raw text, whose spaces are already present from earlier formatting, so 11
            // digits plus 2 spaces give 13.
            if (s.length() == 13) {
                if ("regist".equals(flag)){
                    login.setClickable(true);//设置按钮可以被点击
                    login.setBackgroundResource(R.drawable.login_choose_login_shape);
                }
                else {
                    if (password!=null&&password.getText().toString().length()>5){//手机号码长度为13  密码长度大于5
                        login.setClickable(true);//设置按钮可以被点击
                        login.setBackgroundResource(R.drawable.login_choose_login_shape);
                    }else {
                        login.setClickable(false);
                        login.setBackgroundResource(R.drawable.login_unchoose_login_shape);//设置按钮的背景样式
                    }
                }

            } else {
                login.setClickable(false);
                login.setBackgroundResource(R.drawable.login_unchoose_login_shape);//设置按钮的背景样式
            }
        } else {
            login.setClickable(false);
            delete.setVisibility(View.GONE);
            login.setBackgroundResource(R.drawable.login_unchoose_login_shape);//设置按钮的背景样式
        }
        // Button and clear icon are already updated, so a deletion only skips reformatting.
        if (mDelte) {
            mDelte = false;
            return;
        }
        // 首先删除输入内容里的空格
        String contents = s.toString();
        contents = contents.replace(" ", "");


        String firstPart = "";
        String secondPart = "";
        String thirdPart = "";
        // Fewer than 3 digits go wholly into firstPart; from 4 to 6 digits the rest lands in
        // secondPart.
        if (contents.length() >= 3) {
            firstPart = contents.substring(0, 3);

        } else if (contents.length() < 3) {
            firstPart = contents;
        }

        if (contents.length() >= 7) {

            secondPart = contents.substring(3, 7);
            // thirdPart is everything after index 7, so extra digits beyond 11 are kept rather
            // than cut off.
            thirdPart = contents.substring(7);
        } else if (contents.length() > 3 && contents.length() < 7) {
            secondPart = contents.substring(3);
        }


        StringBuilder sb = new StringBuilder();
        // A full group gets a trailing space at once, so "1234567" becomes "123 4567 ".
        if (firstPart.length() > 0) {
            sb.append(firstPart);
            if (firstPart.length() == 3) {
                sb.append(" ");
            }
        }
        if (secondPart.length() > 0) {
            sb.append(secondPart);
            if (secondPart.length() == 4) {
                sb.append(" ");
            }
        }
        if (thirdPart.length() > 0) {
            sb.append(thirdPart);
        }


        // Repeats the button check on the rebuilt text, which can differ from the raw text checked
        // above.
        if (sb.length() == 13) {
            if ("regist".equals(flag)){
                login.setClickable(true);//设置按钮可以被点击
                login.setBackgroundResource(R.drawable.login_choose_login_shape);
            }
            else {
                if (password!=null&&password.getText().toString().length()>5){//手机号码长度为13  密码长度大于5
                    login.setClickable(true);//设置按钮可以被点击
                    login.setBackgroundResource(R.drawable.login_choose_login_shape);
                }else {
                    login.setClickable(false);
                    login.setBackgroundResource(R.drawable.login_unchoose_login_shape);//设置按钮的背景样式
                }
            }

        }

        // 先去掉监听器再设置文本，避免递归回调
        phone.removeTextChangedListener(this);
        phone.setText(sb.toString());

        // Cursor goes to the end, after any trailing separator.
        phone.setSelection(phone.getText().toString().length());
        phone.addTextChangedListener(this);

    }
}
