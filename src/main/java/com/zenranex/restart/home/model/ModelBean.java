/*
 * One home-page section: a name string, an id, a more flag that starts true, and a map list that
 * starts empty.
 */
package com.zenranex.restart.home.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ModelBean implements Serializable {
    public String modelNameVO;
    public int id;
    public boolean more = true;
    public List<MapListBean> mapList = new ArrayList<>();
}
