/*
 * Adapts a list of group labels and two lists of PlayedEntity into an expandable list of
 * map-version cards. Each group's label picks its children: "Not Approved" reads list_back and
 * "Private" reads list_pri. getGroupView draws a header with a localized title, a child count and
 * the expand/collapse state. getChildView fills a recycled card and sends taps to an
 * OnMoreVersionCallBack as an action string plus the group and child positions. The adapter keeps
 * the caller's lists rather than copies, so setList_type or notifyDataSetChanged must follow any
 * change to them.
 */
package com.zenranex.restart.usercenter.activity.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.component.itface.OnMoreVersionCallBack;
import com.component.model.PlayedEntity;
import com.component.util.CheckTextUtil;
import com.component.util.TimeDateFormatUtils;
import com.zenranex.restart.usercenter.R;

import java.util.ArrayList;
import java.util.List;

public class ExpendListAdapter extends BaseExpandableListAdapter {

    /**
     * Group labels in display order, where the index is the group position; only "Not Approved"
     * and "Private" map to child lists.
     */
    private List<String> list_type = new ArrayList<>();
    /**
     * Children shown under the "Private" group.
     */
    private List<PlayedEntity> list_pri = new ArrayList<>();
    /**
     * Children shown under the "Not Approved" group.
     */
    private List<PlayedEntity> list_back = new ArrayList<>();
    public Activity activity;

    /**
     * May stay null; every click handler checks for null, so taps do nothing until a callback is
     * set.
     */
    private OnMoreVersionCallBack onMoreVersionCallBack;

    /**
     * Listeners read this field when clicked, not when bound, so setting it later still reaches
     * cards that are already shown.
     */
    public void setOnMoreVersionCallBack(OnMoreVersionCallBack onMoreVersionCallBack) {
        this.onMoreVersionCallBack = onMoreVersionCallBack;
    }

    /**
     * Note the parameter order: list_back comes before list_pri, which differs from the field
     * order.
     */
    public ExpendListAdapter(Activity activity, List<String> list_type, List<PlayedEntity> list_back, List<PlayedEntity> list_pri) {
        this.activity = activity;
        this.list_type = list_type;
        this.list_back = list_back;
        this.list_pri = list_pri;
    }

    /**
     * Replaces only the group labels and redraws; the child lists are kept as they are.
     */
    public void setList_type(List<String> list_type) {
        this.list_type = list_type;
        notifyDataSetChanged();
    }

    //一级列表数
    @Override
    public int getGroupCount() {
        return list_type.size();
    }

    //二级列表数
    @Override
    public int getChildrenCount(int groupPosition) {
        // Only positions 0 and 1 are checked, so a third group always reports 0 children. For
        // example, with list_type ["Private","Not Approved"], group 0 returns list_pri.size() and
        // group 1 returns list_back.size().
        if (groupPosition == 0){
            if (list_type.size() > groupPosition && "Not Approved".equals(list_type.get(groupPosition))) {
                return list_back.size();
            }else if (list_type.size() > groupPosition && "Private".equals(list_type.get(groupPosition))) {
                return list_pri.size();
            }
        }else if (groupPosition == 1){
            if (list_type.size() > groupPosition && "Not Approved".equals(list_type.get(groupPosition))) {
                return list_back.size();
            }else if (list_type.size() > groupPosition && "Private".equals(list_type.get(groupPosition))) {
                return list_pri.size();
            }
        }
        // Reached for a label that matches neither group, or for any position above 1.
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list_type.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Has no bounds check on list_type, unlike getChildrenCount, so positions must stay within
        // the counts this adapter reports.
        if ("Not Approved".equals(list_type.get(groupPosition))) {
            return list_back.get(childPosition);
        } else if ("Private".equals(list_type.get(groupPosition))) {
            return list_pri.get(childPosition);
        }
        return 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, which hasStableIds declares stable; child 0 of each
        // group gets the same child id.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true; // 子Item可以点击
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Holder pattern: the layout is inflated and its views looked up once, then the holder is
        // stored in the view's tag for reuse.
        GroupViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.ucenter_item_expand_group, parent, false);
            holder = new GroupViewHolder();

            holder.txt_group_title = convertView.findViewById(R.id.txt_group_title);
            holder.txt_group_title_count = convertView.findViewById(R.id.txt_group_title_count);
            holder.txt_switch = convertView.findViewById(R.id.txt_switch);
            holder.mgroupimage = convertView.findViewById(R.id.img_arrow);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // If the position is beyond list_type, the header falls back to the not-approved title.
        if (list_type.size() > groupPosition) {
            // The raw label is set first, so a label other than the two known ones is shown as it
            // is; known labels are replaced with localized strings.
            holder.txt_group_title.setText(list_type.get(groupPosition));
            if ("Not Approved".equals(list_type.get(groupPosition))) {
                holder.txt_group_title.setText(activity.getString(R.string.more_ver_no_approve));
                // With three entries in list_back, this gives " (3" followed by the
                // more_ver_num_all text and ")".
                holder.txt_group_title_count.setText(" (" + list_back.size() + activity.getString(R.string.more_ver_num_all) + ")");
            } else if ("Private".equals(list_type.get(groupPosition))) {
                holder.txt_group_title.setText(activity.getString(R.string.more_ver_private));
                holder.txt_group_title_count.setText(" (" + list_pri.size() + activity.getString(R.string.more_ver_num_all) + ")");
            }
        } else {
            holder.txt_group_title.setText(activity.getString(R.string.more_ver_no_approve));
        }
        holder.txt_switch.setText(activity.getString(R.string.more_ver_collapse));
        holder.mgroupimage.setImageResource(R.drawable.ucenter_icon_fold);
        // A collapsed group shows the expand icon and text and shows the count; an expanded group
        // shows the fold icon and hides the count.
        if (!isExpanded) {
            holder.mgroupimage.setImageResource(R.drawable.ucenter_icon_expend);
            holder.txt_switch.setText(activity.getString(R.string.more_ver_expand));
            holder.txt_group_title_count.setVisibility(View.VISIBLE);
        } else {
            holder.mgroupimage.setImageResource(R.drawable.ucenter_icon_fold);
            holder.txt_switch.setText(activity.getString(R.string.more_ver_collapse));
            holder.txt_group_title_count.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Same holder caching as the group view, using the creation-card layout.
        ChildViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.ucenter_item_creation_private_game, parent, false);
            holder = new ChildViewHolder();

            holder.imgCover = convertView.findViewById(R.id.img_cover);
            holder.txtGameName = convertView.findViewById(R.id.txt_game_name);
            holder.txtGameTime = convertView.findViewById(R.id.txt_edt_time);

            holder.txtConfirm = convertView.findViewById(R.id.txt_confirm);
            holder.tv_duan = convertView.findViewById(R.id.tv_duan);
            holder.tv_shou = convertView.findViewById(R.id.tv_shou);

            holder.txt_back = convertView.findViewById(R.id.txt_back);

            holder.txt_more = convertView.findViewById(R.id.txt_more);
            holder.rl_pri = convertView.findViewById(R.id.rl_pri);
            holder.rl_feed = convertView.findViewById(R.id.rl_feed);
            holder.txt_more_pri = convertView.findViewById(R.id.txt_more_pri);
            holder.txt_current_version = convertView.findViewById(R.id.txt_current_version);
            holder.top_view = convertView.findViewById(R.id.top_view);
            holder.bottom_view = convertView.findViewById(R.id.bottom_view);

            holder.tv_ver = convertView.findViewById(R.id.tv_ver);
            holder.rl_tv_ver = convertView.findViewById(R.id.rl_tv_ver);

            holder.ll_txt_more = convertView.findViewById(R.id.ll_txt_more);
            holder.ll_txt_back = convertView.findViewById(R.id.ll_txt_back);
            holder.ll_txt_more_pri = convertView.findViewById(R.id.ll_txt_more_pri);

            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // The top view is always hidden. The bottom view shows only under the last child of its
        // group: with four entries in list_back, child 3 gives 4 == 3 + 1, so it is visible.
        holder.top_view.setVisibility(View.GONE);
        if ("Not Approved".equals(list_type.get(groupPosition)) && list_back.size() == childPosition + 1) {
            holder.bottom_view.setVisibility(View.VISIBLE);
        } else if ("Private".equals(list_type.get(groupPosition)) && list_pri.size() == childPosition + 1) {
            holder.bottom_view.setVisibility(View.VISIBLE);
        } else {
            holder.bottom_view.setVisibility(View.GONE);
        }
        // entity stays null for an unknown label, and the view is then returned with only its
        // visibility changed.
        PlayedEntity entity = null;
        // Not Approved cards show the feedback row and a version row, and hide the private row.
        if ("Not Approved".equals(list_type.get(groupPosition))) {
            holder.rl_feed.setVisibility(View.VISIBLE);
            holder.rl_pri.setVisibility(View.GONE);
            entity = list_back.get(childPosition);
            holder.rl_tv_ver.setVisibility(View.VISIBLE);
            holder.tv_ver.setText(activity.getResources().getString(R.string.more_version) + entity.ver + "");
        } else if ("Private".equals(list_type.get(groupPosition))) {
            // Private cards show the private row and hide the version row and the back text.
            holder.rl_feed.setVisibility(View.GONE);
            holder.rl_pri.setVisibility(View.VISIBLE);
            entity = list_pri.get(childPosition);
            holder.rl_tv_ver.setVisibility(View.GONE);
            holder.txt_back.setVisibility(View.GONE);
        }
        if (entity == null) {
            return convertView;
        }

        // An empty name is set to "" so a recycled view does not keep the previous card's name.
        if (!TextUtils.isEmpty(entity.mapName)) {
            holder.txtGameName.setText(entity.mapName);
        } else {
            holder.txtGameName.setText("");
        }

        // updateTime is taken as seconds and multiplied by 1000 to get milliseconds, then passed
        // to longToDate as a string; 1700000000 becomes "1700000000000". A value of zero or less
        // shows the label with nothing after it.
        if (entity.updateTime > 0) {
            holder.txtGameTime.setText(activity.getResources().getString(R.string.last_edit_txt) + " " + (TimeDateFormatUtils.getTimeRangeTop(TimeDateFormatUtils.longToDate(entity.updateTime * 1000L + ""))));
        } else {
            holder.txtGameTime.setText(activity.getResources().getString(R.string.last_edit_txt) + " ");
        }

        // A URL icon loads fit-centre with 8-pixel rounded corners, using the default background
        // as placeholder and error image. With no icon, that background is loaded directly, so a
        // recycled cover is still replaced.
        if (!TextUtils.isEmpty(entity.icon)) {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(activity).load(entity.icon).fitCenter())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                    .error(R.drawable.component_glide_new_bg)).placeholder(R.drawable.component_glide_new_bg))
                    .into(holder.imgCover);
        } else {
            ((RequestBuilder) Glide.with(activity).load(Integer.valueOf(R.drawable.component_glide_new_bg)).centerCrop())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(holder.imgCover);
        }

        // The back row is hidden in both groups.
        holder.ll_txt_back.setVisibility(View.GONE);

        // Both device badges are reset first, so recycled state never leaks. Value 0 shows both
        // badges, 1 shows only tv_duan, 2 shows only tv_shou, and any other value leaves both
        // hidden.
        holder.tv_duan.setVisibility(View.GONE);
        holder.tv_shou.setVisibility(View.GONE);

        if (entity.mapGameDevice == 0) {
            holder.tv_duan.setVisibility(View.VISIBLE);
            holder.tv_shou.setVisibility(View.VISIBLE);
        } else if (entity.mapGameDevice == 1) {
            holder.tv_duan.setVisibility(View.VISIBLE);
            holder.tv_shou.setVisibility(View.GONE);
        } else if (entity.mapGameDevice == 2) {
            holder.tv_duan.setVisibility(View.GONE);
            holder.tv_shou.setVisibility(View.VISIBLE);
        }
        // With no ver, only the version prefix text is shown.
        if (!TextUtils.isEmpty(entity.ver)) {
            holder.txt_current_version.setText(activity.getResources().getString(R.string.more_version) + entity.ver);
        } else {
            holder.txt_current_version.setText(activity.getResources().getString(R.string.more_version));
        }

        holder.txtConfirm.setClickable(true);

        // Listeners are rebuilt on every bind so they capture the positions this recycled view now
        // shows. isFastDoubleClick drops repeated taps before the callback runs. Both "more"
        // containers send the same "more" action.
        holder.ll_txt_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckTextUtil.isFastDoubleClick()) {
                } else {
                    if (onMoreVersionCallBack != null) {
                        onMoreVersionCallBack.onMoreVersionCallBack("more", groupPosition, childPosition, null, true);
                    }
                }
            }
        });
        holder.ll_txt_more_pri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckTextUtil.isFastDoubleClick()) {
                } else {
                    if (onMoreVersionCallBack != null) {
                        onMoreVersionCallBack.onMoreVersionCallBack("more", groupPosition, childPosition, null, true);
                    }
                }
            }
        });
        holder.ll_txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckTextUtil.isFastDoubleClick()) {
                } else {
                    if (onMoreVersionCallBack != null) {
                    }
                }
            }
        });

        // The play button sends "play" with this card's positions.
        holder.txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckTextUtil.isFastDoubleClick()) {
                } else {
                    if (onMoreVersionCallBack != null) {
                        onMoreVersionCallBack.onMoreVersionCallBack("play", groupPosition, childPosition, null, true);
                    }
                }
            }
        });
        // Tapping the cover sends "to_game".
        holder.imgCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckTextUtil.isFastDoubleClick()) {
                } else {
                    if (onMoreVersionCallBack != null) {
                        onMoreVersionCallBack.onMoreVersionCallBack("to_game", groupPosition, childPosition, null, true);
                    }
                }
            }
        });

        return convertView;
    }

    /**
     * 组
     */
    static class GroupViewHolder {
        TextView txt_group_title;
        TextView txt_group_title_count;
        TextView txt_switch;
        /**
         * Arrow icon, switched between the fold and expand drawables depending on whether the
         * group is expanded.
         */
        ImageView mgroupimage;
    }

    /**
     * 创作卡片
     */
    static class ChildViewHolder {
        ImageView imgCover;//地图封面
        TextView txtGameName;//地图名称
        TextView txtGameTime;//地图最后编辑时间
        TextView txtConfirm;//play

        /**
         * Only the visibility of these two views is changed here; bottom_view marks the last card
         * of a group.
         */
        TextView top_view;
        TextView bottom_view;

        /**
         * rl_pri is shown for Private children, and rl_feed for Not Approved children.
         */
        RelativeLayout rl_pri;
        RelativeLayout rl_feed;
        TextView txt_more_pri;

        TextView txt_current_version;
        TextView txt_more;
        TextView txt_back;

        /**
         * Version text inside rl_tv_ver, which is visible only for Not Approved cards.
         */
        TextView tv_ver;
        RelativeLayout rl_tv_ver;

        TextView tv_duan;
        TextView tv_shou;

        /**
         * Clickable containers that carry the "more" and back listeners.
         */
        LinearLayout ll_txt_more;
        LinearLayout ll_txt_back;
        LinearLayout ll_txt_more_pri;
    }

}
