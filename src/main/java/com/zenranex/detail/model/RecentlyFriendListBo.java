/*
 * Response model over HttpDataEntity listing recent rooms, each a TplayersEntity with its users
 * and profiles. Both list getters return a new empty list instead of null.
 */
package com.zenranex.detail.model;

import com.component.model.TProfileListEntity;
import com.core.retrofit.HttpDataEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecentlyFriendListBo extends HttpDataEntity {

    public int status;
    public String desc;
    public String usercode;
    public List<TplayersEntity> tplayers;

    public List<TplayersEntity> getTplayers() {
        return tplayers == null ? new ArrayList<>() : tplayers;
    }

    /**
     * This class is Serializable, so any TProfileListEntity held in profileList must be
     * serializable too for the entity to serialize.
     */
    public static class TplayersEntity implements Serializable {
        public String roomId;
        public String mapId;
        public List<String> users;
        public String mapName;
        public String enterTime;
        public List<TProfileListEntity> profileList;

        public List<TProfileListEntity> getProfileList() {
            return profileList == null ? new ArrayList<>() : profileList;
        }
    }

}
