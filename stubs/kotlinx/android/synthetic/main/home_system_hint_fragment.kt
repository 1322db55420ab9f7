// Stands in for Kotlin Android Extensions' synthetic properties of layout home_system_hint_fragment
// (the compiler plugin is gone): each view id of the layout as an extension property.
package kotlinx.android.synthetic.main.home_system_hint_fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.component.widget.HolderPlaceWrap
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zenranex.restart.R

/**
 * Without a view this throws; the plugin's Fragment property gives null.
 */
val Fragment.smartRefresh: SmartRefreshLayout get() = requireView().findViewById(R.id.smartRefresh)
val Fragment.refreshView: RecyclerView get() = requireView().findViewById(R.id.refreshView)
val Fragment.placeHolder: HolderPlaceWrap get() = requireView().findViewById(R.id.placeHolder)
