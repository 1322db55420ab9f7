/*
 * Implementers get progress and title events; a title that comes through ProgressWebChromeClient
 * is never null.
 */
package com.zenranex.restart.webview;

/**
 * Told by ProgressWebChromeClient about the page's loading progress and its title.
 */
public interface ProgressWebLisneter {
    void callBackHtmlTitle(String title);

    void progress(int progress);
}
