/*
 * Response whose data is a single String, which is null until assigned.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

public class Questionnaire extends HttpEntity {
    public String data;
}
