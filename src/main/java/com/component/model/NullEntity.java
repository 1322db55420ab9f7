/*
 * Adds nothing to HttpEntity and declares no fields or methods.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

public class NullEntity extends HttpEntity {
}
