// Stands in for Kotlin Android Extensions' synthetic properties of layout activity_playe_together
// (the compiler plugin is gone): each view id of the layout as an extension property.
package kotlinx.android.synthetic.main.activity_playe_together

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.component.widget.HolderPlaceWrap
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zenranex.restart.R

/**
 * A missing view throws here; the plugin's property gives null.
 */
val Activity.smtRefresh: SmartRefreshLayout get() = findViewById(R.id.smtRefresh)
val Activity.refreshView: RecyclerView get() = findViewById(R.id.refreshView)
val Activity.placeHolder: HolderPlaceWrap get() = findViewById(R.id.placeHolder)
