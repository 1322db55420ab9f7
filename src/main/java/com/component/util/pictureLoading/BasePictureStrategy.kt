package com.component.util.pictureLoading

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

/**
 * Each image backend implements this contract. The o overloads take any source the backend
 * accepts, and the Context overloads take a String url.
 */
interface BasePictureStrategy {

    /**
     * 加载图片
     * o :  url 或者 File 或者 Uri 或者 id
     * imageView : 控件
     */
    fun load(o: Any?, imageView: ImageView?)

    /**
     * 加载图片
     * o :  url 或者 File 或者 Uri 或者 id
     * imageView : 控件
     */
    fun load(o: Any?, imageView: ImageView?,requestOptions: RequestOptions?)

    /**
     * 加载图片
     * o : url 或者 File 或者 Uri 或者 id
     * imageView : 控件
     * listener : 监听成功失败
     */
    fun load(o: Any?, imageView: ImageView?,listener: RequestListener<Drawable>)

    /**
     * 加载图片
     * url : 图片地址
     * resource : 占位图
     * error : 加载错误显示图片
     * imageView : 控件
     */
    fun load(context: Context, url:String?, resource:Int,error:Int, imageView: ImageView)

    /**
     * 加载图片
     * url : 图片地址
     * resource : 占位图
     * imageView : 控件
     */
    fun load(context: Context,url: String? ,resource: Int, imageView: ImageView )

    /**
     * 加载图片
     * url : 图片地址
     * imageView : 控件
     */
    fun load(context: Context, url: String?, imageView: ImageView)
}
