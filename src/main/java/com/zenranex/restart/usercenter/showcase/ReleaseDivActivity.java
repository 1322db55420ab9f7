/*
 * Reads the launching intent's extras into fields that describe an item to be released: its id,
 * name, classes, description, price, levels and an optional serialized capture record. It also
 * stores two temporary paths taken from DataContans. The activity is marked deprecated. Beyond
 * initLayout, it only implements getUnityLayout, which tells the Unity base activity which
 * container to use.
 */
package com.zenranex.restart.usercenter.showcase;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.component.activity.UnityBaseActivity;
import com.component.bussess.div.DivCreatePresenter;
import com.component.bussess.div.DivDeletePresenter;
import com.component.constant.DataContans;
import com.zenranex.restart.usercenter.R;
import com.zenranex.restart.usercenter.model.MotionCaptureBo;

/**
 * 异形发布页面
 */
@Deprecated
public class ReleaseDivActivity extends UnityBaseActivity {

    private TextView tv_top_title;
    private ImageView iv_back;
    private TextView save;
    private RelativeLayout ll_layout_info;
    private View view_p;
    private String uploadfileStr;
    private String uploadthumbfileStr;
    private int srcTag;
    private int levelTag;
    private long diy_id;

    private String diy_name, diy_classes, diy_des;
    private long diy_price;
    private int mDiyLevel2;
    private DivCreatePresenter divCreatePresenter;
    private DivDeletePresenter divDeletePresenter;

    private ImageView imgMoreArrow;
    private ImageView iv_describe_right;
    private ImageView iv_nick_right;
    private ImageView iv_price_right;
    private RelativeLayout rl_classify;
    private RelativeLayout rl_date;
    private RelativeLayout rl_describe;
    private RelativeLayout rl_nick;
    private RelativeLayout rl_price;
    private RelativeLayout rl_reminder;
    private RelativeLayout rl_sales;
    private RelativeLayout rl_sell;
    private RelativeLayout rl_show_info;
    private RelativeLayout rl_way;
    private Switch sw_sell;
    private TextView tv_classify;
    private TextView tv_describe;
    private TextView tv_nick;
    private TextView tv_price;

    private String resGuid;
    private MotionCaptureBo.CaptureBo mCaptureBo;
    /**
     * 重新选取
     */
    private RelativeLayout rlaGoSelect;
    private int mCurrentSelectIndex = -1;
    private String mActionId = null;

    /**
     * Extras are read after setContentView. Missing numeric extras default to 0, and missing
     * strings stay null. The capture record is read only when a "Serializable" extra is present,
     * so otherwise mCaptureBo stays null.
     */
    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_release_div);
        if (getIntent().hasExtra("Serializable"))
        {
            mCaptureBo = (MotionCaptureBo.CaptureBo) getIntent().getSerializableExtra("Serializable");
            long resId = mCaptureBo.resId;
        }
        levelTag = getIntent().getIntExtra("diy_type", 0);
        mActionId = getIntent().getStringExtra("AcitonId");
        // The upload file paths come from DataContans.TempData and TempData2, not from the intent,
        // so they must be set before this screen opens.
        uploadfileStr = DataContans.TempData;
        uploadthumbfileStr = DataContans.TempData2;
        srcTag = getIntent().getIntExtra("diy_type_src", 0);
        diy_id = getIntent().getLongExtra("diy_id", 0);
        diy_name = getIntent().getStringExtra("diy_name");
        diy_classes = getIntent().getStringExtra("diy_classes");
        diy_des = getIntent().getStringExtra("diy_des");
        mDiyLevel2 = getIntent().getIntExtra("diy_level2", 0);
        diy_price = getIntent().getLongExtra("diy_price", 0);

    }

    /**
     * Returns the layout's fra_unity view as a ViewGroup; the cast requires that view to be a
     * container.
     */
    @Override
    protected ViewGroup getUnityLayout() {
        return (ViewGroup) getView(R.id.fra_unity);
    }

}
