/*
 * Response carrying two public ints, data and score; toString prints both, and each is 0 until
 * assigned.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

public class IdentityEntity extends HttpEntity {

    public int data;
    public int score;

    @Override
    public String toString() {
        return "DataGetRedEntity{" +
                "data=" + data +
                ", score=" + score +
                '}';
    }
}
