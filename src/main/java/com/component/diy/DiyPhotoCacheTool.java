/*
 * Checks whether the stored photo cache text names the current user's code, splitting it into
 * entries and matching each one; a null cache or any exception gives false.
 */
package com.component.diy;

import com.component.activity.AppConfig;
import com.core.logger.Logger;
import com.core.sptool.SpManager;

public class DiyPhotoCacheTool {
    public static boolean isCache(){
        try {
            String cache= DiySPTool. getString("photoCache", "");
            Logger.d( "cache ="+cache);
            if (cache==null){
                Logger.d( "cache have't diy");
                return false;
            }
            // The cache holds entries joined by the literal marker endUser, and each piece is
            // tested for the user code.
            String[]s=cache.split("endUser");

            for (String value : s) {

                if (value.contains(SpManager.getCommonSp(AppConfig.config.SP_User).getString("user_code", ""))) {
                    return true;
                }
            }
        }catch (Exception e){
            Logger.e( e.getMessage());
        }
        return false;
    }
}
