/*
 * Bottom-anchored comment and reply box: one text field and a send button. The keyboard is raised
 * shortly after the dialog shows, and the dialog closes itself whenever the keyboard hides. Views
 * are bound in onCreate, so the hint, reply-id and text methods only work after it has run. A text
 * watcher enables send only while there is text and cuts input to 300 characters. onClick passes
 * through double-click, tourist, login, empty and length checks, then hands the trimmed text to
 * the OnItemClickRecyclerListener with code 11.
 */
package com.component.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.component.constant.DataContans;
import com.component.itface.OnItemClickRecyclerListener;
import com.component.util.CheckTextUtil;
import com.component.util.ScreenUtil;
import com.component.util.SoftKeyBoardListener;
import com.core.toaster.Toaster;
import com.galdalix.component.R;

/**
 * 功能：评论框
 **/
public class ChatEditDialog extends Dialog implements View.OnClickListener {

    RelativeLayout ll_all;
    /**
     * Stays null when built with a non-Activity context through the one-argument constructor;
     * setHintEditStr, hideKeyboard, the keyboard listener and onClick all read it.
     */
    private Activity activity;
    private Context mContext;
    private TextView send;
    private EditText et_content;
    private OnItemClickRecyclerListener onItemClickRecyclerListener;
    /**
     * Id of the comment currently being replied to; equelChatId compares against it to decide
     * whether the draft text belongs to another target.
     */
    private int chatId=0;
    /**
     * activity is only filled when the context itself is an Activity, so callers with another
     * context type must use the two-argument constructor.
     */
    public ChatEditDialog(Context context) {
        super(context);
        mContext = context;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    public ChatEditDialog(Context context, Activity activity) {
        super(context);
        mContext = context;
        this.activity = activity;
    }

    public void setOnItemClickRecyclerListener(OnItemClickRecyclerListener onItemClickRecyclerListener) {
        this.onItemClickRecyclerListener = onItemClickRecyclerListener;
    }


    /**
     * Needs activity to be set. Also needs onCreate to have run,
     * since et_content and send are only bound there. An empty str gives the plain comment hint;
     * otherwise str is appended to the reply hint.
     */
    public String getHintEditStr() {
        // Returns "" both before onCreate has bound the field and when no hint is set, so callers
        // cannot tell those cases apart.
        return et_content == null || et_content.getHint() == null ? "" : et_content.getHint().toString();
    }

    /**
     * Example: str "abc" gives the hint chat_hui + "abc" and the button label revert_txt; null or
     * "" restores send_comment_text and send_text.
     */
    public void setHintEditStr(String str) {
        if (TextUtils.isEmpty(str)) {
            et_content.setHint(activity.getResources().getString(R.string.send_comment_text));
            send.setText(activity.getResources().getString(R.string.send_text));
        } else {
            et_content.setHint(activity.getResources().getString(R.string.chat_hui) + str);
            send.setText(activity.getResources().getString(R.string.revert_txt));
        }
    }

    /**
     * @param id //评论id
     */
    public void equelChatId(int id) {
        // -1 always clears the draft, even when chatId is already -1.
        if (id == -1) {
            et_content.setText("");
        }
        // Same id keeps the typed draft; a new id discards it. Example: chatId 5, call with 5
        // keeps the text, call with 7 clears it and stores 7.
        if (chatId!=id){
            et_content.setText("");
        }
        chatId=id;
    }

    //    常用的来弹出键盘
    @Override
    public void show() {
        // super.show() runs onCreate on first display, so et_content is bound before the delayed
        // task below reads it; focus and keyboard are requested 100 ms later, once the window is
        // on screen.
        super.show();
        //延迟弹出软键盘
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                et_content.requestFocus();
                et_content.requestFocusFromTouch();
                showKeyboard(et_content);//输入法
            }
        }, 100);
    }

    /**
     * Created during construction, so it posts to the Looper of the thread that built the dialog.
     */
    Handler mHandler = new Handler();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window flags and a zero dim amount are applied before content is set, so the screen
        // behind is not darkened.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setDimAmount(0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commend_et_content);
        ll_all = (RelativeLayout) findViewById(R.id.ll_all);
        et_content = (EditText) findViewById(R.id.et_content);
        send = (TextView) findViewById(R.id.send);
        send.setOnClickListener(this);
        // Window sizing and the listeners need the views found just above.
        initSizeView();
        addEditLister();
    }

    /**
     * 添加输入框的监听
     */
    private void addEditLister() {
        // Send starts disabled; only the watcher below turns it on once text exists.
        send.setClickable(false);
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, even spaces, enables send; onClick trims and rejects blank
                // text later.
                if (s.length() > 0) {
                    send.setBackgroundResource(R.drawable.game_select_shape);
                    send.setTextColor(Color.parseColor("#FFFFFF"));
                    send.setClickable(true);
                    // The setText below fires this watcher again with exactly 300 characters,
                    // which passes this check, so the trim happens once. Example: pasting 320
                    // characters keeps the first 300 and shows the toast.
                    if (s.length() > 300) {
                        et_content.setText(s.subSequence(0, 300));
                        Toaster.show("最多输入300个字");
                    }
                } else {
                    send.setBackgroundResource(R.drawable.game_unselect_shape);
                    send.setTextColor(Color.parseColor("#FFFFFF"));
                    send.setClickable(false);
                }
            }
        });
        // Registered last, after the watcher, so closing the keyboard ends the dialog from the
        // start.
        addKeyboardChangeListener();
    }

    public void showKeyboard(View view) {
        InputMethodManager inputManager = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(view, 2);
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        ScreenUtil.hideInput(activity);
    }

    /**
     * Registered on the activity, not the dialog window, so any keyboard hide reported for it
     * closes this dialog.
     */
    private void addKeyboardChangeListener() {
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                ChatEditDialog.this.dismiss();
            }
        });
    }

    @Override
    public void setOnDismissListener(final DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    @Override
    public void dismiss() {
        // Keyboard is hidden first so it does not stay on screen after the window goes away.
        ScreenUtil.hideInputMethod(getContext(), et_content);
        super.dismiss();
    }


    /**
     * Transparent background, bottom gravity, full width and content height make the box sit on
     * the bottom edge.
     */
    private void initSizeView() {
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setGravity(Gravity.BOTTOM);    //此处可以设置dialog显示的位置
        dialogWindow.getAttributes().windowAnimations = R.style.SlipDialogAnimation;  //添加动画
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.send) {
            // Without a listener the send has nowhere to go, so the click is ignored.
            if (onItemClickRecyclerListener == null) {
                return;
            }
            if (CheckTextUtil.isFastDoubleClick()) {
                return;
            }
            // Tourist users are routed with code 100 before the login check and the text is kept.
            if (CheckTextUtil.getIsTourish()) {
                onItemClickRecyclerListener.onItemClick("hitesoft", 100);
                return;
            }
            // Not logged in: code 13 is sent and the draft stays in the field.
            if (!DataContans.checkLogin()) {
                onItemClickRecyclerListener.onItemClick("hitesoft", 13);// 跳转登录
                return;
            }
            // Trimmed text is what gets sent; blank-only input is rejected below.
            String s = et_content.getText().toString().trim();
            if (TextUtils.isEmpty(s)) {
                Toaster.show(activity.getResources().getString(R.string.input_comment_content_text));
                return;
            }

            // Compares the untrimmed field length with 500.
            if (et_content.length() > 500) {
                Toaster.show(activity.getResources().getString(R.string.limit_500_text));
                return;
            }
            // Keyboard is hidden and the field cleared before the callback; clearing also makes
            // the watcher disable send again.
            ScreenUtil.hideInputMethod(getContext(), et_content);
            et_content.setText("");
            // Code 11 carries the comment text to the listener.
            onItemClickRecyclerListener.onItemClick(s, 11);
        }
    }
}
