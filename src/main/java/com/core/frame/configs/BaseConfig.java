/*
 * Holds app-wide defaults for debug state, database name, preference file names, storage paths,
 * logging, toasts and networking. Subclasses override init(boolean) to reassign these fields.
 * Field initializers run top to bottom when the object is built, so values copied from another
 * field, such as LOG_OPEN from DEBUG or spAll from SP_Cookie, keep that field's value at that
 * moment. They do not follow a later change.
 */
package com.core.frame.configs;

import androidx.core.content.ContextCompat;

import com.core.frame.basis.FrameApplication;
import com.core.logger.LogTag;
import com.core.logger.LogType;
import com.core.toaster.ToastDuration;
import com.core.toaster.ToastNW;

public abstract class BaseConfig {
    public boolean DEBUG = false;
    protected abstract void init(boolean isDebug);


    /**
     * 数据库::
     * */
    public String DB_NAME = "dmqk_db";


    /**
     * SP相关
     * */
    public String SP_Cookie = "spCookie";
    /**
     * Lists the preference file names known to the configuration; it is built from SP_Cookie's
     * initial value only.
     */
    protected String[] spAll = new String[]{SP_Cookie};


    /**
     * 文件路径相关::
     * */
    public String SDCARD_DIR = ContextCompat.getExternalFilesDirs(FrameApplication.instance(),null)[0].getAbsolutePath();
    public String BASE_DIR = SDCARD_DIR+"/dmqk/";
    public String LOG_DIR = BASE_DIR+"Logger/";


    /**
     * 日志::
     * */
    protected boolean LOG_OPEN = DEBUG;
    protected LogType LOG_LEVEL = LogType.V;


    /**
     * Toast::
     * */
    protected boolean TOAST_DEBUG_OPEN = DEBUG;
    protected ToastDuration TOAST_DURATION = ToastDuration.SHORT;
    protected ToastNW TOAST_NEED_WAIT = ToastNW.NEED_WAIT;

    /**
     * 网络请求::
     * */
    //URL地址,区别环境时使用::
    protected byte URL_Type = -1;
    //日志::
    protected LogTag NET_LOG_TAG = LogTag.mk("NetLog");
    protected boolean NET_LOG_DETAILS = true;
    protected boolean NET_LOG_DETAILS_All= false;
    //先网络后缓存,先缓存后网络等(await表示堵塞):::
    protected int NET_CACHE_TYPE = 0; // 0为不做处理,直接访问网络, 1为先访问缓存再访网络, 2 为先网络后缓存,3为网络失败后再访问缓存(await同理)
    //网络缓存大小,单位:M,为0时表不做处理::
    protected int NET_CACHE_SIZE = 0;
    //网络超时时间,单位:秒::
    protected int CONNECT_TIMEOUT = 10;
    protected int WRITE_TIMEOUT = 10;
    protected int READ_TIMEOUT = 10;

}
