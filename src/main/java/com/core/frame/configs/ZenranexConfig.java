/*
 * Supplies the concrete configuration. init copies the debug flag into the logging and toast
 * switches and sets this app's database name. It also rebuilds the directory paths, lists five
 * preference names in spAll, and turns off toast waiting. The SP_ fields here are set only after
 * the subclass constructor runs, so init must be called after construction.
 */
package com.core.frame.configs;

import com.core.toaster.ToastNW;

public final class ZenranexConfig extends BaseConfig {
    @Override
    protected void init(boolean isDebug) {
        DEBUG = isDebug;

        LOG_OPEN = DEBUG;

        TOAST_DEBUG_OPEN = DEBUG;


        // 数据库:::
        DB_NAME = "restart_db";

        // 文件
        BASE_DIR = SDCARD_DIR+"/dmqk/";
        LOG_DIR = BASE_DIR+"Logger/";

        // SP_Recomment and SP_Div are not included in this list.
        spAll = new String[]{SP_Cookie, SP_Device, SP_Config, SP_User, SP_lOCAL};

        TOAST_NEED_WAIT = ToastNW.No_NEED_WAIT;
    }



    /**
     * SP相关
     * */
    public String SP_Device = "spDevice";
    public String SP_Config = "spConfig";
    public String SP_User = "spUser";
    public String getSP_User() {
        return SP_User;
    }
    public String SP_lOCAL = "spLocal";

    public String SP_Recomment = "spRecomment";
    public String SP_Div = "spDiv";

}
