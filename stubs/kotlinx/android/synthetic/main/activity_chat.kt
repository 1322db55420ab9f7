// Stands in for Kotlin Android Extensions' synthetic properties of layout activity_chat
// (the compiler plugin is gone): each view id of the layout as an extension property.
package kotlinx.android.synthetic.main.activity_chat

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zenranex.restart.R

/**
 * Each read calls findViewById again, whereas the plugin's properties cache every view for each
 * activity after its first lookup.
 */
val Activity.chat_back: ImageView get() = findViewById(R.id.chat_back)
val Activity.tv_top_title: TextView get() = findViewById(R.id.tv_top_title)
val Activity.txt_subtitle: TextView get() = findViewById(R.id.txt_subtitle)
val Activity.iv_status: ImageView get() = findViewById(R.id.iv_status)
val Activity.add_friend: ImageView get() = findViewById(R.id.add_friend)
val Activity.img_detail: ImageView get() = findViewById(R.id.img_detail)
val Activity.invite_play_layout: LinearLayout get() = findViewById(R.id.invite_play_layout)
val Activity.invite_play_photo: ImageView get() = findViewById(R.id.invite_play_photo)
val Activity.tv_play_name: TextView get() = findViewById(R.id.tv_play_name)
val Activity.btn_join_play: TextView get() = findViewById(R.id.btn_join_play)
val Activity.smtRefresh: SmartRefreshLayout get() = findViewById(R.id.smtRefresh)
val Activity.recycle_refresh: RecyclerView get() = findViewById(R.id.recycle_refresh)
val Activity.ll_char_limit: LinearLayout get() = findViewById(R.id.ll_char_limit)
val Activity.ll_bottom_keyboard: LinearLayout get() = findViewById(R.id.ll_bottom_keyboard)
val Activity.tv_et: TextView get() = findViewById(R.id.tv_et)
val Activity.select_img: ImageView get() = findViewById(R.id.select_img)
val Activity.send: ImageView get() = findViewById(R.id.send)
val Activity.bottom_v: View get() = findViewById(R.id.bottom_v)
