/*
 * Stands in for Kotlin Android Extensions' synthetic properties (kotlinx.android.synthetic), whose compiler
 * plugin current Kotlin no longer has: the views of layout home2_newmian_layout, looked up by id.
 * As with the plugin, a Fragment's property is null while the fragment has no view; the value keeps the
 * platform type (Optional.orElse) so that callers may use it with or without ?.
 */

package kotlinx.android.synthetic.main.home2_newmian_layout

import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.component.widget.tab.SlidingScaleTabLayout
import com.zenranex.restart.R
import com.zenranex.restart.home.widget.QuestionFloatView
import java.util.Optional

/**
 * Each read searches the fragment's view anew, where the plugin keeps found views in a
 * per-fragment cache.
 */
val Fragment.fra_use_ist get() = Optional.ofNullable(view?.findViewById<QuestionFloatView>(R.id.fra_use_ist)).orElse(null)
val Fragment.home2Page get() = Optional.ofNullable(view?.findViewById<ViewPager>(R.id.home2Page)).orElse(null)
val Fragment.home2Title get() = Optional.ofNullable(view?.findViewById<RelativeLayout>(R.id.home2Title)).orElse(null)
val Fragment.home2TitleSearchIm get() = Optional.ofNullable(view?.findViewById<RelativeLayout>(R.id.home2TitleSearchIm)).orElse(null)
val Fragment.sliding get() = Optional.ofNullable(view?.findViewById<SlidingScaleTabLayout>(R.id.sliding)).orElse(null)
