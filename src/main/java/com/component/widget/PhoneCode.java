/*
 * A four-character code entry made of one EditText, four TextViews and four underline views. Each
 * non-empty input in the EditText is moved into the codes list and the field is cleared, and the
 * delete key removes the last entry. Every change redraws the boxes, colors the first n underlines
 * blue and notifies the listener: onSucess with the joined code once four entries exist, onInput
 * otherwise. setAllStart empties the list and redraws without calling the listener.
 */
package com.component.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdalix.component.R;

import java.util.ArrayList;
import java.util.List;

public class PhoneCode extends RelativeLayout {
    private Context context;
    /**
     * Entries in input order, at most four; its size drives the box texts, the underline colors
     * and which callback fires.
     */
    private List<String> codes = new ArrayList<>();
    private OnInputListener onInputListener;
    private InputMethodManager imm;
    private EditText et_code;
    private TextView tv_code1;
    private TextView tv_code2;
    private TextView tv_code3;
    private TextView tv_code4;
    private View v1;
    private View v2;
    private View v3;
    private View v4;
    public PhoneCode(Context context) {
        super(context);
        this.context=context;
        loadView();
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        loadView();
    }

    private void loadView(){
        imm= (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = LayoutInflater.from(context).inflate(R.layout.phone_code,this);
        initView(view);
        initEvent();
    }

    private void initView(View view) {
        tv_code1 = (TextView) view.findViewById(R.id.tv_code1);
        tv_code2 = (TextView) view.findViewById(R.id.tv_code2);
        tv_code3 = (TextView) view.findViewById(R.id.tv_code3);
        tv_code4 = (TextView) view.findViewById(R.id.tv_code4);
        et_code = (EditText) view.findViewById(R.id.et_code);
        v1 = view.findViewById(R.id.v1);
        v2 = view.findViewById(R.id.v2);
        v3 = view.findViewById(R.id.v3);
        v4 = view.findViewById(R.id.v4);
    }

    private void initEvent() {
        //输入过程中执行事件
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field re-enters this watcher with empty text, which the length
                // check ignores. Once four entries exist, new input is still cleared but dropped.
                if (s != null && s.length()>0) {
                    et_code.setText("");
                    if (codes.size()<4){
                        codes.add(s.toString());
                        showCode();
                    }
                }
            }
        });
        //删除键点击事件
        et_code.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of delete is handled: with entries it removes the last one and
                // consumes the event, and with none it returns false, so the EditText handles the
                // key.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (codes != null && codes.size()>0){
                        codes.remove(codes.size()-1);
                        showCode();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * 显示验证码
     */
    private void showCode() {
        // Missing positions become "", so a deleted entry's box is cleared. Example: with entries
        // 7 and 3, boxes one and two show 7 and 3 and boxes three and four are empty.
        String code1 = codes.size()>=1? codes.get(0): "";
        String code2 = codes.size()>=2? codes.get(1): "";
        String code3 = codes.size()>=3? codes.get(2): "";
        String code4 = codes.size()>=4? codes.get(3): "";
        tv_code1.setText(code1);
        tv_code2.setText(code2);
        tv_code3.setText(code3);
        tv_code4.setText(code4);
        setColor();
        callBack();
    }

    private void setColor() {
        // All underlines are reset to gray first and then the first size of them turn blue; for
        // size 2, v1 and v2 are blue and v3 and v4 stay gray.
        int gray = Color.parseColor("#CCCCCC");
        int blue = Color.parseColor("#517AFF");
        v1.setBackgroundColor(gray);
        v2.setBackgroundColor(gray);
        v3.setBackgroundColor(gray);
        v4.setBackgroundColor(gray);
        int size = codes.size();
        if (codes.size()==1){
            v1.setBackgroundColor(blue);
        }
        if (codes.size()==2){
            v1.setBackgroundColor(blue);
            v2.setBackgroundColor(blue);
        }
        if (codes.size()==3){
            v1.setBackgroundColor(blue);
            v2.setBackgroundColor(blue);
            v3.setBackgroundColor(blue);
        }
        if (codes.size()>3){
            v1.setBackgroundColor(blue);
            v2.setBackgroundColor(blue);
            v3.setBackgroundColor(blue);
            v4.setBackgroundColor(blue);
        }
    }

    private void callBack() {
        if (onInputListener == null){
            return;
        }
        // Example: entries "1","2","3","4" give onSucess("1234"); after a delete back to three
        // entries, onInput is called instead.
        if (codes.size() == 4) {
            onInputListener.onSucess(getPhoneCode());
        }else {
            onInputListener.onInput();
        }
    }

    /**
     * 输入监听
     */
    public interface OnInputListener{
        void onSucess(String phone);
        void onInput();
    }
    public void setOnInputListener(OnInputListener listener){
        // Passing null silences callbacks, since callBack returns early without a listener.
        this.onInputListener = listener;
    }
    /**
     * 弹出输入法
     */
    public void showSoftInput() {
        if (imm != null && et_code != null) {
            // The keyboard request is posted to run 200 ms later on the EditText rather than made
            // at once.
            et_code.postDelayed(new Runnable() {
                @Override
                public void run() {
                    imm.showSoftInput(et_code, 0);
                }
            },200);
        }
    }
    /**
     * 获取输入的验证码
     */
    public String getPhoneCode(){
        StringBuilder stringBuffer = new StringBuilder();
        for (String str : codes){
            stringBuffer.append(str);
        }
        return stringBuffer.toString();
    }

    /**
     * 清除所有
     */
    public void setAllStart(){
        // Resets the list, the boxes and the underlines, but does not call the listener.
        codes.clear();
        tv_code1.setText("");
        tv_code2.setText("");
        tv_code3.setText("");
        tv_code4.setText("");
        setColor();
    }
}
