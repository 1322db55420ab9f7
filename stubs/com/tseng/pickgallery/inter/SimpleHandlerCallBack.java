/*
 * Stands in for the com.tseng.pickgallery image picker (not served by Maven Central): a picker
 * callback whose every report does nothing unless overridden.
 */
package com.tseng.pickgallery.inter;

import com.tseng.pickgallery.bean.PhotoInfo;

import java.util.List;

public abstract class SimpleHandlerCallBack {
    public void onStart() {
    }

    public void onSuccess(List<String> photoList) {
    }

    public void onCancel() {
    }

    public void onFinish() {
    }

    public void onError() {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onBoSuccess(List<? extends PhotoInfo> list) {
    }
}
