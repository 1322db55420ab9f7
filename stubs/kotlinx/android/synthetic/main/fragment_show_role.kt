/*
 * Stands in for Kotlin Android Extensions' synthetic properties (kotlinx.android.synthetic), whose compiler
 * plugin current Kotlin no longer has: the views of layout fragment_show_role, looked up by id.
 * As with the plugin, a Fragment's property is null while the fragment has no view; the value keeps the
 * platform type (Optional.orElse) so that callers may use it with or without ?.
 */

package kotlinx.android.synthetic.main.fragment_show_role

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.zenranex.restart.R
import java.util.Optional

/**
 * Each read searches the fragment's view anew, where the plugin keeps found views in a
 * per-fragment cache.
 */
val Fragment.card_confirm get() = Optional.ofNullable(view?.findViewById<CardView>(R.id.card_confirm)).orElse(null)
val Fragment.edt_nick get() = Optional.ofNullable(view?.findViewById<TextView>(R.id.edt_nick)).orElse(null)
val Fragment.init_role_pgb get() = Optional.ofNullable(view?.findViewById<ProgressBar>(R.id.init_role_pgb)).orElse(null)
val Fragment.ll_another get() = Optional.ofNullable(view?.findViewById<ImageView>(R.id.ll_another)).orElse(null)
val Fragment.ll_webView_content get() = Optional.ofNullable(view?.findViewById<FrameLayout>(R.id.ll_webView_content)).orElse(null)
val Fragment.rla_enter get() = Optional.ofNullable(view?.findViewById<RelativeLayout>(R.id.rla_enter)).orElse(null)
val Fragment.txt_close get() = Optional.ofNullable(view?.findViewById<TextView>(R.id.txt_close)).orElse(null)
val Fragment.txt_demo get() = Optional.ofNullable(view?.findViewById<TextView>(R.id.txt_demo)).orElse(null)
val Fragment.txt_skip get() = Optional.ofNullable(view?.findViewById<TextView>(R.id.txt_skip)).orElse(null)
