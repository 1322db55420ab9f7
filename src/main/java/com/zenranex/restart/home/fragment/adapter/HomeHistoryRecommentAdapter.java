/*
 * Binds recommended map entries into two-column grid cells. Each cell shows the map name, the
 * formatted play and collect counts, and a cover image half the usable screen width wide at a 4:3
 * ratio. The cell width is computed once in the constructor and reused on every bind. Tapping a
 * cell logs a click statistic tagged with this list's source id and then opens the map's detail
 * screen through the router.
 */
package com.zenranex.restart.home.fragment.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.component.activity.AppConfig;
import com.component.router.ArouterHelper;
import com.component.util.CountUtil;
import com.component.util.ScreenUtil;
import com.component.util.SizeUtils;
import com.component.util.StatUtil;
import com.component.util.StringUtil;
import com.zenranex.restart.home.R;
import com.zenranex.restart.home.model.RecommendModel;
import com.syrerix.baseholder.BaseQuickAdapter;
import com.syrerix.baseholder.BaseViewHolder;

import java.util.List;
import java.util.Map;

public class HomeHistoryRecommentAdapter extends BaseQuickAdapter<RecommendModel.ListBean, BaseViewHolder> {
    private List<RecommendModel.ListBean> datas;
    private Activity activity;
    private int halfItemWidth = 0;

    public HomeHistoryRecommentAdapter(Activity activity, List<RecommendModel.ListBean> data) {
        super(R.layout.home2_history_recomment_adapter, data);
        datas = data;
        this.activity = activity;
        int screenWidth = ScreenUtil.getScreenWidth(activity);
        // Two columns share the screen after 36dp of margins are taken off; e.g. a 1080px screen
        // at 3x density gives (1080 - 108) / 2 = 486px per cell.
        halfItemWidth = (screenWidth - SizeUtils.dp2px(36)) / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RecommendModel.ListBean item) {
        ImageView bg = (ImageView) helper.getView(R.id.historyRecommentBg);
        TextView mapName = helper.getView(R.id.recommentMapName);
        TextView visitCount = helper.getView(R.id.visitCount);
        TextView favourCount = helper.getView(R.id.favourCount);
        LinearLayout historyLL = helper.getView(R.id.historyLL);
        mapName.setText(item.mapName);
        try {
            // Counts arrive as strings, and null is treated as 0. Non-numeric text throws, is
            // caught and printed, and leaves the view's existing text in place, which in a
            // recycled row may belong to an earlier item.
            visitCount.setText(CountUtil.format(Integer.parseInt(item.playNum == null ? "0" : item.playNum)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            favourCount.setText(CountUtil.format(Integer.parseInt(item.collectNum == null ? "0" : item.collectNum)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (item.icon != null && StringUtil.isEmpty(item.icon)) {
            Glide.with(activity).load(item.imgUrl)
                    .placeholder(R.drawable.component_home_item_holder)
                    .centerCrop().into(bg);
        } else {
            Glide.with(activity).load(item.imgUrl)
                    .placeholder(R.drawable.component_home_item_holder)
                    .centerCrop().into(bg);
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bg.getLayoutParams();
        // Height is three quarters of the width, so a 486px cell gets a 364px image (486 * 0.75 =
        // 364.5, truncated). The cast requires the image's parent to be a FrameLayout.
        layoutParams.height = (int) (halfItemWidth * 0.75);
        layoutParams.width = halfItemWidth;
        bg.setLayoutParams(layoutParams);

        historyLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from the shared parameter map returned by AppConfig and adds the map id
                // and source id 2; the new-game list sends the same event with source id 1.
                Map<String, String> paramter = AppConfig.getParamter(activity);
                paramter.put("map_id", "" + item.mapId);
                paramter.put("fromid", "2");
                StatUtil.INSTANCE.clickEvent(activity, "e_003_003", paramter);
                ArouterHelper.startActivity("/detail/game_detail_activity", item.mapId);


            }
        });
    }
}
