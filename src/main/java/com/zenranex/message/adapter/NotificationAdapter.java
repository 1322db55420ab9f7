/*
 * Binds MsgSystemEnity items to the notification row layout and opens NotificationInfoActivity
 * when a row is tapped. The constructor keeps the host activity and a SystemInterface, and convert
 * looks up the row's views and attaches the tap handler.
 */
package com.zenranex.message.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.component.model.MsgSystemEnity;
import com.zenranex.message.R;
import com.zenranex.message.notify.NotificationInfoActivity;
import com.zenranex.message.notify.SystemInterface;
import com.syrerix.baseholder.BaseQuickAdapter;
import com.syrerix.baseholder.BaseViewHolder;

import java.util.List;

public class NotificationAdapter extends BaseQuickAdapter<MsgSystemEnity, BaseViewHolder> {
    private Activity activity;
    private SystemInterface msgInterface;
    public boolean isShowRad;


    /**
     * activity is the context used to start the info screen.
     */
    public NotificationAdapter(Activity activity, List<MsgSystemEnity> data, SystemInterface msgInterface) {
        super(R.layout.home_adapter_notification_layout, data);
        this.activity = activity;
        this.msgInterface = msgInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgSystemEnity item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_red_num = helper.getView(R.id.tv_red_num);
        TextView tv_content = helper.getView(R.id.tv_content);
        RelativeLayout ll = helper.getView(R.id.ll);

        // The explicit Intent carries no extras, so every row opens the same screen and passes
        // nothing from the tapped item.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, NotificationInfoActivity.class);
                activity.startActivity(intent);
            }
        });

    }

}
