/*
 * Binds a layout whose root is itself the only view of interest, a FlashMessageView. inflate
 * creates it and bind casts the root and stores it in both fields, so rootView and flashMessage
 * always refer to the same object.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.component.message.FlashMessageView;

public final class ItemBlockRemarkBinding implements ViewBinding {
  @NonNull
  public final FlashMessageView rootView;

  @NonNull
  public final FlashMessageView flashMessage;

  public ItemBlockRemarkBinding(@NonNull FlashMessageView rootView,
      @NonNull FlashMessageView flashMessage) {
    this.rootView = rootView;
    this.flashMessage = flashMessage;
  }

  @Override
  @NonNull
  public FlashMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout2.item_block_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockRemarkBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast without error and yield a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    FlashMessageView flashMessage = (FlashMessageView) rootView;

    return new ItemBlockRemarkBinding(flashMessage, flashMessage);
  }
}
