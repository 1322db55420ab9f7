/*
 * A full-size white overlay that starts hidden and shows a looping Lottie animation with a tip
 * text for empty, missing or offline content. Each show method makes the frame and the rlHolder
 * container visible, picks an animation by asset name or by a page-type constant that indexes
 * lottoRes, and restarts playback. checkNetHolder asks NetUtil for connectivity and, when there is
 * none, puts up the NET animation with the null_txt string. Only noNetAndRefreshHolder reveals the
 * refresh row, and only the type-based showAnimationHolder hides it again.
 */
package com.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.component.util.NetUtil;
import com.component.util.StringUtil;
import com.galdalix.component.R;

public class HolderPlaceWrap  extends FrameLayout {
    private LottieAnimationView holderImageView;
    private LinearLayout rlHolder;
    private LinearLayout refreshView;
    private TextView tvRefresh;
    private TextView holderTips;
    private View placeHolderView;
    /**
     * The constants from COLLECTION to SERCHRESULT are indexes into lottoRes, so their order must
     * match that array; for example NET is 6 and selects "net.json".
     */
    public  static final int COLLECTION=0;//收藏空页面
    public  static final int CREATION=1;//创作空页面
    public  static final int INVITATION=2;//邀请空页面
    public  static final int LIST=3; //排行榜空页面
    public  static final int MESSAGE=4;//消息空页面
    public  static final int MSG=5;//消息列表页面
    public  static final int NET=6;//网路
    public  static final int PLAYGAME=7;//开玩空
    public  static final int RECOMMEND=8;//推荐空
    public  static final int SERCHRESULT=9;//搜索空
    private  String[] lottoRes = new String[]{"collection.json", "creation.json", "invitation.json","list.json","message.json","messagelist.json","net.json","playgame.json","recommend.json","searchresult.json"};
    /**
     * Prefix joined to a lottoRes entry to form the asset path given to setAnimation, for example
     * "reworld_anime/holder/net.json" for NET.
     */
    private String ASSETFOLDER = "reworld_anime/holder/";
    Context context=null;

    public HolderPlaceWrap(Context context) {
        super(context,null);
        this.context=context;
        initView();
    }
    public HolderPlaceWrap(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context=context;
        initView();
    }

    public HolderPlaceWrap(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView();
    }

    private void initView() {
        setBackgroundColor(context.getResources().getColor(R.color.white));
        inflate(context, R.layout.compont_item_holder, this);
        holderImageView = (LottieAnimationView) findViewById(R.id.img_holder);
        rlHolder = (LinearLayout) findViewById(R.id.rl_holder);
        holderTips = (TextView) findViewById(R.id.tv_content);
        refreshView = (LinearLayout) findViewById(R.id.ll_refresh);
        tvRefresh = (TextView) findViewById(R.id.tv_no_data_refresh);
        placeHolderView=findViewById(R.id.view_placeholder);
        // Starts hidden, so nothing appears until one of the show methods runs.
        setVisibility(GONE);
    }

    public HolderPlaceWrap showHolder(int resId, String tips){
        setVisibility(VISIBLE);
        rlHolder.setVisibility(VISIBLE);
        // A negative id is turned into 0, which clears the image instead of looking up a resource.
        holderImageView.setImageResource(resId<0?0:resId);
        holderTips.setText(StringUtil.isEmpty(tips) ? "" : tips);
        return this;
    }
    public HolderPlaceWrap showAnimationHolder(String name,String msg){
        // The network check runs first, so when offline its NET animation and text are overwritten
        // at once by name and msg; the caller's content always ends up shown.
        checkNetHolder();
        setVisibility(VISIBLE);
        rlHolder.setVisibility(VISIBLE);
        holderImageView.setAnimation(name);
        holderImageView.loop(true);
        holderImageView.playAnimation();
        holderTips.setText(StringUtil.isEmpty(msg) ? "" : msg);
        return this;
    }

    /**
     * 按本类声明的页面类型常量显示对应的占位动画，异常时忽略
     */
    public HolderPlaceWrap showAnimationHolder(int type, String tips){
        // An index outside 0..9 throws here; the exception is dropped, and the view stays visible
        // with whatever animation and text it had.
        try {
            setVisibility(VISIBLE);
            rlHolder.setVisibility(VISIBLE);
            refreshView.setVisibility(GONE);
            holderImageView.setAnimation(ASSETFOLDER+lottoRes[type]);
            holderImageView.loop(true);
            holderImageView.playAnimation();
            holderTips.setText(StringUtil.isEmpty(tips) ? "" : tips);
        }catch (Exception e){}

        // Runs after the requested animation, so with no connection the NET animation and null_txt
        // replace the chosen page type.
        checkNetHolder();
        return this;
    }

    public void checkNetHolder(){
        if(!NetUtil.isNetworkConnected(context)){
            setVisibility(VISIBLE);
            rlHolder.setVisibility(VISIBLE);
            holderImageView.setAnimation(ASSETFOLDER+lottoRes[NET]);
            holderImageView.loop(true);
            holderImageView.playAnimation();
            holderTips.setText(context.getString(R.string.null_txt));
        }

    }

    public void unavailableNetHolder(){
        setVisibility(VISIBLE);
        rlHolder.setVisibility(VISIBLE);
        holderImageView.setAnimation(ASSETFOLDER+lottoRes[NET]);
        holderImageView.loop(true);
        holderImageView.playAnimation();
        holderTips.setText(context.getString(R.string.null_txt));
    }

    /**
     * Same as unavailableNetHolder, plus the refresh row is shown and the listener is attached to
     * its text; the row stays visible until the type-based showAnimationHolder hides it.
     */
    public void noNetAndRefreshHolder(OnClickListener onTouchListener){
        setVisibility(VISIBLE);
        rlHolder.setVisibility(VISIBLE);
        holderImageView.setAnimation(ASSETFOLDER+lottoRes[NET]);
        holderImageView.loop(true);
        holderImageView.playAnimation();
        holderTips.setText(context.getString(R.string.null_txt));
        refreshView.setVisibility(VISIBLE);
        tvRefresh.setOnClickListener(onTouchListener);
    }

    public void hidePlaceHolderView(){
        placeHolderView.setVisibility(GONE);
    }

    /**
     * Like unavailableNetHolder but plays the animation for the given page type; type must be
     * 0..9, because here an out-of-range index is not caught.
     */
    public void unavailableNetWithPageType(int type){
        setVisibility(VISIBLE);
        rlHolder.setVisibility(VISIBLE);
        holderImageView.setAnimation(ASSETFOLDER+lottoRes[type]);
        holderImageView.loop(true);
        holderImageView.playAnimation();
        holderTips.setText(context.getString(R.string.null_txt));
    }

    public HolderPlaceWrap setBackColor(int color){
        setBackgroundColor(color);
        return this;
    }
}
