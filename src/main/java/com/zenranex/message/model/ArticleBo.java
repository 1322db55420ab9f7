/*
 * Response entity with a data string and an integer sort key. It also acts as a Comparator that
 * orders entities by ascending sort.
 */
package com.zenranex.message.model;

import com.core.retrofit.HttpEntity;

import java.util.Comparator;

public class ArticleBo extends HttpEntity implements Comparator<ArticleBo>{
    public String data;
    public int sort;

    @Override
    public int compare(ArticleBo articleBo, ArticleBo t1) {
        if (articleBo.sort > t1.sort) {
            return 1;
        }else  if (articleBo.sort < t1.sort) {
            return -1;
        }else {
            return  0;
        }

    }
}
