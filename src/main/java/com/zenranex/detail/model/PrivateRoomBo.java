/*
 * Response wrapper over HttpEntity whose getData substitutes a new empty list when data is null.
 */
package com.zenranex.detail.model;

import com.core.retrofit.HttpEntity;

import java.util.ArrayList;
import java.util.List;

public class PrivateRoomBo extends HttpEntity {
    public List<PrivateRoom> data;

    public List<PrivateRoom> getData() {
        return data == null ? new ArrayList<>() : data;
    }
}
