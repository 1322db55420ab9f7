/*
 * Loads images into ImageView targets through Glide, as a single shared instance. The three loads
 * that take an untyped source o build a request from BaseApp.mContext. They apply cached default
 * RequestOptions built from the ImageLoaderConfig passed to setLoaderConfig, and attach either the
 * caller's listener or a private logging listener. The loads that take a Context and a URL ignore
 * that config and set placeholder and error drawables on each call. setLoaderConfig must run
 * before any options-based load.
 */
package com.component.util.pictureLoading

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.component.activity.BaseApp
import com.core.logger.Logger
import com.galdalix.component.R

class GlideModel : BasePictureStrategy {

    /**
     * Assigned only by setLoaderConfig. Reading it earlier throws
     * UninitializedPropertyAccessException, so every load that calls getOptions depends on that
     * call having happened.
     */
    private lateinit var mImageLoaderConfig: ImageLoaderConfig

    fun setLoaderConfig(config: ImageLoaderConfig) {
        mImageLoaderConfig = config
    }

    private object GlideHolder {
        val instance = GlideModel()
    }

    companion object {
        private const val TAG = "GlideModel"

        private val instance = GlideHolder.instance
        fun getInstance(): GlideModel {
            return instance
        }

        /**
         * One cached value shared by getOptions and getOptions2. Whichever runs first builds it,
         * and later calls return that same object even when given a different config.
         */
        private var options: RequestOptions? = null
        fun getOptions(config: ImageLoaderConfig): RequestOptions? {
            if (options == null) {
                options = RequestOptions.errorOf(config.mErrorPicRes).placeholder(config.mPlacePicRes)
            }
            return options
        }

        /**
         * Adds a RoundedCorners transform, but only when it is the first call to fill the shared
         * options cache; otherwise it returns whatever getOptions built.
         */
        fun getOptions2(config: ImageLoaderConfig): RequestOptions? {
            if (options == null) {
                options = RequestOptions.errorOf(config.mErrorPicRes).transform(RoundedCorners(6)).placeholder(config.mPlacePicRes)
            }
            return options
        }
    }

    override fun load(o: Any?, imageView: ImageView?, listener: RequestListener<Drawable>) {
        // A null target ends the call with nothing loaded and the listener never called.
        if (imageView == null) {
            return
        }
        val options = getOptions(mImageLoaderConfig)
        options?.run {
            Glide.with(BaseApp.mContext)
                    .applyDefaultRequestOptions(this)
                    .load(o)
                    .listener(listener)
                    .into(imageView)
        }
    }

    override fun load(o: Any?, imageView: ImageView?) {
        if (imageView == null) {
            return
        }
        val options = getOptions(mImageLoaderConfig)
        options?.run {
            Glide.with(BaseApp.mContext)
                    .applyDefaultRequestOptions(this)
                    .load(o)
                    .listener(requestListener)
                    .into(imageView)
        }
    }

    override fun load(o: Any?, imageView: ImageView?, requestOptions: RequestOptions?) {
        if (imageView == null) {
            return
        }
        var requestOptionss= requestOptions
        // A null argument falls back to the cached defaults built from the loader config, so this
        // behaves like the two-argument load.
        if(requestOptions==null){
            requestOptionss= getOptions(mImageLoaderConfig)
        }
        requestOptionss?.run {
            Glide.with(BaseApp.mContext)
                    .applyDefaultRequestOptions(this)
                    .load(o)
                    .listener(requestListener)
                    .into(imageView)
        }
    }

    override fun load(context: Context,url : String?,resource: Int,imageView: ImageView){
        Glide.with(context).load(url).placeholder(resource).into(imageView)
    }
    override fun load(context: Context, url: String?, resource: Int, error: Int, imageView: ImageView) {
        Glide.with(context).load(url).placeholder(resource).error(error).into(imageView)
    }


    override fun load(context: Context, url: String?, imageView: ImageView) {
        // Delegates to the placeholder overload with a fixed color resource as placeholder, so no
        // error image is set.
        load(context,url,R.color.color_e8e7e7,imageView)
    }

    private val requestListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?,
                                  target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            Logger.i("GlideModel | onLoadFailed| $e  | $model  |  $isFirstResource  | ")
            // Returning false lets Glide go on and show its error drawable on the target, so this
            // listener only logs.
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any,
                                     target: Target<Drawable>?, dataSource: DataSource,
                                     isFirstResource: Boolean): Boolean {
            Logger.i(
                    "GlideModel | " + System.currentTimeMillis() + " | onResourceReady | Glide Load Failed | $resource" +
                    "  | $model  | $target  | $dataSource  | $isFirstResource  | ")
            // False here lets Glide set the loaded drawable on the target as usual; the callback
            // only logs.
            return false
        }
    }
}
