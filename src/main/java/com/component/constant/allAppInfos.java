/*
 * Declares a public class with no fields or methods.
 */
package com.component.constant;

public class allAppInfos {
}
