/*
 * Wraps a layout whose root is itself a TextView, so there are no children to look up. inflate
 * creates that view and passes it to bind, which casts the root and stores it in both fields.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zalvovik.newwallet.Layout2;

public final class EsiaDigitalProfileTextBinding
    implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public EsiaDigitalProfileTextBinding(@NonNull final TextView rootView,
      @NonNull final TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EsiaDigitalProfileTextBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    final View root = inflater.inflate(Layout2.item_text_esia_digital_profile_final, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsiaDigitalProfileTextBinding bind(@NonNull final View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null root is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView and rootView end up as the same object. A root of any other type throws
    // ClassCastException at this cast.
    final TextView textView = (TextView) rootView;

    return new EsiaDigitalProfileTextBinding((TextView) rootView, textView);
  }
}
