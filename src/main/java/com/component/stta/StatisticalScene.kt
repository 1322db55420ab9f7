/*
 * Lists the scenes used to tag statistics, each with a lowercase snake_case string.
 */
package com.component.stta

enum class StatisticalScene (status: String){
    ACTIVITY("activity"),
    APP_LAUNCH("app_launch"),
    ACROSS_THE_DAY("across_the_day"),
    NOTIFICATION_LAUNCH("notification_launch"),
    DEEPLINK_LAUNCH("deeplink_launch"),
    BROWSER_LAUNCH("browser_launch"),
    CHANGE_ACCOUNT("change_account"),
    SHARE_TO("share_to"),
    THIRD_LOGIN("third_login"),
    CALL_UP("call_up"),
    HOME_PRESS("home_press"),
    LOCK_SCREEN("lock_screen"),
    COUPON_SCREEN("coupon_screen"),
    KILL_THE_PROCESS("kill_the_process"),
    DOUBLE_CLICK_BACK("double_click_back"),
    Exception("exception"),
    BACKGROUND_FOREGROUND("background_foreground")
    ;

    /**
     * The constructor value only seeds this field. It is a var on a shared enum constant, so a
     * change made anywhere is seen by every user of that constant.
     */
    var mmkvStatus: String = status

}
