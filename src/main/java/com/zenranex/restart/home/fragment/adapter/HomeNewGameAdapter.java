/*
 * Binds newly published maps into two-column cells, each with a cover, the map name, the creator's
 * nickname and a round creator avatar on a card whose colour comes from the data. The cell width
 * is fixed in the constructor from the screen width and applied to the cover on every bind. A tap
 * reports a click statistic with source id 1 and routes to the map detail screen.
 */
package com.zenranex.restart.home.fragment.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.component.activity.AppConfig;
import com.component.router.ArouterHelper;
import com.component.util.ScreenUtil;
import com.component.util.SizeUtils;
import com.component.util.StatUtil;
import com.zenranex.restart.home.R;
import com.zenranex.restart.home.model.FindModel;
import com.syrerix.baseholder.BaseQuickAdapter;
import com.syrerix.baseholder.BaseViewHolder;

import java.util.List;
import java.util.Map;

public class HomeNewGameAdapter extends BaseQuickAdapter<FindModel.ListBeanX.ListBean, BaseViewHolder> {
    private Activity activity;
    private int halfItemWidth = 0;

    public HomeNewGameAdapter(Activity activity, List<FindModel.ListBeanX.ListBean> data) {
        super(R.layout.home2_find_adapter, data);
        this.activity = activity;
        int screenWidth = ScreenUtil.getScreenWidth(activity);
        // Same sizing rule as the history list: screen width minus 36dp, halved, so cells in both
        // grids have the same width.
        halfItemWidth = (screenWidth - SizeUtils.dp2px(36)) / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FindModel.ListBeanX.ListBean item) {
        LinearLayout container = helper.getView(R.id.home2FindLl);
        ImageView bg = helper.getView(R.id.findAdapterIcon);
        CardView headBg = helper.getView(R.id.user_avtar_bg);
        TextView title = helper.getView(R.id.findTitle2);
        TextView count = helper.getView(R.id.findCount2);
        ImageView userIcon = helper.getView(R.id.homeUserIcon);
        title.setText(item.mapName);
        count.setText(item.mapCreateUserNick);

        // Cover height is 0.75 of the width, e.g. 486px wide gives 364px tall; the cast requires a
        // FrameLayout parent.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bg.getLayoutParams();
        layoutParams.height = (int) (halfItemWidth * 0.75);
        layoutParams.width = halfItemWidth;
        bg.setLayoutParams(layoutParams);

//定义卡片背景色
        if (item.headBackground != null) {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for other text, so an empty or malformed value throws out
            // of convert. When the value is null, the card keeps its current colour, which may
            // come from a recycled row.
            headBg.setCardBackgroundColor(Color.parseColor(item.headBackground));
        }

        Glide.with(activity).load(item.imgUrl)
                .placeholder(R.drawable.component_home_item_holder)
                .into(bg);

        // Glide's CircleCrop transform crops the avatar to a circle; no placeholder is set for
        // this request.
        Glide.with(activity).load(item.mapCreaterHeadUrl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(userIcon);

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Source id 1 marks clicks from this list under the same event id that the history
                // list uses.
                Map<String, String> paramter = AppConfig.getParamter(activity);
                paramter.put("map_id", "" + item.mapId);
                paramter.put("fromid", "1");
                StatUtil.INSTANCE.clickEvent(activity, "e_003_003", paramter);
                ArouterHelper.startActivity("/detail/game_detail_activity", item.mapId);
            }
        });
    }
}
