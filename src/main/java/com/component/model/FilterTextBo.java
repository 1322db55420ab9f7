/*
 * HTTP data entity with status and msg strings, aiStatus, a label list that starts empty, and
 * replaceText.
 */
package com.component.model;

import com.core.retrofit.HttpDataEntity;

import java.util.ArrayList;
import java.util.List;

public class FilterTextBo extends HttpDataEntity {
    public String status;
    public String msg;
    public String aiStatus;
    public List<String> labels = new ArrayList<>();
    public String replaceText;
}
