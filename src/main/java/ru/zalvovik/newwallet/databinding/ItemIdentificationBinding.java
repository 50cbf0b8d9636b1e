/*
 * Wraps an identification item whose layout root is itself an IdentificationItemView, so no child
 * lookups are needed. inflate creates the layout, and bind casts the root and stores it in both
 * fields.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.presentation.identification.IdentificationItemView;

public final class ItemIdentificationBinding implements ViewBinding {
  @NonNull
  public final IdentificationItemView rootView;

  @NonNull
  public final IdentificationItemView itemView;

  public ItemIdentificationBinding(@NonNull IdentificationItemView rootView,
      @NonNull IdentificationItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public IdentificationItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout2.item_identification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdentificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    if (rootView == null) {
      // Casting null would succeed silently, so this check is what keeps a null root out of the
      // binding.
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the layout root is any other view type; rootView and
    // itemView are the same object.
    IdentificationItemView itemView = (IdentificationItemView) rootView;

    return new ItemIdentificationBinding((IdentificationItemView) rootView, itemView);
  }
}
