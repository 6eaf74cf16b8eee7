/*
 * Wraps the item_emoji_tab_sticker layout in a Data Binding class that exposes one ImageView,
 * imgTypeOfEmoji. Instances come either from inflate, which builds the view tree, or from bind,
 * which wraps a tree that already exists. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated versions. Those versions pass
 * R.layout.item_emoji_tab_sticker to inflateInternal or to the library's bind. The field is final
 * and is set once in the constructor.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

public abstract class ItemEmojiTabStickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTypeOfEmoji;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its observed-field tracking from
   * it.
   */
  protected ItemEmojiTabStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTypeOfEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTypeOfEmoji = imgTypeOfEmoji;
  }

  @NonNull
  public static ItemEmojiTabStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmojiTabStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiTabStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths use R.layout.item_emoji_tab_sticker from here.
    return ViewDataBinding.<ItemEmojiTabStickerBinding>inflateInternal(inflater, R.layout.item_emoji_tab_sticker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEmojiTabStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmojiTabStickerBinding>inflateInternal(inflater, R.layout.item_emoji_tab_sticker, null, false, component);
  }

  public static ItemEmojiTabStickerBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmojiTabStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the implementation for this view; the cast fails for a view of another
    // layout.
    return (ItemEmojiTabStickerBinding)bind(component, view, R.layout.item_emoji_tab_sticker);
  }
}
