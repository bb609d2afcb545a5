/*
 * Assigns ids 0 to 3 to binding variable names; InnerBrLookup maps them back.
 */
package com.kt.changeface;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int listener = 2;

  public static final int vm = 3;
}
