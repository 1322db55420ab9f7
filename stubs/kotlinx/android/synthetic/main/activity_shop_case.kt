// Stands in for Kotlin Android Extensions' synthetic properties of layout activity_shop_case
// (the compiler plugin is gone from current Kotlin): each view the code reads, found by its id.
package kotlinx.android.synthetic.main.activity_shop_case

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.zenranex.restart.R
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Each read searches anew, where the plugin caches found views.
 */
val Activity.vp get() = findViewById<ViewPager>(R.id.vp)
val Activity.fra_indicator get() = findViewById<MagicIndicator>(R.id.fra_indicator)
val Activity.img_finish get() = findViewById<ImageView>(R.id.img_finish)
val Activity.llhistory_shopView get() = findViewById<LinearLayout>(R.id.llhistory_shopView)
