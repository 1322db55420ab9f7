/*
 * A titled section view that inflates layout_search_span into itself and exposes its list and
 * count label for callers to fill. The title comes from the searchspan_title XML attribute.
 */
package com.zenranex.restart.home.search.mixed

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenranex.restart.home.R

class SearchSpanLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val rvList: RecyclerView
    val tvCount: TextView

    init {
        inflate(context, R.layout.layout_search_span, this)
        context.obtainStyledAttributes(attrs, R.styleable.SearchSpanLayout).apply {
            val title = getString(R.styleable.SearchSpanLayout_searchspan_title)
            // The title string is read before recycle, so the TypedArray is released before the
            // title is used.
            recycle()
            findViewById<TextView>(R.id.tv_title).text = title
        }
        rvList = findViewById(R.id.rv_list)
        tvCount = findViewById(R.id.tv_count)
    }

}
