/*
 * Wraps the link URL that ShareAction sends as Messenger plain text or as a Facebook link content
 * URL.
 */
package com.dallafen.socialize.media;

public class UMWeb {
    private final String url;

    public UMWeb(String jotformShareLinkUrl) {
        this.url = jotformShareLinkUrl;
    }

    /**
     * Returns the constructor argument unchanged, which may be null.
     */
    public String toUrl() {
        return url;
    }

    public void setDescription(String s) {
    }

    public void setThumb(UMImage umImage) {
    }

    public void setTitle(String s) {
    }
}
