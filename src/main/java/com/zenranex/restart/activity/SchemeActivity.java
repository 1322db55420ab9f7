/*
 * Routes an incoming deep link to the right screens and then closes itself. If the intent carries
 * a data URI that UrlParse accepts, its host plus path picks the target. A map info link opens the
 * main screen and then a game detail screen with the mapId. An activity info link opens the main
 * screen and then an event detail screen with the numeric activityId and the full link. Every path
 * ends in finish().
 */
package com.zenranex.restart.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.component.activity.BaseActivity;
import com.component.router.ArouterHelper;
import com.core.frame.basis.ActivityStackManager;
import com.zenranex.restart.MainActivity;
import com.zenranex.restart.R;
import com.zenranex.restart.home.utils.UrlParse;

public class SchemeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_scheme);
        if (getIntent().getData() != null && UrlParse.IsSpecialUri(getIntent().getData().toString())) {
            Uri uri = Uri.parse(getIntent().getData().toString());
            // Host and path are joined with no separator, so host "map" with path "/info" gives
            // "map/info"; because contains is used, extra segments around it still match.
            String scheme = uri.getHost() + uri.getPath();
            // A link that matches neither pattern starts nothing and falls through to finish().
            if (scheme.contains("map/info")) {
                String mapId = UrlParse.getUriParam(uri, "mapId");
                Bundle bundle = new Bundle();
                bundle.putString("p_paramter", mapId);
                ArouterHelper.startActivity("/main/main_activity");
                ArouterHelper.startActivity("/detail/game_detail_activity", bundle);
            } else if (scheme.contains("activity/info")) {
                String activityId = UrlParse.getUriParam(uri, "activityId");
                Bundle bundle = new Bundle();
                try {
                    // A missing or non-numeric activityId makes parseInt throw, and the activity
                    // closes without opening any screen.
                    bundle.putInt("p_paramter", Integer.parseInt(activityId));
                } catch (NumberFormatException e) {
                    finish();
                    return;
                }
                bundle.putString("link", uri.toString());
                ArouterHelper.startActivity("/main/main_activity");
                ArouterHelper.startActivity("/ucenter/eventdetail_activity", bundle);
            }
        } else {
            // With no data URI, or one UrlParse rejects, the splash screen opens only when
            // MainActivity is not already on the activity stack.
            if (!ActivityStackManager.INSTANCE.containsActivity(MainActivity.class)) {
                startActivity(new Intent(this, SplashActivity.class));
            }
        }
        finish();
    }
}
