/*
 * Field-free class; an instance holds no data to pass along.
 */
package com.component.model.evenbus;

public class DeletePlayed {
}
