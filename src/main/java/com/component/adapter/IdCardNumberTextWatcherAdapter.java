/*
 * Formats an ID card number typed into an EditText into space-separated groups of 6, 4, 4 and then
 * the rest, and enables or disables a button as the text changes. A key listener on the same field
 * sets mDelte when the delete key goes down, and the next afterTextChanged then skips reformatting
 * once. Otherwise afterTextChanged strips all spaces, cuts the digits into segments, and rebuilds
 * the text with separators. It writes the text back with this watcher detached. The button's
 * clickability and background also depend on the separate name field and on flag.
 */
package com.component.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.galdalix.component.R;

/*
* 身份证格式规则
* * */
public class IdCardNumberTextWatcherAdapter implements TextWatcher {

    private EditText idCard;
    private EditText name;
    /**
     * Button driven by this watcher; it is left untouched by the first state check when flag
     * equals "RealNameDialog_Gift_Dialog".
     */
    private View textView;
    private String flag ="";
    /**
     * True between a delete key press and the next afterTextChanged call, which clears it and
     * returns before reformatting.
     */
    private boolean mDelte;
    /**
     * 第一段   长度
     */
    private int FORMAT_LENGTH_1 = 6;
    /**
     * 第二段 长度
     */
    private int FORMAT_LENGTH_2 = 4;
    /**
     * 第三段长度
     */
    private int FORMAT_LENGTH_3 = 4;
    /**
     * 第四段长度
     */
    private int FORMAT_LENGTH_4 = 4;

    /**
     * Installs the delete-key listener on idCard; the caller still has to add this object as
     * idCard's TextWatcher.
     */
    public IdCardNumberTextWatcherAdapter(EditText idCard, EditText name, View textView, String flag) {
        this.idCard = idCard;
        this.name = name;
        this.flag = flag;
        this.textView = textView;
        idCard.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {// 只处理按下的动作
                    if (keyCode == KeyEvent.KEYCODE_DEL) {// 按下的是删除键
                        mDelte = true;// 做个标记，有变化
                    }

                }
                // Returning false does not consume the key, so the EditText still performs the
                // deletion.
                return false;
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The raw length checked below still contains any spaces already inserted, so 15 here
        // counts separators too.
        if (!TextUtils.equals("RealNameDialog_Gift_Dialog",flag)){
            if (s.length()>0){
                if (s.length()>=15){
                    if (name!=null&&name.getText().toString().length()>5){//姓名长度大于5
                        textView.setClickable(true);//设置按钮可以被点击
                        textView.setBackgroundResource(R.drawable.login_choose_login_shape);
                    }else {
                        textView.setClickable(false);
                        textView.setBackgroundResource(R.drawable.login_unchoose_login_shape);//设置按钮的背景样式
                    }
                }else{
                    textView.setClickable(false);
                    textView.setBackgroundResource(R.drawable.login_unchoose_login_shape);//设置按钮的背景样式
                }
            }else{
                textView.setClickable(false);
                textView.setBackgroundResource(R.drawable.login_unchoose_login_shape);//设置按钮的背景样式
            }
        }
        // Button state above has already been updated before this early return, so a deletion
        // changes the button but leaves the spacing as the user edited it.
        if (mDelte) {
            mDelte = false;
            return;
        }
        // 首先删除输入返回内容里有的空格
        String contents = s.toString();
        // Reformatting always starts from digits alone, so separators typed or left over never
        // shift the segment boundaries.
        contents = contents.replace(" ", "");
        String segmenOne = "";
        /**
         * 第二段
         */
        String segmenTwo = "";
        /**
         *  第三段
         */
        String segmenThree = "";
        /**
         * 第四段
         */
        String segmenFour = "";
        // 第一段长度的处理
        if (contents.length() >= FORMAT_LENGTH_1) {
            // For "123456789012345678" the segments are "123456", "7890", "1234" and "5678",
            // giving "123456 7890 1234 5678".
            segmenOne = contents.substring(0, FORMAT_LENGTH_1);
        } else if (contents.length() < FORMAT_LENGTH_1) {
            segmenOne = contents;
        }
        // 第二段长度的处理
        if (contents.length() >= FORMAT_LENGTH_1 + FORMAT_LENGTH_2) {
            segmenTwo = contents.substring(FORMAT_LENGTH_1, FORMAT_LENGTH_1
                    + FORMAT_LENGTH_2);
        } else if (contents.length() > FORMAT_LENGTH_1
                && contents.length() < FORMAT_LENGTH_1 + FORMAT_LENGTH_2) {
            segmenTwo = contents.substring(FORMAT_LENGTH_1);
        }
        // 第三段长度的处理
        if (contents.length() >= FORMAT_LENGTH_1 + FORMAT_LENGTH_2
                + FORMAT_LENGTH_3) {
            segmenThree = contents.substring(FORMAT_LENGTH_1 + FORMAT_LENGTH_2,
                    FORMAT_LENGTH_1 + FORMAT_LENGTH_2 + FORMAT_LENGTH_3);
        } else if (contents.length() > FORMAT_LENGTH_1 + FORMAT_LENGTH_2
                && contents.length() < FORMAT_LENGTH_1 + FORMAT_LENGTH_2
                + FORMAT_LENGTH_3) {
            segmenThree = contents.substring(FORMAT_LENGTH_1 + FORMAT_LENGTH_2);
        }
        // 第四段长度的处理
        if (contents.length() >= FORMAT_LENGTH_1 + FORMAT_LENGTH_2
                + FORMAT_LENGTH_3 + FORMAT_LENGTH_4) {
            // Segment four is everything from index 14 on, not just four characters, so 20 digits
            // give a six-character last segment.
            segmenFour = contents.substring(FORMAT_LENGTH_1
                    + FORMAT_LENGTH_2 + FORMAT_LENGTH_3);
        } else if (contents.length() > FORMAT_LENGTH_1 + FORMAT_LENGTH_2
                + FORMAT_LENGTH_3
                && contents.length() < FORMAT_LENGTH_1 + FORMAT_LENGTH_2
                + FORMAT_LENGTH_3 + FORMAT_LENGTH_4) {
            segmenFour = contents.substring(FORMAT_LENGTH_1
                    + FORMAT_LENGTH_2 + FORMAT_LENGTH_3);
        }


        StringBuilder sb = new StringBuilder();


        // 判断用户输入几项
        if (segmenOne.length() > 0) {
            sb.append(segmenOne);
            if (segmenOne.length() == FORMAT_LENGTH_1) {
                sb.append(" ");
            }
        }
        if (segmenTwo.length() > 0) {
            sb.append(segmenTwo);
            if (segmenTwo.length() == FORMAT_LENGTH_2) {
                sb.append(" ");
            }
        }

        if (segmenThree.length() > 0) {
            sb.append(segmenThree);
            if (segmenThree.length() == FORMAT_LENGTH_2) {
                sb.append(" ");
            }
        }
        if (segmenFour.length() > 0) {
            sb.append(segmenFour);

        }

        // Formatted length includes spaces, so 15 means 13 characters; the name must also be
        // filled in.
        if (sb.length()>= 15) {
            if (!TextUtils.equals("RealNameDialog_Gift_Dialog",flag)){
                if (name!=null&&name.getText().toString().length()>0){
                    textView.setClickable(true);//设置按钮可以被点击
                    textView.setBackgroundResource(R.drawable.login_choose_login_shape);
                }else {
                    textView.setClickable(false);
                    textView.setBackgroundResource(R.drawable.login_unchoose_login_shape);//设置按钮的背景样式
                }
            }
        }


        // Detaching first keeps setText from calling afterTextChanged again on this same watcher.
        idCard.removeTextChangedListener(this);
        idCard.setText(sb.toString());
        // Puts the cursor at the end, after any trailing space just added.
        idCard.setSelection(idCard.getText().toString().length());
        idCard.addTextChangedListener(this);
    }

}
