package com.component.model.evenbus;

/**
 * Holds no data; only the class type is meaningful.
 */
public class TokenHomeRefresh {
}
