package com.component.itface;

/**
 *功能描述：自定义状态更新回调
 */
public interface OnClickEventCallBack {
    /**
     * 更新状态
     */
    void onUpdateClick(int position);
}
