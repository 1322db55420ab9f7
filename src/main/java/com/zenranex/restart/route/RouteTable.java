/*
 * register walks ROUTES once, resolves each class name, picks a route type with typeOf, and files
 * a RouteMeta for each path under that path's group. It then hands LogisticsCenter ARouter's own
 * arouter group, created by reflection. After that it hands one IRouteGroup per group, which
 * copies that group's routes into the map ARouter passes in. The class holds no state besides
 * ROUTES and has no instances; calling register again hands the same groups over again.
 */
package com.zenranex.restart.route;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * The routes that the app navigates to, path to target class. ARouter finds the tables that its compiler writes by
 * scanning the app's dex files, which the JVM has not; here its own table (the services it starts itself) and each
 * target of the app are handed to it by name before it starts, grouped as ARouter groups paths (by their first
 * segment).
 */
public final class RouteTable {

    /**
     * Pairs of path and class name. Each path must start with a slash and contain a second one,
     * because the group is read from the text between them. Class names are kept as strings, so a
     * target absent from the build is skipped instead of breaking the whole table.
     */
    private static final String[][] ROUTES = {
            {"/main/main_activity", "com.zenranex.restart.MainActivity"},
            {"/main/startGameActivity", "com.zenranex.restart.StartGameActivity"},
            {"/local/unity/boot", "com.zenranex.restart.route.routeprocessor.UnityBootProcessor"},
            {"/local/unity/share", "com.zenranex.restart.route.routeprocessor.ShareRouteProcessor"},
            {"/local/unity/load_end", "com.zenranex.restart.route.routeprocessor.ToAppUnityLoadEnd"},
            {"/login/login_activity", "com.zenranex.restart.loginandreg.LoginActivity"},
            {"/login/register_account_activity", "com.zenranex.restart.loginandreg.RegisterActivity"},
            {"/dialog/sheetDialog", "com.zenranex.restart.usercenter.TouristBindSheetDialogFragment"},
            {"/component/store_activity", "com.zenranex.restart.home.activity.ShopActivity"},
            {"/component/web_activity", "com.component.widget.webview.WebActivity"},
            {"/component/dress_activity", "com.component.widget.webview.DressActivity"},
            {"/unity/loginunity_activity", "com.component.game.UnityBridgeActivity"},
            {"/creation/activity_to", "com.zenranex.restart.usercenter.activity.CreationActivity"},
            {"/detail/game_detail_activity", "com.zenranex.detail.GameDetailActivity"},
            {"/home/players_activity", "com.zenranex.restart.home.activity.PlayersCenterActivity"},
            {"/home/PlayerShopCaseDetailActivity", "com.zenranex.restart.home.activity.PlayerShopCaseDetailActivity"},
            {"/home/game_detail_chat_activity", "com.zenranex.restart.home.details.NewChatActivity"},
            {"/home/integral_recording_activity", "com.zenranex.restart.home.activity.IntegralRecordingActivity"},
            {"/home/init_role", "com.zenranex.restart.home.initrole.InitRoleActivity"},
            {"/home/game_center_activity", "com.zenranex.restart.usercenter.activity.RecommendGameActivity"},
            {"/im/chat", "com.zenranex.message.group.ChatNewActivity"},
            {"/message/group/group_activity", "com.zenranex.message.group.GroupInfoActivity"},
            {"/message/chat/game_transition_activity", "com.zenranex.message.chat.GamePageTransitionsActivity"},
            {"/message/group/show_img_activity", "com.zenranex.message.group.ShowBigImageActivity"},
            {"/message/fragment_delegate", "com.zenranex.message.chat.MessageFragment"},
            {"/diy/diy_activity", "com.zenranex.diy.DiyActivity"},
            {"/shopwindow/ChangDecorationActivity", "com.zenranex.restart.shopwindow.ChangeDecorationActivity"},
            {"/shopwindow/fragment_delegate", "com.zenranex.restart.shopwindow.ViewBindDemoFragment"},
            {"/ucenter/mine_diy", "com.zenranex.restart.usercenter.activity.MineDiyActivity"},
            {"/ucenter/more_version", "com.zenranex.restart.usercenter.activity.MoreVersionActivity"},
            {"/ucenter/eventdetail_activity", "com.zenranex.restart.usercenter.activity.EventDetailActivity"},
            {"/ucenter/exchange_activity", "com.zenranex.restart.usercenter.activity.ExchangeActivity"},
            {"/ucenter/publish_result_action", "com.zenranex.restart.usercenter.showcase.PublishResultActivity"},
            {"/ucenter/diy_video", "com.zenranex.restart.usercenter.showcase.SelectVideoActivity"},
            {"/ucenter/forget_password_activity", "com.zenranex.restart.loginandreg.ForgetThePasswordActivity"},
            {"/ucenter/person_center", "com.zenranex.restart.usercenter.activity.CreationGameActivity"},
            {"/ucenter/motion_caption_activity", "com.zenranex.restart.usercenter.showcase.MotionCaptureActivity"},
            {"/ucenter/diy_release", "com.zenranex.restart.usercenter.showcase.ReleaseDivActivity"},
            {"/ucenter/diy_guide_activity", "com.zenranex.restart.usercenter.activity.AboutDiyActivity"},
            {"/ucenter/diy_upload", "com.zenranex.restart.usercenter.showcase.VideoClipActivity"},
            {"/ucenter/aboutus_activity", "com.zenranex.restart.usercenter.AboutUsActivity"},
            {"/search/search_activity", "com.zenranex.restart.home.search.SearchActivity"},
            {"/search/search_activity_mixed", "com.zenranex.restart.home.search.mixed.SearchMixedActivity"},
            {"/mine/zoomActivity", "com.zenranex.restart.usercenter.activity.ZoomActivity"},
            {"/mine/GetIntegralActivity", "com.zenranex.restart.usercenter.activity.GetIntegralActivity"},
            {"/mine/binding_email_activity", "com.zenranex.restart.usercenter.activity.BindingEmailActivity"},
            {"/mine/binding_email_show_activity", "com.zenranex.restart.usercenter.activity.BindingEmailShowActivity"},
            {"/mine/binding_modify_email_activity", "com.zenranex.restart.usercenter.activity.BindingModifyEmailActivity"},
            {"/mine/ranking", "com.zenranex.restart.usercenter.activity.NewRankingActivity"},
            {"/mine/shopcaseactivity", "com.zenranex.restart.usercenter.activity.ShopCaseActivity"},
            {"/mine/fragment_delegate", "com.zenranex.restart.usercenter.MineFragment"},
    };

    private RouteTable() {
    }

    /** Hands ARouter's own table and every route whose target class is in the app to ARouter, before ARouter.init. */
    public static void register() {
        // Maps each group name to its paths and their RouteMeta; a path listed twice keeps its
        // last entry.
        Map<String, Map<String, RouteMeta>> groups = new HashMap<>();
        for (String[] route : ROUTES) {
            Class<?> target;
            try {
                // Class.forName also initialises the target, so its static initialisers run here,
                // at registration time.
                target = Class.forName(route[1]);
            } catch (ClassNotFoundException e) {
                // A missing class drops just that route; the other routes still register.
                continue;
            }
            // The text between the first and second slash: /home/init_role gives home. A path with
            // no second slash makes indexOf return -1, and substring then throws.
            String group = route[0].substring(1, route[0].indexOf('/', 1));
            // No parameter types, priority -1 and extra Integer.MIN_VALUE: the values ARouter's
            // compiler writes for a route that declares none.
            RouteMeta meta = RouteMeta.build(typeOf(target), target, route[0], group, null, -1, Integer.MIN_VALUE);
            Map<String, RouteMeta> routes = groups.get(group);
            if (routes == null) {
                routes = new HashMap<>();
                groups.put(group, routes);
            }
            routes.put(route[0], meta);
        }
        try {
            // ARouter's own group is registered first, created from its generated class by name. A
            // missing class or a failed instantiation makes register throw IllegalStateException,
            // keeping the reflective failure as its cause.
            LogisticsCenter.addRouteGroupDynamic("arouter", (IRouteGroup) Class
                    .forName("com.alibaba.android.arouter.routes.ARouter$$Group$$arouter").newInstance());
            for (Map.Entry<String, Map<String, RouteMeta>> group : groups.entrySet()) {
                // Each lambda keeps its group's map and copies it into the map ARouter passes
                // whenever ARouter asks this group to load.
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), atlas -> atlas.putAll(group.getValue()));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter's route table", e);
        }
    }

    /**
     * The checks run in this order: Activity, then Fragment, then IProvider; a class that matches
     * none of them is registered as UNKNOWN.
     */
    private static RouteType typeOf(Class<?> target) {
        if (Activity.class.isAssignableFrom(target)) {
            return RouteType.ACTIVITY;
        }
        // Only androidx.fragment.app.Fragment subclasses match here; a class extending the
        // framework's android.app.Fragment falls through to the later checks.
        if (Fragment.class.isAssignableFrom(target)) {
            return RouteType.FRAGMENT;
        }
        if (IProvider.class.isAssignableFrom(target)) {
            return RouteType.PROVIDER;
        }
        return RouteType.UNKNOWN;
    }
}
