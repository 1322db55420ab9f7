/*
 * Empty class; an instance holds no fields to read.
 */
package com.component.model.evenbus;

public class ReplaceHeader {
}
