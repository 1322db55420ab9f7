/*
 * Wraps a list of strings in data on an HttpEntity subclass; toString prints the list or null.
 */
package com.component.model.search;

import com.core.retrofit.HttpEntity;

import java.util.List;

public class GroupMsgInfo extends HttpEntity {

    public List<String> data;

    @Override
    public String toString() {
        return "GroupMsgInfo{" +
                "data=" + data +
                '}';
    }
}
