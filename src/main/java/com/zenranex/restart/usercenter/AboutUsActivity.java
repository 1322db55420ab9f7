/*
 * Shows the About screen: the app name and version, links to the user agreement and privacy
 * policy, and the launcher icon with rounded corners. Tapping a link opens its URL, supplied by
 * ProtocolProvider, in WebActivity. In debug builds the icon also acts as a hidden switch: every
 * third tap opens a list of the configured hosts. Picking a host other than the current one saves
 * it to device preferences, signs the user out, clears the config and user preferences, and
 * restarts the app two seconds later. initView builds the host list once, and both the dialog's
 * adapter and its click handler read that same list.
 */
package com.zenranex.restart.usercenter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.component.activity.AppConfig;
import com.component.activity.EventBusHelper;
import com.component.activity.ToolbarBaseActivity;
import com.component.constant.AppHost;
import com.component.constant.AppHostKt;
import com.component.constant.DataContans;
import com.component.constant.SpConstans;
import com.component.constant.UrlConstans;
import com.component.model.UrlData;
import com.component.model.evenbus.LoginOut;
import com.component.util.AccountManager;
import com.component.util.ProtocolProvider;
import com.component.widget.webview.WebActivity;
import com.core.sptool.SpManager;
import com.core.sptool.SpTool;
import com.core.toaster.ToastDuration;
import com.core.toaster.Toaster;
import com.dallafen.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AboutUsActivity extends ToolbarBaseActivity implements View.OnClickListener {
    private TextView ucenter_textview;
    private TextView ucenter_userprotocol;
    private TextView ucenter_privacypolicy;
    private TextView ucenter_textview6;

    private ImageView ucenter_imageview;
    private TextView txtUnityVersion;

    /**
     * Type codes passed to goToWeb together with each URL.
     */
    private static final int USERAGREEMENT = 0;
    private static final int PRIVACYPOLICY = 1;

    /**
     * Counts icon taps since the host dialog last opened. It goes back to zero each time it
     * reaches three.
     */
    private int clickCount;
    private int showLogCount;

    /**
     * List of selectable hosts, filled in initView only when AppConfig.DEBUG is set and left null
     * otherwise. The adapter and the item click handler both index into it by list position.
     */
    private List<UrlData> urlDataList;

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.ucenter_aboutus);
    }

    @Override
    protected void initView() {
        super.initView();
        ucenter_textview = (TextView) getView(R.id.ucenter_textview);
        ucenter_userprotocol = (TextView) getView(R.id.ucenter_userprotocol);
        ucenter_privacypolicy = (TextView) getView(R.id.ucenter_privacypolicy);
        ucenter_textview6 = (TextView) getView(R.id.ucenter_textview6);
        ucenter_privacypolicy = (TextView) getView(R.id.ucenter_privacypolicy);
        ucenter_imageview = (ImageView) getView(R.id.ucenter_imageview);
        txtUnityVersion = (TextView) getView(R.id.txt_unity_version);
        // The icon listener is registered only here. In non-debug builds, icon taps never reach
        // onClick, so the null host list is never touched.
        if (AppConfig.DEBUG) {
            ucenter_imageview.setOnClickListener(this);
            urlDataList = new ArrayList<>();
            // Each map key becomes the UrlData host type that is later saved as the chosen URL
            // type. The list follows the map's iteration order.
            for (Map.Entry<Integer, AppHost> entry :
                    AppHostKt.getAPP_HOSTS().entrySet()) {
                AppHost appHost = entry.getValue();
                UrlData urlData = new UrlData(entry.getKey(), appHost.getAppHost(), appHost.getUntHost(), appHost.getName());
                urlDataList.add(urlData);
            }
        }
        ucenter_userprotocol.setText(getResources().getString(R.string.register_user_agreement) + " ");
        ucenter_privacypolicy.setText(" " +getResources().getString(R.string.register_privacy_agreement));
        // RoundedCorners(32) gives the icon a 32-pixel corner radius while Glide loads it into the
        // image view.
        Glide.with(this).load(R.mipmap.ic_launch_icon).apply(RequestOptions.bitmapTransform(new RoundedCorners(32))).into(ucenter_imageview);
    }

    @Override
    protected void initListener() {
        super.initListener();
        ucenter_userprotocol.setOnClickListener(this);
        ucenter_privacypolicy.setOnClickListener(this);
    }

    @Override
    protected void initValue() {
        super.initValue();
        setDefaultTitle(getString(R.string.ucenter_clear_about));
        // Joins the app name and the configured version name. For example, version name 2.3.1 is
        // shown as the app name followed by " V2.3.1".
        ucenter_textview.setText(getString(R.string.app_name) + " V" + AppConfig.VERSION_NAME);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume and onPause report page start and end with the same key, so the analytics agent
        // times only the span while this screen is in the foreground.
        MobclickAgent.onPageStart("p_013_07");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("p_013_07");
    }

    @Override
    public int getActionBarId() {
        return R.id.toolbar;
    }

    @Override
    public int getActionBarIconId() {
        return 0;
    }

    @Override
    public int getActionBarActionId() {
        return 0;
    }

    @Override
    public int getActionBarTitleId() {
        return R.id.actionbar_title;
    }

    @Override
    public int getActionBarContainerId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ucenter_userprotocol) {
            goToWeb(ProtocolProvider.INSTANCE.getUserProtocolUrl(), USERAGREEMENT);
        } else if (v.getId() == R.id.ucenter_privacypolicy) {
            goToWeb(ProtocolProvider.INSTANCE.getPrivateProtocolUrl(), PRIVACYPOLICY);
        } else if (v.getId() == R.id.ucenter_imageview) {
            // Example: the first and second taps only raise the counter. The third opens the
            // dialog and resets the counter to zero, so the sixth tap opens the dialog again.
            clickCount += 1;
            if (clickCount == 3) {
                showSelectUrlDialog();
                clickCount = 0;
            }
        }
    }

    private void goToWeb(String url, int type) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("weburl", url);
        startActivity(intent);
    }

    private void showSelectUrlDialog() {
        LinearLayout layout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        ListView listView = new ListView(this);
        // The list gets a fixed height from dp2px(300), so a long host list scrolls inside the
        // dialog instead of making the dialog taller.
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) dp2px(300));
        listView.setLayoutParams(params2);
        // A fading edge length of zero removes the fade at the list's top and bottom.
        listView.setFadingEdgeLength(0);
        listView.setAdapter(new UrlDataAdapter(this, urlDataList));
        layout.addView(listView);
        // Looks up the host currently in use by its UrlConstans.typHost key. Its name goes into
        // the title, and the click handler compares each choice against it.
        AppHost selectedHost = AppHostKt.getAPP_HOSTS().get(UrlConstans.typHost);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("当前环境 " + selectedHost.getName() + "\n" + "请选择环境").setView(layout).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create();
        dialog.show();
        // The listener is attached after show(). This works because listView is the same object
        // that the dialog's layout holds.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the host already in use does nothing and leaves the dialog open. Hosts
                // are compared by their app host URL, so entries that share that URL count as the
                // current host.
                if (selectedHost.getAppHost().equals(urlDataList.get(position).serverUrl)) {
                    return;
                }
                dialog.dismiss();

                UrlData urlData = urlDataList.get(position);
                // The choice is stored in the device preferences. URL_TYPE gets the host type, and
                // init_config gets the server and Unity URLs joined by '#', so A and B are stored
                // as "A#B".
                SpTool spTool = SpManager.getCommonSp(AppConfig.config.SP_Device);
                spTool.putInt(SpConstans.URL_TYPE, urlData.hostType);
                spTool.putString("init_config", urlData.serverUrl + "#" + urlData.unityUrl);
                Toaster.show(ToastDuration.SHORT, "两秒后重启APP");
                // User data is cleared before the restart is scheduled, so the restarted app
                // starts signed out.
                removeUserData();
                // A Handler made with no arguments posts to the looper of the current thread,
                // which is the UI thread for this click. The restart therefore runs there after
                // 2000 ms, which leaves time for the short toast to show.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        restartApplication(AboutUsActivity.this.getContext());
                    }
                }, 2000);
            }
        });
    }

    private void removeUserData() {
        // Clears the account in the account store and in DataContans, then posts a LoginOut event
        // so that subscribers can react to the sign-out.
        AccountManager.getInstance().setAccount(getContext(), null);
        DataContans.setUserEntity(null);
        EventBusHelper.post(new LoginOut(1)); //安全退出

        SpTool configSp = SpManager.getCommonSp(AppConfig.config.SP_Config);
        SpTool userSp = SpManager.getCommonSp(AppConfig.config.SP_User);
        SpTool commonSp = SpManager.getCommonSp(AppConfig.config.SP_User);


        // Blanks the user token, then clears the config and user preferences in full.
        commonSp.putString("user_token", "");
        configSp.clear();
        userSp.clear();

        userSp.remove("user_bg_color");
    }

    /**
     * Gets the launch intent for this package, starts it with FLAG_ACTIVITY_CLEAR_TOP, then kills
     * the current process, so the app comes back up and reads the newly stored host.
     */
    public void restartApplication(Context context) {
        //获取启动Activity的Intent
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        //设置CLEAR_TOP属性
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        //启动应用
        startActivity(intent);
        // Killing the process drops all in-memory state, such as static fields that held the old
        // host and the signed-in user.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Backs the host dialog list, showing each host's description with its server and Unity URLs.
     * It reads the same list the click handler indexes, so list positions match.
     */
    class UrlDataAdapter extends BaseAdapter {
        private Context context;
        private List<UrlData> urlDataList;

        public UrlDataAdapter(Context context, List<UrlData> urlDataList) {
            this.context = context;
            this.urlDataList = urlDataList;
        }

        @Override
        public int getCount() {
            return urlDataList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Inflates a new row for every position without using convertView, then fills it from the
         * UrlData at that position. Here serverUrl and unityUrl name the row's TextViews, not the
         * data values.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            UrlData urlData = urlDataList.get(position);
            convertView = LayoutInflater.from(context).inflate(R.layout.ucenter_item_about_us_urldata,
                    parent, false);
            TextView tv_urldata_desc = convertView.findViewById(R.id.tv_urldata_desc);
            TextView serverUrl = convertView.findViewById(R.id.tv_urldata_server_url);
            TextView unityUrl = convertView.findViewById(R.id.tv_urldata_unity_url);

            tv_urldata_desc.setText(urlData.desc);
            serverUrl.setText("服务器url：" + urlData.serverUrl);
            unityUrl.setText("unity服务器url：" + "：" + urlData.unityUrl);
            return convertView;
        }
    }
}
