/*
 * Shows a floating image button whose visibility follows a questionnaire switch. syncStateFromNet
 * requests the switch and stores true only when the response data is "1". It then calls
 * refreshVisible, which reads the stored flag and shows or hides the view. Both methods return at
 * once when the overseas flag is set, so the view keeps its current visibility.
 */
package com.zenranex.restart.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.component.constant.ConstantPool
import com.component.model.Questionnaire
import com.component.network.IAllRequest
import com.component.stta.MmkvManager
import com.core.retrofit.HttpManager
import com.zenranex.restart.home.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 问卷调查入口悬浮按钮
 */
class QuestionFloatView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Storage key written by syncStateFromNet and read by refreshVisible; both must use the
         * same key.
         */
        private const val KEY_QUESTIONNAIRE_SWITCH = "questionnaire_switch"
    }
    init {
        val imageView = ImageView(context).apply {
            setImageResource(R.drawable.app_list)
        }
        val layoutParam = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The image is added with wrap-content size, so the frame takes the size of the drawable.
        addView(imageView, layoutParam)
    }

    /*根据缓存的问卷开关刷新是否显示*/
    private fun refreshVisible() {
        //海外版无问卷
        if(ConstantPool.isOversean){
            return
        }
        // The view reads the stored flag, not the response, so it reflects the last value that was
        // saved.
        visibility = if (MmkvManager.getBooleanValue(KEY_QUESTIONNAIRE_SWITCH)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /*获取问卷开关*/
    fun syncStateFromNet() {
      //海外版无问卷
        if(ConstantPool.isOversean){
            return
        }
        // The call may be null; the safe call then skips the request and nothing is stored.
        val call = HttpManager.newRequest(IAllRequest::class.java).requestUseList()
        call?.enqueue(object : Callback<Questionnaire> {
            override fun onResponse(call: Call<Questionnaire>, response: Response<Questionnaire>) {
                // A missing body, null data or any value other than "1" stores false, which hides
                // the view on refresh.
                MmkvManager.saveBoolean(KEY_QUESTIONNAIRE_SWITCH,
                        "1" == response.body()?.data)
                refreshVisible()
            }
            override fun onFailure(call: Call<Questionnaire>, t: Throwable) {
                // On failure the stored flag and the visibility are left unchanged.
                t.printStackTrace()
            }
        })
    }

}
