/*
 * Stands in for the com.tseng.pickgallery image picker (not served by Maven Central): what the picker
 * reports, in order onStart, then onSuccess and onBoSuccess (or onCancel / onError), then onFinish.
 */
package com.tseng.pickgallery.inter;

import com.tseng.pickgallery.bean.PhotoInfo;

import java.util.List;

public interface IHandlerCallBack {
    void onStart();

    /** The file paths of the chosen images (those chosen before first). */
    void onSuccess(List<String> photoList);

    void onCancel();

    void onFinish();

    void onError();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /** The newly picked images with their uris and sizes. */
    void onBoSuccess(List<PhotoInfo> list);
}
