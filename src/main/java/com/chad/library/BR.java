/*
 * Assigns the ids 0 to 3 to the binding variable names _all, item, listener and vm.
 */
package com.chad.library;

public class BR {
  public static final int _all = 0;
  public static final int item = 1;
  public static final int listener = 2;
  public static final int vm = 3;
}
