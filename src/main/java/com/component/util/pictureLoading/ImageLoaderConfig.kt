/*
 * Holds the placeholder and error drawable resource ids, plus disk and memory cache sizes, that
 * picture loaders take as default settings.
 */
package com.component.util.pictureLoading

data class ImageLoaderConfig(
                             /* 默认占位图 */
                             var mPlacePicRes: Int,
                             /* 默认图像加载错误显示图片 */
                             var mErrorPicRes: Int,
                             /* 硬盘上实际缓存容量 */
                             var maxDishCache: Int,
                             /* 最大内存缓存大小 */
                             var maxMemoryCache: Int)
