/*
 * HTTP entity whose data payload is a single string.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

public class ExchangeActivityCodeModel extends HttpEntity {
   public String data;
}
