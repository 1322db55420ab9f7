/*
 * Binds comment and reply notification rows, each a CommentMsgInfo.ListBean, and routes their
 * taps. convert fills avatar, names, time, game info and a type-dependent message line. Its click
 * handlers call CommentInterface.replyLocation, mark the item read and leave state in the bundle,
 * listBean and position fields. goNewActivity reads that state, so it is expected to follow a
 * reply or detail tap. dissmis closes the dialog goNewActivity may open.
 */
package com.zenranex.message.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.component.activity.BaseApp;
import com.component.constant.ConstantPool;
import com.component.model.CommentMsgInfo;
import com.component.router.ArouterHelper;
import com.component.util.StringUtil;
import com.component.util.TimeDateFormatUtils;
import com.component.widget.ColorUtils;
import com.zenranex.message.R;
import com.zenranex.message.notify.CommentInterface;
import com.zenranex.message.notify.MessageDialog;
import com.syrerix.baseholder.BaseQuickAdapter;
import com.syrerix.baseholder.BaseViewHolder;

import java.util.List;

public class CommentBackAdapter extends BaseQuickAdapter<CommentMsgInfo.ListBean, BaseViewHolder> {
    /**
     * Built by the comment-detail tap and sent unchanged by goNewActivity(true).
     */
    private Bundle bundle;
    /**
     * Item and adapter position of the last reply-button tap, read by goNewActivity(false) and
     * passed to MessageDialog.
     */
    private CommentMsgInfo.ListBean listBean;
    private int position;
    private CommentInterface msgInterface;
    private Activity activity;
    /**
     * Last dialog opened by goNewActivity, kept so dissmis can close it.
     */
    private Dialog dialog;
    /**
     * Set true whenever an unread row is bound and false on a reply or detail tap; binding a read
     * row leaves it unchanged.
     */
    public boolean isShowRad = false;

    /**
     * The activity supplies resources and the Glide lifecycle; msgInterface receives the
     * replyLocation and read callbacks.
     */
    public CommentBackAdapter(Activity activity, List<CommentMsgInfo.ListBean> data, CommentInterface msgInterface) {
        super(R.layout.home_adapter_comment_layout, data);
        this.activity = activity;
        this.msgInterface = msgInterface;
    }

    /**
     * Runs for each bound row, including recycled views, so views are reset on every call; for
     * example, userContent is hidden first and shown only for type 200 with a non-empty toComment.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final CommentMsgInfo.ListBean item) {
        CardView user_avtar_bg = helper.getView(R.id.user_avtar_bg);
        final ImageView userIcon = helper.getView(R.id.userIcon);
        final ImageView systemRedCircle = helper.getView(R.id.systemRedCircle);
        final TextView userName = helper.getView(R.id.userName);
        TextView time = helper.getView(R.id.time);
        final TextView revertComment = helper.getView(R.id.revertComment);
        TextView commentDetail = helper.getView(R.id.commentDetail);
        final RelativeLayout checkDetailRl = helper.getView(R.id.checkDetailRl);
        final ImageView gameIcon = helper.getView(R.id.gameIcon);
        final TextView gameName = helper.getView(R.id.gameName);
        final TextView gameStyle = helper.getView(R.id.gameStyle);
        final TextView userContent = helper.getView(R.id.tv_user_content);

        // Avatar and nickname taps open the player page with identical bundles; userCode and mapId
        // are concatenated with "" so they are stored as strings, and VIEW_TRACK_SRC is fixed at
        // "5".
        userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("user_code", item.userCode + "");
                bundle.putString("user_id", item.parameter.mapId + "");
                bundle.putString("guajian_icon", item.userHeadUrlDress);
                bundle.putString("bg_color", item.userHeadBackground);
                bundle.putString("name_color", item.userNickDress);

                bundle.putString("VIEW_TRACK_SRC", "5");
                ArouterHelper.startActivity("/home/players_activity", bundle);
            }
        });

        userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("user_code", item.userCode + "");
                bundle.putString("user_id", item.parameter.mapId + "");
                bundle.putString("guajian_icon", item.userHeadUrlDress);
                bundle.putString("bg_color", item.userHeadBackground);
                bundle.putString("name_color", item.userNickDress);

                bundle.putString("VIEW_TRACK_SRC", "5");
                ArouterHelper.startActivity("/home/players_activity", bundle);
            }
        });

        // A random background is set first and replaced only when the item carries its own
        // userHeadBackground, so a row never keeps the color from a recycled view.
        user_avtar_bg.setCardBackgroundColor(Color.parseColor(ColorUtils.getRandomColor()));
        if (item.userHeadBackground != null) {
            user_avtar_bg.setCardBackgroundColor(Color.parseColor(item.userHeadBackground));
        }

        // Both branches apply the same border and text color; isReply == 1 only switches the label
        // to the check-original text instead of the reply text.
        if (item.isReply == 1) {
            revertComment.setBackground(activity.getResources().getDrawable(R.drawable.home_border_gray_999));
            revertComment.setTextColor(activity.getResources().getColor(R.color.base_gray2));
            revertComment.setText(StringUtil.getString(R.string.check_original_txt));
        } else {
            revertComment.setBackground(activity.getResources().getDrawable(R.drawable.home_border_gray_999));
            revertComment.setTextColor(activity.getResources().getColor(R.color.base_gray2));
            revertComment.setText(StringUtil.getString(R.string.lk_revert_txt));
        }
        StringBuffer sb = new StringBuffer();
        // mapGameDevice 0, 1 and 2 map to device labels; any other value adds nothing, so with
        // mapMaxPlayer set the text then begins with the " · " separator. Example: device 2 with
        // mapMaxPlayer 4 gives "APP · " followed by the formatted player-count string.
        switch (item.mapGameDevice) {
            case 0:
                sb.append("PC/APP");
                break;
            case 1:
                sb.append("PC");
                break;
            case 2:
                sb.append("APP");
                break;
        }

        if (item.mapMaxPlayer != null) {
            sb.append(" · ").append(StringUtil.getString(R.string.text_maxplayer_more_num, item.mapMaxPlayer));
        }

        gameStyle.setText(sb);
        Glide.with(activity).load(item.userHeadUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(userIcon);

        // Game icon gets 16-pixel rounded corners and a placeholder while loading.
        Glide.with(activity)
                .load(item.mapImgIcon)
                .apply(RequestOptions
                        .bitmapTransform(new RoundedCorners(16)))
                .placeholder(R.drawable.deflut_bg_icon_1_1)
                .into(gameIcon);
        gameName.setText(item.mapName);

        if (item.isRead == 1) { //已读
            systemRedCircle.setVisibility(View.GONE);
        } else {//未读
            systemRedCircle.setVisibility(View.VISIBLE);
            isShowRad = true;
        }

        userName.setText(item.userNick);
        // A createTime of 0 or less shows a single space; otherwise setTimeFormatByGlobal formats
        // it when ConstantPool.isOversean is set, and the other path first turns the number into a
        // date string.
        if (item.createTime > 0) {
            if (ConstantPool.isOversean) {
                time.setText(TimeDateFormatUtils.setTimeFormatByGlobal(activity, item.createTime, false));
            } else {
                String time_str = TimeDateFormatUtils.longToDate(String.valueOf(item.createTime));
                time.setText(TimeDateFormatUtils.getGlobalTimeFormat(time_str));
            }
        } else {
            time.setText(" ");
        }

        userContent.setVisibility(View.GONE);
        // type picks the prefix and the reply-button visibility. 200 adds the quoted toComment
        // when it is non-empty, and 201 formats its prefix with mapName. 300 passes an empty
        // message, which setContentsMsg replaces with spaces, and hides the button. Other values
        // reuse the 200 prefix without the quote.
        switch (item.type) {
            case 200:
                commentDetail.setText(setContentsMsg(activity.getResources().getString(R.string.replied_to_you_txt), item.content));
                if (!TextUtils.isEmpty(item.toComment)) {
                    userContent.setText(item.toComment);
                    userContent.setVisibility(View.VISIBLE);
                } else {
                    userContent.setVisibility(View.GONE);
                }
                revertComment.setVisibility(View.VISIBLE);
                break;

            case 201:
                commentDetail.setText(setContentsMsg(String.format(activity.getResources().getString(R.string.replied_to_game_txt), item.mapName), item.content));
                revertComment.setVisibility(View.VISIBLE);
                break;

            case 300:
                commentDetail.setText(setContentsMsg(activity.getResources().getString(R.string.replied_love_your_work_txt), ""));
                revertComment.setVisibility(View.GONE);
                break;
            default:
                String defaultString = activity.getResources().getString(R.string.replied_to_you_txt);
                commentDetail.setText(setContentsMsg(defaultString, item.content));
                revertComment.setVisibility(View.VISIBLE);
                break;
        }

        // For type 201 the ids sent are currentCommentId and "0"; other types send
        // parameter.commentId then currentCommentId, and the fourth argument is false here but
        // true in the detail tap. The tap records the item and adapter position for
        // goNewActivity(false), then rebinds every row; the rebinding raises isShowRad again if
        // other rows are still unread.
        revertComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.type == 201){
                    msgInterface.replyLocation("" + item.id, "" + item.currentCommentId, "0", false,item.type);
                } else {
                    msgInterface.replyLocation("" + item.id, "" + item.parameter.commentId, "" + item.currentCommentId, false,item.type);
                }
                systemRedCircle.setVisibility(View.GONE);
                item.isRead = 1;
                isShowRad = false;
                listBean = item;
                position = helper.getAdapterPosition();
                notifyDataSetChanged();
            }
        });


        // Builds the bundle that goNewActivity(true) opens; commentId is added only for types 200
        // and 201, and only those two types call replyLocation. For other types the item is still
        // marked read.
        commentDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bundle = new Bundle();
                bundle.putString("id", "" + item.id);
                if (item.type == 201){
                    bundle.putString("commentId", "" + item.currentCommentId);
                } else if (item.type == 200){
                    bundle.putString("commentId", "" + item.parameter.commentId);
                }
                bundle.putString("currentCommentId", "" + item.currentCommentId);
                bundle.putBoolean("p_location", true);
                bundle.putString("p_paramter", item.parameter.mapId);

                item.isRead = 1;
                isShowRad = false;
                notifyDataSetChanged();
                if (item.type == 201){
                    msgInterface.replyLocation("" + item.id, "" + item.currentCommentId, "0", true,item.type);
                } else if (item.type == 200){
                    msgInterface.replyLocation("" + item.id, "" + item.parameter.commentId, "" + item.currentCommentId, true,item.type);
                }
                systemRedCircle.setVisibility(View.GONE);
            }
        });

        // Opens the game detail page for parameter.mapId, whatever the read state.
        checkDetailRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mapId = item.parameter.mapId;
                Bundle bundle = new Bundle();
                bundle.putString("p_paramter", String.valueOf(mapId));
                ArouterHelper.startActivity("/detail/game_detail_activity", bundle);
            }
        });
    }

    /**
     * isLocation true opens the chat page with the bundle from the last detail tap. false relies
     * on listBean from the last reply tap. When its isReply is 1, a fresh bundle that also carries
     * type opens the same page; otherwise MessageDialog shows that item and position. Both page
     * openings also call read with an empty string.
     */
    public void goNewActivity(boolean isLocation) {
        if (isLocation) {
            ArouterHelper.startActivity("/home/game_detail_chat_activity", bundle);
            msgInterface.read("");
        } else {
            if (listBean.isReply == 1) {
                bundle = new Bundle();
                bundle.putString("id", "" + listBean.id);
                if (listBean.type == 201){
                    bundle.putString("commentId", "" + listBean.currentCommentId );
                } else {
                    bundle.putString("commentId", "" + listBean.parameter.commentId );
                }
                bundle.putInt("type", listBean.type);
                bundle.putString("currentCommentId", "" + listBean.currentCommentId);
                bundle.putBoolean("p_location", true);
                bundle.putString("p_paramter", listBean.parameter.mapId);
                ArouterHelper.startActivity("/home/game_detail_chat_activity", bundle);
                msgInterface.read("");
            } else {
                dialog = MessageDialog.showDialog(activity, msgInterface, listBean, position);
            }

        }

    }

    /**
     * Joins desc and msg into one styled string, desc in base_gray3 and msg in base_gray2. A null
     * or empty msg becomes four spaces, so the second span never has zero length. Because it is
     * static and uses BaseApp.mContext, it works without an adapter instance.
     */
    public static SpannableString setContentsMsg(String desc, String msg) {
        String gapStr = "    ";
        String finalMsg = TextUtils.isEmpty(msg) ? gapStr : msg;

        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString blackSpannableString = new SpannableString(desc);
        SpannableString greySpannableString = new SpannableString(finalMsg);

        blackSpannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApp.mContext, R.color.base_gray3)),
                0, blackSpannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置前景色为灰色
        greySpannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApp.mContext, R.color.base_gray2)),
                0, greySpannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置前景色为灰色
        builder.append(blackSpannableString);
        builder.append(greySpannableString);
        return SpannableString.valueOf(builder);
    }

    /**
     * Closes the dialog last opened by goNewActivity; does nothing if none has been shown.
     */
    public void dissmis(){
        if (dialog!=null){
            dialog.dismiss();
        }
    }
}
