package com.zenranex.diy.data

/**
 * One draft: file paths, draw type, sticker category; creator may be empty.
 */
class DiyDraft(
    /**文件路径*/
    val filePaths: List<String>,
    /**绘制类型*/
    val drawType: Int,
    /**贴图分类*/
    val classifyType: String,
    //录制用户
    val creator: String = ""
)
