/*
 * Home-page response: a banner list, four section blocks each holding a map list, an untyped
 * homePageModelMap, and a list of section names with icons. Each list and block starts non-null
 * when the object is constructed. toString prints every field, including the nested
 * ModelNameListBean entries.
 */
package com.zenranex.restart.home.model;

import com.core.retrofit.HttpDataEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeEntity extends HttpDataEntity {
    public List<BannerListEntity> bannerList = new ArrayList<>();
    public ModelBean model1 = new ModelBean();
    public ModelBean model2 = new ModelBean();
    public ModelBean model3 = new ModelBean();
    public ModelBean model4 = new ModelBean();
    public Object homePageModelMap;
    public List<ModelNameListBean> modelNameList = new ArrayList<>();

    @Override
    public String toString() {
        return "HomeEntity{" +
                "bannerList=" + bannerList +
                ", model1=" + model1 +
                ", model2=" + model2 +
                ", model3=" + model3 +
                ", model4=" + model4 +
                ", homePageModelMap=" + homePageModelMap +
                ", modelNameList=" + modelNameList +
                '}';
    }

    /**
     * One named section with an icon, an id and a mapTar value. It is Serializable, and its
     * toString prints all four fields.
     */
    public static class ModelNameListBean implements Serializable {

        public String name;
        public String icon;
        public int id;
        public int mapTar;

        @Override
        public String toString() {
            return "ModelNameListBean{" +
                    "name='" + name + '\'' +
                    ", icon='" + icon + '\'' +
                    ", id=" + id +
                    ", mapTar=" + mapTar +
                    '}';
        }
    }
}
