/*
 * Hosts a drawing editor: tab buttons open a doodle screen for a result, each returned bitmap is
 * pushed onto the bitmap stack view, and refreshViewShow brings the buttons, the shared
 * DiyGlobalValue temp bitmaps and the 3D preview in line with the stack top. Save writes the stack
 * to a cache on a disk thread, and resumeFromCache reloads that cache on start only when its
 * creator matches the stored user code. When ConstantPool.GAME_SWITCH is on, publishing runs a
 * chain: encode the top bitmap and send it to Unity, take back the cloth data, snapshot the 3D
 * preview, then call the publish handler and open the result page. The loading dialog shown at the
 * start is hidden at each shown end of that chain.
 */
package com.zenranex.diy

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import com.component.activity.AppConfig
import com.component.activity.BaseActivity
import com.component.activity.BaseApp
import com.component.constant.ConstantPool
import com.component.constant.DataContans
import com.component.diy.DiySPTool
import com.component.game.UnityBridgeCallback
import com.component.router.ArouterHelper
import com.component.util.AppExecutors
import com.component.util.LoadingDialogHelper
import com.component.util.StatUtil
import com.component.util.StringUtil
import com.component.util.UnityHelper
import com.core.frame.basis.ActivityStackManager
import com.core.logger.Logger
import com.core.retrofit.exception.HttpException
import com.core.sptool.SpManager
import com.core.toaster.Toaster
import com.google.gson.Gson
import com.zenranex.diy.data.DiyDraft
import com.zenranex.diy.databinding.ActivityDiyBinding
import com.zenranex.diy.utilities.DiyDrawType
import com.zenranex.diy.utilities.DiyEditCacheUtils
import com.zenranex.diy.utilities.DiyGlobalValue
import com.zenranex.diy.utilities.DiySaveSdCardUtil
import com.zenranex.diy.utilities.DiyTools

import java.util.HashMap

class DiyActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in initLayout; because it is lateinit, any read before that throws.
     */
    private lateinit var binding: ActivityDiyBinding

    /**
     * 发布处理的handler
     */
    private val diyPublishHandler = DiyPublishHandler()

    /**
     * 发布数据传给Unity时的类型参数
     */
    private var unityDiyType = "0"

    /**
     * Inflates the view binding and makes its root the content view.
     */
    override fun initLayout() {
        super.initLayout()
        binding = ActivityDiyBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * The bundle's "backState" (default "0") becomes the Unity type, but for EMOJI or BUBBLE it is
     * replaced by the draw type's number, so backState only survives for other draw types.
     */
    override fun initValue() {
        //设置状态栏颜色
        window.statusBarColor = resources.getColor(R.color.color_diy_bg)
        setStateBarMode(false)

        super.initValue()
        unityDiyType = bundle.getString("backState", "0")
        DiyGlobalValue.diyType = bundle.getInt("diy_type", DiyDrawType.EMOJI)
        if (DiyGlobalValue.diyType == DiyDrawType.EMOJI || DiyGlobalValue.diyType == DiyDrawType.BUBBLE) {
            unityDiyType = DiyGlobalValue.diyType.toString()
        }

        binding.apply {
            // Save starts disabled; goBack reads a disabled save button as nothing to lose and
            // exits without asking.
            btnSave.isEnabled = false
            viewDrawBuffer.setDrawType(DiyGlobalValue.diyType)
            view3dPreview.setModelType(Preview3DView.diyTypeOfModel(DiyGlobalValue.diyType))
        }

        // Runs last, so a restored draft overrides the draw type and Unity type just taken from
        // the intent.
        resumeFromCache()
    }

    /**
     * A null or empty "photoCache" string returns early, and a draft whose creator differs from
     * the stored "user_code" is ignored. Malformed JSON makes Gson throw here.
     */
    private fun resumeFromCache() {
        //恢复缓存
        val diyDraft =
            DiySPTool.getString("photoCache")
                ?: return
        if (TextUtils.isEmpty(diyDraft)) {
            return
        }
        val draft = Gson().fromJson(diyDraft, DiyDraft::class.java)
        val userCode = SpManager.getCommonSp(AppConfig.config.SP_User)
            .getString("user_code", "")
        if (!TextUtils.equals(draft.creator, userCode)) {
            //保存缓存的用户和当前登录用户不一致
            return
        }
        // Both the global draw type and the Unity type come from the draft, replacing the intent's
        // values.
        DiyGlobalValue.diyType = draft.drawType
        unityDiyType = draft.classifyType

        binding.apply {
            viewDrawBuffer.setDrawType(DiyGlobalValue.diyType)

            view3dPreview.setModelType(Preview3DView.diyTypeOfModel(DiyGlobalValue.diyType))

            // Each cached path is loaded as an image and pushed in order. Because refreshViewShow
            // runs after every push, the final state matches the last file. An empty path list
            // changes nothing.
            draft.filePaths.forEach {
                viewBitmapStack.addBitmapItem(DiyGlobalValue.BitmapStackItem(DiySaveSdCardUtil.getImage(it)))
                btnUndo.visibility = View.VISIBLE
                btnRedo.visibility = View.VISIBLE
                btnSave.visibility = View.VISIBLE
                refreshViewShow()
            }
        }
    }

    private fun showLoading() {
        LoadingDialogHelper.showSimpleLoadingDialog(this)
    }

    override fun initListener() {
        super.initListener()
        binding.apply {
            btnPublish.setOnClickListener(this@DiyActivity)
            viewTabDraw.setOnClickListener(this@DiyActivity)
            viewTabShape.setOnClickListener(this@DiyActivity)
            viewTabTexture.setOnClickListener(this@DiyActivity)
            viewTabText.setOnClickListener(this@DiyActivity)
            btnBack.setOnClickListener(this@DiyActivity)
            btnRedo.setOnClickListener(this@DiyActivity)
            btnUndo.setOnClickListener(this@DiyActivity)
            btnSave.setOnClickListener(this@DiyActivity)
        }
    }

    /**
     * A disabled save button means there is nothing unsaved, so it clears the shared temp bitmaps
     * and finishes at once. Otherwise it opens a dialog: only the positive button deletes the
     * cached photo, clears the temp bitmaps and finishes, and any other button keeps the screen
     * open.
     */
    private fun goBack() {
        if (!binding.btnSave.isEnabled) {
            DiyGlobalValue.tempPathBitmap = null
            DiyGlobalValue.tempTransformBitmap = null
            finish()
            return
        }
        DiyDialog.showBackDialog(this) { _, witch ->
            if (witch == DialogInterface.BUTTON_POSITIVE) {
                //确认
                DiyEditCacheUtils.deleteCachePhoto()
                DiyGlobalValue.tempPathBitmap = null
                DiyGlobalValue.tempTransformBitmap = null
                finish()
            }
        }
    }

    /**
     * Returning true consumes the back key, so the default finish cannot skip the confirm dialog
     * in goBack.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) { //回退健
            goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 对绘画模块进行处理
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK adds the doodle output to the stack, whatever the request code. After
        // this block the preview is refreshed with tempPathBitmap for every result code, cancelled
        // ones included.
        if (resultCode == Activity.RESULT_OK) {
            binding.apply {
                btnSave.isEnabled = true
                // 这里tempPathBitmap是新页面返回的数据
                DiyGlobalValue.tempPathBitmap?.let {
                    //copy一份bitmap
                    val bitmap = Bitmap.createBitmap(it)
                    //没有变换图时使用同一份bitmap
                    val transformBitmap = DiyGlobalValue.tempTransformBitmap?.let { tran ->
                        Bitmap.createBitmap(tran)
                    } ?: bitmap
                    // With no transform bitmap, both slots of the stack item hold the same bitmap
                    // object.
                    viewBitmapStack.addBitmapItem(DiyGlobalValue.BitmapStackItem(bitmap, transformBitmap))
                }
                btnUndo.visibility = View.VISIBLE
                btnRedo.visibility = View.VISIBLE
                btnSave.visibility = View.VISIBLE
                refreshViewShow()
            }
        }
        //刷新预览模型
        binding.view3dPreview.preview(DiyGlobalValue.tempPathBitmap, true)
    }

    /**
     * All button state comes from the stack counts. For example, undoStep 3 and redoStep 0 enable
     * undo, publish (alpha 1) and save, and disable redo. undoStep 3 with redoStep 21 disables
     * undo. undoStep 0 disables undo, publish (alpha 0.6) and save, and nulls both temp bitmaps
     * before the preview is drawn.
     */
    private fun refreshViewShow() {
        binding.apply {
            val undoStep = viewBitmapStack.undoStep()
            val redoStep = viewBitmapStack.redoStep()
            val hasUndo = undoStep > 0
            btnUndo.isEnabled = hasUndo && redoStep <= 20
            btnRedo.isEnabled = redoStep > 0
            btnPublish.isEnabled = hasUndo
            btnPublish.alpha = if (btnPublish.isEnabled) 1f else 0.6f
            btnSave.isEnabled = hasUndo
            if (hasUndo) {
                val latestItem = viewBitmapStack.latestItem()
                DiyGlobalValue.tempPathBitmap = latestItem?.bitmap
                (latestItem as? DiyGlobalValue.BitmapStackItem)?.let {
                    DiyGlobalValue.tempTransformBitmap = it.gridBitmap
                }
            } else {
                DiyGlobalValue.tempPathBitmap = null
                DiyGlobalValue.tempTransformBitmap = null
            }
            binding.view3dPreview.preview(DiyGlobalValue.tempPathBitmap, true)
        }
    }

    /**
     * The 3D preview is cleaned before super.onDestroy, and the shared tempPathBitmap is recycled
     * and dropped afterwards.
     */
    override fun onDestroy() {
        binding.view3dPreview.clean()
        super.onDestroy()

        DiyGlobalValue.tempPathBitmap?.recycle()
        DiyGlobalValue.tempPathBitmap = null
    }

    /**
     * Publish and the four tabs go through safeClick, while back, undo, redo and save act on every
     * tap.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.btn_publish -> {
                //发布按钮
                safeClick(v) {
                    // With GAME_SWITCH off, the tap only blocks the button for a second and does
                    // nothing else.
                    if (ConstantPool.GAME_SWITCH) {
                        showLoading()
                        Logger.d("DiyActivity: start publish =============================")
                        Logger.d("DiyActivity: unity ready")
                        // The encoding and the Unity call run 200 ms later on the preview view's
                        // message queue, after the loading dialog has been requested.
                        binding.view3dPreview.postDelayed({
                            // The payload joins six fields with ";": the base64 of the top bitmap,
                            // the literal "fileName", a fixed escaped string, unityDiyType, 0, and
                            // the time in whole seconds. For example, a clock of 1700000000500 ms
                            // gives 1700000000.
                            val data2Unity = DiyTools.bitmapToBase64(
                                DiyGlobalValue.tempPathBitmap,
                                0
                            ) + ";" + "fileName" + ";" + "\\U63cf\\U8ff0" + ";" + unityDiyType + ";" + 0 + ";" + System.currentTimeMillis() / 1000
                            Logger.d("DiyActivity: to unity data = $data2Unity")

                            UnityHelper.toUnityForClothData(
                                data2Unity,
                                object : UnityBridgeCallback() {
                                    override fun toAppForUploadClothEntity(
                                        thumbData: String?,
                                        clothData: String?,
                                        fileId: String?
                                    ) {
                                        super.toAppForUploadClothEntity(
                                            thumbData,
                                            clothData,
                                            fileId
                                        )
                                        stopUnity()
                                        // Null or empty cloth data counts as failure; only
                                        // non-empty data goes on to the snapshot step.
                                        if (!TextUtils.isEmpty(clothData)) {
                                            onCreateEntitySuccess(clothData!!)
                                        } else {
                                            onCreateEntityFailed()
                                        }
                                    }

                                    override fun toAppForBornEntityError(
                                        message: String?,
                                        id: String?
                                    ) {
                                        super.toAppForBornEntityError(message, id)
                                        stopUnity()
                                        onCreateEntityFailed()
                                    }

                                    // The snapshot is requested on the preview's thread, and its
                                    // result is posted back there before doPublish, so publishing
                                    // gets both the Unity cloth data and the snapshot string.
                                    private fun onCreateEntitySuccess(clothEntity: String) {
                                        Logger.d("DiyActivity: receiver unity onCreateEntitySuccess ：$clothEntity")
                                        binding.view3dPreview.post {
                                            Logger.d("DiyActivity: start get web snapshot")
                                            binding.view3dPreview.snapshotModel(object :
                                                Preview3DView.SaveSnapshotCallback {
                                                override fun onSnapShotSave(snapshot: String) {
                                                    Logger.d("DiyActivity: receiver web snapshot = $snapshot")
                                                    binding.view3dPreview.post {
                                                        doPublish(clothEntity, snapshot)
                                                    }
                                                }

                                                // A failed snapshot ends the chain with a toast and
                                                // hides the loading dialog; no publish request is
                                                // sent.
                                                override fun onSnapShotFiled() {
                                                    Logger.d("DiyActivity: snapshot filled =================")
                                                    binding.view3dPreview.post {
                                                        Toaster.show(
                                                            StringUtil.getString(
                                                                R.string.diy_create_thumb_filed
                                                            )
                                                        )
                                                        LoadingDialogHelper.hideLoadingDialog()
                                                    }
                                                }
                                            })
                                        }
                                    }

                                    private fun onCreateEntityFailed() {
                                        Logger.d("DiyActivity: receiver unity onCreateEntityFailed")
                                        Toaster.show("failed process diy bitmap")
                                        LoadingDialogHelper.hideLoadingDialog()
                                    }
                                })
                        }, 200)

                        // This runs right after the delayed task is scheduled, before Unity is
                        // called or any outcome is known, so the event counts publish attempts.
                        trackPublishEvent()
                    }
                }
            }
            // The tabs pass doodle types 0 to 3 with request codes 100, 100, 101 and 102.
            // onActivityResult ignores the request code, so all tabs share the same result
            // handling.
            R.id.view_tab_draw -> {
                //画笔
                safeClick(v) {
                    goToDoodle(0, 100)
                }
            }
            R.id.view_tab_shape -> {
                //形状
                safeClick(v) {
                    goToDoodle(1, 100)
                }
            }
            R.id.view_tab_texture -> {
                //纹理
                safeClick(v) {
                    goToDoodle(2, 101)
                }
            }
            R.id.view_tab_text -> {
                //文字
                safeClick(v) {
                    goToDoodle(3, 102)
                }
            }
            R.id.btn_back -> {
                goBack()
            }
            // Undo and redo are not throttled; each tap moves the stack one step and resyncs the
            // buttons, temp bitmaps and preview.
            R.id.btn_undo -> {
                binding.viewBitmapStack.undo()
                refreshViewShow()
            }
            R.id.btn_redo -> {
                binding.viewBitmapStack.redo()
                refreshViewShow()
            }
            // Save disables its button at once. The old cache is deleted before the stack is
            // written on the disk thread, and the toast and dialog hide return to the main thread.
            // The button stays disabled until refreshViewShow or a new doodle result enables it
            // again, so goBack right after a save exits without the dialog.
            R.id.btn_save -> {
                //点击保存
                showLoading()
                binding.btnSave.isEnabled = false
                val executors = AppExecutors()
                executors.diskIO.execute {
                    //删除已经存在的缓存
                    DiyEditCacheUtils.deleteCachePhoto()
                    //缓存Bitmap
                    DiyEditCacheUtils.saveEdit(
                        this,
                        binding.viewBitmapStack,
                        unityDiyType
                    )
                    executors.mainThread.execute {
                        Toaster.show(StringUtil.getString(R.string.diy_save_succeed_text))
                        LoadingDialogHelper.hideLoadingDialog()
                    }
                }
            }
        }
    }

    /**
     * ext03 is "1" for head types, "2" for upper-body types, "3" for lower-body types and empty
     * otherwise. The checks run in that order, so the first match wins.
     */
    private fun trackPublishEvent() {
        val extMap: HashMap<String, String> = HashMap()
        extMap["ext03"] =
            if (DiyDrawType.isHeadType(DiyGlobalValue.diyType)) "1" else if (DiyDrawType.isBodyUpperType(
                    DiyGlobalValue.diyType
                )
            ) "2" else if (DiyDrawType.isBodyLowerType(DiyGlobalValue.diyType)) "3" else ""
        StatUtil.clickEvent(BaseApp.mContext, "ea_021", "end_DIY", extMap)
    }

    /**
     * Opens the doodle screen for a result; its output comes back through
     * DiyGlobalValue.tempPathBitmap, which onActivityResult reads.
     */
    private fun goToDoodle(doodleType: Int, requestCode: Int) {
        startActivityForResult(
            DiyDoodleActivity.createDoodleActivityIntent(
                this,
                doodleType
            ), requestCode
        )
    }

    /**
     * 对需要跳转的view进行 控制点击跳转频率
     */
    private fun safeClick(clickView: View, doAction: () -> Unit) {
        // The action runs synchronously while the view is unclickable, and clicks come back 1000
        // ms later, so a second tap within that second is dropped.
        clickView.isClickable = false
        doAction()
        clickView.postDelayed({ clickView.isClickable = true }, 1000)
    }

    /**
     * 发布
     */
    fun doPublish(bitmapStr: String, bitmapThumbStr: String) {
        // Both strings are put into the DataContans globals before the request. drawType is read
        // once, so the request and the result bundle carry the same value.
        DataContans.TempData = bitmapStr
        DataContans.TempData2 = bitmapThumbStr
        // DiyGlobalValue.diyType holds the intent's type, or the restored draft's type when a
        // draft was restored.
        val drawType = DiyGlobalValue.diyType
        Logger.d("DiyActivity: start do publish api")
        diyPublishHandler.publish("",
            drawType.toString(),
            bitmapStr,
            bitmapThumbStr,
            object : DiyPublishHandler.PublishCallback {
                // On success it deletes the cached draft and recycles the temp bitmaps first, then
                // opens the result page with the type, name, guid and thumbnail, closes the named
                // guide fragment and finishes this screen.
                override fun onSuccess(diyInfo: DiyPublishHandler.DiyInfo) {
                    Logger.d("DiyActivity: end publish success =======================")
                    clean()
                    LoadingDialogHelper.hideLoadingDialog()
                    val bundle = Bundle()
                    bundle.putInt("diy_type", drawType)
                    bundle.putString("diy_name", diyInfo.name)
                    bundle.putString("diy_resGuid", diyInfo.guid)
                    bundle.putString("diy_thumRes", bitmapThumbStr)
                    ArouterHelper.startActivity("/ucenter/publish_result_action", bundle)
                    //关闭用户中心展厅创作引导页面
                    ActivityStackManager.finishContainerActivityFragment("com.zenranex.restart.usercenter.showcase.DiyDrawLeadFragment")
                    super@DiyActivity.finish()
                }

                // On failure the screen and its bitmap stack stay as they were, so publishing can
                // be tried again.
                override fun onFailed(failedInfo: HttpException) {
                    Logger.d("DiyActivity: end publish failed =======================")
                    LoadingDialogHelper.hideLoadingDialog()
                    Toaster.show(failedInfo.msg)
                }
            })
    }

    /**
     * Deletes the cached draft and recycles both shared temp bitmaps before nulling them; after
     * this no other code here should draw those bitmaps.
     */
    private fun clean() {
        DiyEditCacheUtils.deleteCachePhoto()
        DiyGlobalValue.tempPathBitmap?.recycle()
        DiyGlobalValue.tempTransformBitmap?.recycle()
        DiyGlobalValue.tempPathBitmap = null
        DiyGlobalValue.tempTransformBitmap = null
    }
}
