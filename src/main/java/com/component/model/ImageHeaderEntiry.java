/*
 * Response carrying a single image URL string, which is null until assigned.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

public class ImageHeaderEntiry extends HttpEntity {
    public String imageUrl;
}
