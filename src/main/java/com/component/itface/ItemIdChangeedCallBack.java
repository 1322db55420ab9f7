/*
 * Callback passing an id string together with an Android Dialog instance.
 */
package com.component.itface;

import android.app.Dialog;

public interface ItemIdChangeedCallBack {
  void callBack(String id, Dialog dialog);
}
