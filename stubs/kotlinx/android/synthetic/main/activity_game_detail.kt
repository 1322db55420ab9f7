/*
 * Stands in for Kotlin Android Extensions' synthetic properties (kotlinx.android.synthetic), whose compiler
 * plugin current Kotlin no longer has: the views of layout activity_game_detail, looked up by id.
 */

package kotlinx.android.synthetic.main.activity_game_detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.component.widget.BannerLinearLayoutWarp
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zenranex.restart.R
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Each read calls findViewById again, whereas the plugin's properties cache every view for each
 * activity after its first lookup.
 */
val Activity.detailBannerRl get() = findViewById<BannerLinearLayoutWarp>(R.id.detailBannerRl)
val Activity.detailBottom get() = findViewById<View>(R.id.detailBottom)
val Activity.detailCommentBottom get() = findViewById<RelativeLayout>(R.id.detailCommentBottom)
val Activity.detailMagicPlayer get() = findViewById<MagicIndicator>(R.id.detailMagicPlayer)
val Activity.detailToolbar get() = findViewById<Toolbar>(R.id.detailToolbar)
val Activity.detailToolbarLayout get() = findViewById<CollapsingToolbarLayout>(R.id.detailToolbarLayout)
val Activity.detailViewPager get() = findViewById<ViewPager>(R.id.detailViewPager)
val Activity.ivDetailBack get() = findViewById<ImageView>(R.id.ivDetailBack)
val Activity.ivDetailMore get() = findViewById<ImageView>(R.id.ivDetailMore)
val Activity.ivDetailShare get() = findViewById<ImageView>(R.id.ivDetailShare)
val Activity.tv_content_t get() = findViewById<TextView>(R.id.tv_content_t)
val Activity.CommentLl get() = findViewById<LinearLayout>(R.id.CommentLl)
val Activity.commentCountTv get() = findViewById<TextView>(R.id.commentCountTv)
val Activity.iv_detail_tj get() = findViewById<ImageView>(R.id.iv_detail_tj)
val Activity.iv_play get() = findViewById<ImageView>(R.id.iv_play)
val Activity.likeIv get() = findViewById<LottieAnimationView>(R.id.likeIv)
val Activity.likeLl get() = findViewById<LinearLayout>(R.id.likeLl)
val Activity.ll_playGame get() = findViewById<LinearLayout>(R.id.ll_playGame)
val Activity.play_game get() = findViewById<TextView>(R.id.play_game)
val Activity.txt_liked get() = findViewById<TextView>(R.id.txt_liked)
