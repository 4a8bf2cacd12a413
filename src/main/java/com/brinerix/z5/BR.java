package com.brinerix.z5;

/**
 * Ids of bindable properties. _all (0) means every property of the binding changed.
 */
public class BR {
  public static final int _all = 0;

  public static final int device = 1;

  public static final int model = 2;

  public static final int viewModel = 3;
}
