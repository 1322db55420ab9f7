/*
 * Body holds only whitespace; instances carry no fields and convey meaning only by type.
 */
package com.component.model.evenbus;

public class BackJs {
   
}
