/*
 * Paged response holding classified map entries, a page count and a total, built on
 * HttpDataEntity.
 */
package com.zenranex.restart.home.model;

import com.core.retrofit.HttpDataEntity;

import java.util.List;

public class ClassificationBo extends HttpDataEntity {
    public int pageCount;
    public int total;
    public List<ClassificationEntity> list;
}
