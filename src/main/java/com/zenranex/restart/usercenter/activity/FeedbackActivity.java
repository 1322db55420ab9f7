/*
 * Collects a feedback report (a category, free text, a contact detail, up to three pictures and an
 * optional played game) and submits it through FeedBackPresenter. The picture grid is backed by
 * photoList, where a PhoneVo whose sdPath is "0" is the trailing "add" cell. Clicking that cell
 * opens GalleryPick, and clicking a real picture opens ZoomActivity. Both hand their results to
 * iHandlerCallBack.onSuccess, which rebuilds the list. On submit, chosen pictures are compressed
 * on the disk executor and the request is sent from the main thread. The played-game list loaded
 * in initValue decides whether the game chooser dialog can open.
 */
package com.zenranex.restart.usercenter.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.component.activity.AppConfig;
import com.component.activity.BaseApp;
import com.component.activity.ToolbarBaseActivity;
import com.component.constant.ConstantPool;
import com.component.constant.DataContans;
import com.component.constant.UrlConstans;
import com.component.dialog.FeedBackChooseDialog;
import com.component.itface.CallBackT;
import com.component.model.NullEntity;
import com.component.model.PhoneVo;
import com.component.model.PlayedEntity;
import com.component.model.UcenterListBo;
import com.component.util.AppExecutors;
import com.component.util.CheckTextUtil;
import com.component.util.GlideImageLoader;
import com.component.util.LocaleUtil;
import com.component.util.LubanUtil;
import com.component.util.ReworldMediaStoreUtil;
import com.component.util.SpaceItemDecoration;
import com.component.util.StatUtil;
import com.component.util.StringUtil;
import com.component.util.Track;
import com.component.widget.TextWatcherWrap;
import com.core.logger.Logger;
import com.core.recyclerview.adapter.SimpleAdapter;
import com.core.recyclerview.delegate.ViewHolder;
import com.core.retrofit.exception.HttpException;
import com.core.sptool.SpManager;
import com.core.toaster.Toaster;
import com.zenranex.restart.usercenter.R;
import com.zenranex.restart.usercenter.activity.bussess.FeedBackContract;
import com.zenranex.restart.usercenter.activity.bussess.FeedBackPresenter;
import com.zenranex.restart.usercenter.activity.bussess.UserCenterPlayedContract;
import com.zenranex.restart.usercenter.activity.bussess.UserCenterPlayedPresenter;
import com.zenranex.restart.usercenter.model.FeedBackBo;
import com.dallafen.analytics.MobclickAgent;
import com.tseng.pickgallery.bean.PhotoInfo;
import com.tseng.pickgallery.config.GalleryConfig;
import com.tseng.pickgallery.config.GalleryPick;
import com.tseng.pickgallery.inter.IHandlerCallBack;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 意见反馈
 */

public class FeedbackActivity extends ToolbarBaseActivity implements View.OnClickListener, FeedBackContract.View, UserCenterPlayedContract.View {
    private RadioGroup rg_group;
    private EditText editContent;
    private TextView txtRight;
    private TextView tv_num;
    private RadioButton rb_1;
    private RadioButton rb_2;
    private RadioButton rb_3;
    private RadioButton rb_4;
    private GalleryConfig config;
    private IHandlerCallBack iHandlerCallBack;
    /**
     * Backing list of the picture grid, shared with photoAdapter. Real entries always come first;
     * when there are fewer than three, one "0" placeholder is kept last, so a list never holds
     * more than three items.
     */
    private ArrayList<PhoneVo> photoList = new ArrayList<>();
    private SimpleAdapter<PhoneVo> photoAdapter;
    private RecyclerView recycleViewPhoto;
    /**
     * Feedback category sent with the request, 1 to 4, set from the radio button that is checked;
     * it starts at 1.
     */
    private int type = 1;
    private FeedBackPresenter feedBackPresenter;
    private Menu menu;
    private EditText etContactdetails;
    private boolean clickAble;
    private FeedBackChooseDialog feedBackChooseDialog;
    private UserCenterPlayedPresenter playedPresenter;
    private UcenterListBo ucenterListBo;
    private TextView selectPlayGameTv;
    private LinearLayout selectPlayGame;
    /**
     * Stays null until a game is picked in the chooser dialog, and is passed to the presenter as
     * it stands.
     */
    private String mapId;
    private boolean isLoadMore;
    /**
     * Request code used to start ZoomActivity and to recognise its result in onActivityResult.
     */
    private int ZOOMACTIVITY_CODE = 1002;
    private Compressor compressor;
    int pageId = 1;
    /**
     * Callback given to the TextWatcherWrap on editContent in initListener, which forwards the
     * current text and reports when the input limit is hit.
     */
    TextWatcherWrap.TextChangeCallBack textWatcherWrap = new TextWatcherWrap.TextChangeCallBack() {
        @Override
        public void preTextChange(String inputStr) {
            changeMenuTextColor(inputStr);
        }

        @Override
        public void limitTips() {
            Toaster.show(getString(R.string.ucenter_input_limit_size));
        }
    };
    /**
     * All four buttons are reset to the unselected colour first, so only the checked one ends up
     * white; an id that matches none leaves type unchanged and every button unselected.
     */
    RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            rb_1.setTextColor(getResources().getColor(R.color.color_527AFF));
            rb_2.setTextColor(getResources().getColor(R.color.color_527AFF));
            rb_3.setTextColor(getResources().getColor(R.color.color_527AFF));
            rb_4.setTextColor(getResources().getColor(R.color.color_527AFF));
            if (checkedId == R.id.rb_1) {
                type = 1;
                rb_1.setTextColor(getResources().getColor(R.color.white));
            } else if (checkedId == R.id.rb_3) {
                type = 3;
                rb_3.setTextColor(getResources().getColor(R.color.white));
            } else if (checkedId == R.id.rb_4) {
                type = 4;
                rb_4.setTextColor(getResources().getColor(R.color.white));
            } else if (checkedId == R.id.rb_2) {
                type = 2;
                rb_2.setTextColor(getResources().getColor(R.color.white));
            }
        }
    };

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.ucenter_feedback);
        // playedPresenter is created here because initValue later asks it for the played-game
        // list.
        playedPresenter = new UserCenterPlayedPresenter(this);
        addPresenters(playedPresenter);
    }

    @Override
    protected void initView() {
        super.initView();
        // Records a page-view event with the app's common parameters.
        StatUtil.INSTANCE.pageEvent(this, "p_007_07", AppConfig.getParamter(this));
        recycleViewPhoto = (RecyclerView) getView(R.id.recycleView_photo);
        rg_group = (RadioGroup) getView(R.id.rg_group);
        editContent = (EditText) getView(R.id.edt_content);
        etContactdetails = (EditText) getView(R.id.et_contactdetails);

        // The contact hint text depends on ConstantPool.isOversean.
        String titleStr = ConstantPool.isOversean ? StringUtil.getString(R.string.ucenter_plise_input_contact_address_text) : StringUtil.getString(R.string.ucenter_plise_input_contact_address_text_chinese);
        etContactdetails.setHint(titleStr);
        tv_num = (TextView) getView(R.id.tv_num);
        txtRight = (TextView) getView(R.id.txt_right);
        selectPlayGame = (LinearLayout) getView(R.id.selectPlayGame);
        selectPlayGameTv = (TextView) getView(R.id.selectPlayGameTv);
        rb_1 = (RadioButton) getView(R.id.rb_1);
        rb_2 = (RadioButton) getView(R.id.rb_2);
        rb_3 = (RadioButton) getView(R.id.rb_3);
        rb_4 = (RadioButton) getView(R.id.rb_4);

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("p_012_00");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("p_012_00");
    }

    @Override
    protected void initListener() {
        super.initListener();
        txtRight.setOnClickListener(this);
        selectPlayGame.setOnClickListener(this);
        rg_group.setOnCheckedChangeListener(onCheckedChangeListener);
        editContent.addTextChangedListener(new TextWatcherWrap(editContent, 1000, textWatcherWrap));
        // While a finger is down, the parent is asked not to intercept touches, so the multi-line
        // box can scroll its own text; on ACTION_UP this is released again. Returning false lets
        // the EditText still handle the event itself.
        editContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (MotionEvent.ACTION_UP == event.getAction()) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        // Re-checks the submit button whenever the contact field changes: it is enabled only when
        // both the contact and the content are non-empty, with btn_blue or btn_gray as background.
        etContactdetails.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String contentStr = editContent.getText().toString();
                if (StringUtil.isNotEmpty(etContactdetails.getText().toString()) && StringUtil.isNotEmpty(contentStr)) {
                    txtRight.setEnabled(true);
                    txtRight.setBackgroundResource(R.drawable.btn_blue);
                } else {
                    txtRight.setEnabled(false);
                    txtRight.setBackgroundResource(R.drawable.btn_gray);
                }

            }
        });

        // Filters run in array order: emoji rejection, then a 50-character cap, then rejection of
        // a single typed space.
        etContactdetails.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(50), filter});
    }

    InputFilter inputFilter = new InputFilter() {

        // 正则表达式 取值范围是：[0x1F000~0x1F7FF] | [0x2600~0x27FF]
        Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        // The whole source is tested, not just start..end, and any match drops the entire
        // insertion with a toast. Returning null keeps the input unchanged.
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                Toaster.show("不支持输入表情");
                return "";
            }
            return null;
        }
    };
    /**
     * Drops an insertion only when its source equals the one-space string; a longer paste that
     * contains spaces is kept.
     */
    InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source.equals(" ")) {
                return "";
            }
            return null;
        }
    };

    /**
     * Receives the current content text. Submit is enabled only when both content and contact are
     * non-empty, and the counter shows the content length. For example, content "abc" with an
     * empty contact disables submit and shows "3/500".
     */
    private void changeMenuTextColor(String inputStr) {
        int phoneLength = etContactdetails.getText().toString().length();
        if (inputStr.length() > 0 && phoneLength > 0) {
            txtRight.setEnabled(true);
            txtRight.setBackgroundResource(R.drawable.login_choose_login_shape);
            tv_num.setText(inputStr.length() + "/500");
        } else if (inputStr.length() > 0) {
            txtRight.setEnabled(false);
            txtRight.setBackgroundResource(R.drawable.login_unchoose_login_shape);
            tv_num.setText(inputStr.length() + "/500");
        } else {
            txtRight.setEnabled(false);
            txtRight.setBackgroundResource(R.drawable.login_unchoose_login_shape);
            tv_num.setText("0/500");
        }
    }


    @Override
    protected void initValue() {
        super.initValue();
        // The reply arrives in playedListSuccess and is what the game chooser dialog shows.
        playedPresenter.requestPlayGameList(DataContans.userEntity.userCode, "500", 1);
        compressor = Compressor.INSTANCE;
        setDefaultTitle(getString(R.string.ucenter_feedback));
        // Must run before the builder below, because the config captures the iHandlerCallBack
        // reference; built first, it would hold null.
        initGallery();
        config = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // ImageLoader 加载框架
                .iHandlerCallBack(iHandlerCallBack)     // 监听接口
                .provider(UrlConstans.FILE_PROVIDE_URL)                   // provider
                .pathList(new ArrayList<String>())      // 记录已选的图片
                .multiSelect(true)                      // 是否多选
                .maxSize(3)                             // 配置多选时 的多选数量
                .crop(false)                             // 关闭裁剪功能
                .crop(false, 1, 1, 500, 500)     // 配置裁剪功能的参数，裁剪比例 1:1
                .isShowCamera(false)                     // 是否显示相机按钮
                .filePath("/Gallery/Pictures")          // 图片存放路径
                .setLocale(LocaleUtil.getLocalLanguage(BaseApp.mContext))//切换语言
                .build();
        // A three-column grid with spacing; the placeholder is added before the adapter is made,
        // so the grid first shows a single "add" cell.
        SpaceItemDecoration decoration = new SpaceItemDecoration(10, 3);
        recycleViewPhoto.addItemDecoration(decoration);
        recycleViewPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        addDefaultHolder();
        photoAdapter = new SimpleAdapter<PhoneVo>(R.layout.ucenter_item_muti_photo, photoList) {
            @Override
            public void convert(ViewHolder holder, PhoneVo s, final int position) {
                ImageView img = (ImageView) holder.getView(R.id.img);
                img.setVisibility(View.VISIBLE);

                ImageView img_close = (ImageView) holder.getView(R.id.img_close);
                RelativeLayout fra_content = (RelativeLayout) holder.getView(R.id.fra_content);
                LinearLayout llControl = (LinearLayout) holder.getView(R.id.llControl);
                img_close.setVisibility(View.GONE);

                // Removes the bound item, then appends a placeholder if fewer than three items
                // remain and the last one is real. For example, with three pictures and no
                // placeholder, removing one leaves two pictures plus a new placeholder.
                // notifyDataSetChanged rebinds every cell, so the captured positions stay current.
                img_close.setOnClickListener(v -> {
                    photoList.remove(position);
                    if (photoList.size() < 3 && !photoList.get(photoList.size() - 1).sdPath.equals("0")) {
                        addDefaultHolder();
                    }

                    photoAdapter.setDatas(photoList);
                    photoAdapter.notifyDataSetChanged();
                });
                fra_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickCallBack(position);
                    }

                });
                if (StringUtil.isNotEmpty(s.netPath)) {
                    Glide.with(FeedbackActivity.this)
                            .load(s.netPath)
                            .into(img);
                    llControl.setVisibility(View.GONE);
                } else if (StringUtil.isNotEmpty(s.sdPath) && !s.sdPath.equals("0")) {
                    img_close.setVisibility(View.VISIBLE);
                    Glide.with(FeedbackActivity.this)
                            .load(s.sdPath)
                            .into(img);
                    llControl.setVisibility(View.GONE);
                } else {
                    img.setVisibility(View.GONE);
                    llControl.setVisibility(View.VISIBLE);
                }
            }
        };
        recycleViewPhoto.setAdapter(photoAdapter);
    }

    /**
     * Appends the "0" marker entry that the adapter, click handler and submit code all treat as
     * the "add" cell.
     */
    private void addDefaultHolder() {
        PhoneVo phoneVo = new PhoneVo();
        phoneVo.sdPath = "0";
        photoList.add(phoneVo);
    }


    /**
     * Since the placeholder is always last, a real picture's index in photoList equals its index
     * in the files list built below. That index is passed to ZoomActivity as "ima_index".
     */
    private void itemClickCallBack(int position) {
        if (photoList.get(position).sdPath.equals("0")) {
            int num = 0;
            for (int i = 0; i < photoList.size(); i++) {
                if (!photoList.get(i).sdPath.equals("0")) {
                    num++;
                }
            }
            if (config != null) {
                // The picker is limited to three selections in total.
                GalleryConfig.Builder builder = config.getBuilder();
                // The already-chosen photos are prefilled in the picker and count toward the limit
                // of 3.
                builder.maxSize(3)                             // 配置多选时 的多选数量
                        .multiSelect(true, 3);
            }

            ArrayList<String> files = new ArrayList<>();

            for (int i = 0; i < photoList.size(); i++) {
                if (!photoList.get(i).sdPath.equals("0")) {
                    files.add(photoList.get(i).sdPath);
                }
            }
            // The current real paths are set on the config's builder before the config is handed
            // to GalleryPick, so the picker opens with them already selected.
            config.getBuilder().pathList(files);
            GalleryPick.getInstance().setGalleryConfig(config).open(this);
        } else {
            ArrayList<String> files = new ArrayList<>();
            for (int i = 0; i < photoList.size(); i++) {
                if (!photoList.get(i).sdPath.equals("0")) {
                    Logger.d("   sdPathsdPath  " + photoList.get(i).sdPath);
                    files.add(photoList.get(i).sdPath);
                }
            }
            // ZoomActivity gets the tapped index and the real paths; its result comes back through
            // onActivityResult with ZOOMACTIVITY_CODE.
            Intent intent = new Intent(this, ZoomActivity.class);
            intent.putExtra("ima_index", position);
            intent.putStringArrayListExtra("ima_urls", files);
            startActivityForResult(intent, ZOOMACTIVITY_CODE);
        }

    }

    @Override
    public int getActionBarId() {
        return R.id.toolbar;
    }

    @Override
    public int getActionBarTitleId() {
        return R.id.actionbar_title;
    }

    @Override
    public int getActionBarIconId() {
        return 0;
    }

    @Override
    public int getActionBarActionId() {
        return 0;
    }

    @Override
    public int getActionBarContainerId() {
        return 0;
    }


    /**
     * 图库框架 回调接口
     */
    private void initGallery() {
        // Bridges picker events back into the grid; the same instance is built into config and
        // reused by onActivityResult.
        iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {
                Logger.i(TAG, "onStart: 开启");
            }

            // The incoming list replaces photoList entirely, because the picker returns the full
            // selection, including prefilled paths. The parameter shadows the field, hence
            // FeedbackActivity.this. A placeholder is appended when fewer than three remain, so
            // two paths give three items and three paths give three items with no "add" cell.
            @Override
            public void onSuccess(List<String> photoList) {
                Logger.i(TAG, "onSuccess: 返回数据");
                FeedbackActivity.this.photoList.clear();
                PhoneVo phoneVo = new PhoneVo();

                for (String s : photoList) {
                    Logger.i(TAG, s);
                    // Each entry is a clone of one blank PhoneVo with only sdPath set.
                    PhoneVo phoneVo1 = phoneVo.clone();
                    phoneVo1.sdPath = s;
                    FeedbackActivity.this.photoList.add(phoneVo1);
                }
                if (FeedbackActivity.this.photoList.size() < 3) {
                    PhoneVo phoneVo1 = new PhoneVo();
                    phoneVo1.sdPath = "0";
                    FeedbackActivity.this.photoList.add(FeedbackActivity.this.photoList.size(), phoneVo1);
                }
                photoAdapter.setDatas(FeedbackActivity.this.photoList);
                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancel() {
                Logger.i(TAG, "onCancel: 取消");
            }

            @Override
            public void onFinish() {
                Logger.i(TAG, "onFinish: 结束");

            }

            @Override
            public void onError() {
                Logger.i(TAG, "onError: 出错");
            }

            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                // A grant result of 0 is PackageManager.PERMISSION_GRANTED; each requested
                // permission is reported with its outcome.
                for (int i = 0; i < permissions.length; i++) {
                    boolean isGrant;
                    if (grantResults[i] == 0) {
                        isGrant = true;
                    } else {
                        isGrant = false;
                    }
                    Track.reportLogPermission(isGrant, permissions[i]);
                }
            }

            @Override
            public void onBoSuccess(List<PhotoInfo> list) {

            }
        };
    }

    @Override
    protected void init() {
        super.init();
        // Registered through addPresenters like playedPresenter, and used by onClick to send the
        // report.
        feedBackPresenter = new FeedBackPresenter(this);
        addPresenters(feedBackPresenter);
    }

    /**
     * Each file becomes a form part named imageFile0, imageFile1 and so on, carrying the file's
     * name. With two files the parts are imageFile0 and imageFile1. An empty input still yields
     * one part with an empty name and value, so the list passed to the presenter is never empty.
     */
    public List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (int i = 0; i < files.size(); i++) {
            RequestBody file = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            MultipartBody.Part part = MultipartBody.Part.createFormData("imageFile" + i, files.get(i).getName(), file);
            parts.add(part);
        }
        if (parts.size() == 0) {
            MultipartBody.Part part = MultipartBody.Part.createFormData("", "");
            parts.add(part);
        }
        return parts;
    }

    @Override
    public void requestSuccess(FeedBackBo userEntity) {
        Toaster.show(getString(R.string.ucenter_thanksfeedback));
        finish();
    }

    @Override
    public void deleteSuccess(NullEntity userEntity) {

    }

    /**
     * Stored for the selectPlayGame click, which opens the chooser only once this holds a
     * non-empty list.
     */
    @Override
    public void playedListSuccess(UcenterListBo ucenterListBo) {
        this.ucenterListBo = ucenterListBo;
    }

    @Override
    public void requestFailure() {
        // On failure the screen stays open with its input, so the user can submit again.
        Toaster.show(getString(R.string.ucenter_feedback_exception));
    }

    @Override
    public void deleteFailure(HttpException e) {

    }

    @Override
    public void onClick(View v) {

        // Any "^" is stripped from the content and written back into the field before the empty
        // check, so content made only of "^" counts as empty and nothing is sent.
        if (v.getId() == R.id.txt_right) {
            String content = editContent.getText().toString();
            if (content.contains("^")) {
                content = content.replace("^", "");
                editContent.setText(content);
            }
            String contactDetail = etContactdetails.getText().toString();
            if (StringUtil.isEmpty(content)) {
                Toaster.show(getString(R.string.ucenter_input_feedback));
            } else {
                // The user code is read from the shared preferences and defaults to "" when
                // absent.
                String userCode = SpManager.getCommonSp(AppConfig.config.SP_User).getString("user_code", "");
                // A size above one means at least one real picture: no pictures leaves only the
                // placeholder, while one picture plus the placeholder gives two.
                if (photoList.size() > 1) {
                    List<String> urls = new LinkedList<>();
                    for (int i = 0; i < photoList.size(); i++) {
                        String file_name = photoList.get(i).sdPath;

                        if (!file_name.equals("0")) {
                            Uri cropResourceUri = Uri.parse(file_name);
                            // Each real sdPath is parsed as a Uri and resolved by
                            // ReworldMediaStoreUtil to a path that LubanUtil can compress.
                            String path = ReworldMediaStoreUtil.INSTANCE.getPathForLuban(file_name, cropResourceUri, this);
                            urls.add(path);
                        }
                    }
                    AppExecutors executors = new AppExecutors();
                    // content is reassigned above, so a final copy is needed for the inner
                    // Runnable; all other request values are read on the main thread before the
                    // hop.
                    String finalContent = content;
                    FeedbackActivity context = this;
                    // 在磁盘线程压缩图片，回到主线程提交反馈
                    executors.getDiskIO().execute(new Runnable() {
                        @Override
                        public void run() {
                            List<File> compressFiles = LubanUtil.INSTANCE.syncCompress(context, urls);
                            executors.getMainThread().execute(new Runnable() {
                                @Override
                                public void run() {
                                    feedBackPresenter
                                            .requestFeedBack(type, finalContent, userCode, mapId, contactDetail,
                                                    filesToMultipartBodyParts(compressFiles));
                                }
                            });
                        }
                    });
                } else {
                    // With no pictures the request is sent at once, and filesToMultipartBodyParts
                    // supplies its single empty part.
                    List<File> initFiles = new ArrayList<>();
                    feedBackPresenter
                            .requestFeedBack(type, content, userCode, mapId, contactDetail,
                                    filesToMultipartBodyParts(initFiles));
                }
            }
        } else if (v.getId() == R.id.selectPlayGame) {
            // Both guards return early, so a tap before the list loads, or a fast repeat tap, does
            // nothing.
            if (ucenterListBo == null || ucenterListBo.list.size() <= 0) { // 没有游玩过的游戏数据时不弹框
                return;
            }
            if (CheckTextUtil.isFastDoubleClick()) {
                return;
            }
            if (feedBackChooseDialog == null) {
                // The dialog is built once and reused. Picking a game stores its mapId as a
                // string, shows its name and closes the dialog.
                feedBackChooseDialog = new FeedBackChooseDialog(this, this, ucenterListBo, new CallBackT<PlayedEntity>() {
                    @Override
                    public void callBack(PlayedEntity back) {
                        mapId = String.valueOf(back.mapId);
                        selectPlayGameTv.setText(back.mapName);
                        feedBackChooseDialog.dismiss();
                    }
                });
            }
            feedBackChooseDialog.show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ZoomActivity hands back the pictures left after a delete.
        if (requestCode == ZOOMACTIVITY_CODE && resultCode == RESULT_OK && data != null && iHandlerCallBack != null) {
            // Reusing onSuccess rebuilds photoList, including the trailing placeholder, just as
            // after a gallery pick.
            iHandlerCallBack.onSuccess(data.getStringArrayListExtra("p_paramter"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callback and config are dropped here and are not rebuilt, so they cannot be used
        // once the activity is destroyed.
        iHandlerCallBack = null;
        config = null;
    }

    @Override
    protected void onBackPress() {
        super.onBackPress();
        // Records a click event for the back action after the base handling.
        StatUtil.INSTANCE.clickEvent(this, "e_004_09", "feedback 返回按钮");
    }
}
