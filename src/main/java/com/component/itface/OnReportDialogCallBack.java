/*
 * Item-click listener for a report dialog, given a time string, index and reason.
 */
package com.component.itface;

public interface OnReportDialogCallBack {
    void onItemClick(String currentTime,int index,String reason);
}
