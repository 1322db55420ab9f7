package com.component.model;

import com.core.retrofit.HttpEntity;

/**
 * Answer of a password change; only its code and message are read.
 */
public class ChangePassWordEntiy extends HttpEntity {
}
