/*
 * Response entity carrying one integer count. Its toString puts the number in quotes.
 */
package com.zenranex.message.model;

import com.core.retrofit.HttpDataEntity;

public class GroupCountInfo extends HttpDataEntity {
    public int count;


    @Override
    public String toString() {
        return "GroupCountInfo{" +
                "count='" + count + '\'' +
                '}';
    }
}
