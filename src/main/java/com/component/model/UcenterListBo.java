/*
 * Paged list of PlayedEntity items whose list starts empty.
 */
package com.component.model;

import com.core.retrofit.HttpDataEntity;

import java.util.ArrayList;
import java.util.List;

public class UcenterListBo extends HttpDataEntity {

    public int total;
    public int pageCount;
    public List<PlayedEntity> list = new ArrayList<>();

    /**
     * Embeds list through List.toString, which calls toString on each PlayedEntity.
     */
    @Override
    public String toString() {
        return "UcenterListBo{" +
                "total=" + total +
                ", pageCount=" + pageCount +
                ", list=" + list +
                '}';
    }
}
