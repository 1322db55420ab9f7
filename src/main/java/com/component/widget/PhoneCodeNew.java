/*
 * A four-box verification code input, with one single-character EditText per box and an underline
 * view (v1–v4) under each box that is tinted to show progress. loadView inflates the layout,
 * initView looks up the child views, and initEvent attaches text watchers, delete-key listeners
 * and focus listeners to the boxes. Typing in a box moves focus forward. Delete on an empty box
 * clears the previous box and moves focus back to it. Any box that gains focus is redirected by
 * showFocus to the box after the last filled one. setColor recomputes the underline colors from
 * the box contents and reports onInput, and text in the fourth box reports the joined code through
 * onSucess.
 */
package com.component.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.component.util.ScreenUtil;
import com.galdalix.component.R;

import java.util.ArrayList;
import java.util.List;

public class PhoneCodeNew extends RelativeLayout {
    /**
     * The four input boxes, each normally holding one character in order; getPhoneCode
     * concatenates their trimmed contents.
     */
    private EditText et_code1;
    private EditText et_code2;
    private EditText et_code3;
    private EditText et_code4;

    /**
     * Underline bars under boxes 1–4, recolored by setColor and by the listeners to mark filled
     * boxes and the current target.
     */
    private View v1;
    private View v2;
    private View v3;
    private View v4;
    private View vs1;
    private View vs2;
    private View vs3;
    private View vs4;

    private Context context;

    /**
     * Fetched in loadView; showSoftInput uses it to open the keyboard on the first box.
     */
    private InputMethodManager imm;

    private List<String> codes = new ArrayList<>();

    /**
     * Receives onInput from every setColor call and onSucess when the fourth box gets text; while
     * it is null, no notifications are sent.
     */
    private OnInputListener onInputListener;

    public PhoneCodeNew(Context context) {
        super(context);
        // The context must be stored before loadView, because loadView uses it for both the system
        // service lookup and the inflater.
        this.context = context;
        loadView();
    }

    public PhoneCodeNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadView();
    }

    private void loadView() {
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Inflating with this as the root attaches the layout's children to this RelativeLayout,
        // so the returned view can be searched for the boxes.
        View view = LayoutInflater.from(context).inflate(R.layout.phone_code_new, this);
        // initView must run before initEvent, because initEvent dereferences every box and
        // underline field.
        initView(view);
        //绑定事件
        initEvent();
    }

    private void initView(View view) {
        et_code1 = view.findViewById(R.id.et_code1);
        et_code2 = view.findViewById(R.id.et_code2);
        et_code3 = view.findViewById(R.id.et_code3);
        et_code4 = view.findViewById(R.id.et_code4);

        v1 = view.findViewById(R.id.v1);
        v2 = view.findViewById(R.id.v2);
        v3 = view.findViewById(R.id.v3);
        v4 = view.findViewById(R.id.v4);

        vs1 = view.findViewById(R.id.vs1);
        vs2 = view.findViewById(R.id.vs2);
        vs3 = view.findViewById(R.id.vs3);
        vs4 = view.findViewById(R.id.vs4);
    }

    private void initEvent() {
        //复制粘贴监听
        codes.clear();
        et_code1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A length above 1 means several characters arrived at once, as with a paste. A
                // single character instead advances focus to box 2 and highlights its underline.
                if (s != null && s.length() > 0) {
                    if (s.length() > 1) {//复制粘贴
                        // Trimmed text of length 2 to 4 is spread one character per box by
                        // setCopyString. Each setText fires that box's own watcher, so for "1234"
                        // focus walks to box 4 and onSucess receives "1234". Text of any other
                        // length matches no branch and stays as typed.
                        setCopyString(s.toString().trim());
                    } else {
                        // setColor runs first so the underlines reflect all box contents; the next
                        // box's underline is then highlighted as the current target.
                        setColor();
                        et_code2.requestFocus();
                        v2.setBackgroundColor(Color.parseColor("#517AFF"));
                    }
                }
            }
        });

        et_code2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Boxes 2 and 3 only advance focus; paste splitting is handled by box 1 alone.
                if (s != null && s.length() > 0) {
                    setColor();
                    et_code3.requestFocus();
                    v3.setBackgroundColor(Color.parseColor("#517AFF"));
                }
            }
        });

        et_code3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    setColor();
                    et_code4.requestFocus();
                    v4.setBackgroundColor(Color.parseColor("#517AFF"));
                }
            }
        });
        et_code4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text in the last box completes the input. The cursor is kept at the end, and
                // getPhoneCode joins only the non-empty boxes, so an earlier cleared box yields a
                // shorter code.
                if (s != null && s.length() > 0) {
                    setColor();
                    et_code4.setSelection(s.length());
                    if (onInputListener != null) {
                        onInputListener.onSucess(getPhoneCode());
                    }
                }
            }
        });

        //监听输入键位监听
        et_code1.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of DEL is handled. Returning false lets the EditText still
                // perform its own deletion of the character.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {//删除动作
                    // Box 1 has no previous box, so an empty box 1 just keeps focus and its
                    // underline highlighted.
                    if (TextUtils.isEmpty(et_code1.getText().toString().trim())) {
                        et_code1.setText("");
                        et_code1.requestFocus();
                        setColor();
                        v1.setBackgroundColor(Color.parseColor("#517AFF"));
                    }
                }
                return false;
            }
        });

        et_code2.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {//删除动作
                    // When this box is already empty, delete clears the previous box and focuses
                    // it. For example, with "1" and "2" in boxes 1 and 2 and an empty box 2
                    // focused, DEL clears box 1, leaving box 2's "2".
                    if (TextUtils.isEmpty(et_code2.getText().toString().trim())) {
                        et_code1.setText("");
                        et_code1.requestFocus();
                        setColor();
                        v1.setBackgroundColor(Color.parseColor("#517AFF"));
                    }
                }
                return false;
            }
        });

        et_code3.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {//删除动作
                    // An empty box 3 clears box 2 and moves focus back to it, so the next typed
                    // character fills box 2 and advances again.
                    if (TextUtils.isEmpty(et_code3.getText().toString().trim())) {
                        et_code2.setText("");
                        et_code2.requestFocus();
                        setColor();
                        v2.setBackgroundColor(Color.parseColor("#517AFF"));
                    }
                }
                return false;
            }
        });

        et_code4.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {//删除动作
                    if (TextUtils.isEmpty(et_code4.getText().toString().trim())) {
                        et_code3.setText("");
                        et_code3.requestFocus();
                        setColor();
                        v3.setBackgroundColor(Color.parseColor("#517AFF"));
                    } else {
                        // With text still in box 4, the default deletion removes it; box 4's
                        // watcher ignores empty text, so only its underline is re-highlighted
                        // here.
                        v4.setBackgroundColor(Color.parseColor("#517AFF"));
                    }
                }
                return false;
            }
        });

        // Each focus gain calls showFocus, which may move focus to another box, so a tap cannot
        // pick an arbitrary box out of order.
        et_code1.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showFocus();
                }
            }
        });

        et_code2.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showFocus();
                }
            }
        });

        et_code3.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showFocus();
                }
            }
        });

        et_code4.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showFocus();
                }
            }
        });
    }

    private void setCopyString(String copyStr) {
        // Only lengths 2, 3 and 4 are split. Substrings are single characters taken at positions 0
        // to 3.
        if (copyStr.length() == 2) {
            et_code1.setText(copyStr.substring(0, 1));
            et_code2.setText(copyStr.substring(1, 2));
        } else if (copyStr.length() == 3) {
            et_code1.setText(copyStr.substring(0, 1));
            et_code2.setText(copyStr.substring(1, 2));
            et_code3.setText(copyStr.substring(2, 3));
        } else if (copyStr.length() == 4) {
            et_code1.setText(copyStr.substring(0, 1));
            et_code2.setText(copyStr.substring(1, 2));
            et_code3.setText(copyStr.substring(2, 3));
            et_code4.setText(copyStr.substring(3, 4));
        }
    }


    /**
     * 设置edittext光标
     */
    private void showFocus() {

        // showFocus checks the boxes from last to first and focuses the box after the
        // highest-numbered non-empty one, capped at box 4. For example, boxes 1 and 2 filled gives
        // box 3. Only the focused box shows a cursor.
        if (!TextUtils.isEmpty(et_code4.getText().toString().trim())) {
            et_code4.requestFocus();
            et_code4.setCursorVisible(true);
            //取消给每一个edittext设置光标显示
            et_code1.setCursorVisible(false);
            et_code2.setCursorVisible(false);
            et_code3.setCursorVisible(false);

            return;
        }
        if (!TextUtils.isEmpty(et_code3.getText().toString().trim())) {
            et_code4.requestFocus();
            et_code4.setCursorVisible(true);
            //取消给每一个edittext设置光标显示
            et_code1.setCursorVisible(false);
            et_code2.setCursorVisible(false);
            et_code3.setCursorVisible(false);
            return;
        }
        if (!TextUtils.isEmpty(et_code2.getText().toString().trim())) {
            et_code3.requestFocus();
            et_code3.setCursorVisible(true);
            //取消给每一个edittext设置光标显示
            et_code1.setCursorVisible(false);
            et_code2.setCursorVisible(false);
            et_code4.setCursorVisible(false);
            return;
        }
        if (!TextUtils.isEmpty(et_code1.getText().toString().trim())) {
            et_code2.requestFocus();
            et_code2.setCursorVisible(true);
            //取消给每一个edittext设置光标显示
            et_code1.setCursorVisible(false);
            et_code3.setCursorVisible(false);
            et_code4.setCursorVisible(false);
            return;
        }

        //所有EditText都没有内容
        et_code1.requestFocus();
        et_code1.setCursorVisible(true);
        //取消给每一个edittext设置光标显示
        et_code2.setCursorVisible(false);
        et_code3.setCursorVisible(false);
        et_code4.setCursorVisible(false);

    }


    /**
     * 设置选中一横选中颜色的变化
     */
    private void setColor() {
        // All underlines are reset to gray, then highlighted up to the highest non-empty box. With
        // only box 3 filled, v1–v3 turn blue even though boxes 1 and 2 are empty.
        int blue = Color.parseColor("#517AFF");
        int gray = Color.parseColor("#CCCCCC");

        v1.setBackgroundColor(gray);
        v2.setBackgroundColor(gray);
        v3.setBackgroundColor(gray);
        v4.setBackgroundColor(gray);

        if (!TextUtils.isEmpty(et_code1.getText().toString().trim())) {
            v1.setBackgroundColor(blue);
        }
        if (!TextUtils.isEmpty(et_code2.getText().toString().trim())) {
            v1.setBackgroundColor(blue);
            v2.setBackgroundColor(blue);
        }
        if (!TextUtils.isEmpty(et_code3.getText().toString().trim())) {
            v1.setBackgroundColor(blue);
            v2.setBackgroundColor(blue);
            v3.setBackgroundColor(blue);
        }
        if (!TextUtils.isEmpty(et_code4.getText().toString().trim())) {
            v1.setBackgroundColor(blue);
            v2.setBackgroundColor(blue);
            v3.setBackgroundColor(blue);
            v4.setBackgroundColor(blue);
        }

        // onInput is reported on every recolor, including those triggered by focus moves and
        // deletions.
        if (onInputListener != null) {
            onInputListener.onInput();
        }
    }

    /**
     * 回调
     */

    private void callBack() {
        // Reports onSucess only when codes holds exactly four entries, and onInput otherwise.
        if (onInputListener == null) return;
        if (codes.size() == 4) {
            onInputListener.onSucess(getPhoneCode());
        } else {
            onInputListener.onInput();
        }
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public interface OnInputListener {
        void onSucess(String phoneCode);

        void onInput();
    }

    /**
     * 显示软键盘
     */
    public void showSoftInput() {
        // The request is posted to run 300 ms later on the view's message queue and targets box 1
        // only.
        if (imm != null && et_code1 != null) {
            et_code1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    imm.showSoftInput(et_code1, 0);
                }
            }, 300);
        }
    }

    /**
     * Joins the trimmed contents of boxes 1 to 4 in order, skipping empty ones; with every box
     * empty it returns an empty string.
     */
    public String getPhoneCode() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(et_code1.getText().toString().trim())) {
            sb.append(et_code1.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(et_code2.getText().toString().trim())) {
            sb.append(et_code2.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(et_code3.getText().toString().trim())) {
            sb.append(et_code3.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(et_code4.getText().toString().trim())) {
            sb.append(et_code4.getText().toString().trim());
        }

        return sb.toString();
    }

    /**
     * Clearing each box fires its watcher, which ignores empty text. setColor then turns every
     * underline gray and reports onInput, after which v1 is highlighted and box 1 focused.
     */
    public void setAllStart() {
        codes.clear();
        et_code1.setText("");
        et_code2.setText("");
        et_code3.setText("");
        et_code4.setText("");
        setColor();
        v1.setBackgroundColor(Color.parseColor("#517AFF"));
        et_code1.requestFocus();
    }

    public void setInputSoftShow(Activity activity) {
        // Delegates to ScreenUtil, passing box 1 and the activity.
        ScreenUtil.showInput(et_code1, activity);
    }

}
