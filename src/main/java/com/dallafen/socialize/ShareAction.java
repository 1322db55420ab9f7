/*
 * Builds a share request through chained setters on one Activity, then share() routes it by
 * platform and attached media to Facebook or Messenger. Messenger goes out as an explicit SEND
 * intent to the Messenger package, and the listener is never called on that path. Facebook goes
 * through the SDK ShareDialog, whose callback is registered on the static CallbackManager held by
 * UMShareAPI. The host activity must pass onActivityResult to UMShareAPI for
 * SampleFacebookShareDialog to report back. The listener is optional, and every call to it is
 * null-checked.
 */
package com.dallafen.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.dallafen.socialize.bean.SHARE_MEDIA;
import com.dallafen.socialize.media.UMImage;
import com.dallafen.socialize.media.UMWeb;

import java.io.File;

public class ShareAction {
    private final Activity context;
    private SHARE_MEDIA platform;
    private String text;
    private UMShareListener umShareListener;
    private UMWeb umWeb;
    private UMImage umImage;

    public ShareAction(Activity context) {
        this.context = context;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener umShareListener) {
        this.umShareListener = umShareListener;
        return this;
    }

    public ShareAction withMedia(UMWeb umWeb) {
        this.umWeb = umWeb;
        return this;
    }

    public ShareAction withMedia(UMImage umImage) {
        this.umImage = umImage;
        return this;
    }

    public void share() {
        // Only FACEBOOK and MESSENGER are handled, and any other platform, including null, returns
        // doing nothing. Within each, an attached image takes priority over a web link when both
        // are set.
        if (platform == SHARE_MEDIA.FACEBOOK) {
            if (umImage != null) {
                shareFacebookImage();
            } else if (umWeb != null) {
                shareFacebookLink();
            } else {
                // Reached when the platform is supported but neither withMedia overload was
                // called.
                throw new RuntimeException("no share action code, please add it");
            }
        } else if (platform == SHARE_MEDIA.MESSENGER) {
            if (umImage != null) {
                shareMessengerImage();
            } else if (umWeb != null) {
                shareMessengerLink();
            } else {
                throw new RuntimeException("no share action code, please add it");
            }
        }
    }

    private void shareMessengerImage() {
        final File imgFile = umImage.getImgFile();
        // A UMImage built with the string or resource constructor has no file, so the share stops
        // here without any listener callback.
        if (imgFile == null) {
            return;
        }

        // The authority is the package name plus ".fileProvider". It must match a FileProvider
        // declared by the app, and the file must lie under one of its configured paths, or
        // getUriForFile throws IllegalArgumentException.
        Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", imgFile);
        //Create the share Intent
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        intent.setType("image/*");
        // Pinning the package sends the intent only to Messenger. If Messenger is absent,
        // startActivity throws ActivityNotFoundException, which is only logged, so callers can
        // check UMShareAPI.isInstall first.
        intent.setPackage("com.facebook.orca");

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }


    private void shareMessengerLink() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra(Intent.EXTRA_TEXT, umWeb.toUrl());
        intent.setType("text/plain");
        intent.setPackage("com.facebook.orca");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void shareFacebookImage() {
        final File imgFile = umImage.getImgFile();
        if (imgFile == null) {
            return;
        }
        String location = imgFile.getPath();
        // The whole file is decoded into memory at full size, and the result is null if it cannot
        // be decoded.
        Bitmap bitmap = BitmapFactory.decodeFile(location);
        SharePhoto sharePhoto = new SharePhoto.Builder().setBitmap(bitmap).build();

        SharePhotoContent shareContent = new SharePhotoContent.Builder()
                .addPhoto(sharePhoto)
                .build();


        showFacebookShareDialog(shareContent);
    }

    private void shareFacebookLink() {
        String url = umWeb.toUrl();

        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .build();

        showFacebookShareDialog(content);
    }

    private <T extends ShareContent> void showFacebookShareDialog(T content) {
        ShareDialog shareDialog = new ShareDialog(context);
        // UMShareAPI.get returns a new object, but the CallbackManager is static, so every dialog
        // registers on the same shared manager.
        shareDialog.registerCallback(UMShareAPI.get(context).getCallbackManager(), new SampleFacebookShareDialog());
        shareDialog.show(content);
        // For Facebook, onStart fires after show(), so it comes after the dialog opens and before
        // the SDK delivers a result.
        if (umShareListener != null) {
            umShareListener.onStart(platform);
        }
    }

    /**
     * Maps each Facebook SDK outcome onto the matching UMShareListener method. It reads the
     * platform field when the callback fires, not when share() ran.
     */
    private class SampleFacebookShareDialog implements FacebookCallback<Sharer.Result> {

        @Override
        public void onSuccess(Sharer.Result result) {
            if (umShareListener != null) {
                umShareListener.onResult(platform);
            }
        }

        @Override
        public void onCancel() {
            if (umShareListener != null) {
                umShareListener.onCancel(platform);
            }
        }

        @Override
        public void onError(FacebookException error) {
            if (umShareListener != null) {
                umShareListener.onError(platform, error);
            }
        }
    }
}
