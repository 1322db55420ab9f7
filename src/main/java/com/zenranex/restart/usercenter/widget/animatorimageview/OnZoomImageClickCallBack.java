package com.zenranex.restart.usercenter.widget.animatorimageview;

import android.graphics.PointF;

/**
 * Positions are view coordinates of the first pointer. The callbacks run inside the listener's
 * onTouch.
 */
public interface OnZoomImageClickCallBack {
    /** This function is called when the double click */
    public void OnDoubleClickResponse(PointF position);

    /**
     * This function is called when the photo is long pressed, the event is
     * notified if the long pressed is enabled
     */
    public void OnLongClickResponse(PointF position);

    /**
     * This function is called when the single tap confirmed
     */
    public void OnSingleTapConfirmed(PointF pointF);
}
