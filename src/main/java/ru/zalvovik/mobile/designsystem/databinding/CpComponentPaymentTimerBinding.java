/*
 * Binds the payment timer layout, inflated into a given container, to typed fields for its
 * description, icon and separator; bind throws, naming the first of those three ids it cannot
 * find.
 */
package ru.zalvovik.mobile.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.R;
import ru.zalvovik.mobile.designsystem.component.CpSeparatorHComponent;

public final class CpComponentPaymentTimerBinding implements ViewBinding {
  /**
   * The parent passed to inflate or the view passed to bind; getRoot hands it back as it is.
   */
  private final View rootView;

  public final TextView description;

  public final ImageView icon;

  public final CpSeparatorHComponent separator;

  private CpComponentPaymentTimerBinding(View rootView, TextView description, ImageView icon,
      CpSeparatorHComponent separator) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.separator = separator;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent throws before anything is inflated, because the views must be attached to a
   * container and that container is then the root that bind searches.
   */
  public static CpComponentPaymentTimerBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cp_component_payment_timer, parent);
    return bind(parent);
  }

  public static CpComponentPaymentTimerBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups go description, then icon, then separator; the first one that comes back null
      // stops the search and is the one reported.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.separator;
      CpSeparatorHComponent separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new CpComponentPaymentTimerBinding(rootView, description, icon, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
