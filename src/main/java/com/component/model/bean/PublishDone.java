/*
 * Adds nothing to HttpDataEntity; it only gives that inherited shape a distinct type.
 */
package com.component.model.bean;

import com.core.retrofit.HttpDataEntity;

public class PublishDone extends HttpDataEntity{
}
