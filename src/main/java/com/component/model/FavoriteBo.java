/*
 * HTTP data entity with a list of favorites, which starts empty; each entry has the same fields as
 * a banner entry.
 */
package com.component.model;

import com.core.retrofit.HttpDataEntity;

import java.util.ArrayList;
import java.util.List;

public class FavoriteBo extends HttpDataEntity {
    public List<Favorite> list = new ArrayList<>();

    public static class Favorite {
        public int id;
        public String title;
        public String link_type;
        public String img;
        public String url;
        public String icon;
        public int seq;
    }
}
