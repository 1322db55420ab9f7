/*
 * Binds system-message rows in a list. Each SystemMsgInfo.ListBean sets a red dot, text colours, a
 * title and an icon chosen by its type and read flag, plus a formatted time. Tapping a row marks
 * the bean read in memory and greys the row at once. It then refreshes the whole list and opens
 * the event-detail page through ARouter with the row title and the item's h5Url plus a token. The
 * public isShowRad flag is raised whenever an unread row is bound and cleared on a tap.
 */
package com.zenranex.message.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.component.activity.AppConfig;
import com.component.constant.DataContans;
import com.component.model.SystemMsgInfo;
import com.component.util.TimeDateFormatUtils;
import com.core.sptool.SpManager;
import com.zenranex.message.R;
import com.zenranex.message.notify.SystemInterface;
import com.syrerix.baseholder.BaseQuickAdapter;
import com.syrerix.baseholder.BaseViewHolder;

import java.util.List;

public class SystemAdapter extends BaseQuickAdapter<SystemMsgInfo.ListBean, BaseViewHolder> {

    private Activity activity;
    private SystemInterface msgInterface;
    /**
     * convert never resets this for read rows; it only sets it true for unread ones. Only the
     * click handler clears it, so it stays true once any unread row has been bound.
     */
    public boolean isShowRad;

    public SystemAdapter(Activity activity, List<SystemMsgInfo.ListBean> data, SystemInterface msgInterface) {
        super(R.layout.home_adapter_system_layout, data);
        this.activity = activity;
        this.msgInterface = msgInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SystemMsgInfo.ListBean item) {
        ImageView systemRedCircle = helper.getView(R.id.systemRedCircle);
        ImageView systenIcon = helper.getView(R.id.systenIcon);
        final TextView detail = helper.getView(R.id.detail);
        final TextView title = helper.getView(R.id.title);
        TextView time = helper.getView(R.id.time);
        RelativeLayout checkDetail = helper.getView(R.id.checkDetail);
        LinearLayout ll = helper.getView(R.id.ll);

        if (item.isRead == 1) {
            systemRedCircle.setVisibility(View.GONE);
        } else {
            isShowRad = true;
            systemRedCircle.setVisibility(View.VISIBLE);
        }

        detail.setText(item.content);
        // A createTime of zero or less shows a single space instead of a date. A positive value is
        // turned into a string, passed to longToDate, and then given the global time format.
        if (item.createTime > 0) {
            time.setText(TimeDateFormatUtils.getGlobalTimeFormat(TimeDateFormatUtils.longToDate(String.valueOf(item.createTime))));
        } else {
            time.setText(" ");
        }
        // Type 1 maps to the version-update title and icon, 2 to the game-check ones, and any
        // other value, including 0, to the notify title. Read rows use grey icons and the BDBDBD
        // colour; unread rows use coloured icons and darker text.
        if (item.isRead == 1) {
            detail.setTextColor(activity.getResources().getColor(R.color.color_BDBDBD));
            title.setTextColor(activity.getResources().getColor(R.color.color_BDBDBD));
            if (item.type == 1) {
                title.setText(activity.getResources().getString(R.string.home_version_update_text));
                systenIcon.setImageResource(R.drawable.update_gray_icon);
            } else if (item.type == 2) {
                title.setText(activity.getResources().getString(R.string.home_game_check_text));
                systenIcon.setImageResource(R.drawable.check_gray_icon);
            } else {
                title.setText(activity.getResources().getString(R.string.home_laba_notify_text));
                systenIcon.setImageResource(R.drawable.laba_gray_icon);
            }
        } else {
            detail.setTextColor(activity.getResources().getColor(R.color.color_666666));
            title.setTextColor(activity.getResources().getColor(R.color.color_4a4a4a));
            if (item.type == 1) {
                title.setText(activity.getResources().getString(R.string.home_version_update_text));
                systenIcon.setImageResource(R.drawable.update_icon);
            } else if (item.type == 2) {
                title.setText(activity.getResources().getString(R.string.home_game_check_text));
                systenIcon.setImageResource(R.drawable.check_icon);
            } else {
                title.setText(activity.getResources().getString(R.string.home_laba_notify_text));
                systenIcon.setImageResource(R.drawable.laba_icon);
            }
        }

        // The listener captures this row's item and views. Because convert installs a new one on
        // every bind, a recycled row always opens the item it currently shows.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing the flag back into the bean is what keeps the row grey after
                // notifyDataSetChanged rebinds it. The view changes below only cover the moment
                // before that rebind.
                item.isRead = 1;
                detail.setTextColor(activity.getResources().getColor(R.color.color_BDBDBD));
                title.setTextColor(activity.getResources().getColor(R.color.color_BDBDBD));
                if (item.type == 1) {
                    title.setText(activity.getResources().getString(R.string.home_version_update_text));
                    systenIcon.setImageResource(R.drawable.update_gray_icon);
                } else if (item.type == 2) {
                    title.setText(activity.getResources().getString(R.string.home_game_check_text));
                    systenIcon.setImageResource(R.drawable.check_gray_icon);
                } else {
                    title.setText(activity.getResources().getString(R.string.home_laba_notify_text));
                    systenIcon.setImageResource(R.drawable.laba_gray_icon);
                }
                systemRedCircle.setVisibility(View.GONE);

                // Prefer the stored token, fall back to the logged-in user's token
                String userToken = SpManager.getCommonSp(AppConfig.config.SP_User).getString("user_token", "");
                String token;
                // A null stored value and an empty one are both treated as missing.
                if (userToken != null && userToken.length() != 0) {
                    token = userToken;
                } else {
                    token = DataContans.userEntity.token;
                }
                // Cleared before the full refresh; the rebind sets it true again if any row it
                // binds is still unread.
                isShowRad = false;
                notifyDataSetChanged();
                // The token is appended with '&', so it joins a query string that h5Url already
                // carries: an h5Url ending in '?id=5' becomes '?id=5&token=' followed by the
                // token. The title sent is the one convert or the click set, trimmed.
                ARouter.getInstance().build("/ucenter/eventdetail_activity").withString("webTitle", title.getText().toString().trim())
                        .withString("weburl", item.h5Url + "&token=" + token)
                        .navigation();
            }
        });


    }


}
