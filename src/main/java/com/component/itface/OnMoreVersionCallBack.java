/*
 * Listener receiving a label, numeric id, model code, physicsId string and show flag.
 */
package com.component.itface;

public interface OnMoreVersionCallBack {
    void onMoreVersionCallBack(String label, int id, int modelCode, String physicsId, boolean isShow);
}
