/*
 * Lets the user place texture stickers or one gallery photo onto a doodle view, then hands the
 * result back through bitmaps shared in DiyGlobalValue. Stickers come from TextureRepository as
 * resource ids; tapping one decodes it and adds a DiyTextureItem to the doodle. The pick-photo
 * button opens GalleryPick with a config whose callback is this fragment, and onSuccess adds the
 * chosen photo the same way. When the screen is set up, the doodle is seeded from the saved temp
 * bitmaps; confirm copies the doodle's bitmaps back into them before the activity finishes.
 */
package com.zenranex.diy.texture

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.component.activity.BaseApp
import com.component.activity.BaseFragment
import com.component.constant.UrlConstans
import com.component.util.LocaleUtil
import com.component.util.Track
import com.zenranex.diy.DiyActivity
import com.zenranex.diy.DiyGlideImageLoader
import com.zenranex.diy.DiyStickerAdapter
import com.zenranex.diy.data.source.TextureRepository
import com.zenranex.diy.databinding.FragmentDiyTextureBinding
import com.zenranex.diy.draw.core.DoodleGridView
import com.zenranex.diy.utilities.DiyGlobalValue
import com.zenranex.diy.utilities.DiyPhotoBitmapUtils
import com.tseng.pickgallery.bean.PhotoInfo
import com.tseng.pickgallery.config.GalleryConfig
import com.tseng.pickgallery.config.GalleryPick
import com.tseng.pickgallery.inter.IHandlerCallBack

class DiyTextureFragment : BaseFragment(), IHandlerCallBack {
    private lateinit var binding: FragmentDiyTextureBinding
    /**
     * Built lazily, on first use, with this fragment as the callback: one image at most, no
     * multi-select, no camera and no crop.
     */
    val config: GalleryConfig by lazy {
        GalleryConfig.Builder()
                .imageLoader(DiyGlideImageLoader())
                .iHandlerCallBack(this)
                .provider(UrlConstans.FILE_PROVIDE_URL)
                .pathList(ArrayList())
                .multiSelect(false)
                .maxSize(1)
                .crop(false)
                .crop(false, 1f, 1f, 500, 500)
                .isShowCamera(false)
                .filePath("/Gallery/Pictures")
                .setLocale(LocaleUtil.getLocalLanguage(BaseApp.mContext))
                .build()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            savedInstanceState: Bundle
    ): View {
        super.onCreateView(inflater, savedInstanceState)
        // binding is lateinit, so onActivityCreated and onSuccess depend on this having run first.
        binding = FragmentDiyTextureBinding.inflate(inflater, null, false)
        val root: View = binding.root
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewDrawBuffer.setDrawType(DiyGlobalValue.diyType)
        val stickerList = TextureRepository.getInstance().getTextures()
        val adapter = DiyStickerAdapter(requireContext(), stickerList)
        // position indexes stickerList, whose entries are resource ids for decodeResource; each
        // tap adds a new item, so tapping the same sticker twice adds two items.
        adapter.setOnItemClickListener { _, _, position ->
            val bitmap =
                BitmapFactory.decodeResource(resources, stickerList[position])
            val doodle = binding.viewDoodle
            doodle.hideDrawHelpTool()
            val imageItem = DiyTextureItem(doodle.context)
            imageItem.init(bitmap, binding.viewDoodle)
            doodle.addItem(imageItem)
        }
        binding.layoutTools.let {
            it.rvTexture.adapter = adapter
            it.ivPickPhoto.setOnClickListener {
                context?.let { context ->
                    if (context is Activity) {
                        GalleryPick.getInstance().setGalleryConfig(config).open(context)
                    }
                }
            }
            it.btnCancel.setOnClickListener {
                context?.let { ct ->
                    if (ct is Activity) {
                        ct.finish()
                    }
                }
            }
            it.btnConfirm.setOnClickListener {
                context?.let { ct ->
                    if (ct is Activity) {
                        // Bitmaps are copied and RESULT_OK is set only when bank holds at least
                        // one entry; otherwise the activity still finishes, and the globals keep
                        // whatever bitmaps they held before.
                        if ((binding.viewDoodle.bank != null) && (binding.viewDoodle.bank.size > 0)) {
                            // Both copies are taken before clear() runs on the doodle, so the
                            // saved state is captured first.
                            DiyGlobalValue.tempPathBitmap = Bitmap.createBitmap(binding.viewDoodle.pathBitmap)
                            DiyGlobalValue.tempTransformBitmap =
                                Bitmap.createBitmap(binding.viewDoodle.transformBitmap)
                            binding.viewDoodle.clear()
                            ct.setResult(
                                Activity.RESULT_OK,
                                Intent(context, DiyActivity::class.java)
                            )
                        }
                        ct.finish()
                    }
                }
            }
        }
        // Restores the bitmaps stored by an earlier confirm, so reopening the screen continues
        // from the last confirmed drawing.
        binding.viewDoodle.setInitPathBitmap(DiyGlobalValue.tempPathBitmap)
        binding.viewDoodle.setInitTransformBitmap(DiyGlobalValue.tempTransformBitmap)
        // Invalidations are forwarded with the current pathBitmap only when the host activity
        // implements the listener; otherwise none is set.
        if (lifecycleActivity is DoodleGridView.InvalidateListener) {
            binding.viewDoodle.setInvalidateListener {
                (lifecycleActivity as DoodleGridView.InvalidateListener).onInvalidate(
                    binding.viewDoodle.pathBitmap
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant result of 0 means granted (PackageManager.PERMISSION_GRANTED), so each
        // permission is reported with a true or false flag.
        for (i in permissions.indices) {
            Track.reportLogPermission((grantResults[i] == 0), permissions[i])
        }
    }

    override fun onSuccess(photoList: List<String>?) {
        // 将相册返回的图片转换成bitmap
        var bitmap: Bitmap?
        if (photoList?.size ?: 0 > 0) {
            bitmap = try {
                // Inside an Activity the path is parsed as a Uri and read through contentResolver;
                // otherwise, or if opening or decoding throws, amendRotatePhoto is given the raw
                // path.
                if (context is Activity) {
                    BitmapFactory.decodeStream(
                        (context as Activity).contentResolver.openInputStream(
                            Uri.parse(
                                photoList?.get(0)
                            )
                        )
                    )
                } else {
                    DiyPhotoBitmapUtils.amendRotatePhoto(photoList?.get(0))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DiyPhotoBitmapUtils.amendRotatePhoto(photoList?.get(0))
            }
            val doodle = binding.viewDoodle
            doodle.hideDrawHelpTool()
            // Added in the same way as a tapped sticker, but built from the gallery bitmap.
            val imageItem = DiyTextureItem(context)
            imageItem.init(bitmap, binding.viewDoodle)
            doodle.addItem(imageItem)
        }
    }

    /**
     * The gallery's cancel, finish, error and PhotoInfo callbacks do nothing here.
     */
    override fun onCancel() {
    }

    override fun onFinish() {
    }

    override fun onError() {
    }

    override fun onBoSuccess(list: MutableList<PhotoInfo>?) {
    }

    override fun onStart() {
        super.onStart()
    }
}
