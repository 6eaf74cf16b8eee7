/*
 * Data binding ids for the all-properties marker and the viewModel variable.
 */
package com.pribelio.music.videomaker.editing;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
