/*
 * Wraps the single required TextView of the transaction chip layout; inflate adds that layout into
 * the given parent and binds the parent, and bind throws if amountValue cannot be found under the
 * root.
 */
package ru.zalvovik.design.buffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.design.buffer.IdResources;
import ru.zalvovik.design.buffer.LayoutResources;

public final class ChipTransactionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView amountValue;

  public ChipTransactionBinding(@NonNull View rootView, @NonNull TextView amountValue) {
    this.rootView = rootView;
    this.amountValue = amountValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipTransactionBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the block can only break for amountValue, so the error message always names
    // that id.
    missingId: {
      id = IdResources.amountValue;
      TextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      return new ChipTransactionBinding(rootView, amountValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChipTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is rejected because the views are inflated into it and it then serves as
    // rootView.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutResources.gg_component_chip_transaction, parent);
    return bind(parent);
  }
}
