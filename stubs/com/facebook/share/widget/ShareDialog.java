/*
 * Stand-in for Facebook sharing (com.facebook.share), a service that is not rebuilt here. Showing
 * the dialog shows nothing: the content is kept (tests can read it) and the registered callback is
 * told, on the main thread, that the post was made. Nothing is sent.
 */
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShareDialog {
    private static final List<ShareContent> SHARED = Collections.synchronizedList(new ArrayList<>());

    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
    }

    /**
     * The CallbackManager is ignored here; in the SDK results reach the callback through its
     * onActivityResult.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    public void show(ShareContent content) {
        SHARED.add(content);
        final FacebookCallback<Sharer.Result> c = callback;
        if (c != null) {
            final Sharer.Result result = new Sharer.Result("standin_post_" + SHARED.size());
            new Handler(Looper.getMainLooper()).post(() -> c.onSuccess(result));
        }
    }

    /** Everything shared so far, oldest first. */
    public static List<ShareContent> getSharedContents() {
        return new ArrayList<>(SHARED);
    }
}
