/*
 * Stands in for the com.tseng.pickgallery image picker (not served by Maven Central): opens the
 * system's image picker (and, when the config allows, the camera) from an activity, copies the chosen
 * images into the app's files under the config's folder and reports them to the config's callback.
 * The result comes back to a small fragment the picker adds to the activity, so the activity needs no
 * code of its own for it.
 */
package com.tseng.pickgallery.config;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tseng.pickgallery.bean.PhotoInfo;
import com.tseng.pickgallery.inter.IHandlerCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs an image pick through one shared instance that holds the config from setGalleryConfig and
 * the pending camera file, so the config must be set before open and is read again when the result
 * arrives. open calls onStart, then on a FragmentActivity swaps in a fresh PickFragment, whose
 * onCreate starts the intent from pickIntent and whose onActivityResult hands the outcome to
 * onResult before removing itself; any other activity gets onError and onFinish. onResult takes
 * the uris from ClipData or the single data uri, else a non-empty camera file, and reports
 * onCancel then onFinish when there are none. Otherwise a background thread copies up to the
 * allowed count, then posts to the main thread either onSuccess (earlier paths first), onBoSuccess
 * and onFinish, or onError and onFinish on an I/O failure.
 */
public class GalleryPick {
    private static final String FRAGMENT_TAG = "gallery_pick";
    private static final int REQUEST_PICK = 0x6A11;
    private static final GalleryPick INSTANCE = new GalleryPick();

    private GalleryConfig mConfig;
    private File mCameraFile;

    public static GalleryPick getInstance() {
        return INSTANCE;
    }

    public GalleryPick setGalleryConfig(GalleryConfig config) {
        mConfig = config;
        return this;
    }

    public void open(Activity activity) {
        GalleryConfig config = mConfig;
        if (config == null) {
            return;
        }
        IHandlerCallBack callBack = config.callBack();
        if (callBack != null) {
            callBack.onStart();
        }
        if (!(activity instanceof FragmentActivity)) {
            if (callBack != null) {
                callBack.onError();
                callBack.onFinish();
            }
            return;
        }
        androidx.fragment.app.FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        Fragment old = manager.findFragmentByTag(FRAGMENT_TAG);
        if (old != null) {
            manager.beginTransaction().remove(old).commitNowAllowingStateLoss();
        }
        manager.beginTransaction().add(new PickFragment(), FRAGMENT_TAG).commitNowAllowingStateLoss();
    }

    private Intent pickIntent(Context context, GalleryConfig config) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.multiSelect() && config.maxSize() > 1);
        mCameraFile = null;
        if (!config.camera() || config.provider() == null) {
            return pick;
        }
        try {
            File file = new File(folder(context, config), "IMG_" + System.currentTimeMillis() + ".jpg");
            Uri output = FileProvider.getUriForFile(context, config.provider(), file);
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            capture.putExtra(MediaStore.EXTRA_OUTPUT, output);
            capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            mCameraFile = file;
            Intent chooser = Intent.createChooser(pick, null);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
            return chooser;
        } catch (IllegalArgumentException noProviderPath) {
            return pick;
        }
    }

    private static File folder(Context context, GalleryConfig config) {
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), config.filePath());
        dir.mkdirs();
        return dir;
    }

    private void onResult(Context context, int resultCode, Intent data) {
        final GalleryConfig config = mConfig;
        final IHandlerCallBack callBack = config == null ? null : config.callBack();
        if (callBack == null) {
            return;
        }
        final List<Uri> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        final File cameraFile = mCameraFile;
        mCameraFile = null;
        if (resultCode == Activity.RESULT_OK && uris.isEmpty() && cameraFile != null && cameraFile.length() > 0) {
            uris.add(Uri.fromFile(cameraFile));
        }
        if (uris.isEmpty()) {
            callBack.onCancel();
            callBack.onFinish();
            return;
        }
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<PhotoInfo> infos = new ArrayList<>();
            int max = config.multiSelect() ? Math.max(1, config.maxSize()) : 1;
            try {
                for (Uri uri : uris) {
                    if (infos.size() >= max) {
                        break;
                    }
                    infos.add(copy(app, config, uri, infos.size()));
                }
            } catch (IOException e) {
                main.post(() -> {
                    callBack.onError();
                    callBack.onFinish();
                });
                return;
            }
            List<String> paths = new ArrayList<>(config.pathList());
            for (PhotoInfo info : infos) {
                paths.add(info.path);
            }
            main.post(() -> {
                callBack.onSuccess(paths);
                callBack.onBoSuccess(infos);
                callBack.onFinish();
            });
        }, "gallery-pick").start();
    }

    private static PhotoInfo copy(Context context, GalleryConfig config, Uri uri, int index) throws IOException {
        File target = "file".equals(uri.getScheme()) ? new File(uri.getPath())
                : new File(folder(context, config), "IMG_" + System.currentTimeMillis() + "_" + index + ".jpg");
        if (!"file".equals(uri.getScheme())) {
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(target)) {
                if (in == null) {
                    throw new IOException("cannot open " + uri);
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(target.getAbsolutePath(), bounds);
        return new PhotoInfo(target.getAbsolutePath(), uri, Math.max(0, bounds.outWidth), Math.max(0, bounds.outHeight));
    }

    /** Starts the picker when added and takes its result. */
    public static class PickFragment extends Fragment {
        private boolean mStarted;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            GalleryConfig config = INSTANCE.mConfig;
            if (savedInstanceState == null && config != null && !mStarted) {
                mStarted = true;
                startActivityForResult(INSTANCE.pickIntent(requireContext(), config), REQUEST_PICK);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_PICK) {
                INSTANCE.onResult(requireContext(), resultCode, data);
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
