/*
 * Declares nothing, so an instance carries no information except its class.
 */
package com.component.model.evenbus;

public class GroupMemberMsg {
}
