/*
 * Lists the device's local videos in a four-column grid once storage permissions are settled, and
 * opens VideoClipActivity for a tapped video. initView builds the grid and calls
 * checkPermissioins, which either loads at once or asks for permissions. The permission callbacks
 * then load again or show a settings dialog. Each load subscribes to VideoUtil.getLocalVideoFiles,
 * replaces the list and toggles the placeholder. Pull-to-refresh sets isFresh so the next result
 * also ends the refresh animation. All subscriptions go into mDisposables, which onDestroy clears.
 */
package com.zenranex.restart.usercenter.showcase;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.component.activity.BaseActivity;
import com.component.model.PlayedEntity;
import com.component.util.CheckTextUtil;
import com.component.util.DialogShowUtils;
import com.component.util.Track;
import com.component.videocut.help.FileUtil;
import com.component.videocut.help.LocalVideoModel;
import com.component.videocut.help.VideoGridAdapter;
import com.component.videocut.help.VideoUtil;
import com.component.videocut.view.DividerGridItemDecoration;
import com.component.widget.HolderPlaceWrap;
import com.core.logger.Logger;
import com.core.recyclerview.adapter.SimpleAdapter;
import com.zenranex.restart.usercenter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class SelectVideoActivity extends BaseActivity implements VideoGridAdapter.OnItemClickListener,
        EasyPermissions.PermissionCallbacks,
        View.OnClickListener, OnRefreshLoadMoreListener {

    /**
     * Starts empty and is handed to the adapter in initView; each onNext replaces it with the
     * emitted list rather than appending.
     */
    private List<LocalVideoModel> mLocalVideoModels = new ArrayList<>();
    private VideoGridAdapter mAdapter;
    private RecyclerView recyclerView;
    private SimpleAdapter<PlayedEntity> simpleAdapter;
    private SmartRefreshLayout smtRefresh;
    private HolderPlaceWrap placeHolder;
    private ImageView iv_back;
    /**
     * True only between onRefresh and the next onNext, so that finishRefresh runs for
     * pull-to-refresh and not for the first load.
     */
    private boolean isFresh;

    /**
     * Collects the subscription of every addVideoListFromPhone call so that onDestroy can dispose
     * all of them together.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();


    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_select_video);

    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView = getView(R.id.recycle_refresh);
        smtRefresh = getView(R.id.smtRefresh);
        placeHolder = getView(R.id.placeHolder);
        iv_back = getView(R.id.iv_back);
        // Four videos per row; setHasFixedSize is safe to assume because item changes don't alter
        // the RecyclerView's own size.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerGridItemDecoration(this));
        mAdapter = new VideoGridAdapter(this, mLocalVideoModels);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        //检查授权
        checkPermissioins();

    }

    /**
     * Both write and read storage permissions must already be granted to load directly. Otherwise
     * a request with code 1 is made, and the answer arrives through onRequestPermissionsResult.
     */
    private void checkPermissioins() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            addVideoListFromPhone();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.component_permission_update_photo),
                    1, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        iv_back.setOnClickListener(this);
        smtRefresh.setOnRefreshLoadMoreListener(this);
        // Only pull-to-refresh is active, and onLoadMore is left empty.
        smtRefresh.setEnableLoadMore(false);


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Reads grantResults by the same index as permissions and reports each result to Track
        // before EasyPermissions handles it.
        for (int i = 0; i < permissions.length; i++) {
            Track.reportLogPermission(grantResults[i] == PackageManager.PERMISSION_GRANTED, permissions[i]);

        }
        // EasyPermissions turns the raw result into calls to onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void initValue() {
        super.initValue();

    }


    /**
     * 读取本地视频并展示
     */
    public void addVideoListFromPhone() {

        VideoUtil.getLocalVideoFiles(this).subscribe(new Observer<ArrayList<LocalVideoModel>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mDisposables.add(d);
            }

            @Override
            public void onNext(@NonNull ArrayList<LocalVideoModel> localVideoModels) {
                // The adapter gets the new list through setData, so the grid always shows the
                // latest emission.
                mLocalVideoModels = localVideoModels;
                Logger.d("video model size =" + mLocalVideoModels.size());
                mAdapter.setData(mLocalVideoModels);
                // The first load reaches this line with isFresh false, so the refresh layout is
                // left untouched.
                if (isFresh) {
                    smtRefresh.finishRefresh(true);
                    isFresh = false;
                }
                // An empty result shows the no-data placeholder and hides the grid; any video
                // hides the placeholder and shows the grid.
                if (mLocalVideoModels != null && mLocalVideoModels.size() > 0) {
                    displayHolderView(false);
                } else {
                    displayHolderView(true);
                }


            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Errors are only logged; the list, the placeholder and isFresh keep their
                // previous state.
                e.printStackTrace();
                Logger.e(e.getMessage());
            }

            @Override
            public void onComplete() {
                Logger.e("complete");
            }
        });

    }


    @Override
    public void onItemClick(int position, LocalVideoModel model) {
        // The loading dialog opens first and is dismissed on each path that returns early or
        // starts the clip screen. Exceptions from path lookup or launching are caught and printed.
        try {
            //读取视频选择时候进行弹窗
            DialogShowUtils.loadDateShow(this);
            // 添加路径转换
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android 10 and above the stored video path is parsed as a Uri and resolved to
                // a file path through FileUtil.setPathByUri. Below that, it is used as a file path
                // directly.
                String selectPath = FileUtil.setPathByUri(this, Uri.parse(model.getVideoPath()));
                File selectFile = new File(selectPath);
                // A tap on a video with no local file does nothing apart from closing the dialog.
                if (!selectFile.exists()) {
                    // 当点击未下载到本地的视频则不进行操作
                    DialogShowUtils.loadDateDismiss();
                    return;
                }
                if (!TextUtils.isEmpty(selectPath)) {
                    Intent intent = new Intent(this, VideoClipActivity.class);
                    intent.putExtra("videoPath", selectPath);
                    // Here toUnityPath comes from the model, while the pre-Q branch sends the
                    // video path itself as toUnityPath.
                    intent.putExtra("toUnityPath", model.getToUnityPath());
                    intent.putExtra("time", model.getDuration());
                    // The name is sent without its file extension.
                    intent.putExtra("videoName", CheckTextUtil.getFileNameNoEx(model.getVideoName()));
                    // The diy_* values and fromUnitydiy are copied from the intent that started
                    // this activity. Absent values arrive as 0, 0L, null or false.
                    intent.putExtra("diy_type", getIntent().getIntExtra("diy_type", 0));
                    intent.putExtra("diy_id", getIntent().getLongExtra("diy_id", 0L));
                    intent.putExtra("diy_name", getIntent().getStringExtra("diy_name"));
                    intent.putExtra("diy_classes", getIntent().getStringExtra("diy_classes"));
                    intent.putExtra("diy_des", getIntent().getStringExtra("diy_des"));
                    intent.putExtra("diy_price", getIntent().getLongExtra("diy_price", 0L));
                    intent.putExtra("fromUnitydiy", getIntent().getBooleanExtra("fromUnitydiy", false));//是否从unity页面跳转过来
                    startActivity(intent);
                    DialogShowUtils.loadDateDismiss();
                }
            } else {
                File selectFile = new File(model.getVideoPath());
                if (!selectFile.exists()) {
                    // 当点击未下载到本地的视频则不进行操作
                    DialogShowUtils.loadDateDismiss();
                    return;
                }
                Intent intent = new Intent(this, VideoClipActivity.class);
                intent.putExtra("videoPath", model.getVideoPath());
                intent.putExtra("toUnityPath", model.getVideoPath());
                intent.putExtra("time", model.getDuration());
                intent.putExtra("videoName", CheckTextUtil.getFileNameNoEx(model.getVideoName()));
                intent.putExtra("diy_type", getIntent().getIntExtra("diy_type", 0));
                intent.putExtra("diy_id", getIntent().getLongExtra("diy_id", 0L));
                intent.putExtra("diy_name", getIntent().getStringExtra("diy_name"));
                intent.putExtra("diy_classes", getIntent().getStringExtra("diy_classes"));
                intent.putExtra("diy_des", getIntent().getStringExtra("diy_des"));
                intent.putExtra("diy_price", getIntent().getLongExtra("diy_price", 0L));
                intent.putExtra("fromUnitydiy", getIntent().getBooleanExtra("fromUnitydiy", false));//是否从unity页面跳转过来
                startActivity(intent);
                DialogShowUtils.loadDateDismiss();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener, and it closes the screen.
        if (v.getId() == R.id.iv_back) {
            finish();
        }

    }



    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The flag must be set before reloading so that the onNext started here also ends the
        // refresh animation.
        isFresh = true;
        addVideoListFromPhone();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }


    private void displayHolderView(boolean isShow) {
        if (isShow) {
            placeHolder.showAnimationHolder(3, getString(R.string.not_data_text));
            recyclerView.setVisibility(View.GONE);

        } else {
            // Hides the placeholder and shows the grid, the reverse of the branch above.
            placeHolder.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing pending subscriptions stops onNext from touching the adapter or views after
        // the activity is destroyed.
        if (mDisposables != null) {
            mDisposables.clear();
        }


    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        addVideoListFromPhone();

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // If no permission was denied with "don't ask again", loading is still attempted.
        // Otherwise the grid is shown instead of the placeholder, and a dialog points the user to
        // the app settings.
        if (!EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            //未勾选不再询问的权限
            addVideoListFromPhone();
        } else {
            //已勾选不再询问的权限
            displayHolderView(false);
            new AppSettingsDialog.Builder(this)
                    .setTitle(getString(R.string.alert_title))
                    .setRationale(getString(R.string.component_no_permissions))
                    .build()
                    .show();
        }
    }
}
