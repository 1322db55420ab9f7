/*
 * A card layout inflated from component_imageflow whose setters each return this, so a caller can
 * fill image, titles, an optional horizontal tag list, a replaceable content area and a footer in
 * one chain. The footer has two mutually exclusive rows: the time and version setters show
 * llCreateView and hide llBottom, while the image-drawable setters and setNoUse do the opposite,
 * so the last such call decides which row is visible. Shown parts mostly stay shown; reSet is the
 * only way to hide the sale count and the cover again. setNoUse dims the card, grays its texts and
 * disables its button.
 */
package com.component.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.component.util.TimeDateFormatUtils;
import com.core.logger.Logger;
import com.core.recyclerview.adapter.SimpleAdapter;
import com.core.recyclerview.delegate.ViewHolder;
import com.galdalix.component.R;

import java.util.List;

public class ImageFlowLinearLayout extends LinearLayout {
    private Context context;
    private RelativeLayout rlaParent;
    private RelativeLayout rlaContent;
    private ImageView userIcon;
    private LinearLayout llBottom;
    private LinearLayout llCreateView;
    private LinearLayout llTypeAdapter;
    private LinearLayout llCover;

    private TextView txtTitle;
    private TextView txtSubtitle;
    private RecyclerView recyclerInner;

    private TextView txtTime;
    private TextView txtVersion;
    private ImageView ivPlay;
    private TextView txtNum;
    private TextView txtBtn;
    private TextView txtSaleCount;

    public ImageFlowLinearLayout(Context context) {
        this(context,null);
    }
    public ImageFlowLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initValue();
    }




    private void initValue(){
        inflate(context, R.layout.component_imageflow, this);
        rlaParent=(RelativeLayout)findViewById(R.id.rla_parent);
        rlaContent=(RelativeLayout)findViewById(R.id.rla_content);
        llBottom=(LinearLayout)findViewById(R.id.ll_bottom);
        llCreateView=(LinearLayout)findViewById(R.id.ll_createview);
        llTypeAdapter=(LinearLayout)findViewById(R.id.ll_type_adapter);
        userIcon=(ImageView)findViewById(R.id.userIcon);
        txtTitle=(TextView)findViewById(R.id.txt_diy_type);
        txtSubtitle=(TextView)findViewById(R.id.txt_subtitle);
        recyclerInner=(RecyclerView)findViewById(R.id.recyleInner);
        txtTime=(TextView)findViewById(R.id.txt_time);
        txtVersion=(TextView)findViewById(R.id.txt_version);
        ivPlay=(ImageView)findViewById(R.id.iv_play);
        txtNum=(TextView)findViewById(R.id.txt_num);
        txtSaleCount=(TextView)findViewById(R.id.txt_salecount);
        txtBtn=(TextView)findViewById(R.id.txt_confirm);
        llCover=(LinearLayout)findViewById(R.id.ll_cover);
    }

    /**
     * Per-item binding hook that setTypeAdapter calls for each string in the tag list, with the
     * row's holder and position.
     */
    public interface CallBackConvert<T>{
        void convert(ViewHolder holder, T t, int position);
    }

    /**
     * Hides the create row, the sale count and the cover; it does not touch the bottom row, the
     * titles or any colors.
     */
    public ImageFlowLinearLayout reSet(){
        llCreateView.setVisibility(GONE);
        txtSaleCount.setVisibility(GONE);
        llCover.setVisibility(GONE);
        return this;
    }


    public ImageFlowLinearLayout setHeadThumbUrl(String url){
        Glide.with(context).load(url).into(userIcon);
        return this;
    }

    public ImageFlowLinearLayout setCircleHeadThumbUrl(String url){
        // RoundedCorners takes a radius in pixels, so the image is drawn with 8-pixel rounded
        // corners; the same placeholder drawable shows while loading and on failure.
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).placeholder(R.drawable.component_glide_new_bg).error(R.drawable.component_glide_new_bg).into(userIcon);
        return this;
    }

    public ImageFlowLinearLayout setHeadThumbUrl(Drawable drawable){
        userIcon.setImageDrawable(drawable);
        return this;
    }
    public ImageFlowLinearLayout setHeadThumbUrl(int resId){
        userIcon.setImageResource(resId);
        return this;
    }
    public ImageFlowLinearLayout setThumbBg(int resId){
        rlaParent.setBackgroundResource(resId);
        return this;
    }

    /**
     * Clears rlaContent first, so repeated calls replace the inflated content instead of stacking
     * it.
     */
    public ImageFlowLinearLayout addContentView(int resId){
        rlaContent.removeAllViews();
        inflate(context, resId, rlaContent);
        return this;
    }

    public ImageFlowLinearLayout setTitleValue(String value){
        if(value==null||"".equals(value)){
            // Only ever hides the title. A later non-empty value does not make it visible
            // again.
            txtTitle.setVisibility(View.GONE);
        }
        txtTitle.setText(value);
        return this;
    }

    /**
     * Same rule as the title: null or "" hides the subtitle, and a later value does not show it
     * again; setSubTitleHidden hides it whatever the value.
     */
    public ImageFlowLinearLayout setSubTitleValue(String value){
        if(value==null||"".equals(value)){
            txtSubtitle.setVisibility(View.GONE);
        }
        txtSubtitle.setText(value);
        return this;
    }

    public ImageFlowLinearLayout setSubTitleHidden(){
        txtSubtitle.setVisibility(View.GONE);
        return this;
    }

    /**
     * Returns the result of setSubTitleValue, which is this, so the chain continues.
     */
    public ImageFlowLinearLayout setValue(String title,String subtitle){
        setTitleValue(title);
        return setSubTitleValue(subtitle);
    }

    /**
     * A null list logs an error and hides the whole tag row. Otherwise each call installs a new
     * horizontal LinearLayoutManager and a new adapter using resId as the item layout; with a null
     * callBack the items are left unbound.
     */
    public ImageFlowLinearLayout setTypeAdapter(List<String> typeAdapter,int resId,CallBackConvert callBack){
        if(typeAdapter==null){
            Logger.e("typeList can't Null");
            llTypeAdapter.setVisibility(View.GONE);
            return this;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerInner.setLayoutManager(linearLayoutManager);
        llTypeAdapter.setVisibility(View.VISIBLE);
        SimpleAdapter adapterType=new SimpleAdapter<String>(resId,typeAdapter) {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                if(callBack!=null){
                    callBack.convert(holder,item,position);
                }
            }
        };
        recyclerInner.setAdapter(adapterType);
        return this;
    }

    /**
     * 创建时间
     */

    public ImageFlowLinearLayout setTimeValue(String longValue){
        // The bottom row is hidden and the create row shown if it was gone; the version text keeps
        // whatever visibility it had.
        llBottom.setVisibility(View.GONE);
        if(llCreateView.getVisibility()==View.GONE){
            llCreateView.setVisibility(View.VISIBLE);
        }
        txtTime.setVisibility(View.VISIBLE);
        txtTime.setText(longValue);
        return this;
    }


    /**
     * 将时间戳格式化后显示
     */

    public ImageFlowLinearLayout setTimeValue(long longValue){
        llBottom.setVisibility(View.GONE);
        if(llCreateView.getVisibility()==View.GONE){
            llCreateView.setVisibility(View.VISIBLE);
        }
        txtTime.setVisibility(View.VISIBLE);
        // The long is turned into a string before longToDate parses it, and the resulting date is
        // formatted by getGlobalTimeFormat.
        txtTime.setText(TimeDateFormatUtils.getGlobalTimeFormat(TimeDateFormatUtils.longToDate(String.valueOf(longValue))));
        return this;
    }

    /**
     * Shows only the version text in the create row; the time text keeps its previous visibility.
     */
    public ImageFlowLinearLayout setTimeVersion(String value){
        llBottom.setVisibility(View.GONE);
        if(llCreateView.getVisibility()==View.GONE){
            llCreateView.setVisibility(View.VISIBLE);
        }
        txtVersion.setVisibility(View.VISIBLE);
        txtVersion.setText(value);
        return this;
    }
    /**
     * Switches the footer to the bottom row with the given icon and count; the one-argument
     * overload leaves the count text unchanged.
     */
    public ImageFlowLinearLayout setImageDrawable(int resId,String num){
        llCreateView.setVisibility(View.GONE);
        llBottom.setVisibility(View.VISIBLE);
        ivPlay.setImageResource(resId);
        txtNum.setText(num);
        return this;
    }
    public ImageFlowLinearLayout setImageDrawable(int resId){
        llCreateView.setVisibility(View.GONE);
        llBottom.setVisibility(View.VISIBLE);
        ivPlay.setImageResource(resId);
        return this;
    }
    /**
     * Bottom-row variant that also shows the sale count, draws the count in red at 13 sp and hides
     * the button; reSet does not undo this color or size.
     */
    public ImageFlowLinearLayout setMagicImageDrawable(int resId,String num,String saleCount){
        llBottom.setVisibility(View.VISIBLE);
        llCreateView.setVisibility(View.GONE);
        ivPlay.setImageResource(resId);
        setSaleText(saleCount);
        txtNum.setText(num);
        txtNum.setTextColor(Color.parseColor("#FF2626"));
        txtNum.setTextSize(13);
        txtBtn.setVisibility(View.GONE);
        return this;
    }

    public ImageFlowLinearLayout setSaleText(String saleCount){
        txtSaleCount.setVisibility(VISIBLE);
        txtSaleCount.setText(saleCount);
        return this;
    }

    /**
     * 设置废弃
     */
    public ImageFlowLinearLayout setNoUse(){
        // Half alpha on rlaParent dims it together with everything inside it.
        rlaParent.setAlpha(0.5f);
        txtTitle.setTextColor(getResources().getColor(R.color.color_B6B8D1));
        txtSubtitle.setTextColor(getResources().getColor(R.color.color_B6B8D1));
        txtBtn.setText(context.getResources().getString(R.string.confirm));
        // Shows the button, makes it unclickable and swaps in the ranking_unenter_shape
        // background; setBtnStatus later restores clicks but not the background.
        setBtnNoClickable();
        llCreateView.setVisibility(View.GONE);
        llBottom.setVisibility(View.VISIBLE);
        txtNum.setTextColor(getResources().getColor(R.color.color_B6B8D1));
        llCover.setVisibility(VISIBLE);
        return this;
    }

    public ImageFlowLinearLayout setBtnStatus(){
        txtBtn.setClickable(true);
        txtBtn.setVisibility(View.VISIBLE);
        txtBtn.setText(context.getResources().getString(R.string.confirm));
        return this;
    }
    public ImageFlowLinearLayout setBtnNoClickable(){
        txtBtn.setVisibility(View.VISIBLE);
        txtBtn.setClickable(false);
        txtBtn.setText(context.getResources().getString(R.string.confirm));
        txtBtn.setBackground(getResources().getDrawable(R.drawable.ranking_unenter_shape));
        return this;
    }

    public ImageFlowLinearLayout setBtnHidden(boolean isHidden){
        // true hides the button and false shows it.
        txtBtn.setVisibility(isHidden==true?View.GONE:View.VISIBLE);
        return this;
    }

    public ImageFlowLinearLayout setClickCallBack(View.OnClickListener callBack){
        // A null listener throws at once instead of clearing the click handler.
        if(callBack==null){
            throw  new RuntimeException("callBack is Null");
        }
        txtBtn.setOnClickListener(callBack);
        return this;
    }

}
