/*
 * Builds two dialogs. The first is a bottom reply sheet for a comment message. It raises the
 * keyboard, enables its send button only while the field has text, caps input at 300 characters,
 * and passes the reply to a CommentInterface from either the send button or the keyboard action
 * key. The second is a confirm dialog with resend and cancel buttons; a positive click goes to the
 * caller's listener.
 */
package com.zenranex.message.notify;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.component.model.CommentMsgInfo;
import com.component.util.CheckTextUtil;
import com.core.toaster.Toaster;
import com.core.widget.NyDialog;
import com.zenranex.message.R;

public class MessageDialog {
    /**
     * Returns the dialog already shown. Neither send path closes it, so dismissing it is up to the
     * caller. item.parameter is read on both send paths for mapId.
     */
    public static Dialog showDialog(final Activity activity, final CommentInterface commInt, final CommentMsgInfo.ListBean item, final int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.home_message_dialog, null);
        final EditText revertEdit = (EditText) view.findViewById(R.id.revertEdit);
        final TextView revert = (TextView) view.findViewById(R.id.revert);
        final AlertDialog alertDialog = new AlertDialog.Builder(activity).setView(view).setCancelable(true).create();
        alertDialog.show();
        // Send starts disabled; the TextWatcher below enables it once text is entered.
        revert.setClickable(false);
        Window window = alertDialog.getWindow();

        // Bottom gravity, zero decor padding and MATCH_PARENT width together make the sheet span
        // the screen edge to edge at the bottom.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗体
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.white);
        window.setAttributes(lp);
        // The keyboard is forced up and the field focused, so typing can start at once.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        revertEdit.requestFocus();
        // The hint is the localized reply label, a space, the author's nickname and a colon.
        revertEdit.setHint(activity.getResources().getString(R.string.revert_txt) + " " + item.userNick + ":");
        revert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastDoubleClick drops rapid repeat taps, so one tap sends at most one reply.
                if (CheckTextUtil.isFastDoubleClick()) {
                    return;
                }
                String content = revertEdit.getText().toString();
                // Empty text returns with no message. Text of only spaces shows the input prompt
                // in the branch below.
                if ((content != null && content.equals("")) || content.length() == 0) {
                    return;
                } else {
                    if (content.trim().equals("")) {
                        Toaster.show(activity.getResources().getString(R.string.input_comment_content_text));
                    } else {
                        // Type 200 sends parameter.commentId and always passes the author's
                        // userCode as the mention. Type 201 sends currentCommentId with an empty
                        // mention. Any other type sends nothing from this button.
                        if (item.type == 200) {
                            commInt.revert(item.parameter.mapId + "", item.parameter.commentId + "", item.userCode, revertEdit.getText().toString(), item.id + "", position);
                        } else if (item.type == 201) {
                            commInt.revert(item.parameter.mapId + "", item.currentCommentId + "", "", revertEdit.getText().toString(), item.id + "", position);
                        }
                    }


                }

            }
        });

        revertEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Go, Send and Next all submit. Here empty and blank text both show the prompt,
                // and a type other than 200 or 201 still sends, using parameter.commentId.
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_NEXT) {
                    String content = revertEdit.getText().toString();
                    if ((content != null && content.trim().equals(""))) {
                        Toaster.show(activity.getResources().getString(R.string.input_comment_content_text));
                    } else {
                        String atUserCode = "";
                        // Here a mention is added only for type 200 with isAtUser == 1. commentId
                        // comes from currentCommentId for type 201, otherwise from parameter.
                        if (item.type == 200 && item.parameter.isAtUser == 1) {
                            atUserCode = item.userCode;
                        }
                        commInt.revert(item.parameter.mapId + "", (item.type == 201 ? item.currentCommentId + "" : item.parameter.commentId + ""), atUserCode, revertEdit.getText().toString(), item.id + "", position);
                    }
                }
                // Returning true consumes every editor action, including those not handled above,
                // so the keyboard's default action never runs.
                return true;
            }
        });

        revertEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Length 0 greys out send and makes it unclickable. Any text turns it blue and
                // clickable.
                if (s.length() == 0) {
                    revert.setTextColor(activity.getResources().getColor(R.color.base_gray3));
                    revert.setBackgroundResource(R.drawable.home_message_gray_bg15);
                    revert.setClickable(false);
                } else {
                    revert.setTextColor(activity.getResources().getColor(R.color.white));
                    revert.setBackgroundResource(R.drawable.home_message_bule_bg15);
                    revert.setClickable(true);
                    // Pasting 305 characters leaves the first 300 and shows the limit toast.
                    // setText then triggers this callback again with length 300, which passes the
                    // check and stops.
                    if (s.length() > 300) {
                        revertEdit.setText(s.subSequence(0, 300));
                        Toaster.show("最多输入300个字");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return alertDialog;
    }

    /**
     * Overload that shows a confirm dialog. The content string becomes the title, the positive
     * button reads resend and calls the given listener, and the negative button reads cancel.
     */
    public static void showDialog(Activity activity, String content, DialogInterface.OnClickListener onClickListener) {

        NyDialog.Builder builder = new NyDialog.Builder(activity);
        builder.setTitleVisible(true);
        builder.setTitle(content);
        builder.setmBottomDividerVisiable(View.GONE);
        builder.setVisibleAreaBackgroundResource(R.drawable.circle_bg);
        builder.setPositiveBtnText(activity.getString(R.string.resend_text));
        builder.setNegativeButtonText(activity.getString(R.string.cancel_text));
        builder.setPositiveButtonListener(onClickListener);
        builder.setPositiveBtnTextColor(activity.getResources().getColor(R.color.base_blue1));
        builder.setNegativeButtonTextColor(activity.getResources().getColor(R.color.base_gray1));
        builder.setCancelBottomViewVisible(true);
        builder.create().show();

    }
}
