/*
 * HTTP entity whose data field is a bare int; the sample value is zero.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

public class DataJionGroupEnity extends HttpEntity {


    /**
     * data : 0
     */

    public int data;
}
