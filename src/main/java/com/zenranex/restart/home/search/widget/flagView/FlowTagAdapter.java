/*
 * Adapter for the search page's flowing tags, rendering each string as a tag row in one of two
 * modes chosen by state. Per the field comment, 0 is the hot list and 1 is the history list.
 * Clicking a tag does three things in order. It records a statistics event with the tag's 1-based
 * position, passes the tag to SearchTagClickListen, and, when the user is not logged in, moves the
 * tag to the front of the shared BaseApp.historys list. Rows are recycled through a ViewHolder
 * stored in each row's view tag.
 */
package com.zenranex.restart.home.search.widget.flagView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.component.activity.BaseApp;
import com.component.constant.DataContans;
import com.component.util.StatUtil;
import com.core.logger.Logger;
import com.zenranex.restart.home.R;
import com.zenranex.restart.home.search.SearchActivity;
import com.zenranex.restart.home.search.SearchTagClickListen;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索页流式标签
 */

public class FlowTagAdapter extends BaseAdapter {
    /**
     * With state 0 the first three rows show the hot icon. Any other value hides it, and only 0
     * and 1 send a click statistic.
     */
    private  int state;//0  热榜  1 历史记录
    private SearchActivity activity;
    private SearchTagClickListen listen;
    private List<String> list;

    public FlowTagAdapter(SearchActivity activity, int state,List<String> list,SearchTagClickListen listen) {
        this.list = list;
        this.activity = activity;
        this.state = state;
        this.listen = listen;
    }

    /**
     * list.size() is logged here, so a null list must not be passed, even though getCount
     * tolerates null.
     */
    public void setNewData(List<String> list) {
        this.list = list;
        Logger.d("  searchHotOrHisory _  "+list.size());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Views are looked up once per inflated row and cached in the holder. Recycled rows reuse
        // them without calling findViewById again.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(activity, R.layout.home_search_tag_adapter_layout, null);
            viewHolder.tag = (TextView) convertView.findViewById(R.id.tag);
            viewHolder.tagLL = (LinearLayout) convertView.findViewById(R.id.tagLL);
            viewHolder.hot = (ImageView) convertView.findViewById(R.id.hot);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if(state==0){
            // Visibility is set in every branch because a recycled row keeps its old visibility.
            // For example, positions 0 to 2 show the icon and position 3 hides it.
            if(position<3){
                viewHolder.hot.setVisibility(View.VISIBLE);
            }else {
                viewHolder.hot.setVisibility(View.GONE);
            }
        }else {
            viewHolder.hot.setVisibility(View.GONE);
        }
        String tag = list.get(position);
        viewHolder.tag.setText(tag);
        viewHolder.tagLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<String, String>();
                if(state==0){
                    // The index sent is 1-based, so tapping the third tag reports "3".
                    map.put("recommend_location_index","" + (position+1));
                    StatUtil.INSTANCE.clickEvent(activity, "e_006_04", map);
                }else if(state==1){
                    map.put("history_location_index","" + (position+1));
                    StatUtil.INSTANCE.clickEvent(activity, "e_006_05", map);
                }

                listen.click(list.get(position));
                // The local history list is kept only while logged out. The listener has already
                // been called by this point whether or not the user is logged in.
                if(!DataContans.isLogin){
                    String tag = list.get(position);
                        if(BaseApp.historys.size()==0){
                            BaseApp.historys.add(tag);
                        }else {
                            boolean is = BaseApp.historys.contains(tag);
                            // Only a size of exactly 11 trims the last entry. For example, with 11
                            // entries and a new tag, size drops to 10 and the insert brings it
                            // back to 11.
                            if (BaseApp.historys.size()==11){
                                BaseApp.historys.remove(BaseApp.historys.size()-1);
                            }
                            // An existing tag is removed and re-inserted at index 0, so it appears
                            // once and at the front.
                            if(is){
                                BaseApp.historys.remove(tag);
                                    BaseApp.historys.add(0,tag);
                            }else {
                                BaseApp.historys.add(0,tag);
                            }
                        }
                }
            }
        });
        return convertView;
    }

    /**
     * Caches the tag text, its clickable container and the hot icon for one row.
     */
    private final class ViewHolder {
        private TextView tag;
        private LinearLayout tagLL;
        private ImageView hot;
    }
}
