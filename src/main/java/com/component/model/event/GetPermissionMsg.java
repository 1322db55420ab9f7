/*
 * Declares an empty class; its instances carry nothing but their type.
 */
package com.component.model.event;

public class GetPermissionMsg {
}
