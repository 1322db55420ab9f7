/*
 * Lets the user pick a window of up to 15 s from a local video and loops a preview inside it. On
 * confirm it cuts that window, registers it with the server, hands it to the Unity bridge for
 * upload, and then opens the publish result screen. The thumbnail strip (RecyclerView), the
 * RangeSeekBar and the player share leftProgress, rightProgress and scrollPos, all in milliseconds
 * of the source video. Scrolling the strip shifts the window, and dragging the seek bar resizes
 * it. initLayout must read the intent extras before initValue runs initCutView, which then loads
 * the thumbnails and starts playback setup.
 */
package com.zenranex.restart.usercenter.showcase;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.component.activity.BaseActivity;
import com.component.bussess.GeneralContract;
import com.component.bussess.div.DivCreateContract;
import com.component.bussess.div.DivCreatePresenter;
import com.component.constant.DataContans;
import com.component.game.UnityBridgeCallback;
import com.component.model.DivCreateInfo;
import com.component.model.NullEntity;
import com.component.model.bean.DivUpdateEntity;
import com.component.model.evenbus.DiyCutVideoFromUnity;
import com.component.unitybo.UnityUpdateVideo;
import com.component.util.AppExecutors;
import com.component.util.CheckTextUtil;
import com.component.util.ScreenUtil;
import com.component.util.UnityHelper;
import com.component.videocut.help.ExtractFrameWorkThread;
import com.component.videocut.help.ExtractVideoInfoUtil;
import com.component.videocut.help.TrimVideoAdapter;
import com.component.videocut.help.UIUtils;
import com.component.videocut.help.VideoEditInfo;
import com.component.videocut.help.VideoUtil;
import com.component.videocut.view.RangeSeekBar;
import com.component.videocut.view.VideoThumbSpacingItemDecoration;
import com.core.logger.Logger;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;
import com.zenranex.restart.usercenter.R;
import com.zenranex.restart.usercenter.model.ThumbBo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;

/**
 * Acts as the view for two presenter contracts. The DivCreatePresenter drives the server steps,
 * and requestSuccess/requestFailure receive the thumbnail result.
 */
public class VideoClipActivity extends BaseActivity implements View.OnClickListener, GeneralContract.View, DivCreateContract.View {

    private static final String TAG = "VideoClipActivity";

    private VideoView mVideoView;
    ImageView mImgPosition;

    private ExtractVideoInfoUtil mExtractVideoInfoUtil;

    private static final int UPDATE_FAIL = 1;
    private static final int UPDATE_SUCCESS = 2;
    private TextView video_shoot_tip;
    LinearLayout seekBarLayout;

    /**
     * Reads every launch parameter from the intent. Missing numeric extras default to 0 and
     * missing strings to null, and later steps such as ExtractVideoInfoUtil and setVideoPath use
     * mVideoPath as given.
     */
    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_release_cut_video);
        passResId = getIntent().getLongExtra("diy_id", 0);
        resTags = getIntent().getIntExtra("diy_type", 0);
        mVideoPath = getIntent().getStringExtra("videoPath");
        mtoUnityPath = getIntent().getStringExtra("toUnityPath");
        mVideoName = getIntent().getStringExtra("videoName");
        mVideoTime = getIntent().getLongExtra("time", 0);
    }

    RelativeLayout mRlVideo;
    private TextView tv_ok;
    private RelativeLayout rl_back;
    private LinearLayout lt_bottom;

    RecyclerView mRecyclerView;

    private RangeSeekBar seekBar;
    private int lastScrollX;
    /**
     * Horizontal inset, in pixels, on each side of the thumbnail strip. It is subtracted twice
     * from the screen width for mMaxWidth and added back when mapping times to the indicator's
     * left margin.
     */
    private static final int MARGIN = UIUtils.dp2Px(35);

    private boolean isSeeking;
    private int mScaledTouchSlop;
    /**
     * Start of the selected window in source-video ms. It is the seek bar's minimum plus
     * scrollPos, and the end of the window is built the same way.
     */
    private long leftProgress;

    private long rightProgress;
    /**
     * Time offset in ms of the strip's scroll position. It is added to the seek bar values so that
     * they become absolute positions in the video.
     */
    private long scrollPos = 0;
    /**
     * averageMsPx converts strip pixels to ms for scrolling. averagePxMs converts window ms to
     * pixels for the play indicator, e.g. mMaxWidth 1000 px over a 15000 ms window gives about
     * 0.067 px per ms.
     */
    private float averageMsPx;
    private float averagePxMs;
    private String mVideoPath;

    private String mVideoName;
    private String mtoUnityPath;
    private String OutPutFileDirPath;
    /**
     * Video length in ms, rounded to whole seconds in initCutView. It sets the seek bar range, the
     * thumbnail count and whether the confirm button is shown.
     */
    private long duration;
    /**
     * Length in whole seconds of the last cut, set when the cut result arrives.
     */
    private double cutDuration;
    private ExtractFrameWorkThread mExtractFrameWorkThread;
    private int mMaxWidth;

    //seekBar的区域内一共有多少张图片
    private static final int MAX_COUNT_RANGE = 10;

    /**
     * The seek bar refuses windows shorter than this. Videos whose rounded duration is below it
     * hide the confirm controls.
     */
    private static final long MIN_CUT_DURATION = 1000L;// 最小剪辑时间1s

    private static final long MAX_CUT_DURATION = 15 * 1000L;//视频最多剪切多长时间 默认15s

    private long mVideoTime;
    private long passResId;
    private int resTags;

    private AppExecutors appExecutors;
    private DivCreatePresenter createPresenter;

    @Override
    protected void initView() {
        super.initView();
        mVideoView = (VideoView) findViewById(R.id.mvideoview);
        video_shoot_tip = (TextView) findViewById(R.id.video_shoot_tip);
        mRecyclerView = (RecyclerView) findViewById(R.id.video_thumb_listview);
        mImgPosition = (ImageView) findViewById(R.id.positionIcon);
        seekBarLayout = (LinearLayout) findViewById(R.id.id_seekBarLayout);
        mRlVideo = (RelativeLayout) findViewById(R.id.layout_surface_view);
        tv_ok = (TextView) findViewById(R.id.tv_ok);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        lt_bottom = (LinearLayout) findViewById(R.id.lt_bottom);
    }

    @Override
    protected void initListener() {
        super.initListener();

        tv_ok.setOnClickListener(this);
        rl_back.setOnClickListener(this);
    }

    /**
     * The presenter is created before addPresenters. initCutView must precede the adapter
     * creation, and setupVideo comes last so that playback starts only once the strip exists.
     */
    @Override
    protected void initValue() {
        super.initValue();
        createPresenter = new DivCreatePresenter(this);
        appExecutors = new AppExecutors();

        addPresenters(createPresenter);
        initCutView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // initCutView must run first because it sets mMaxWidth, which sizes each thumbnail here;
        // e.g. 1000 px gives 1000 / 10 = 100 px.
        videoEditAdapter = new TrimVideoAdapter(this, mMaxWidth / MAX_COUNT_RANGE);
        mRecyclerView.setAdapter(videoEditAdapter);
        mRecyclerView.addOnScrollListener(mOnScrollListener);
        setupVideo();
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.rl_back) {
            finish();
        } else if (id == R.id.tv_ok) {

            trimmerVideo();
        }
    }

    /**
     * Measures the video off the main thread, then runs initEditVideo on the main thread. If
     * reading the length throws, or it is 1000 ms or less, the emitter falls back to the "time"
     * extra.
     */
    protected void initCutView() {
        mExtractVideoInfoUtil = new ExtractVideoInfoUtil(mVideoPath);
        mMaxWidth = UIUtils.getScreenWidth() - MARGIN * 2;
        mScaledTouchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                try {
                    String length = mExtractVideoInfoUtil.getVideoLength();
                    if (Long.valueOf(length) > 1000L) {
                        emitter.onNext(mExtractVideoInfoUtil.getVideoLength());
                    } else {
                        emitter.onNext(mVideoTime + "");
                    }

                } catch (Exception e) {
                    emitter.onNext(mVideoTime + "");
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    // duration comes from mVideoTime rounded half up to whole seconds, e.g. 14600
                    // ms gives 14.6, then 15, then 15000 ms. A value under 500 ms rounds to 0.
                    @Override
                    public void onNext(String value) {
                        float seconds = mVideoTime / (float) 1000;
                        BigDecimal bigDecimal = new BigDecimal(seconds);
                        int second = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
                        duration = second * 1000;//s---->ms
                        initEditVideo();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * Sizes the strip and the seek bar from duration, starts background frame extraction, and sets
     * the initial window and tip text. It runs once, after the length is known.
     */
    private void initEditVideo() {
        int extractW;//以确保总是有10帧图片
        int extractH = UIUtils.dp2Px(62);
        long start = 0;
        long end;

        int rangeWidth;
        int mThumbsTotalCount;
        boolean isOverScaleRange = false;
        // Up to 15 s, the ten thumbnails fill mMaxWidth. Longer videos get ten thumbnails per 15
        // s. For example, a 30000 ms video with mMaxWidth 1000 gets 20 thumbnails of 100 px, a
        // rangeWidth of 2000 px and averageMsPx = 30000 / 2000 = 15 ms per px.
        if (duration <= MAX_CUT_DURATION) {
            // 视频小于等于15s
            mThumbsTotalCount = MAX_COUNT_RANGE;
            extractW = mMaxWidth / MAX_COUNT_RANGE;
            rangeWidth = mMaxWidth;
            end = duration;
        } else {
            // 视频大于15s
            mThumbsTotalCount = (int) (duration * 1.0f / (MAX_CUT_DURATION * 1.0f) * MAX_COUNT_RANGE);
            extractW = mMaxWidth / MAX_COUNT_RANGE;
            rangeWidth = extractW * mThumbsTotalCount;
            end = duration;
            isOverScaleRange = true;
        }

        VideoThumbSpacingItemDecoration mVideoThumbSpacingItemDecoration = new VideoThumbSpacingItemDecoration(MARGIN, mThumbsTotalCount);
        mRecyclerView.addItemDecoration(mVideoThumbSpacingItemDecoration);

        // init seekBar
        if (isOverScaleRange) {
            // 视频大于15s,可选区域固定为15s
            long tempDuration = MAX_CUT_DURATION;
            seekBar = new RangeSeekBar(this, 0L, tempDuration);
            seekBar.setSelectedMinValue(0L);
            seekBar.setSelectedMaxValue(tempDuration);
        } else {
            long max_duration = duration;//RangeSeekBar的最大值 单位是ms  此时应该是视频的总长度
            seekBar = new RangeSeekBar(this, 0L, max_duration);
            seekBar.setSelectedMinValue(0L);
            seekBar.setSelectedMaxValue(max_duration);
        }
        seekBar.setMin_cut_time(MIN_CUT_DURATION);//设置最小剪辑的时间
        seekBar.setNotifyWhileDragging(true);  // setNotifyWhileDragging让它随着移动随时通知监听者数值的变化
        seekBar.setOnRangeSeekBarChangeListener(mOnRangeSeekBarChangeListener);
        //将其添加到seekBarLayout
        seekBarLayout.addView(seekBar);

        // 每个像素代表的毫秒数
        averageMsPx = duration * 1.0f / rangeWidth * 1.0f;
        Log.d(TAG, "-------averageMsPx--->>>>" + averageMsPx);
        OutPutFileDirPath = VideoUtil.getSaveEditThumbnailDir(this);
        int expectWidth = mMaxWidth / MAX_COUNT_RANGE;
        //初始化用于生成缩略图的线程
        mExtractFrameWorkThread = new ExtractFrameWorkThread(expectWidth, extractH, mUIHandler, mVideoPath, OutPutFileDirPath, start, end, mThumbsTotalCount);

        mExtractFrameWorkThread.start();

        // The window starts at 0 and ends at min(duration, 15000). The tip shows its length in
        // whole seconds.
        leftProgress = 0L;
        shootTipFormat = getResources().getString(R.string.ucenter_jxq_txt);
        if (isOverScaleRange) {
            rightProgress = MAX_CUT_DURATION;
            video_shoot_tip.setText(String.format(shootTipFormat, MAX_CUT_DURATION / 1000));
        } else {
            // 初始化RightProgress
            rightProgress = end;
            video_shoot_tip.setText(String.format(shootTipFormat, duration / 1000));
        }

        // A rounded duration under 1 s hides the confirm button and tip, so trimmerVideo cannot be
        // reached for such clips.
        if (duration >= MIN_CUT_DURATION) {
            tv_ok.setVisibility(View.VISIBLE);
            video_shoot_tip.setVisibility(View.VISIBLE);
            lt_bottom.setVisibility(View.VISIBLE);
        } else {
            tv_ok.setVisibility(View.GONE);
            video_shoot_tip.setVisibility(View.GONE);
            lt_bottom.setVisibility(View.INVISIBLE);
        }

        //每毫秒对应的像素数
        averagePxMs = (mMaxWidth * 1.0f / (rightProgress - leftProgress));
    }

    private TrimVideoAdapter videoEditAdapter;


    /**
     * 初始化videoView
     */
    private void setupVideo() {
        // 加载完成回调
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoStart();
            }
        });
        //完成回调
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoSeekTo();
            }
        });
        //错误回调
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                videoPause();
                return true;
            }
        });

        mVideoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                return false;
            }
        });

        // The video view is sized to the full screen.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth(this), ScreenUtil.getScreenHeight(this));
        mVideoView.setLayoutParams(params);
        try {
            mVideoView.setVideoPath(mVideoPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始视频预览
     */
    private void videoStart() {
        mVideoView.start();
        mImgPosition.clearAnimation();
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        anim();
        handler.removeCallbacks(run);
        handler.post(run);
    }

    /**
     * 视频seekTo
     */
    private void videoSeekTo() {
        if (!mVideoView.isPlaying()) {
            mVideoView.start();
        }

        mVideoView.seekTo((int) leftProgress);

        mImgPosition.clearAnimation();
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        anim();
        handler.removeCallbacks(run);
        handler.post(run);
    }

    /**
     * 控制播放进度
     */
    private void videoProgressUpdate() {
        //当视频播放到剪切的右端位置 rightProgress 视频预览从预览开始位置开始
        if (mVideoView.getCurrentPosition() >= rightProgress) {
            mVideoView.seekTo((int) leftProgress);
            mImgPosition.clearAnimation();
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
            anim();
        }
    }

    /**
     * 视频暂停 移除指示
     */
    private void videoPause() {
        isSeeking = false;
        if (mVideoView != null && mVideoView.isPlaying()) {
            mVideoView.stopPlayback();
            handler.removeCallbacks(run);
        }
        if (mImgPosition.getVisibility() == View.VISIBLE) {
            mImgPosition.setVisibility(View.GONE);
        }
        mImgPosition.clearAnimation();
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    private String mCutTempPath;
    private String mCutDCIMPath;
    private String mTempOutPath;
    private String mTempEndTime;
    private String mTempResGuid;
    private String mTempResName;
    private ValueAnimator animator;

    /**
     * Starts the confirm flow. Output from an earlier confirm is deleted first, and the window is
     * passed to the cut in whole seconds. The result is handled in two parts: onNext registers the
     * cut with the server, and onComplete encodes frame 0 on a disk thread. publish runs after
     * each part and navigates only once both flags are set.
     */
    private void trimmerVideo() {

        if (!TextUtils.isEmpty(mCutTempPath)) {
            VideoUtil.deleteFile(new File(mCutTempPath));
        }

        if (!TextUtils.isEmpty(mCutDCIMPath)) {
            VideoUtil.deleteFile(new File(mCutDCIMPath));
        }

        String path = VideoUtil.getTrimmedVideoPath(this, "video", "cut_");
        // leftProgress / 1000 and rightProgress / 1000 are long divisions, so a window of
        // 2500–14900 ms is cut as 2 to 14 seconds.
        VideoUtil.cutVideo(mVideoPath, path, leftProgress / 1000, rightProgress / 1000)
                .subscribe(new Observer<String>() {

                    @Override
                    public void onComplete() {
                        // Frame 0 of the source video is JPEG-compressed, Base64-encoded into the
                        // static DataContans.TempData2 field, and hasFinishBase64 is set. publish
                        // is then run back on the UI thread.
                        appExecutors.getDiskIO().execute(() -> {
                            Bitmap bitmap = mExtractVideoInfoUtil.extractFrame(0);
                            DataContans.TempData2 = bitmapToBase64(bitmap);
                            hasFinishBase64 = true;
                            Logger.d(TAG + ",complete");
                            runOnUiThread(() -> {
                                publish();
                            });
                        });
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // The cut file path is kept both for upload and for later deletion. The server
                    // create request goes out here, and divCreateSuccess continues the flow.
                    @Override
                    public void onNext(String value) {
                        try {
                            mCutDCIMPath = value;
                            mCutTempPath = value;
                            // The long division truncates before the value becomes a double, e.g.
                            // 12500 ms gives 12.0. The file's own duration is read only if the
                            // difference is negative.
                            double cutDuration = (rightProgress - leftProgress) / 1000;
                            if (cutDuration < 0) {
                                cutDuration = VideoUtil.getVideoTimeByPath(mCutDCIMPath);
                            }

                            String endTime = String.valueOf(cutDuration);
                            mTempOutPath = value;
                            mTempEndTime = endTime;

                            createPresenter.toDivCreate(CheckTextUtil.getOpenId(), String.valueOf(resTags));
                            VideoClipActivity.this.cutDuration = cutDuration;

                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.e(TAG + "," + e.getMessage());
                            hideLoadingDialog();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Logger.e(TAG + "," + e.getMessage());
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Pixel scroll offset of the strip, assuming equal item widths. For example, first visible
     * item 2, width 100 and left -30 give 2 * 100 + 30 = 230.
     */
    private int getScrollXDistance() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleChildView = layoutManager.findViewByPosition(position);
        int itemWidth = firstVisibleChildView.getWidth();
        return (position) * itemWidth - firstVisibleChildView.getLeft();
    }

    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isSeeking = false;
                videoSeekTo();
                mImgPosition.setVisibility(View.VISIBLE);
            } else {
                isSeeking = true;
            }
        }

        // Offsets smaller than the touch slop since the last applied offset are ignored. Otherwise
        // the window shifts by averageMsPx * (MARGIN + scrollX) ms. At the exact -MARGIN offset,
        // scrollPos is reset to 0 without recomputing the window.
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int scrollX = getScrollXDistance();

            //达不到滑动的距离
            if (Math.abs(lastScrollX - scrollX) < mScaledTouchSlop) {
                return;
            }

            if (scrollX == -MARGIN) {
                scrollPos = 0;
            } else {
                scrollPos = (long) (averageMsPx * (MARGIN + scrollX));
                leftProgress = seekBar.getSelectedMinValue() + scrollPos;
                rightProgress = seekBar.getSelectedMaxValue() + scrollPos;
            }

            lastScrollX = scrollX;
        }
    };

    /**
     * Moves the indicator's left margin linearly across the window while the preview plays it. The
     * time is 1:1 because scrollPos cancels out, leaving a duration of rightProgress -
     * leftProgress. For example, with averagePxMs 0.067 and a window from scrollPos + 2000 to
     * scrollPos + 12000, it animates from MARGIN + 133 px to MARGIN + 800 px over 10000 ms.
     */
    private void anim() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mImgPosition.getLayoutParams();
        animator = ValueAnimator.ofInt((int) (MARGIN + (leftProgress - (scrollPos))
                * averagePxMs), (int) (MARGIN + (rightProgress - (scrollPos)) * averagePxMs));
        final long duration = rightProgress - (scrollPos) - (leftProgress - (scrollPos));
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                params.leftMargin = value;
                mImgPosition.setLayoutParams(params);
            }
        });
        animator.start();

        // When this check reports a fast repeat, the indicator's visibility is left unchanged. The
        // animation has already started either way.
        if (CheckTextUtil.isFastDoubleClick()) {
            return;
        }

        if (mImgPosition.getVisibility() == View.GONE) {
            mImgPosition.setVisibility(View.VISIBLE);
        }
    }


    private String shootTipFormat;

    private final int CUT_NUM = 2;

    /**
     * The seek bar reports values relative to the visible strip, so scrollPos is added to get
     * absolute times. Only the release updates the tip and restarts the preview from the new
     * start.
     */
    private final RangeSeekBar.OnRangeSeekBarChangeListener mOnRangeSeekBarChangeListener = new RangeSeekBar.OnRangeSeekBarChangeListener() {
        @Override
        public void onRangeSeekBarValuesChanged(RangeSeekBar bar, long minValue, long maxValue, int action, boolean isMin, RangeSeekBar.Thumb pressedThumb) {
            leftProgress = minValue + scrollPos;
            rightProgress = maxValue + scrollPos;

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    isSeeking = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    isSeeking = true;
                    break;
                case MotionEvent.ACTION_UP:
                    isSeeking = false;
                    //文本框实时滑动时间的显示
                    if ((rightProgress - leftProgress) / 1000 > mVideoTime / 1000) {
                        video_shoot_tip.setText(String.format(shootTipFormat, duration / 1000));
                    } else {
                        video_shoot_tip.setText(String.format(shootTipFormat, (rightProgress - leftProgress) / 1000));
                    }
                    videoSeekTo();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Delivers thumbnails from the extraction thread to the adapter on the main thread. The weak
     * reference lets queued messages outlive the activity without keeping it alive, and messages
     * that arrive after it is gone are dropped.
     */
    private static class MainHandler extends Handler {

        private final WeakReference<VideoClipActivity> mActivity;

        MainHandler(VideoClipActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            VideoClipActivity activity = mActivity.get();
            if (null != activity) {
                if (msg.what == 0) {
                    if (null != activity.videoEditAdapter) {
                        VideoEditInfo videoInfo = (VideoEditInfo) msg.obj;
                        activity.videoEditAdapter.addItemVideoInfo(videoInfo);
                    }
                }
            }
        }
    }

    private final MainHandler mUIHandler = new MainHandler(this);


    private final Handler handler = new Handler();

    /**
     * Reposts itself every second, so it keeps polling until removeCallbacks in videoPause or
     * onDestroy.
     */
    private final Runnable run = new Runnable() {
        @Override
        public void run() {
            videoProgressUpdate();
            handler.postDelayed(run, 1000);
        }
    };

    /**
     * 解绑；
     */
    @Override
    protected void onDestroy() {
        if (animator != null) {
            animator.cancel();
        }
        if (null != mExtractVideoInfoUtil) {
            mExtractVideoInfoUtil.release();
        }
        if (null != mExtractFrameWorkThread) {
            mExtractFrameWorkThread.stopExtract();
        }
        mRecyclerView.removeOnScrollListener(mOnScrollListener);
        mUIHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        Logger.d("OutPutFileDirPath =" + OutPutFileDirPath, " \nmVideoPath =" + mVideoPath, "\nmCutTempPath =" + mCutTempPath, "\nmCutDCIMPath =" + mCutDCIMPath);

        if (!TextUtils.isEmpty(OutPutFileDirPath)) {
            VideoUtil.deleteFile(new File(OutPutFileDirPath));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !TextUtils.isEmpty(mVideoPath)) {
            VideoUtil.deleteFile(new File(mVideoPath));
        }

        if (!TextUtils.isEmpty(mCutTempPath)) {
            VideoUtil.deleteFile(new File(mCutTempPath));//无论哪个相册都删除

        }

        if (!TextUtils.isEmpty(mCutDCIMPath)) {
            VideoUtil.deleteFile(new File(mCutDCIMPath));//无论哪个相册都删除

        }


        super.onDestroy();
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public static String bitmapToBase64(Bitmap bitmap) {
        Logger.d("缩放大小 =" + bitmap.getByteCount());
        return Base64.encodeToString(compressImage(bitmap), Base64.DEFAULT);

    }

    /**
     * Lowers JPEG quality in steps of 6 from 100 while the output is over 800 KB. The sequence is
     * 100, 94, …, 10, 4, so 4 is the lowest quality tried, and a 4-quality result is returned even
     * if it is still larger.
     */
    public static byte[] compressImage(Bitmap image) {

        int options = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中

        while (baos.toByteArray().length / 1024 > 800 && options > 6) {
            baos.reset();
            options -= 6;
            //设置位图压缩比率
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        return baos.toByteArray();
    }

    /**
     * An empty array yields null and is never passed to the decoder.
     */
    public Bitmap byte2Bitmap(byte[] bitmapBytes) {
        if (bitmapBytes.length != 0) {
            return BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
        } else {
            return null;
        }
    }


    /**
     * A thumbnail result opens motion capture with the original diy_id only when
     * mDiyCutVideoFromUnity is set. Otherwise the result is only logged.
     */
    @Override
    public void requestSuccess(Object pData) {
        if (pData instanceof ThumbBo) {
            if (null != mDiyCutVideoFromUnity) {
                DataContans.guideBo.xkCount += 1;
                Intent intent = new Intent(this, MotionCaptureActivity.class);

                intent.putExtra("p_paramter", getIntent().getLongExtra("diy_id", 0));
                startActivity(intent);
                finish();
            } else {
                Logger.e("mDiyCutVideoFromUnity 订阅对象 null");
            }
        }
    }

    @Override
    public void requestFailure(String msg) {
        Logger.e(msg + " thumb update failure");

    }

    private DiyCutVideoFromUnity mDiyCutVideoFromUnity;


    private UnityBridgeCallback unityBridgeCallback = new UnityBridgeCallback() {

        // After Unity uploads the video, the server is told that publishing is done, using the
        // resGuid from divCreateSuccess and the returned actionId.
        @Override
        public void toAppForUploadVideoDataSucceed(String fileId, String actionId) {
            stopUnity();
            Logger.d(TAG + "," + "success");
            createPresenter.divPubDone(CheckTextUtil.getOpenId(), mTempResGuid, actionId);
        }

        @Override
        public void toAppForUploadVideoDataErrorCode(String style, String code) {
            super.toAppForUploadVideoDataErrorCode(style, code);
            Logger.d(TAG + "," + code);
            stopUnity();
            hideLoadingDialog();
            // Integer.valueOf throws on a non-numeric code, and the loading dialog has already
            // been hidden by then.
            int errorCode = Integer.valueOf(code);
            String error = CheckTextUtil.getErrorFromUnity(errorCode);
            Toaster.show(error);
        }

        @Override
        public void toAppForUploadVideoEntity(String thumbData, String danceAnimationData, String id) {
            stopUnity();
            Logger.d(TAG + "," + thumbData);
            super.toAppForUploadVideoEntity(thumbData, danceAnimationData, id);
        }
    };


    @Override
    public void divCreateSuccess(DivCreateInfo responend) {
        mTempResGuid = responend.data.resGuid;
        mTempResName = responend.data.resName;

        // The file name is the part after the last "/", or the whole path if there is none.
        String name = mTempOutPath.substring(mTempOutPath.lastIndexOf("/") + 1);
        UnityUpdateVideo info = new UnityUpdateVideo(mCutDCIMPath, name, "0", String.valueOf(mTempEndTime), String.valueOf(System.currentTimeMillis()), mTempResGuid);
        Logger.d(TAG + "," + "1");
        showLoadingDialog();
        UnityHelper.toUnityForVideoData(info, unityBridgeCallback);
    }

    @Override
    public void divCreateFail(HttpException pE) {
        Toaster.show(pE.getMsg());
    }

    @Override
    public void divOnSaleSuccess(NullEntity responend) {
        Logger.d(TAG + "," + "divOnSaleSuccess" + "," + responend.getMsg());

    }

    @Override
    public void divOnSaleFail(HttpException pE) {
        Logger.d(TAG + "," + "divOnSaleSuccess" + "," + pE.getMsg());

    }

    @Override
    public void divupdatedFail(HttpException pE) {
        Logger.d(TAG + "," + "divupdatedFail" + "," + pE.getMsg());
    }

    @Override
    public void divuploadingFail(String pE) {
        Logger.d(TAG + "," + "divupdatedFail" + "," + pE);

    }

    @Override
    public void divupdatedSuccess(NullEntity responend) {

    }

    @Override
    public void divPubDoneSuccess(String code) {
        showLoadingDialog();
        hasPubDone = true;
        Logger.d(TAG + "," + "divPubDoneSuccess");
        publish();
    }

    /**
     * Runs after each of the two parallel parts finishes. Whichever arrives second opens the
     * result screen, passing empty strings for a missing resGuid or name.
     */
    public void publish() {
        if (hasPubDone && hasFinishBase64) {
            hideLoadingDialog();

            DataContans.guideBo.xkCount += 1;

            Intent intent = new Intent(this, PublishResultActivity.class);
            intent.putExtra("diy_type", resTags);

            intent.putExtra("diy_resGuid", mTempResGuid != null ? mTempResGuid : "");
            intent.putExtra("diy_name", mTempResName != null ? mTempResName : "");
            intent.putExtra("diy_price", getIntent().getFloatExtra("diy_price", 0));
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void divPubDoneFail(String pE) {
        hideLoadingDialog();
        Toaster.show(pE);
    }

    @Override
    public void divuploadThumbingSuccess(DivUpdateEntity responend) {

    }

    @Override
    public void divuploadingSuccess(DivUpdateEntity responend) {

    }

    /**
     * Both flags start false and are only ever set to true. hasFinishBase64 is written on the disk
     * thread before publish is posted to the UI thread.
     */
    private boolean hasPubDone = false;
    private boolean hasFinishBase64 = false;
}
