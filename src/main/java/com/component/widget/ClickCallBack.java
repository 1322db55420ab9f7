/*
 * Callback interface that reports a click as an integer type code.
 */
package com.component.widget;

public interface ClickCallBack
{
    void clickType(int type);
}
