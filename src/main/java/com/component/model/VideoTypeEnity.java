package com.component.model;

import com.core.retrofit.HttpEntity;

/**
 * Answer of the course video categories. No caller reads its payload.
 */
public class VideoTypeEnity extends HttpEntity {
}
