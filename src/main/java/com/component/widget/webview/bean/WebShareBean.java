/*
 * Holds three public string fields that stay null until set, with no checks or defaults.
 */
package com.component.widget.webview.bean;

/**
 * What a web page asks the app to share: a title, a text and the link.
 */
public class WebShareBean {
    public String title;
    public String description;
    public String jump_url;
}
