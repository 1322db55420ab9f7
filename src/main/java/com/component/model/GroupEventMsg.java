/*
 * An empty class with no fields or methods of its own.
 */
package com.component.model;

public class GroupEventMsg {
}
