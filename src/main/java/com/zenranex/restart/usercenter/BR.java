/*
 * Data binding id table for this package; its only entry, _all, is zero.
 */
package com.zenranex.restart.usercenter;

public class BR {
  public static final int _all = 0;
}
