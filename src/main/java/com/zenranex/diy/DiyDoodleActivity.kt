/*
 * Hosts one doodle editing screen: an intent extra picks which editing fragment fills the
 * container. The 2D and 3D previews start from the bitmap and type held in DiyGlobalValue. Each
 * later onInvalidate call sends the newly drawn bitmap to both previews.
 */
package com.zenranex.diy

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.component.activity.BaseActivity
import com.component.activity.BaseFragment
import com.zenranex.diy.databinding.ActivityDiyDoodleBinding
import com.zenranex.diy.draw.DiyDrawFragment
import com.zenranex.diy.draw.DiyDrawShapeFragment
import com.zenranex.diy.draw.core.DoodleGridView
import com.zenranex.diy.textsticker.DiyTextFragment
import com.zenranex.diy.texture.DiyTextureFragment
import com.zenranex.diy.utilities.DiyGlobalValue

class DiyDoodleActivity : BaseActivity(), DoodleGridView.InvalidateListener {

    companion object {
        const val DRAW = 0
        const val SHAPE = 1
        const val TEXTURE = 2
        const val TEXTSTICKER = 3

        private const val KEY_FRAGMENT_TYPE = "FRAGMENT_TYPE"

        /**
         * fragmentType is meant to be DRAW, SHAPE, TEXTURE or TEXTSTICKER; any other value ends up
         * showing the draw fragment.
         */
        @JvmStatic
        fun createDoodleActivityIntent(context: Context, fragmentType: Int): Intent {
            return Intent(context, DiyDoodleActivity::class.java).apply {
                putExtra(KEY_FRAGMENT_TYPE, fragmentType)
            }
        }

        @JvmStatic
        fun startDoodleActivity(context: Context, fragmentType: Int) {
            context.startActivity(createDoodleActivityIntent(context,fragmentType))
        }
    }

    /**
     * Assigned in initLayout; an onInvalidate call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityDiyDoodleBinding

    override fun initLayout() {
        window.run {
            statusBarColor = resources.getColor(R.color.color_diy_bg)
        }
        setStateBarMode(false)
        super.initLayout()
        binding = ActivityDiyDoodleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.preview2d.ivContent.setImageBitmap(DiyGlobalValue.tempPathBitmap)
        binding.preview2d.setDrawType(DiyGlobalValue.diyType)
        binding.preview3d.setModelType(Preview3DView.diyTypeOfModel(DiyGlobalValue.diyType))

        // A missing extras bundle falls back to DRAW, and getInt returns 0, which is also DRAW,
        // when only the key is absent.
        val fragment: BaseFragment = when (intent.extras?.getInt(KEY_FRAGMENT_TYPE) ?: DRAW) {
            DRAW -> DiyDrawFragment()
            SHAPE -> DiyDrawShapeFragment()
            TEXTURE -> DiyTextureFragment()
            TEXTSTICKER -> DiyTextFragment()
            else -> DiyDrawFragment()
        }

        // replace removes any fragment already in the container, so only the chosen editor is
        // shown.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    /**
     * Receives each redrawn bitmap, possibly null, and passes it unchanged to both previews.
     */
    override fun onInvalidate(bitmap: Bitmap?) {
        binding.preview2d.preview(bitmap)
        binding.preview3d.preview(bitmap)
    }

}
