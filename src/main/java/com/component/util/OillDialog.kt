/*
 * Builds full-screen custom toasts from inflated layouts, each shown once with no handle kept.
 * When state is 0, ShowToast picks one of four looping Lottie animations by the count, then fills
 * in the count and the message. State 1 instead shows the message text and hides the thank-you
 * line. detailToast plays one of two animations by type, and CommentToast shows plain text with
 * the flower line hidden. All of them inflate with BaseApp.mContext rather than a caller's
 * context.
 */
package com.component.util

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.airbnb.lottie.LottieAnimationView
import com.component.activity.BaseApp
import com.galdalix.component.R
import java.io.File

object OillDialog {
    val TAG = "ToastUtil"

    /**
     * num加油数目
     * 要显示的文本内容
     * state 0是加油 1是评论
     */
    fun ShowToast(num: Int, message: String?, state: Int) {
        // A null message shows nothing at all, not even the animation.
        if (message == null) return
        val inflate = View.inflate(BaseApp.mContext, R.layout.toast_layout, null)
        val toast = Toast(BaseApp.mContext)
        toast.view = inflate
        val toastTv = inflate.findViewById<TextView>(R.id.toastTv)
        val lottie = inflate.findViewById<LottieAnimationView>(R.id.lottie2)
        lottie.visibility = View.VISIBLE


        val iv = inflate.findViewById<ImageView>(R.id.iamge)
        val flower = inflate.findViewById<TextView>(R.id.flower2Tv)
        //鲜花
        val flowerTv = inflate.findViewById<TextView>(R.id.flowerTv)
        // Shown by default; only state 1 hides it again further down.
        flowerTv.visibility = View.VISIBLE

        // The branches are tested in order. A count of 99 or more uses the fourth animation on the
        // full-size lottie2 view. Otherwise, 10 or less plays the first, up to 65 the second and
        // up to 98 the third, all on the lottie view. For example, 50 fails the first two tests
        // and plays oilltwo, and a negative count plays oillone.
        if (state == 0 && num >= 99) {
            //加油数目大于等于99
            val rl = inflate.findViewById<RelativeLayout>(R.id.toastRl)
            //动画组件
            val lottie = inflate.findViewById<LottieAnimationView>(R.id.lottie2)
            lottie.visibility = View.VISIBLE
            lottie.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            lottie.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            rl.visibility = View.VISIBLE
            // imageAssetsFolder tells Lottie where the animation's image layers are loaded from;
            // the json file sits beside that folder.
            lottie.imageAssetsFolder = "reworld_anime/oillfour" + File.separator + "images"
            lottie.setAnimation("reworld_anime/oillfour" + File.separator + "data.json")
            lottie.loop(true);
            lottie.playAnimation()
            flowerTv.text = "感谢加油哦"
        } else if (state == 0 && num <= 10) {
            val rl = inflate.findViewById<RelativeLayout>(R.id.toastRl)
            //鲜花
            val flowerTv = inflate.findViewById<TextView>(R.id.flowerTv)
            //动画组件
            val lottie = inflate.findViewById<LottieAnimationView>(R.id.lottie)

            rl.visibility = View.VISIBLE
            lottie.imageAssetsFolder = "reworld_anime/oillone" + File.separator + "images"

            lottie.setAnimation("reworld_anime/oillone" + File.separator + "data.json")
            lottie.loop(true);
            lottie.playAnimation()
            flowerTv.text = "感谢加油哦"
        } else if (state == 0 && num <= 65) {
            val rl = inflate.findViewById<RelativeLayout>(R.id.toastRl)
            //鲜花
            val flowerTv = inflate.findViewById<TextView>(R.id.flowerTv)
            //动画组件
            val lottie = inflate.findViewById<LottieAnimationView>(R.id.lottie)

            rl.visibility = View.VISIBLE
            lottie.imageAssetsFolder = "reworld_anime/oilltwo" + File.separator + "images"

            lottie.setAnimation("reworld_anime/oilltwo" + File.separator + "data.json")
            lottie.loop(true);
            lottie.playAnimation()
            flowerTv.text = "感谢加油哦"
        } else if (state == 0 && num <= 98) {
            val rl = inflate.findViewById<RelativeLayout>(R.id.toastRl)
            //鲜花
            val flowerTv = inflate.findViewById<TextView>(R.id.flowerTv)
            //动画组件
            val lottie = inflate.findViewById<LottieAnimationView>(R.id.lottie)

            rl.visibility = View.VISIBLE
            lottie.imageAssetsFolder = "reworld_anime/oillthree" + File.separator + "images"

            lottie.setAnimation("reworld_anime/oillthree" + File.separator + "data.json")
            lottie.loop(true);
            lottie.playAnimation()
            flowerTv.text = "感谢加油哦"
        }
        // The count and message are set for every state, even when no branch above ran.
        flower.text = "+$num"
        toastTv.text = message
        inflate.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // Gravity.FILL stretches the toast over the whole screen, and the fullscreen layout flag
        // lets it extend under the system bars.
        toast.setGravity(Gravity.FILL, 0, 0);
        // A comment toast shows the message line and hides the thank-you line that was made
        // visible at the top.
        if (state == 1) {
            toastTv.visibility = View.VISIBLE
            flowerTv.visibility = View.GONE
        }
        toast.show()
    }

    /**
     * type 0是推荐 1是吐槽
     */
    fun detailToast(type: Int) {
        val inflate = View.inflate(BaseApp.mContext, R.layout.detail_layout, null)
        val toast = Toast(BaseApp.mContext)
        toast.view = inflate
        val toastTv = inflate.findViewById<TextView>(R.id.toastTv)
        val rl = inflate.findViewById<RelativeLayout>(R.id.toastRl)
        //动画组件
        val lottie = inflate.findViewById<LottieAnimationView>(R.id.lottie)

        rl.visibility = View.VISIBLE
        // Type 0 plays the recommend animation; any other value, not just 1, plays the complain
        // one.
        if (type == 0) {
            lottie.setAnimation("reworld_anime/tuijian.json")
        } else {
            lottie.setAnimation("reworld_anime/tucao.json")
        }
        lottie.loop(true);
        lottie.playAnimation()
        inflate.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        toast.setGravity(Gravity.FILL, 0, 0);

        toast.show()
    }

    /**
     * Reuses the fueling toast layout but hides the flower line, so only msg is shown and no
     * animation is started.
     */
    fun CommentToast(msg: String) {
        val inflate = View.inflate(BaseApp.mContext, R.layout.toast_layout, null)
        val toast = Toast(BaseApp.mContext)
        toast.view = inflate
        val toastTv = inflate.findViewById<TextView>(R.id.toastTv)

        val flower = inflate.findViewById<TextView>(R.id.flowerTv)
        flower.visibility = View.GONE
        toastTv.visibility = View.VISIBLE
        toastTv.text = msg
        inflate.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        toast.setGravity(Gravity.FILL, 0, 0);
        toast.show()
    }
}
