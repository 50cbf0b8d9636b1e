/*
 * Binds the cp_item_logo_redesign layout, a FrameLayout root holding an ImageView with id
 * logo_item. inflate creates the view tree and hands it to bind. bind finds the image child and
 * either builds the binding or throws NullPointerException naming the missing id.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.paymentsdk.R;

public final class CpItemLogoRedesignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView logoItem;

  @NonNull
  public static CpItemLogoRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpItemLogoRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; it is added to parent only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cp_item_logo_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private CpItemLogoRedesignBinding(@NonNull FrameLayout rootView, @NonNull ImageView logoItem) {
    this.rootView = rootView;
    this.logoItem = logoItem;
  }

  @NonNull
  public static CpItemLogoRedesignBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block with break skips the return and reaches the throw below, while id
    // still holds the id that was not found.
    missingId: {
      id = R.id.logo_item;
      ImageView logoItem = ViewBindings.findChildViewById(rootView, id);
      if (logoItem == null) {
        break missingId;
      }

      // The root is cast only after the child lookup succeeds; a root that is not a FrameLayout
      // then throws ClassCastException.
      return new CpItemLogoRedesignBinding((FrameLayout) rootView, logoItem);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
