/*
 * Stands in for Kotlin Android Extensions' synthetic properties (kotlinx.android.synthetic), whose compiler
 * plugin current Kotlin no longer has: the views of layout home_search_content_view, looked up by id.
 */

package kotlinx.android.synthetic.main.home_search_content_view.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.component.widget.HolderPlaceWrap
import com.zenranex.restart.R

val View.placeHolder get() = findViewById<HolderPlaceWrap>(R.id.placeHolder)
val View.searchRecycler get() = findViewById<RecyclerView>(R.id.searchRecycler)
