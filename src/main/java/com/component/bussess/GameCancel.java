/*
 * Empty class with no fields or methods.
 */
package com.component.bussess;

public class GameCancel {
}
