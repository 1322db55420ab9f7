/*
 * Click listener receiving a version string, a model code and a URL.
 */
package com.component.itface;

public interface OnUpdataDialogCallBack {
    void onUpdataClick(String version,int modelCode,String url);
}
