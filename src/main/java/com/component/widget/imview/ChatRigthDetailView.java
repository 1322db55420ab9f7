/*
 * Chat row for a sent message: inflates chat_right_detail_item, caches its children, and fills
 * them from message data. showInfo makes exactly one of the text, image or game panels visible for
 * a MessageType, and the caller fills that panel with setTXTContent, setIMG or setIMGGame. setHead
 * and setTime cover the avatar and timestamp. On top of the received-row behavior, it shows send
 * progress and failure marks through showStateInfo, and passes taps on the failure mark to
 * setOnSendFailClick's listener.
 */
package com.component.widget.imview;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.component.util.DpUtils;
import com.component.util.TimeDateFormatUtils;
import com.component.widget.ClickAndLongClickCallBack;
import com.component.widget.RoundmageView;
import com.galdalix.component.R;
import com.zenranex.restart.greendao.dbdao.table.ChatMessage;
import com.zenranex.restart.greendao.dbdao.table.MessageSendStatus;
import com.zenranex.restart.greendao.dbdao.table.MessageType;

public class ChatRigthDetailView extends RelativeLayout implements IChatDetailView {

    private RoundmageView avatar; //头像
    private CardView mAvatarBg;//头像外 层背景
    private TextView time;//时间显示
    private ImageView pic;
    private RelativeLayout rl_txt;
    private RelativeLayout rl_game;
    private RelativeLayout rl_alpha;

    private ImageView game_bg;
    private ImageView img_send_fail;
    private ProgressBar img_send_load;

    private TextView txt_content;
    private TextView tv_enter;
    private TextView tv_play_game_name;

    private int type;
    private Context mContext;

    public ChatRigthDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // mContext is assigned before init, because setIMG and setIMGGame read it for dp
        // conversion and resources.
        mContext = context;
        init(context, attrs);
    }

    public ChatRigthDetailView(Context context) {
        super(context);
        mContext = context;
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.chat_right_detail_item, this);
        // Child lookups only succeed after the layout has been inflated into this view.
        findView();
    }

    private void findView() {
        avatar = findViewById(R.id.avatar);
        mAvatarBg = findViewById(R.id.avatar_bg);
        time = findViewById(R.id.time);
        rl_txt = findViewById(R.id.rl_txt);
        rl_game = findViewById(R.id.rl_game);
        rl_alpha = findViewById(R.id.rl_alpha);
        pic = findViewById(R.id.pic);
        game_bg = findViewById(R.id.game_bg);
        txt_content = findViewById(R.id.txt_content);
        tv_enter = findViewById(R.id.tv_enter);
        img_send_fail = findViewById(R.id.img_send_fail);
        img_send_load = findViewById(R.id.img_send_load);
        tv_play_game_name = findViewById(R.id.tv_play_game_name);
    }

    /**
     * 此处可拓展其他控件类型 ，如游戏分享..开红包等
     * <p>
     * 需要 MessageType 枚举 增加类型
     */
    @Override
    public void showInfo(int type) {
        // A type matching none of the three branches leaves the panels as they were.
        if (type == MessageType.Text.type) {

            rl_txt.setVisibility(VISIBLE);
            rl_game.setVisibility(GONE);
            pic.setVisibility(GONE);

        } else if (type == MessageType.IMG.type) {

            rl_txt.setVisibility(GONE);
            rl_game.setVisibility(GONE);
            pic.setVisibility(VISIBLE);

        } else if (type == MessageType.GAME.type) {

            rl_txt.setVisibility(GONE);
            rl_game.setVisibility(VISIBLE);
            pic.setVisibility(GONE);
        }

    }

    @Override
    public void setHead(String avatarUrl, String color) {
        Glide.with(this).load(avatarUrl).into(avatar);
        //默认颜色为：D5EFFF
        int mcolor = TextUtils.isEmpty(color) ? 0 : Color.parseColor(color);
        setHeadCardViewBg(mcolor);
    }

    public void setHeadCardViewBg(int color) {
        //默认颜色为：D5EFFF
        if (color == 0) {
            color = Color.parseColor("#D5EFFF");
        }
        mAvatarBg.setCardBackgroundColor(color);
    }

    @Override
    public void setTime(long timeStr, boolean isShow) {
        if (isShow) {
            // The long is passed to longToDate as a string, and the resulting date is formatted
            // for the row.
            time.setText(TimeDateFormatUtils.getGlobalTimeFormat(TimeDateFormatUtils.longToDate(String.valueOf(timeStr))));
            time.setVisibility(VISIBLE);
        } else {
            time.setVisibility(GONE);
        }


    }

    @Override
    public void setTXTContent(String contents) {
        txt_content.setText(contents);
    }

    @Override
    public void setIMG(ChatMessage  chatMessage , final OnClickListener onClickListener) {
        // Sizing and loading happen before the tap on the picture is forwarded to the caller's
        // listener.
        setIMG(chatMessage);
        pic.setOnClickListener(view -> onClickListener.onClick(view));

    }

    private void setIMG(ChatMessage chatMessage) {
        String  thumbImg = chatMessage.thumbImg;
        int h = chatMessage.imgHeight;
        int w = chatMessage.imgWidth ;
        ViewGroup.LayoutParams lp = pic.getLayoutParams();
        // Sizes are in dp converted to pixels: a 47dp floor and a 140dp cap on both sides.
        int minWidth = DpUtils.dip2px(mContext, 47);
        int maxWidth = DpUtils.dip2px(mContext, 140);
        int maxHeight = DpUtils.dip2px(mContext, 140);
        float rate = 0;
        //保持原来的宽高比例
        if (w > 0 && h > 0) {
            // Computed only when both dimensions are positive, so the division never hits zero;
            // for example, 300x600 gives 0.5.
            rate = w / Float.valueOf(h);
        }

        System.out.println("rate =" + rate + " with : height =" + w + ":" + h + " imgUrl =" + thumbImg);


        //宽高都不等0，防止NAN
        if (rate != 1 && rate != 0) {
            if (rate > 1) {//按宽适应图片

                // Width is pinned at 140dp and the height follows the ratio, capped at 3:1. If
                // 140dp is 280px, a 2.0 rate gives height 140px, and 5.0 gives 93px before the
                // 47dp floor.
                int height = (int) (maxWidth / Math.min(3.0f, rate));
                //如果高小于等于最小47，设置图片尺寸固定为140*47
                if (height < minWidth) {
                    height = minWidth;
                }
                pic.setMaxWidth(maxWidth);
                pic.setMaxHeight(height);
                lp.width = maxWidth;
                lp.height = height;
            } else {//按高适应图片

                // Height is pinned at 140dp and the width follows the ratio, floored at 1:3. At
                // 280px, a 0.5 rate gives 140px, and 0.1 gives 93px.
                int width = (int) (maxHeight * Math.max(1.0f / 3.0f, rate));
                pic.setMaxWidth(width < minWidth ? minWidth : width);
                pic.setMaxHeight(maxHeight);
                lp.width = width;
                lp.height = maxHeight;

            }
        } else {
            pic.setMaxWidth(maxWidth);
            pic.setMaxHeight(maxHeight);
            lp.width = maxWidth;
            lp.height = maxHeight;
        }

        //加载图片
        if (thumbImg.startsWith("content://")) {
            Glide.with(this).load(Uri.parse(thumbImg)).placeholder(R.drawable.chat_bg_white_store_gray)
                    .error(R.drawable.chat_bg_white_store_gray).into(pic);
        } else {
            Glide.with(this).load(thumbImg).placeholder(R.drawable.chat_bg_white_store_gray)
                    .error(R.drawable.chat_bg_white_store_gray).into(pic);
        }
    }

    @Override
    public void setIMGGame(String imgGameUrl, String name, boolean isGameInvalid, final ClickAndLongClickCallBack callBack) {
        Glide.with(this).load(imgGameUrl).placeholder(R.drawable.deflut_bg_icon_1_1).into(game_bg);
        tv_play_game_name.setText(name);
        // The overlay and listeners are reset before the new state is applied, so each call fully
        // defines the game panel.
        rl_alpha.setVisibility(GONE);
        rl_game.setOnClickListener(null);
        rl_game.setOnLongClickListener(null);
        // True selects the playable state with the "play together" text. False shows the
        // lost-efficacy text under a white overlay and attaches no listeners.
        if (isGameInvalid) {
            tv_enter.setText(mContext.getText(R.string.together_play_game));
            if (callBack != null) {
                rl_game.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callBack.onClick();
                    }
                });
                rl_game.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Here the dark overlay is shown before the callback runs. It stays until
                        // setIMGGame is called again.
                        setBlackAlpha();
                        callBack.onLongClick();
                        // Returning false leaves the long press unconsumed, so a click can still
                        // follow when the finger lifts.
                        return false;
                    }
                });
            }
        } else {
            tv_enter.setText(mContext.getText(R.string.lost_efficacy));
            setWhiteAlpha();
        }

    }

    private void setBlackAlpha() {
        rl_alpha.setVisibility(VISIBLE);
        rl_alpha.setBackgroundColor(mContext.getResources().getColor(R.color.text_black));
    }

    private void setWhiteAlpha() {
        rl_alpha.setVisibility(VISIBLE);
        rl_alpha.setBackgroundColor(mContext.getResources().getColor(R.color.base_white1));
    }

    @Override
    public View getChatView() {
        // Always returns the game panel, even when text or image is showing.
        return rl_game;
    }

    public void showStateInfo(String type) {
        // SUCCESS hides both marks, FAILURE shows only the failure icon, and SENDING shows only
        // the progress bar. Any other status leaves both unchanged.
        if (type.equals(MessageSendStatus.SUCCESS.status)) {
            img_send_load.setVisibility(View.GONE);
            img_send_fail.setVisibility(View.GONE);
        } else if (type.equals(MessageSendStatus.FAILURE.status)) {
            img_send_load.setVisibility(View.GONE);
            img_send_fail.setVisibility(View.VISIBLE);
        } else if (type.equals(MessageSendStatus.SENDING.status)) {
            img_send_load.setVisibility(View.VISIBLE);
            img_send_fail.setVisibility(View.GONE);
        }

    }

    public void setOnSendFailClick(OnClickListener onClickListener) {
        // Replaces any earlier listener on the failure icon. Passing null removes it.
        img_send_fail.setOnClickListener(onClickListener);
    }
}
