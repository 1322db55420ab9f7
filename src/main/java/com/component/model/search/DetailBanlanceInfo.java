/*
 * Wraps a single double in data on an HttpEntity subclass, and toString prints it as
 * DetailBanlanceInfo{data=...}.
 */
package com.component.model.search;

import com.core.retrofit.HttpEntity;

public class DetailBanlanceInfo extends HttpEntity {

    public double data;

    @Override
    public String toString() {
        return "DetailBanlanceInfo{" +
                "data=" + data +
                '}';
    }
}
