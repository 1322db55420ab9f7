/*
 * Empty class with no fields or methods; an instance carries no data beyond its type.
 */
package com.component.model.evenbus;

public class AddFriend {
}
