/*
 * HTTP entity whose data field is a bare double rather than an object, with a separate score
 * double; toString prints both.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

public class DataGetRedEntity extends HttpEntity {

    /**
     * data : 1.0
     * score : 148.0
     */
    public double data;

    public double score;

    @Override
    public String toString() {
        return "DataGetRedEntity{" +
                "data=" + data +
                ", score=" + score +
                '}';
    }
}
