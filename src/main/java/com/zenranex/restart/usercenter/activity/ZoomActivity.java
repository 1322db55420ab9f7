/*
 * Shows a full-screen, swipeable viewer for a list of image URLs or content URIs passed in the
 * starting Intent, and lets the user zoom by double tap, save the shown image to the gallery, or
 * delete it and hand the shortened list back as the activity result. init copies the "ima_urls"
 * extra into mImgUrls and tempList, and initView builds the ImagePagerAdapter over mImgUrls, so
 * the pages depend on init having run first. Glide callbacks in the adapter record failed
 * positions in loadPositions, which the page listener reads to show or hide the download button.
 * The page listener also resets the page being left back to its fitted scale once scrolling stops.
 * Saving fetches a bitmap on a worker thread and writes it through ReworldMediaStoreUtil.
 */
package com.zenranex.restart.usercenter.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.junhua.android.view.IndicatorView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.component.activity.BaseActivity;
import com.component.util.ReworldMediaStoreUtil;
import com.component.util.ScreenUtil;
import com.component.util.TopBar;
import com.core.logger.Logger;
import com.core.toaster.Toaster;
import com.zenranex.restart.usercenter.R;
import com.zenranex.restart.usercenter.widget.animatorimageview.AnimationImageView;
import com.zenranex.restart.usercenter.widget.animatorimageview.OnZoomImageClickCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ZoomActivity extends BaseActivity implements TopBar.OnLeftLayoutListener, View.OnClickListener {

    private String mStorePath;
    private TopBar topBar;
    private ViewPager pager;
    private RelativeLayout rlaDownload;
    private LinearLayout lineHolder;
    private IndicatorView indicatorView;
    private ImageView imgDel;
    private RelativeLayout rl_back;
    /**
     * Starts as an empty array so getCount returns 0 and the pager shows nothing when the Intent
     * carries no list.
     */
    private String[] mImgUrls = {};
    private int mImgIndex;
    /**
     * Replaced by the Intent extra in init, so it can become null; the delete and download paths
     * check for that before indexing it.
     */
    ArrayList<String> tempList = new ArrayList<>();

    @Override
    protected void onCreateBefore(Bundle savedInstanceState) {
        super.onCreateBefore(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void init() {
        // Falls back to the first page when "ima_index" is absent.
        mImgIndex = getIntent().getIntExtra("ima_index", 0);
        tempList = getIntent().getStringArrayListExtra("ima_urls");
        if (tempList != null && !tempList.isEmpty()) {
            mImgUrls = new String[tempList.size()];
            for (int i = 0, len = tempList.size(); i < len; i++) {
                mImgUrls[i] = tempList.get(i);
            }
        } else {
            // mImgUrls keeps its empty default here, so the adapter gets zero pages.
            Logger.e("no img exception !!!");
        }
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.ucenter_activity_zoom_view);
    }

    @Override
    public void initView() {
        rlaDownload = (RelativeLayout) getView(R.id.txt_download);
        rl_back = (RelativeLayout) getView(R.id.rl_back);
        topBar = (TopBar) findViewById(R.id.zoom_view_topBar);
        pager = (ViewPager) findViewById(R.id.trend_photo_pages);
        indicatorView = (IndicatorView) findViewById(R.id.indicator_view);
        imgDel = (ImageView) findViewById(R.id.img_del);
        lineHolder = (LinearLayout) findViewById(R.id.phot_show_point);
        // The adapter reads mImgUrls as it is at this moment, so the array must already be filled
        // by init.
        pagerAdapter = new ImagePagerAdapter(mImgUrls);
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(mImgIndex);
        pager.addOnPageChangeListener(new OnPageChangeListenerImpl());
    }

    @Override
    public void initListener() {
        imgDel.setOnClickListener(this);
        rlaDownload.setOnClickListener(this);
        rl_back.setOnClickListener(this);
    }

    @Override
    public void initValue() {
        topBar.setTopbarTitle(getString(R.string.ucenter_preview));
    }

    @Override
    public void onLeftClick() {
        // Closes without setting a result, unlike the single-tap path, which sets RESULT_CANCELED.
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_back) {
            finish();
        } else if (id == R.id.txt_download) {
            downLoad();
        } else if (id == R.id.img_del) { //取当前显示页数，删除后返回结果
            // indicatorView is the instance found in the layout above; the removal index is the
            // pager's current page, which maps one-to-one to tempList because both came from the
            // same extra.
            if (tempList != null && indicatorView != null) {
                // Removes by index the page the pager currently shows. The shortened list
                // goes back to the caller under "p_paramter".
                tempList.remove(pager.getCurrentItem());
                Intent intent = new Intent();
                intent.putStringArrayListExtra("p_paramter", tempList);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }


    /**
     * Builds one page per URL and keeps a position-to-AnimationImageView map so the page listener
     * can reach the previous page's image; a re-instantiated position overwrites its entry, while
     * destroyItem only detaches the view from the container.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        private Map<Integer, AnimationImageView> imageViewMap = new HashMap<>();
        private String[] images;
        private LayoutInflater inflater;

        ImagePagerAdapter(String[] images) {
            this.images = images;
            inflater = getLayoutInflater();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Both branches yield images.length, so the count is just the array length.
            return images.length == 0 ? 0 : images.length;
        }

        @Override
        public Object instantiateItem(ViewGroup view, final int position) {
            // Stored in the activity field, which each new page overwrites; only the returned
            // local reference identifies this page.
            imageLayout = inflater.inflate(R.layout.ucenter_photo_pager_view, view, false);
            final AnimationImageView imageView = (AnimationImageView) imageLayout.findViewById(R.id.image_view_photo);
            final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.loading);
            // 加载失败标志
            final ImageView ivFail = imageLayout.findViewById(R.id.iv_load_fail);
            // 设置参数
            ViewGroup.LayoutParams param = imageView.getLayoutParams();
            // Sizing the image view to the whole screen makes the w and h used in the zoom math
            // equal the screen size once laid out.
            param.width = ScreenUtil.getScreenWidth(ZoomActivity.this);
            param.height = ScreenUtil.getScreenHeight(ZoomActivity.this);
            // 使用Glide加载图片
            spinner.setVisibility(View.VISIBLE);
            if (images.length > 0) {
                String imageUrl = images[position];
                Logger.e("ZoomActivity:" + imageUrl);
                RequestManager manager = Glide.with(ZoomActivity.this);
                (imageUrl.startsWith("content://") ? manager.load(Uri.parse(imageUrl)) : manager.load(imageUrl))
                        .listener(new RequestListener<Drawable>() {

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                // The button is hidden whatever page is on screen when this fires;
                                // onPageSelected recomputes its visibility from loadPositions on
                                // the next page change.
                                loadPositions.add(position);

                                ivFail.setVisibility(View.VISIBLE);
                                spinner.setVisibility(View.GONE);

                                // 隐藏下载按钮
                                rlaDownload.setVisibility(View.GONE);

                                Logger.e("ZoomActivity:  onLoadFailed: " + (e != null ? e.getMessage() : ""));
                                // Returning false lets Glide go on with its normal failure
                                // handling on the target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                // Set.remove takes an Object, so the int is boxed and the position
                                // value itself is removed, clearing a failure recorded by an
                                // earlier attempt.
                                loadPositions.remove(position);

                                ivFail.setVisibility(View.GONE);

                                // Tap and zoom handling is attached only after a successful load,
                                // because the double-tap math reads the drawable's bounds.
                                setImageViewOnClick(imageView, spinner);
                                Logger.e("ZoomActivity:  onResourceReady");
                                // Returning false lets Glide put the drawable into the image view
                                // as usual.
                                return false;
                            }
                        })
                        .into(imageView);
            }

            view.addView(imageLayout);
            imageViewMap.put(position, imageView);
            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        public ImageView getImageView(int position) {
            return imageViewMap.get(position);
        }

    }

    private View imageLayout;
    /**
     * Set when a new page is selected and cleared only after the previous page's matrix has been
     * reset, so a failed reset is retried at the next idle state.
     */
    private boolean pagerStateChanged;
    private int pagerPosition, previousPagerPosition;
    private ImagePagerAdapter pagerAdapter;
    /**
     * Positions whose most recent load failed; used to decide whether the download button is
     * offered.
     */
    private Set<Integer> loadPositions = new HashSet<Integer>();

    /**
     * Hides the spinner and installs the tap, double-tap and long-press handlers on a page whose
     * image has loaded.
     */
    private void setImageViewOnClick(final AnimationImageView imageView, final ProgressBar spinner) {
        spinner.setVisibility(View.GONE);
        imageView.setClickCallBack(new OnZoomImageClickCallBack() {


            @Override
            public void OnSingleTapConfirmed(PointF point) {
                // A single tap closes the viewer with RESULT_CANCELED, so the caller can tell it
                // apart from a delete.
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void OnDoubleClickResponse(PointF pointf) {
                // The fit scale is the smaller of w/rw and h/rh. Example: a 1080x1920 view and a
                // 1000x1000 image give scaleX 1.08 and scaleY 1.92, so srcScale is 1.08 and the
                // fitted image is 1080 tall, centered with a top offset of (1920 - 1080) / 2 =
                // 420.
                float w = imageView.getWidth();
                float h = imageView.getHeight();
                Rect r = imageView.getDrawable().getBounds();
                float rw = r.width();
                float rh = r.height();


                Matrix mo = new Matrix();
                mo.set(imageView.getImageMatrix());//get current matrix
                float[] values = new float[9];
                // In the Matrix value array, index 0 and 4 are the x and y scales and index 2 and
                // 5 the x and y translations.
                mo.getValues(values);
                float scaleX = 0;
                float scaleY = 0;
                float srcScale = 0;

                scaleX = w / rw;
                scaleY = h / rh;
                if (scaleX < scaleY) {
                    srcScale = w / rw;
                } else {
                    srcScale = h / rh;
                }

                // 已放大则还原为适配尺寸，否则以点击点为中心放大
                if (values[0] > srcScale + 0.001f) {
                    if (scaleX < scaleY) {
                        scaleX = srcScale;
                        scaleY = scaleX;
                        values[0] = scaleX;
                        values[4] = scaleY;
                        values[2] = 0;
                        values[5] = (h - scaleY * rh) / 2;
                    } else {
                        scaleX = srcScale;
                        scaleY = scaleX;
                        values[0] = scaleX;
                        values[4] = scaleY;
                        values[2] = (w - scaleX * rw) / 2;
                        values[5] = 0;
                    }

                    mo.setValues(values);

                    // Animates from the current matrix to the fitted one over 200 ms instead of
                    // jumping.
                    imageView.EnableAnimation(imageView.getImageMatrix(), mo, 200);

                } else {

                    // Scales the current matrix by 1.6 around the tap point, e.g. 1.08 becomes
                    // 1.728; the next double tap then sees 1.728 > 1.081 and restores the fit.
                    mo.postScale(1.6f, 1.6f, pointf.x, pointf.y);
                    imageView.EnableAnimation(imageView.getImageMatrix(), mo, 200);

                }
            }

            @Override
            public void OnLongClickResponse(PointF pointf) {

            }
        });
    }

    class OnPageChangeListenerImpl implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {
            // 取余得到图片下标
            int pos = position % mImgUrls.length;
            // 加载失败隐藏下载按钮
            if (loadPositions.contains(pos)) {
                rlaDownload.setVisibility(View.GONE);
            } else {
                rlaDownload.setVisibility(View.VISIBLE);
            }

            // pagerPosition always holds the last selected page; the settling branch copies it
            // into previousPagerPosition.
            pagerPosition = pos;
            pagerStateChanged = true;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:
                    // 停止滑动后将上一页图片还原为适配尺寸
                    if (pagerStateChanged) {
                        AnimationImageView iv = (AnimationImageView) pagerAdapter
                                .getImageView(previousPagerPosition);
                        // Null when the previous position was never instantiated, so there is no
                        // view to reset.
                        if (iv == null)
                            break;
                        Matrix mo = new Matrix();
                        mo.set(iv.getImageMatrix());// get current matrix
                        float values[] = new float[9];
                        mo.getValues(values);

                        float w = iv.getWidth();
                        float h = iv.getHeight();
                        // getDrawable can be null for a page that has not loaded yet; returning
                        // here skips clearing pagerStateChanged, so the reset is tried again at
                        // the next idle state.
                        try {
                            Rect r = iv.getDrawable().getBounds();

                            float rw = r.width();
                            float rh = r.height();
                            float scaleX = 0;
                            float scaleY = 0;
                            float srcScale = 0;

                            scaleX = w / rw;
                            scaleY = h / rh;
                            if (scaleX < scaleY) {
                                srcScale = w / rw;
                            } else {
                                srcScale = h / rh;
                            }

                            // Same fit-and-center math as the double-tap restore, but applied
                            // directly without animation because the page is no longer visible.
                            if (scaleX < scaleY) {
                                scaleX = srcScale;
                                scaleY = scaleX;
                                values[0] = scaleX;
                                values[4] = scaleY;
                                values[2] = 0;
                                values[5] = (h - scaleY * rh) / 2;
                            } else {
                                scaleX = srcScale;
                                scaleY = scaleX;
                                values[0] = scaleX;
                                values[4] = scaleY;
                                values[2] = (w - scaleX * rw) / 2;
                                values[5] = 0;
                            }
                            mo.setValues(values);

                            iv.setImageMatrix(mo);
                        } catch (Exception e) {
                            return;
                        }
                        pagerStateChanged = false;
                    }
                    break;

                case ViewPager.SCROLL_STATE_DRAGGING:
                    break;

                case ViewPager.SCROLL_STATE_SETTLING:
                    // The reset targets the page being left only because settling is reported
                    // before onPageSelected overwrites pagerPosition with the new page.
                    previousPagerPosition = pagerPosition;
                    break;
            }

        }


    }


    /**
     * With a count below 1 it adds an empty indicator and hides the holder; otherwise it shows one
     * dot per item and marks mImgIndex as selected.
     */
    private void initIndicatorView(int countPass) {
        if (countPass < 1) {
            initIndicator();
            indicatorView.setCount(0);
            lineHolder.addView(indicatorView);
            lineHolder.setVisibility(View.GONE);
        } else {
            initIndicator();
            indicatorView.setCount(countPass);
            lineHolder.addView(indicatorView);
            lineHolder.setVisibility(View.VISIBLE);
            indicatorView.setSelect(mImgIndex);
        }

    }

    private void initIndicator() {
        // Clearing the holder first keeps repeated calls from stacking indicators; the new
        // instance replaces the one found in the layout.
        lineHolder.removeAllViews();
        indicatorView = new IndicatorView(this);
        indicatorView.setColor(getResources().getColor(R.color.text_aeaeae));
        indicatorView.setRadius(dp2px(3));
        indicatorView.setUnitDrawable(getResources().getDrawable(R.drawable.trans));
    }


    private void downLoad() {
        try {
            // This DCIM path is used only as the directory handed to the media scanner after
            // saving.
            mStorePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
            Logger.d("cache path = " + mStorePath);
            if (tempList != null && tempList.size() > 0) {
                // The URL is read on the UI thread before the worker starts.
                String imageUrl = tempList.get(pager.getCurrentItem());
                Thread downLoad = new Thread(() -> {
                    try {
                        // submit().get() blocks until Glide finishes, which is why the load runs
                        // on its own thread; Glide rejects this call on the main thread.
                        Bitmap bitmap = Glide.with(ZoomActivity.this).asBitmap().load(imageUrl).submit().get();
                        boolean success = saveImageToGallery(ZoomActivity.this, bitmap);
                        // Toasts are posted back to the UI thread because the worker thread cannot
                        // touch views.
                        runOnUiThread(() -> {
                            if (success) {
                                Toaster.show(getString(R.string.image_save));
                            } else {
                                Toaster.show(getString(R.string.component_tryagain));
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.e(e.toString());
                        runOnUiThread(() -> Toaster.show(getString(R.string.component_tryagain)));
                    }
                }, "downLoadImage");
                downLoad.start();
            }
        } catch (Exception e) {
        }


    }

    /**
     * 保存bitmap到本地
     *
     * @param bmp     bitmap对象
     */
    public boolean saveImageToGallery(final Context context, Bitmap bmp) {

        //  获取原文件路径
        String imagePath = "";
        // Reads the current page again to pick the file name and format from the source path.
        imagePath = tempList.get(pager.getCurrentItem());

        String suffix = ".jpg";
        //  设置保存参数到保存方法中
        String fileName = System.currentTimeMillis() + suffix;
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

        //  判断原路径是否为空
        if (!imagePath.isEmpty()) {
            // Only .png and .webp keep their own extension and format. Example: ".../a.webp" gives
            // "<millis>.webp" with WEBP, while ".../a.gif" or a path without an extension gives
            // "<millis>.jpg" with JPEG.
            if (imagePath.endsWith(".png") || imagePath.endsWith(".webp")) {
                suffix = imagePath.substring(imagePath.lastIndexOf("."));
                fileName = System.currentTimeMillis() + imagePath.substring(imagePath.lastIndexOf("."));
                if (suffix.equals(".png")) format = Bitmap.CompressFormat.PNG;
                else format = Bitmap.CompressFormat.WEBP;
            }
        }


        //  保存图片至相册
        boolean result = ReworldMediaStoreUtil.INSTANCE.addBitmapToAlbum(bmp, fileName, format, ZoomActivity.this);

        // The returned value is the album write result alone; the media scan below runs
        // asynchronously and does not change it.
        boolean b = result;

        // 最后通知图库更新
        MediaScannerConnection.scanFile(ZoomActivity.this, new String[]{mStorePath}, new String[]{"image/jpeg", "image/png", "image/webp"},
                new MediaScannerConnection.OnScanCompletedListener() {
                    // Once the scanner reports completion, the resulting uri is broadcast with
                    // ACTION_MEDIA_SCANNER_SCAN_FILE so gallery apps refresh.
                    public void onScanCompleted(String path, Uri uri) {
                        Logger.d("scanner complete path= " + path);
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                        context.sendBroadcast(intent);
                    }
                });
        return b;
    }

}
