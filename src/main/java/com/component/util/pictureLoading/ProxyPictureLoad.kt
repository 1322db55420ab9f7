/*
 * Gives callers one entry point for image loading and forwards each call to a BasePictureStrategy.
 * Creating the single instance runs initModel, which hands the Glide loader the default config and
 * stores that loader in the static mStrategy. getInstance must therefore be reached before any
 * load, or mStrategy is still uninitialized. Overloads that take a PictureType pick their loader
 * through getPicture, while the others use mStrategy directly.
 */
package com.component.util.pictureLoading

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.galdalix.component.R
import kotlin.jvm.JvmStatic

class ProxyPictureLoad {
    enum class PictureType {
        GLIDE, PICASSO, FRESCO
    }

    // 50 MB disk cache, 10 MB memory cache
    val mDefaultConfig: ImageLoaderConfig by lazy {
        // 52428800 is 50 × 1024 × 1024 bytes and 10485760 is 10 × 1024 × 1024. The same drawable
        // serves as both placeholder and error image.
        ImageLoaderConfig(R.drawable.deflut_bg_icon_1_1, R.drawable.deflut_bg_icon_1_1,
                52428800, 10485760)
    }

    private object ProxyHolder {
        val instance = ProxyPictureLoad()
    }

    private fun initModel() {
        val types = PictureType.values()
        for (type in types) {
            // Only GLIDE assigns mStrategy. PICASSO and FRESCO fall through with no effect, so
            // after the loop mStrategy is the GlideModel singleton carrying mDefaultConfig.
            when (type) {
                PictureType.GLIDE -> {
                    val model = GlideModel.getInstance()
                    model.setLoaderConfig(mDefaultConfig)
                    mStrategy = model
                }
                else -> {
                }
            }
        }
    }

    companion object {
        @JvmStatic
        lateinit var mStrategy: BasePictureStrategy

        private val instance= ProxyHolder.instance

        @JvmStatic
        fun getInstance(): ProxyPictureLoad {
            return instance
        }

        private const val GLIDE= 1
    }

    init {
        initModel()
    }

    fun load(o: Any?, imageView: ImageView) {
        mStrategy.load(o, imageView)
    }

    fun load(o: Any?, imageView: ImageView?,requestOptions: RequestOptions?){
        mStrategy.load(o, imageView, requestOptions)
    }

    fun load(o: Any?, imageView: ImageView,listener: RequestListener<Drawable>){
        mStrategy.load(o, imageView,listener)
    }

    fun load(url: String? , imageView: ImageView , type: PictureType= PictureType.GLIDE) {
        val picture = getPicture(type)
        picture?.load( url  , imageView )
    }

    @JvmOverloads
    fun load(context: Context, url : String?, resource:Int ,imageView:ImageView, type: PictureType= PictureType.GLIDE) {
        val picture = getPicture(type)
        picture?.load(context, url, resource, imageView)
    }

    @JvmOverloads
    fun load(context: Context, url : String?, resource:Int,error: Int ,imageView:ImageView, type: PictureType= PictureType.GLIDE) {
        val picture = getPicture(type)
        picture?.load(context, url, resource, error,  imageView)
    }

    @JvmOverloads
    fun load(context: Context, url: String?, imageView: ImageView, type: PictureType= PictureType.GLIDE) {
        val picture = getPicture(type)
        picture?.load(context , url ,   imageView)
    }

    private fun getPicture(type: PictureType): BasePictureStrategy? {
        // GLIDE returns the GlideModel singleton directly. Any other type falls back to mStrategy,
        // which initModel set to that same GlideModel.
        return when (type) {
            PictureType.GLIDE -> GlideModel.getInstance()
            else ->
                mStrategy
        }
    }
}
