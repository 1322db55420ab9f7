/*
 * Stands in for Kotlin Android Extensions' synthetic properties (kotlinx.android.synthetic), whose compiler
 * plugin current Kotlin no longer has: the views of layout fragment_change_decoration (with the layouts it
 * includes: shop_head_layout, shop_set_skin_body_layout, shop_decoration_and_diy_enter), looked up by id.
 * As with the plugin, a Fragment's property is null while the fragment has no view; the value keeps the
 * platform type (Optional.orElse) so that callers may use it with or without ?.
 */

package kotlinx.android.synthetic.main.fragment_change_decoration

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zenranex.restart.R
import java.util.Optional

/**
 * Each read searches the fragment's view anew, where the plugin keeps found views in a
 * per-fragment cache.
 */
val Fragment.decelerate_web_view get() = Optional.ofNullable(view?.findViewById<FrameLayout>(R.id.decelerate_web_view)).orElse(null)
val Fragment.iv_close get() = Optional.ofNullable(view?.findViewById<ImageView>(R.id.iv_close)).orElse(null)
val Fragment.layout_model_tab get() = Optional.ofNullable(view?.findViewById<LinearLayout>(R.id.layout_model_tab)).orElse(null)
val Fragment.ll_animal get() = Optional.ofNullable(view?.findViewById<LinearLayout>(R.id.ll_animal)).orElse(null)
val Fragment.ll_set_skin_body get() = Optional.ofNullable(view?.findViewById<FrameLayout>(R.id.ll_set_skin_body)).orElse(null)
val Fragment.rl_middle get() = Optional.ofNullable(view?.findViewById<RelativeLayout>(R.id.rl_middle)).orElse(null)
val Fragment.rl_shop get() = Optional.ofNullable(view?.findViewById<RelativeLayout>(R.id.rl_shop)).orElse(null)
val Fragment.tv_body get() = Optional.ofNullable(view?.findViewById<TextView>(R.id.tv_body)).orElse(null)
val Fragment.tv_body_head get() = Optional.ofNullable(view?.findViewById<TextView>(R.id.tv_body_head)).orElse(null)
val Fragment.tv_body_height get() = Optional.ofNullable(view?.findViewById<TextView>(R.id.tv_body_height)).orElse(null)
val Fragment.tv_body_thickness get() = Optional.ofNullable(view?.findViewById<TextView>(R.id.tv_body_thickness)).orElse(null)
val Fragment.tv_body_width get() = Optional.ofNullable(view?.findViewById<TextView>(R.id.tv_body_width)).orElse(null)
val Fragment.tv_diy_write get() = Optional.ofNullable(view?.findViewById<TextView>(R.id.tv_diy_write)).orElse(null)
val Fragment.tv_finery get() = Optional.ofNullable(view?.findViewById<TextView>(R.id.tv_finery)).orElse(null)
val Fragment.tv_props get() = Optional.ofNullable(view?.findViewById<TextView>(R.id.tv_props)).orElse(null)
val Fragment.tv_save_toast get() = Optional.ofNullable(view?.findViewById<TextView>(R.id.tv_save_toast)).orElse(null)
val Fragment.tv_shop_save get() = Optional.ofNullable(view?.findViewById<TextView>(R.id.tv_shop_save)).orElse(null)
