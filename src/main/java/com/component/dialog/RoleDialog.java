/*
 * Shows a full-width input dialog anchored to the bottom of the screen, built from a
 * caller-supplied layout that holds an EditText (et_content), a confirm CardView (card_confirm)
 * and an ImageView (img_confirm). onCreate binds these views, fills in the default value, sizes
 * the window, then adds the text watcher, the slash filter and the soft-keyboard listener. show()
 * focuses the field, puts the cursor at the end and opens the keyboard 100 ms later. After each
 * edit the text is rewritten through TextHelper.handleText with 16, and the confirm icon's alpha
 * follows whether the text is empty. Confirming sends the trimmed text to the
 * OnItemClickRecyclerListener, and hiding the keyboard dismisses the dialog.
 */
package com.component.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.component.itface.KeySoftCallBack;
import com.component.itface.OnItemClickRecyclerListener;
import com.component.util.CheckTextUtil;
import com.component.util.ScreenUtil;
import com.component.util.SoftKeyBoardListener;
import com.component.util.StringUtil;
import com.component.widget.TextHelper;
import com.core.toaster.Toaster;
import com.galdalix.component.R;

public class RoleDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private Context mContext;
    private View mLayoutView;
    private EditText mEditer;
    private CardView send;
    /**
     * Last id given to equelChatId; it starts at 0.
     */
    private int chatId = 0;
    /**
     * Text put into the field by onCreate and setmDefaultValue; it does not follow typing.
     */
    private String mDefaultValue;
    private KeySoftCallBack keySoftCallBack;
    private OnItemClickRecyclerListener onItemClickRecyclerListener;
    private ImageView imgConfirm;

    public void setOnItemClickRecyclerListener(OnItemClickRecyclerListener onItemClickRecyclerListener) {
        this.onItemClickRecyclerListener = onItemClickRecyclerListener;
    }

    /**
     * An empty or null name sets the send_comment_text hint; otherwise the chat_hui string is
     * followed by the name, for example chat_hui + "Ann". It uses activity and mEditer, so the
     * dialog must be created from an Activity constructor first.
     */
    public void setHintEditStr(String name) {
        if (TextUtils.isEmpty(name)) {
            mEditer.setHint(activity.getResources().getString(R.string.send_comment_text));
        } else {
            mEditer.setHint(activity.getResources().getString(R.string.chat_hui) + name);
        }
    }

    /**
     * Clears the field for id -1 or for any id different from the stored one, then stores it. With
     * 3 stored, 3 keeps the text and 8 clears it. Call it only after onCreate has bound mEditer.
     */
    public void equelChatId(int chatId) {
        if (chatId == -1) {
            mEditer.setText("");
        }
        if (this.chatId != chatId) {
            mEditer.setText("");
        }
        this.chatId = chatId;
    }

    /**
     * The Activity constructors fill activity, which setHintEditStr, the keyboard listener and
     * hideKeyboard depend on.
     */
    public RoleDialog(Activity context) {
        super(context);
        mContext = context;
        activity = context;
    }

    public RoleDialog(Activity context, View mLayoutView) {
        super(context);
        mContext = context;
        activity = context;
        this.mLayoutView = mLayoutView;
    }

    public RoleDialog(Activity context, View mLayoutView, String defaultValue) {
        super(context);
        mContext = context;
        activity = context;
        this.mLayoutView = mLayoutView;
        this.mDefaultValue = defaultValue;
    }

    /**
     * Sets neither activity nor mLayoutView, so onCreate has no layout to use.
     */
    public RoleDialog(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Uses the Looper of the constructing thread, where the delayed focus runnable is run.
     */
    Handler mHandler = new Handler();

    @Override
    public void show() {
        super.show();
        // Focus, cursor placement and the keyboard request wait 100 ms after super.show(); the
        // runnable relies on mEditer being bound by onCreate.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mEditer.requestFocus();
                mEditer.requestFocusFromTouch();
                setSelect();
                showKeyboard(mEditer);
            }
        }, 100);
    }

    /**
     * Puts the cursor after the last character; any exception is printed and otherwise ignored.
     */
    private void setSelect() {
        try {
            mEditer.setSelection(mEditer.getText().toString().length());
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().setDimAmount(0f);
        super.onCreate(savedInstanceState);
        setContentView(mLayoutView);
        mEditer = mLayoutView.findViewById(R.id.et_content);
        send = mLayoutView.findViewById(R.id.card_confirm);
        imgConfirm = mLayoutView.findViewById(R.id.img_confirm);
        send.setOnClickListener(this);
        // This text is set before the filter is installed, so a default value keeps any slashes.
        mEditer.setText(mDefaultValue);
        initSizeView();
        addEditLister();
    }

    String temp = "";

    private void addEditLister() {
        send.setClickable(false);
        send.setOnClickListener(this);
        addKeyboardChangeListener();
        mEditer.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Saves the whole current text, which afterTextChanged passes to handleText.
                temp = mEditer.getText().toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The confirm state is judged on the length before handleText rewrites the field.
                int length = s.length();
                if (length > 0) {
                    send.setClickable(true);
                    imgConfirm.setAlpha(1f);
                } else {
                    send.setClickable(false);
                    imgConfirm.setAlpha(0.5f);
                }
                // The watcher is removed during setText so that setText does not call
                // afterTextChanged again in an endless loop.
                mEditer.removeTextChangedListener(this);
                mEditer.setText(TextHelper.handleText(temp, 16));
                try {
                    // Returns the cursor to the end after the rewrite; failures here are
                    // swallowed.
                    mEditer.setSelection(mEditer.length());
                    mEditer.requestFocus();
                } catch (Exception ignored) {
                }
                mEditer.addTextChangedListener(this);
            }

        });
        mEditer.setFilters(new InputFilter[]{filter});
    }

    /**
     * Only a source exactly equal to "/" or "\" is replaced by ""; everything else, such as a
     * pasted "x/y", returns null and is kept as typed.
     */
    InputFilter filter = new InputFilter() {

        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if ("/".equals(source) || "\\".equals(source))
                return "";
            else
                return null;
        }
    };

    public void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED requests the keyboard even though the request is not from an explicit user
        // action.
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    public void hideKeyboard() {
        // Works through activity, so it needs one of the Activity constructors.
        ScreenUtil.hideInput(activity);
    }

    private void addKeyboardChangeListener() {
        SoftKeyBoardListener.setListener(activity,
                new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int h) {
                        if (keySoftCallBack != null) {
                            keySoftCallBack.onKeySoftCallBack("", true, h, false);
                        }
                        //软键盘有弹出
                    }

                    @Override
                    public void keyBoardHide(int h) {
                        // Every keyboard hide dismisses the dialog, then reports false and the
                        // height to the callback.
                        dismiss();
                        if (keySoftCallBack != null) {
                            keySoftCallBack.onKeySoftCallBack("", false, h, false);
                        }
                        //软键盘消失
                    }
                });
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    @Override
    public void dismiss() {
        // The input method is closed through mEditer before the dialog window is removed.
        ScreenUtil.hideInputMethod(getContext(), mEditer);
        super.dismiss();
    }

    private void initSizeView() {
        Window w = getWindow();
        // Colour 0 gives a fully transparent window background; with a dim amount of 0 the screen
        // behind stays unchanged.
        ColorDrawable drawable = new ColorDrawable(0);
        w.setBackgroundDrawable(drawable);
        w.setGravity(Gravity.BOTTOM);
        // The slide style is set on the window attributes before layout, so it governs the enter
        // and exit animations.
        w.getAttributes().windowAnimations = R.style.SlipDialogAnimation;
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.card_confirm) {
            // Nothing happens on confirm until a listener is set, and confirming never dismisses
            // the dialog.
            if (onItemClickRecyclerListener != null) {
                // Taps that isFastDoubleClick flags as repeats are ignored.
                if (CheckTextUtil.isFastDoubleClick()) {
                    return;
                }
                String trim = mEditer.getText().toString().trim();
                // Text that StringUtil.compileExChar rejects only produces a toast and is not sent
                // on.
                if (!StringUtil.compileExChar(trim)) {
                    Toaster.show(mContext.getString(R.string.component_nick_canwith));
                } else {
                    ScreenUtil.hideInputMethod(getContext(), mEditer);
                    // The input method is hidden before the trimmed text goes out with the fixed
                    // code 11.
                    onItemClickRecyclerListener.onItemClick(trim, 11);
                }
            }
        }
    }

    public void setKeySoftCallBack(KeySoftCallBack keySoftCallBack) {
        this.keySoftCallBack = keySoftCallBack;
    }

    public String getmDefaultValue() {
        return mDefaultValue;
    }

    /**
     * Once the views exist, the value replaces the field text and the cursor moves to its end;
     * that setText also runs the watcher.
     */
    public void setmDefaultValue(String mDefaultValue) {
        this.mDefaultValue = mDefaultValue;
        if (mEditer != null) {
            mEditer.setText(mDefaultValue);
            setSelect();
        }
        // When StringUtil.isNotEmpty does not accept the value, the icon alpha is left unchanged
        // here.
        if (StringUtil.isNotEmpty(mDefaultValue)) {
            if (imgConfirm != null) {
                if (mDefaultValue.length() > 0) {
                    imgConfirm.setAlpha(1f);
                } else {
                    imgConfirm.setAlpha(0.5f);
                }
            }
        }

    }


}
