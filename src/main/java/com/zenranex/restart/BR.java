/*
 * Declares one public static int constant set to zero and nothing else.
 */
package com.zenranex.restart;

public class BR {
  public static final int _all = 0;
  
}
