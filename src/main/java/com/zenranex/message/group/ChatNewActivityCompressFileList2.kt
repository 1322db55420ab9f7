package com.zenranex.message.group

import java.io.File
import java.util.LinkedList

/**
 * desc          : 从本地相册中选择的图片压缩文件
 */
val compressFileList2 = {
    LinkedList<File>()
}
