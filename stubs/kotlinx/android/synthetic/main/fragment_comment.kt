/*
 * Stands in for Kotlin Android Extensions' synthetic properties (kotlinx.android.synthetic), whose compiler
 * plugin current Kotlin no longer has: the views of layout fragment_comment, looked up by id.
 * As with the plugin, a Fragment's property is null while the fragment has no view; the value keeps the
 * platform type (Optional.orElse) so that callers may use it with or without ?.
 */

package kotlinx.android.synthetic.main.fragment_comment

import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.component.widget.HolderPlaceWrap
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zenranex.restart.R
import java.util.Optional

/**
 * Each read searches the fragment's view anew; the plugin caches found views.
 */
val Fragment.placeHolder get() = Optional.ofNullable(view?.findViewById<HolderPlaceWrap>(R.id.placeHolder)).orElse(null)
val Fragment.recycle get() = Optional.ofNullable(view?.findViewById<RecyclerView>(R.id.recycle)).orElse(null)
val Fragment.rl_no_data get() = Optional.ofNullable(view?.findViewById<RelativeLayout>(R.id.rl_no_data)).orElse(null)
val Fragment.smtRefresh get() = Optional.ofNullable(view?.findViewById<SmartRefreshLayout>(R.id.smtRefresh)).orElse(null)
