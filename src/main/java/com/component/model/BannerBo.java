/*
 * HTTP data entity whose banner list starts empty, so reading it needs no null check unless the
 * list is replaced.
 */
package com.component.model;

import com.core.retrofit.HttpDataEntity;

import java.util.ArrayList;
import java.util.List;

public class BannerBo extends HttpDataEntity {
    public List<ListEntity> list = new ArrayList<>();

    public static class ListEntity {
        public int id;
        public String title;
        public String link_type;
        public String url;
        public String img;
        public String icon;
        public int seq;
    }
}
