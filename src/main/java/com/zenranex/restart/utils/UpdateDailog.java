/*
 * Full-screen update dialog that shows version and change text and reports taps to an
 * OnUpdataDialogCallBack as a tag plus a code: "btn" with 100 for the upgrade button, and "close"
 * with 101 for the close icon. The views are looked up in onCreate, so setCloseApp,
 * setVersionInfo, setContentInfo and the button setters work only once the dialog has been shown.
 * With setCloseApp(true), the close icon is hidden and onStop sends the close callback itself, so
 * stopping the dialog counts as a close.
 */
package com.zenranex.restart.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.component.itface.OnUpdataDialogCallBack;
import com.component.util.ScreenUtil;
import com.zenranex.restart.R;

/**
 * 版本更新弹窗
 */

public class UpdateDailog extends Dialog implements View.OnClickListener {

    private TextView tv_version, tv_content;
    private Button dialog_btn1;
    private ImageView iv_close;
    private Context mContext;
    private Activity activity;
    private boolean isCloseApp = false;
    private OnUpdataDialogCallBack onUpdataDialogCallBack;

    public UpdateDailog(Context context) {
        super(context);
        this.mContext = context;
    }

    public UpdateDailog(Context context, Activity activity) {
        super(context);
        this.mContext = context;
        this.activity = activity;
    }

    /**
     * Needs iv_close from onCreate. INVISIBLE keeps the icon's layout space, and the click
     * listener is attached only when the icon is visible.
     */
    public void setCloseApp(boolean closeApp) {
        isCloseApp = closeApp;
        if (closeApp) {
            iv_close.setVisibility(View.INVISIBLE);
        } else {
            iv_close.setVisibility(View.VISIBLE);
            iv_close.setOnClickListener(this);
        }
    }

    public void setOnUpdataDialogCallBack(OnUpdataDialogCallBack onUpdataDialogCallBack) {
        this.onUpdataDialogCallBack = onUpdataDialogCallBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag is set before super.onCreate and setContentView, so the window starts full
        // screen.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.updata_dialog_new);
        // Outside touches do not dismiss the dialog, so taps reach the app only through onClick.
        setCanceledOnTouchOutside(false);
        initSizeView();
        dialog_btn1 = findViewById(R.id.btn_upgrade_now);
        iv_close = findViewById(R.id.iv_close);
        tv_content = findViewById(R.id.txt_upgrade_reminder);
        tv_version = findViewById(R.id.txt_version);
        dialog_btn1.setOnClickListener(this);
        dialog_btn1.setBackgroundResource(R.drawable.comoponent_bg_btn_selector);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isCloseApp) {
            // The callback is called here without a null check, so it must be set before the
            // dialog stops while close-app mode is on.
            onUpdataDialogCallBack.onUpdataClick("close", 101, "");
        }
    }

    private void initSizeView() {
        Window window = getWindow();
        // A transparent background, with width and height set to the screen size, makes the layout
        // fill the screen, centered.
        window.setBackgroundDrawable(new ColorDrawable(0));
        int gravity = Gravity.CENTER;
        window.setGravity(gravity);
        WindowManager.LayoutParams lp = window.getAttributes();
        int width = ScreenUtil.getScreenWidth(mContext);
        int height = ScreenUtil.getScreenHeight(mContext);
        lp.width = width;
        lp.height = height;
        window.setAttributes(lp);
    }

    //更新下载安装
    public TextView setBtnDownStr(String str) {
        // Button extends TextView, so callers get the button back to style the label further.
        dialog_btn1.setText(str);
        return dialog_btn1;
    }

    //更新下载安装点击
    public void setBtnDownClicked(boolean isClick) {
        dialog_btn1.setClickable(isClick);
    }

    //更新下载安装点击
    public void setBtnInstallClicked(View.OnClickListener listener) {
        // Replaces this dialog's own listener, so upgrade taps skip onClick and the callback until
        // setBtnClick restores it.
        dialog_btn1.setOnClickListener(listener);
    }

    //更新下载安装点击事件
    public void setBtnClick() {
        dialog_btn1.setOnClickListener(this);
    }

    //版本信息内容
    public void setVersionInfo(String versionInfoStr) {
        // Empty or null text is passed to setText the same way as non-empty text, so it clears the
        // label.
        if (!TextUtils.isEmpty(versionInfoStr)) {
            //设置显示内容
            tv_version.setText(versionInfoStr);
        } else {
            tv_version.setText(versionInfoStr);
        }
    }

    public void setContentInfo(String contentInfoStr) {
        if (!TextUtils.isEmpty(contentInfoStr)) {
            //设置显示内容
            tv_content.setText(contentInfoStr);
        } else {
            tv_content.setText(contentInfoStr);
        }
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id, so the layout's button and close icon must carry exactly
        // these ids.
        int id = v.getId();
        if (id == R.id.btn_upgrade_now) {
            if (onUpdataDialogCallBack != null) {
                onUpdataDialogCallBack.onUpdataClick("btn", 100, "");
            }
        } else if (id == R.id.iv_close) {
            if (onUpdataDialogCallBack != null) {
                onUpdataDialogCallBack.onUpdataClick("close", 101, "");
            }
        }
    }
}
