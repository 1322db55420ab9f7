/*
 * Shows one image full screen from the "url" intent extra and lets the user save it as a JPEG. The
 * initLayout, initView, initListener and initValue overrides read the extra, find the photo view
 * and two tap areas, then load the image with Glide or show a placeholder when the URL is empty.
 * Tapping the back area finishes the activity. Tapping the load area fetches the bitmap on a
 * worker thread, writes it under the NetCache directory and posts a result toast to the UI thread.
 */
package com.zenranex.message.group;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.component.activity.BaseActivity;
import com.component.widget.imview.photoview.EasePhotoView;
import com.core.frame.configs.ConfigBuilder;
import com.core.logger.Logger;
import com.core.toaster.Toaster;
import com.zenranex.message.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 *大图
 */

public class ShowBigImageActivity extends BaseActivity implements View.OnClickListener{
    private EasePhotoView image;
    private RelativeLayout rl_load;
    private RelativeLayout rl_back;
    /**
     * Image address from the "url" extra. A missing extra leaves it null, which downLoad rejects;
     * null or empty makes initValue show the placeholder.
     */
    private String imgurl;
    /**
     * Folder for saved images, built in initValue. It is used both to write files and in the
     * success toast text.
     */
    private String mStorePath;

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_show_big_image);
        // setContentView runs first because initView looks its views up in this layout.
        imgurl=getIntent().getStringExtra("url");
    }

    @Override
    protected void initView() {
        super.initView();
        image=(EasePhotoView)getView(R.id.image);
        rl_load=(RelativeLayout)getView(R.id.rl_load);
        rl_back=(RelativeLayout)getView(R.id.rl_back);
    }

    @Override
    protected void initListener() {
        super.initListener();
        rl_load.setOnClickListener(this);
        rl_back.setOnClickListener(this);
    }

    @Override
    protected void initValue() {
        super.initValue();

        // BASE_DIR is joined with no separator of its own, so it must already end with one. For
        // example, a base of /a/ gives /a/NetCache/.
        mStorePath = ConfigBuilder.getConfigInfo().BASE_DIR + "NetCache" + File.separator;
        // TextUtils.isEmpty treats null and "" alike, so both show the placeholder instead of
        // calling Glide.
        if (!TextUtils.isEmpty(imgurl)) {
            Glide.with(this).load(imgurl).into(image);
        }else {
            image.setImageResource(R.drawable.home_placeholder_icon);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_back) {
            finish();
        } else if (id == R.id.rl_load) {
            downLoad();
        }
    }
    /**
     * // 下载
     * // 下载图片
     */
    private void downLoad() {

        // Only null is stopped here. An empty string goes on to Glide and fails inside the thread,
        // ending in the catch block.
        if (imgurl == null) {
            Logger.e("imgUrl is Null！");
            return;
        }

        // Glide's submit().get() blocks, so the fetch and the file write run on this named worker
        // thread.
        new Thread(new Runnable() {
            public void run() {
                try {
                    final String url = imgurl;
                    // asBitmap().submit().get() waits for the decoded bitmap and throws if the
                    // load fails or is interrupted.
                    Bitmap bitmap = Glide.with(ShowBigImageActivity.this)
                            .asBitmap()
                            .load(url)
                            .submit()
                            .get();
                    final boolean success = saveImageToGallery(ShowBigImageActivity.this, bitmap);
                    // The result toast is posted back to the UI thread and names mStorePath, so
                    // the user sees where the file went.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (success) {
                                Toaster.show(getString(R.string.image_save) + mStorePath + getString(R.string.image_save_folder));
                            } else {
                                Toaster.show(getString(R.string.component_tryagain));
                            }
                        }
                    });
                } catch (Exception e) {
                    // Any exception from loading or saving is printed, logged and shown as a retry
                    // prompt.
                    e.printStackTrace();
                    Logger.e(e.toString());
                    Toaster.show(getString(R.string.component_tryagain));
                }
            }
        }
                , "downLoadImage").start();
    }
    /**
     * // 保存图片到相册
     */
    public boolean saveImageToGallery(Context context, Bitmap bmp) {
        // mkdir creates only the last folder level. If the parent is missing, creating the stream
        // below throws, and the method returns false.
        File appDir = new File(mStorePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // 保存图片到SD卡上
        String fileName = System.currentTimeMillis() + ".jpg";
        // Files are named by the current time in milliseconds plus ".jpg", so two saves in the
        // same millisecond would share one name.
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 60 on a 0–100 scale. The boolean from compress becomes the method's result.
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            // The media-scanner broadcast is sent even when compress returned false, before that
            // result is returned.
            Uri uri = Uri.fromFile(file);
            // 通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

}
