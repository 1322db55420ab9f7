// Stands in for Kotlin Android Extensions' synthetic properties of layout group_layout
// (the compiler plugin is gone): each view id of the layout as an extension property.
package kotlinx.android.synthetic.main.group_layout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.component.widget.HolderPlaceWrap
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zenranex.restart.R

/**
 * Without a view this throws; the plugin's Fragment property gives null.
 */
val Fragment.smtRefresh: SmartRefreshLayout get() = requireView().findViewById(R.id.smtRefresh)
val Fragment.groupSessionList: RecyclerView get() = requireView().findViewById(R.id.groupSessionList)
val Fragment.placeHolder: HolderPlaceWrap get() = requireView().findViewById(R.id.placeHolder)
