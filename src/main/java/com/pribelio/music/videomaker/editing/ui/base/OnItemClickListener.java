/*
 * Click callback that receives the clicked view together with its item.
 */
package com.pribelio.music.videomaker.editing.ui.base;

import android.view.View;

public interface OnItemClickListener<T> {
  void onItemClick(View view, T data);
}
