/*
 * Shows a full-width input dialog anchored to the bottom of the screen, built from a
 * caller-supplied layout that holds an EditText (et_content), a confirm CardView (card_confirm)
 * and an ImageView (img_confirm). onCreate binds these views, fills in the default value, sizes
 * the window, then installs the text watcher, the slash filter and the soft-keyboard listener.
 * show() then focuses the field and opens the keyboard 100 ms later. After each edit the text is
 * rewritten through TextHelper.handleText with 24, and the confirm control's clickability and icon
 * alpha follow whether the text is empty. Confirming hands the trimmed text to the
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

public class PublishResultDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private Context mContext;
    private View mLayoutView;
    private EditText mEditer;
    private CardView send;
    /**
     * Last value passed to equelChatId; it starts at 0, so the first call with any other id clears
     * the text.
     */
    private int chatId = 0;
    /**
     * Text put into the field by onCreate and setmDefaultValue; it is not updated as the user
     * types.
     */
    private String mDefaultValue;
    private KeySoftCallBack keySoftCallBack;
    private OnItemClickRecyclerListener onItemClickRecyclerListener;
    private ImageView imgConfirm;

    public void setOnItemClickRecyclerListener(OnItemClickRecyclerListener onItemClickRecyclerListener) {
        this.onItemClickRecyclerListener = onItemClickRecyclerListener;
    }

    /**
     * Clears the field when the id is -1 or differs from the stored one, then stores it. With 5
     * stored, a call with 5 keeps the text and a call with 7 clears it; -1 always clears. mEditer
     * is only bound in onCreate, so call this after the dialog has been created.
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
     * The Activity constructors set activity, which the keyboard listener and hideKeyboard use;
     * onCreate needs the View passed to one of the constructors that take it.
     */
    public PublishResultDialog(Activity context) {
        super(context);
        mContext = context;
        activity = context;
    }

    public PublishResultDialog(Activity context, View mLayoutView) {
        super(context);
        mContext = context;
        activity = context;
        this.mLayoutView = mLayoutView;
    }

    public PublishResultDialog(Activity context, View mLayoutView, String defaultValue) {
        super(context);
        mContext = context;
        activity = context;
        this.mLayoutView = mLayoutView;
        this.mDefaultValue = defaultValue;
    }

    /**
     * Leaves activity and mLayoutView null, so onCreate has no layout to set.
     */
    public PublishResultDialog(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Created on the thread that builds the dialog and uses that thread's Looper, so the delayed
     * focus runnable runs there.
     */
    Handler mHandler = new Handler();

    @Override
    public void show() {
        super.show();
        // Focus and the keyboard request run 100 ms after super.show() rather than inline; the
        // runnable uses mEditer, which onCreate binds during the first show.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mEditer.requestFocus();
                mEditer.requestFocusFromTouch();
                showKeyboard(mEditer);
            }
        }, 100);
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
        // The default value is set before the input filter is installed in addEditLister, so a
        // slash in it is not removed.
        mEditer.setText(mDefaultValue);
        initSizeView();
        addEditLister();
    }

    String temp = "";

    private void addEditLister() {
        send.setOnClickListener(this);
        // This must come after setOnClickListener, because setting a click listener makes the view
        // clickable again.
        send.setClickable(mEditer.length() > 0);
        addKeyboardChangeListener();
        mEditer.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caches the full current text for afterTextChanged, which rewrites the field from
                // it.
                temp = mEditer.getText().toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clickability and alpha are decided from the length before handleText rewrites
                // the text.
                int length = s.length();
                if (length > 0) {
                    send.setClickable(true);
                    imgConfirm.setAlpha(1f);
                } else {
                    send.setClickable(false);
                    imgConfirm.setAlpha(0.5f);
                }
                // The watcher is detached around setText; otherwise setText would call
                // afterTextChanged again and recurse without end.
                mEditer.removeTextChangedListener(this);
                mEditer.setText(TextHelper.handleText(temp, 24));
                try {
                    // setText leaves the cursor elsewhere, so it is moved back to the end;
                    // exceptions from selection or focus are swallowed.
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
     * Removes input only when the inserted source equals exactly "/" or "\"; returning "" drops
     * it. Any other source, for example a pasted "a/b", gets null and is kept unchanged.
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
        // SHOW_FORCED asks the input method to show even though the request is not from an
        // explicit user tap.
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    public void hideKeyboard() {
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
                        // Any keyboard hide closes the dialog first and then reports false with
                        // the height to the callback.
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
        // The input method is hidden through mEditer before the window goes away.
        ScreenUtil.hideInputMethod(getContext(), mEditer);
        super.dismiss();
    }

    private void initSizeView() {
        Window w = getWindow();
        // Colour 0 is fully transparent, so only the supplied layout is visible over the undimmed
        // background.
        ColorDrawable drawable = new ColorDrawable(0);
        w.setBackgroundDrawable(drawable);
        w.setGravity(Gravity.BOTTOM);
        // The animation style must be set before the window is laid out to affect the show and
        // dismiss transitions.
        w.getAttributes().windowAnimations = R.style.SlipDialogAnimation;
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.card_confirm) {
            // Without a listener the confirm tap does nothing; the dialog itself never dismisses
            // on confirm.
            if (onItemClickRecyclerListener != null) {
                // A tap that isFastDoubleClick reports as too soon is dropped.
                if (CheckTextUtil.isFastDoubleClick()) {
                    return;
                }
                String trim = mEditer.getText().toString().trim();
                // If StringUtil.compileExChar rejects the trimmed text, a toast is shown and the
                // listener is not called.
                if (!StringUtil.compileExChar(trim)) {
                    Toaster.show(mContext.getString(R.string.component_nick_canwith));
                } else {
                    ScreenUtil.hideInputMethod(getContext(), mEditer);
                    // Passes the trimmed text with the fixed code 11.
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
     * Stores the value and, once the views exist, puts it in the field; that setText also runs the
     * text watcher, which sets clickability and alpha.
     */
    public void setmDefaultValue(String mDefaultValue) {
        this.mDefaultValue = mDefaultValue;
        if (mEditer != null) {
            mEditer.setText(mDefaultValue);
        }
        if (imgConfirm != null) {
            // Alpha is only changed here when StringUtil.isNotEmpty accepts the value; otherwise
            // it keeps its current alpha.
            if (StringUtil.isNotEmpty(mDefaultValue)) {
                if (mDefaultValue.length() > 0) {
                    imgConfirm.setAlpha(1f);
                } else {
                    imgConfirm.setAlpha(0.5f);
                }
            }

        }
    }
}
