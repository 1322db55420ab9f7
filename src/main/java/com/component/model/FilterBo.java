/*
 * HTTP entity whose string data defaults to empty rather than null.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

public class FilterBo extends HttpEntity {
   public String data = "";
}
