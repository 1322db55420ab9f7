/*
 * Stands in for Kotlin Android Extensions' synthetic properties (kotlinx.android.synthetic), whose compiler
 * plugin current Kotlin no longer has: the views of layout home2_history_layout, looked up by id.
 * As with the plugin, a Fragment's property is null while the fragment has no view; the value keeps the
 * platform type (Optional.orElse) so that callers may use it with or without ?.
 */

package kotlinx.android.synthetic.main.home2_history_layout

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.component.widget.HolderPlaceWrap
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zenranex.restart.R
import java.util.Optional

/**
 * Each read searches the fragment's view anew, where the plugin keeps found views in a
 * per-fragment cache.
 */
val Fragment.home2HistoryRecucler2 get() = Optional.ofNullable(view?.findViewById<RecyclerView>(R.id.home2HistoryRecucler2)).orElse(null)
val Fragment.home2Refreh get() = Optional.ofNullable(view?.findViewById<SmartRefreshLayout>(R.id.home2Refreh)).orElse(null)
val Fragment.home_history_placeHolder get() = Optional.ofNullable(view?.findViewById<HolderPlaceWrap>(R.id.home_history_placeHolder)).orElse(null)
val Fragment.llhistory_shopView get() = Optional.ofNullable(view?.findViewById<LinearLayout>(R.id.llhistory_shopView)).orElse(null)
