/*
 * Holds a list of ad entries, each a set of public fields describing one ad.
 */
package com.component.model;

import com.core.retrofit.HttpDataEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InnerAdBo extends HttpDataEntity implements Serializable {
    /**
     * Starts as an empty ArrayList, so it reads as empty rather than null unless something
     * replaces it with null.
     */
    public List<AdsEntity> ads = new ArrayList<>();

    public static class AdsEntity {
        public String ad_url;
        public String ad_msg;
        public int ad_type;
        public int ad_duration;
        public String ad_image_size;
        public int ad_skippable;
        public String ad_image_url;
        public String ad_jump_type;
        public int ad_id;
    }
}
