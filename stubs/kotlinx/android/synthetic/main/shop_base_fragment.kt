/*
 * Stands in for Kotlin Android Extensions' synthetic properties (kotlinx.android.synthetic), whose compiler
 * plugin current Kotlin no longer has: the views of layout shop_base_fragment, looked up by id.
 * As with the plugin, a Fragment's property is null while the fragment has no view; the value keeps the
 * platform type (Optional.orElse) so that callers may use it with or without ?.
 */

package kotlinx.android.synthetic.main.shop_base_fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.component.widget.HolderPlaceWrap
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zenranex.restart.R
import java.util.Optional
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Each read searches the fragment's view anew, where the plugin keeps found views in a
 * per-fragment cache.
 */
val Fragment.first_level_indicator get() = Optional.ofNullable(view?.findViewById<MagicIndicator>(R.id.first_level_indicator)).orElse(null)
val Fragment.second_level_indicator get() = Optional.ofNullable(view?.findViewById<MagicIndicator>(R.id.second_level_indicator)).orElse(null)
val Fragment.shop_placeHolder get() = Optional.ofNullable(view?.findViewById<HolderPlaceWrap>(R.id.shop_placeHolder)).orElse(null)
val Fragment.shop_recycler get() = Optional.ofNullable(view?.findViewById<RecyclerView>(R.id.shop_recycler)).orElse(null)
val Fragment.shop_swipe_refresh get() = Optional.ofNullable(view?.findViewById<SmartRefreshLayout>(R.id.shop_swipe_refresh)).orElse(null)
