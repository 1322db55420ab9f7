/*
 * Full-screen update dialog filled from a ConfigBean; it sends upgrade taps to an
 * OnClickEventCallBack and handles closing itself. In forced mode the close icon is hidden, and a
 * close tap or a stop of the dialog exits the app, while onKey swallows the back key. Otherwise a
 * close logs a statistics event, asks MainActivity for its next popup, saves the update status
 * through UpdateMagic and dismisses. Views exist only after onCreate, so setVersionInfo and the
 * button setters must be called after show.
 */
package com.zenranex.restart.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.component.itface.OnClickEventCallBack;
import com.component.model.ConfigBean;
import com.component.util.ScreenUtil;
import com.component.util.StatUtil;
import com.component.util.update.UpdateMagic;
import com.core.logger.Logger;
import com.zenranex.restart.MainActivity;
import com.zenranex.restart.R;
import com.zenranex.restart.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 版本更新UI
 */
public class UpdateDialogCompat extends Dialog implements View.OnClickListener, View.OnKeyListener {

    /**
     * Code passed to onUpdateClick when the upgrade button is tapped.
     */
    public static final int UPDATE = 100;
    private TextView mTxtUpdateVersion, mTxtUpdateContent;
    private TextView mBtnUpgradeNow;
    private ImageView mImgClose;
    private boolean isForceUpdate = false;
    private Context mContext;
    private OnClickEventCallBack onClickEventCallBack;

    public UpdateDialogCompat(Context context) {
        super(context);
        this.mContext = context;
    }

    public UpdateDialogCompat(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the screen awake while the dialog's window is showing, including while a
        // download's progress is shown on the button.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.updata_dialog_new);
        setCanceledOnTouchOutside(false);
        initSizeView();
        mBtnUpgradeNow = findViewById(R.id.btn_upgrade_now);
        mImgClose = findViewById(R.id.iv_close);
        mTxtUpdateContent = findViewById(R.id.txt_upgrade_reminder);
        mTxtUpdateVersion = findViewById(R.id.txt_version);
        mBtnUpgradeNow.setOnClickListener(this);
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.isForceUpdate = forceUpdate;
        if (forceUpdate) {
            // The icon is hidden rather than removed, keeping its layout space, and no click
            // listener is attached in forced mode.
            mImgClose.setVisibility(View.INVISIBLE);
        } else {
            mImgClose.setVisibility(View.VISIBLE);
            mImgClose.setOnClickListener(this);
        }
    }

    public void setOnClickEventCallBack(OnClickEventCallBack onClickEventCallBack) {
        this.onClickEventCallBack = onClickEventCallBack;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A forced update exits the whole app when the dialog stops; otherwise the dialog
        // dismisses itself, so sending it to the background closes it.
        if (isForceUpdate) {
            BaseApplication.instance().exit();
        } else {
            dismiss();
        }
    }

    private void initSizeView() {
        Window window = getWindow();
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

    public void setVersionInfo(ConfigBean bean, boolean isForce) {
        // A null bean leaves both texts unchanged, but the force flag is still applied.
        if (bean != null) {
            //设置显示内容
            mTxtUpdateVersion.setText(bean.currentVersion);
            mTxtUpdateContent.setText(bean.content);
        }
        setForceUpdate(isForce);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_upgrade_now) {
            if (onClickEventCallBack != null) {
                // Clicks are disabled only when a callback exists; setBtnDownStr or
                // setBtnDownClicked(true) turns them back on.
                onClickEventCallBack.onUpdateClick(UPDATE);
                //下载过程中屏蔽下载按钮点击
                mBtnUpgradeNow.setClickable(false);
            }
        } else if (id == R.id.iv_close) {
            if (isForceUpdate) {
                Map<String, String> traceMap = new HashMap<>();
                // Both close paths log the same event name; ext01 tells them apart, with "2" for
                // forced and "1" for optional.
                traceMap.put("ext01", "2");
                StatUtil.INSTANCE.clickEvent(mContext, "ea_092", traceMap);
                BaseApplication.instance().exit();
            } else {
                Map<String, String> traceMap = new HashMap<>();
                traceMap.put("ext01", "1");
                StatUtil.INSTANCE.clickEvent(mContext, "ea_092", traceMap);
                // sendPopupDialog is called only when the context is a MainActivity; other
                // contexts skip it but still save the status and dismiss.
                if (mContext instanceof MainActivity) {
                    ((MainActivity) mContext).sendPopupDialog();
                }
                UpdateMagic.INSTANCE.saveUpdateStatus();
                dismiss();
            }
        }
    }

    //更新下载安装
    public UpdateDialogCompat setBtnDownStr(String str) {
        // Re-enables the clicks that were turned off after an upgrade tap, for example to offer a
        // retry or an install label.
        mBtnUpgradeNow.setClickable(true);
        mBtnUpgradeNow.setText(str);
        return this;
    }

    /**
     * 设置更新显示当前进度
     *
     * @param str 当前进度
     * @return 当前弹窗
     */
    public UpdateDialogCompat setBtnDownTextValue(String str) {
        // Unlike setBtnDownStr, this leaves clickability as it is, so progress labels do not
        // re-enable the button during a download.
        mBtnUpgradeNow.setText(str);
        Logger.d("当前进度 =" + str);
        return UpdateDialogCompat.this;
    }

    public void setBtnInstallClicked(View.OnClickListener listener) {
        // Replaces onClick for the button, so later taps skip the UPDATE callback.
        mBtnUpgradeNow.setOnClickListener(listener);
    }

    public void setBtnDownClicked(boolean isClick) {
        // Clickability changes only when it differs from the current state.
        if (mBtnUpgradeNow.isClickable() != isClick) {
            mBtnUpgradeNow.setClickable(isClick);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning true in forced mode consumes the back key and keeps the dialog up; other keys,
        // and back in optional mode, return false for default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 强制更新时屏蔽返回键
            if (isForceUpdate) {
                return true;
            }
        }
        return false;
    }
}
