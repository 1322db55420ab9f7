package com.dallafen.track.sourcetype

/**
 * Action codes run 6 to 12 and dialog types 0 to 5, both as Ints, while RESPOND_SUCCESS is the
 * string "1".
 */
object TrackEventRealNameActiveDialog {

    const val ACTION_VIEW = 6     //看大图
    const val ACTION_CLOSE = 7    //关闭实名认证

    const val ACTION_SUBMIT = 8   //提交认证

    // [实名认证重新提交]  下一步
    const val ACTION_STEP2_REDO = 9
    // [实名认证失败] QQ交流  帮助中心
    const val ACTION_STEP3_QQ = 10
    const val ACTION_STEP3_HELP = 11

    // [未成年]  下一步
    const val ACTION_NOTYET_NEXT = 12


    //家广场引导弹框
    const val DIALOG_TYPE_HOME_LEAD = 0
    //用户再次发起实名认证
    const val DIALOG_TYPE_ACTIVE_STEP1 = 1
    //[用户提交实名认证]  [实名认证失败]  [实名认证重新提交]
    const val DIALOG_TYPE_ACTIVE_STEP2 = 2
    //人脸识别成功
    const val DIALOG_TYPE_ACTIVE_STEP3 = 3
    //未成年
    const val DIALOG_TYPE_NOTYET = 4
    //重新提交的全部情况
    const val DIALOG_TYPE_RESUBMIT = 5

    //服务器返回值
    const val RESPOND_SUCCESS = "1"
}
