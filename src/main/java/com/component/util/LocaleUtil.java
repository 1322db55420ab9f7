/*
 * Decides which Locale the app runs in and applies it to Android resources. A language stored by
 * LanguageSetting wins, otherwise the system's first preferred locale is used, and either is
 * narrowed by getCountry to one of three locales. setLocale writes that locale into the resources
 * of the given context and its application context, and returns a context built from the new
 * configuration. A private SharedPreferences flag records whether the user has ever picked a
 * language; while it is unset, isChoiceLanguage clears the stored LanguageSetting.
 */
package com.component.util;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.akexorcist.localizationactivity.core.LanguageSetting;
import com.component.activity.BaseApp;
import com.core.logger.Logger;

import java.util.Locale;

/**
 * 切换语言的工具类
 * 比如  Context base 是中文版本  切换到英文是： context=LocaleUtil.setLocale(base，Locale.US);
 */
public class LocaleUtil {
    /**
     * 获取的是系统的语言
     */
    public static Locale getSystemConversionLanguage() {
        Locale locale = getSystemLanguage();
        locale = getCountry(locale.getCountry(),locale.getLanguage());
        return locale;
    }

    public static String CHOICE_LANGUAGE_EVENT="choice_language_event";

    public static String CHOICE_LANGUAGE_SAVE="choice_language_save";

    /**
     * 用户选择了语言就记录下来
     */
    public static void saveChoiceLanguageEvent(Context context){
        // apply writes to disk asynchronously, but the in-memory preferences change at once, so an
        // immediate isChoiceLanguage call already sees true.
        context.getSharedPreferences(CHOICE_LANGUAGE_EVENT,Context.MODE_PRIVATE).edit().putBoolean(CHOICE_LANGUAGE_SAVE,true).apply();
    }

    public static boolean hasChangeLanguage;

    /**
     * 判定是否选择了语言
     */
    public static boolean isChoiceLanguage(Context context){
        boolean showLanguage = context.getSharedPreferences(CHOICE_LANGUAGE_EVENT, Context.MODE_PRIVATE).getBoolean(CHOICE_LANGUAGE_SAVE,false);
        // Clearing the stored language makes getLocalLanguage fall back to the system locale until
        // the flag is saved.
        if (!showLanguage){
            //未选择语言
            LanguageSetting.INSTANCE.clear(context);
        }
        return showLanguage;
    }

    /**
     * 获取的是系统的首选语言
     * @return
     */
    private static Locale getSystemLanguage(){
        Locale locale;
        // LocaleList exists from API 24; before that only the single default locale is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        return locale;
    }

    private static Locale getCountry(String country,String language){
        Logger.d("Locale:"+",getLocal,"+language+",country:"+country);
        // Maps any locale to one of three: Chinese in TW gives Locale.TAIWAN, Chinese with any
        // other country gives Locale.CHINA, and every other language gives Locale.US; for example
        // fr_FR becomes en_US and zh_HK becomes zh_CN.
        if (TextUtils.equals("zh",language)){
            //中文，特殊处理一下相同的语言不同的国家
            if (TextUtils.equals(country,"TW")){
                return Locale.TAIWAN;
            }else if (TextUtils.equals(country,"CN")) {
                return Locale.CHINA;
            }
            return Locale.CHINA;
        }else{
            return Locale.US;
        }
    }

    public static Locale getLocalLanguage(Context context){
        Locale locale = LanguageSetting.getLanguage(context);
        if (locale!=null){
            locale = getCountry(locale.getCountry(),locale.getLanguage());
        }else{
            locale = getSystemConversionLanguage();
        }
        return locale;
    }

    /**
     * 更新本地语言
     *
     */
    public static Context setLocale(Context base) {
        return setLocale(base, getLocalLanguage(base));
    }


    public static Context setLocale(Context context, final Locale locale) {
        Context contextServer = updateConfiguration(context, locale);
        // An Application context is updated once; any other context also has its application
        // context updated so that app-wide resources follow the same locale.
        if (!(context instanceof Application)){
            updateConfiguration(context.getApplicationContext(),locale);
        }
        return contextServer;
    }

    private static Context updateConfiguration(Context context, Locale locale) {
        Resources res = context.getResources();
        Configuration configuration = res.getConfiguration();
        configuration.setLocale(locale);

        // The existing Resources are updated in place; above API 24 a new configuration context is
        // also created and returned, while on 24 and below the original context is returned.
        res.updateConfiguration(configuration, res.getDisplayMetrics());

        Context contextServer = context;
        if (Build.VERSION.SDK_INT > 24) {
            contextServer = context.createConfigurationContext(configuration);
        }

        return contextServer;
    }

    /**
     * 判断是否是中文
     *
     */
    public static boolean isZh() {
        // Reads the JVM default locale rather than getLocalLanguage, so the answer depends on what
        // Locale.getDefault holds at call time.
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        return (language.equals("zh"));
    }

    public static String getParamsLanguage(){
        Locale localLanguage = getLocalLanguage(BaseApp.mContext);
        // Produces language_country, e.g. zh_TW or en_US, from the resolved locale using the
        // context held in BaseApp.mContext.
        return localLanguage.getLanguage()+"_"+localLanguage.getCountry();
    }


    public static String getLocalDefault2Track(){
        // Returns the system's preferred locale as is, without getCountry narrowing, so fr_FR
        // stays fr_FR.
        return getSystemLanguage().toString();
    }
}
