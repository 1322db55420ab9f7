/*
 * Stand-in for Facebook sharing (com.facebook.share), a service that is not rebuilt here: something
 * to share.
 */
package com.facebook.share.model;

public abstract class ShareContent {
}
