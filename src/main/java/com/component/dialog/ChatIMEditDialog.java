/*
 * Bottom chat input dialog with a send icon and an image-pick icon, driven by keyboard events. It
 * reports keyboard heights to a KeySoftCallBack: once from a decor-view layout listener on first
 * layout, then on every show and hide from SoftKeyBoardListener. When the keyboard hides the
 * dialog dismisses itself, first reporting "setTX" unless the hide followed a send; isSend carries
 * that state between onClick and the hide callback. Text over LIMIT_TEXT_LENGTH is replaced
 * through TextHelper and reported via TextLimitCallBack. Views are bound in onCreate, so
 * setHintEditStr and cleanFocus need that to have run.
 */
package com.component.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.component.itface.KeySoftCallBack;
import com.component.itface.OnItemClickRecyclerListener;
import com.component.util.CheckTextUtil;
import com.component.util.ScreenUtil;
import com.component.util.SoftKeyBoardListener;
import com.component.widget.TextHelper;
import com.galdalix.component.R;

/**
 * 功能：评论框
 **/
public class ChatIMEditDialog extends OutsideClickDialog implements View.OnClickListener {

    RelativeLayout ll_all;
    /**
     * Limit passed to TextHelper for the watcher and compared with the raw field length in
     * onClick.
     */
    private final int LIMIT_TEXT_LENGTH = 400;

    /**
     * 判断键盘是否显示
     **/
    private boolean isShowKeyBoard;
    /**
     * Null when the one-argument constructor gets a non-Activity context; onCreate reads its decor
     * view, so it must be set by then.
     */
    private Activity activity;
    /**
     * True from a send until the next keyboard hide or hideKeyboard call; suppresses the "setTX"
     * callback for that hide.
     */
    private boolean isSend;
    private Context mContext;
    private ImageView send;

    private ImageView select_img;
    private EditText et_content;

    /**
     * Invoked with true by showLimit whenever text is over the limit, from the watcher or from
     * onClick.
     */
    public interface TextLimitCallBack {
        void limitCallBack(boolean isLimitShow);
    }

    private OnItemClickRecyclerListener onItemClickRecyclerListener;
    private KeySoftCallBack keySoftCallBack;

    public ChatIMEditDialog(Context context) {
        super(context);
        mContext = context;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    public ChatIMEditDialog(Context context, Activity activity) {
        super(context);
        mContext = context;
        this.activity = activity;
    }

    public void setKeySoftCallBack(KeySoftCallBack keySoftCallBack) {
        this.keySoftCallBack = keySoftCallBack;
    }

    /**
     * Leaves any previously set TextLimitCallBack in place.
     */
    public void setOnItemClickRecyclerListener(OnItemClickRecyclerListener onItemClickRecyclerListener) {
        this.onItemClickRecyclerListener = onItemClickRecyclerListener;
    }

    private TextLimitCallBack mTextLimitCallBack;

    /**
     * Replaces both callbacks; passing null for the second turns limit notices off.
     */
    public void setOnItemClickRecyclerListener(OnItemClickRecyclerListener onItemClickRecyclerListener, TextLimitCallBack textLimitCallBack) {
        this.onItemClickRecyclerListener = onItemClickRecyclerListener;
        this.mTextLimitCallBack = textLimitCallBack;
    }


    public void setHintEditStr(String str) {
        if (TextUtils.isEmpty(str)) {
            // Empty or null restores the default prompt; any other string becomes the whole hint.
            et_content.setHint("请输入消息…");
        } else {
            et_content.setHint(str);
        }
    }


    //    常用的来弹出键盘
    @Override
    public void show() {
        super.show();
        // Posted on the field so it runs after the dialog is shown; onCreate has bound et_content
        // by then because super.show() triggers it.
        et_content.postDelayed(() -> {
            et_content.requestFocus();
            showKeyboard(et_content);
        }, 100);
    }

    @Override
    protected void onTouchOutside() {
        // Outside touches do not cancel the dialog (see initSizeView); they only close the
        // keyboard, and the resulting keyboard-hide callback dismisses the dialog.
        hideKeyboard();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setDimAmount(0);
        // Flags and zero dim are set on the window before content is created.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_im_content_item);
        ll_all = (RelativeLayout) findViewById(R.id.ll_all);
        et_content = (EditText) findViewById(R.id.et_content);
        send = (ImageView) findViewById(R.id.send);
        select_img = (ImageView) findViewById(R.id.select_img);
        send.setOnClickListener(this);
        select_img.setOnClickListener(this);
        initSizeView();
        addEditLister();
        // Must come after ll_all is bound, since the layout listener adds its height.
        getSotfFristHight();
    }

    private View root;

    public void getSotfFristHight() {
        // Listens on the activity's decor view, not the dialog, to measure how much of the screen
        // the activity can still see.
        root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int screenHeight1 = ScreenUtil.getScreenHeight(mContext);
                // Hidden part of the screen plus the input bar height. Example: screen 2000,
                // visible frame 0 to 1200 gives 800, plus ll_all 120 gives 920.
                int heightDifference = screenHeight1 - (r.bottom - r.top);
                heightDifference = heightDifference + ll_all.getHeight();
                // Only the first layout with a callback set is reported; the final false tells the
                // receiver this came from this measurement, not SoftKeyBoardListener.
                if (keySoftCallBack != null && !isFristenter) {
                    isFristenter = true;
                    keySoftCallBack.onKeySoftCallBack("", true, heightDifference, false);
                }
            }
        });
    }

    private boolean isFristenter;

    /**
     * 添加输入框的监听
     */
    TextWatcher textChange = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                send.setImageResource(R.drawable.chat_send_select);
                send.setClickable(true);
                // Without removing the watcher first, setText would call afterTextChanged again
                // with the replaced text.
                if (TextHelper.handleTextLimit(s.toString(), LIMIT_TEXT_LENGTH)) {
                    showLimit();
                    //去除监听
                    et_content.removeTextChangedListener(textChange);
                    String text = TextHelper.handleText(s.toString(), LIMIT_TEXT_LENGTH);
                    et_content.setText(text);
                    et_content.addTextChangedListener(textChange);
                    // Moves the cursor to the end after replacing the text.
                    et_content.setSelection(et_content.getText().toString().length());
                }
            } else {
                send.setImageResource(R.drawable.chat_send_unselect);
                send.setClickable(false);
            }
        }
    };

    private void addEditLister() {
        send.setClickable(false);
        et_content.addTextChangedListener(textChange);
        addKeyboardChangeListener();
    }

    /**
     * Returns trimmed text, or "" before onCreate has bound the field.
     */
    public String getEtStr() {
        if (et_content != null) {
            return et_content.getText().toString().trim();
        }
        return "";
    }

    public void setEtStr(String str) {
        if (et_content != null) {
            et_content.setText(str);
        }
    }

    public void showKeyboard(View view) {
        InputMethodManager inputManager = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(view, 2);
        // Marked as shown right away so hideKeyboard works before SoftKeyBoardListener confirms
        // the show.
        isShowKeyBoard = true;
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // Calling toggleSoftInput while no keyboard is up would open one, so it only runs when a
        // keyboard is recorded as shown.
        if (!isShowKeyBoard) {
            return;
        }
        // Cleared so the hide that follows counts as a cancel and reports "setTX".
        isSend = false;
        try {
            // Rapid repeated calls are dropped.
            if(CheckTextUtil.isFastDoubleDialogClick()){
                return;
            }
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addKeyboardChangeListener() {
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (keySoftCallBack != null) {
                    // Reported height includes the input bar so the receiver can offset content by
                    // both; the final true marks a SoftKeyBoardListener event.
                    keySoftCallBack.onKeySoftCallBack("", true, height + ll_all.getHeight(), true);
                }
                isShowKeyBoard = true;
            }

            @Override
            public void keyBoardHide(int height) {
                if (keySoftCallBack != null) {
                    keySoftCallBack.onKeySoftCallBack("", false, height, true);
                }
                isShowKeyBoard = false;
                // Reports "setTX" with code 0 only when the hide did not follow a send.
                if (onItemClickRecyclerListener != null && !isSend) {
                    onItemClickRecyclerListener.onItemClick("setTX", 0);
                }
                // Reset so the next hide is judged on its own.
                isSend = false;
                // Every keyboard hide ends the dialog.
                ChatIMEditDialog.this.dismiss();
            }
        });
    }

    @Override
    public void setOnDismissListener(final DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    public void cleanFocus() {
        et_content.clearFocus();
    }

    private void initSizeView() {
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setGravity(Gravity.BOTTOM);    //此处可以设置dialog显示的位置
        dialogWindow.getAttributes().windowAnimations = R.style.SlipDialogAnimation;  //添加动画
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside taps are handled by onTouchOutside instead of cancelling.
        setCanceledOnTouchOutside(false);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.send) {
            if (onItemClickRecyclerListener == null) {
                return;
            }
            if (CheckTextUtil.isFastDoubleClick()) {
                return;
            }
            String s = et_content.getText().toString().trim();
            if (TextUtils.isEmpty(s)) {
                // Blank input is ignored without any message.
                return;
            }
            // Raw length, spaces included, is compared so padded text over the limit is refused.
            if (et_content.length() > LIMIT_TEXT_LENGTH) {
                showLimit();
                return;
            }
            // Set before clearing and sending so a keyboard hide caused by the receiver skips
            // "setTX"; the keyboard itself is left open.
            isSend = true;
            et_content.setText("");
            onItemClickRecyclerListener.onItemClick(s, 11);
        } else if (id == R.id.select_img) {
            if (onItemClickRecyclerListener != null) {
                // Image picking is delegated to the listener with code 112; no double-click guard
                // applies here.
                onItemClickRecyclerListener.onItemClick("select_img", 112);
            }
        }
    }

    private void showLimit() {
        if (mTextLimitCallBack != null) {
            mTextLimitCallBack.limitCallBack(true);
        }
    }
}
