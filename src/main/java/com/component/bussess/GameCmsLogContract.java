/*
 * Contract for sending game log records to the server. gameCmsLog takes every field as its own
 * argument, while gameCmsLogV2 takes a type and a map of named parameters. A sent log answers
 * through gameCmsLogSuccess, and no failure callback is declared.
 */
package com.component.bussess;

import com.component.model.NullEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

import java.util.Map;

public class GameCmsLogContract {
    public interface Presenter extends BasePresenter {
        void gameCmsLog(String type, String version, String mac, String os, String userCode, String desc,
                        String mapId, String pidSid, int flag, String timegap);

        void gameCmsLogV2(String type, Map<String, String> params);
    }

    public interface View extends BaseView {
        void gameCmsLogSuccess(NullEntity nullEntity);
    }
}
