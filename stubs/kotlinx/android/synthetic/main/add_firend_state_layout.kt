// Stands in for Kotlin Android Extensions' synthetic properties of layout add_firend_state_layout
// (the compiler plugin is gone): each view id of the layout as an extension property.
package kotlinx.android.synthetic.main.add_firend_state_layout

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenranex.restart.R

/**
 * A missing view throws here, where the plugin's gives null; each read searches anew, where the
 * plugin caches.
 */
val Activity.titleBackIv: ImageView get() = findViewById(R.id.titleBackIv)
val Activity.addFiendUserRl: RelativeLayout get() = findViewById(R.id.addFiendUserRl)
val Activity.firendUserIcon: ImageView get() = findViewById(R.id.firendUserIcon)
val Activity.firendTitle: TextView get() = findViewById(R.id.firendTitle)
val Activity.firendDes: TextView get() = findViewById(R.id.firendDes)
val Activity.stateLine: View get() = findViewById(R.id.stateLine)
val Activity.firendLl: LinearLayout get() = findViewById(R.id.firendLl)
val Activity.reasonRecycler: RecyclerView get() = findViewById(R.id.reasonRecycler)
val Activity.agreeBt: TextView get() = findViewById(R.id.agreeBt)
val Activity.denialBt: TextView get() = findViewById(R.id.denialBt)
