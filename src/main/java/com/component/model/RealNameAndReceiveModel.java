/*
 * Response whose data is a single boolean, false when never set; toString prints that value.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

public class RealNameAndReceiveModel extends HttpEntity {
    public boolean data;

    @Override
    public String toString() {
        return "DataGetRedEntity{" +
                "data=" + data +
                '}';
    }
}
