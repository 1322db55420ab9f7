// Stands in for Kotlin Android Extensions' synthetic properties of layout fragment_shop_case_status
// (the compiler plugin is gone from current Kotlin): each view the code reads, found by its id in
// the fragment's view; null while the fragment has no view, as the plugin's were.
package kotlinx.android.synthetic.main.fragment_shop_case_status

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.component.widget.HolderPlaceWrap
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zenranex.restart.R
import java.util.Optional

/**
 * Each read searches the fragment's view anew; the plugin caches found views.
 */
private fun <T : View> Fragment.find(id: Int) = Optional.ofNullable(view).map { it.findViewById<T>(id) }.orElse(null)

val Fragment.smtRefresh get() = find<SmartRefreshLayout>(R.id.smtRefresh)
val Fragment.recycle_shopcase get() = find<RecyclerView>(R.id.recycle_shopcase)
val Fragment.placeHolder get() = find<HolderPlaceWrap>(R.id.placeHolder)
