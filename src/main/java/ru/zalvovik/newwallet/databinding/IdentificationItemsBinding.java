/*
 * Binds the identification page layout, a LinearLayout holding two RecyclerViews, a
 * CpSubHeaderComponent and three TextViews. It can be bound on its own, or from
 * IdentificationBinding, which passes its included page view here. bind resolves the six children
 * in a fixed order and either returns a complete binding or throws a NullPointerException naming
 * the first id that could not be found.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.component.CpSubHeaderComponent;
import ru.zalvovik.newwallet.ResourceIds;

public final class IdentificationItemsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView identificationItems;

  @NonNull
  public final RecyclerView identificationPaymentInfoItems;

  @NonNull
  public final CpSubHeaderComponent identificationPaymentTitle;

  @NonNull
  public final TextView nonresidentText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public IdentificationItemsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView identificationItems,
      @NonNull RecyclerView identificationPaymentInfoItems,
      @NonNull CpSubHeaderComponent identificationPaymentTitle,
      @NonNull TextView nonresidentText, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.identificationItems = identificationItems;
    this.identificationPaymentInfoItems = identificationPaymentInfoItems;
    this.identificationPaymentTitle = identificationPaymentTitle;
    this.nonresidentText = nonresidentText;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentificationItemsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports it by resource name.
    int id;
    missingId: {
      // The six lookups run in the order the fields are declared; if several views are missing,
      // only the first in this sequence is reported.
      id = ResourceIds.identificationItems;
      RecyclerView identificationItems = ViewBindings.findChildViewById(rootView, id);
      if (identificationItems == null) {
        break missingId;
      }

      id = ResourceIds.identificationPaymentInfoItems;
      RecyclerView identificationPaymentInfoItems = ViewBindings.findChildViewById(rootView, id);
      if (identificationPaymentInfoItems == null) {
        break missingId;
      }

      id = ResourceIds.identificationPaymentTitle;
      // findChildViewById is generic, so the cast happens at this assignment. A view of another
      // type under this id fails with ClassCastException here, not with the missing-view message.
      CpSubHeaderComponent identificationPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (identificationPaymentTitle == null) {
        break missingId;
      }

      id = ResourceIds.nonresidentText;
      TextView nonresidentText = ViewBindings.findChildViewById(rootView, id);
      if (nonresidentText == null) {
        break missingId;
      }

      id = ResourceIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // When called from IdentificationBinding, rootView is the included page view, so that view
      // must be a LinearLayout or this cast throws.
      return new IdentificationItemsBinding((LinearLayout) rootView, identificationItems,
          identificationPaymentInfoItems, identificationPaymentTitle, nonresidentText, subtitle,
          title);
    }
    // The error names the missing inner view. When this binding is nested, the exception
    // propagates straight out of IdentificationBinding.bind unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
