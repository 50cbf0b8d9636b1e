/*
 * Binds the layout cp_fragment_transit_purchase_withdrawal to five typed child views: two inline
 * notifications, a main button, a payment details block and a top app bar. Both inflate overloads
 * inflate the layout and pass its root to bind. bind resolves each child by id in a fixed order
 * and either returns the binding or throws, naming the first missing id.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpNotificationInlineComponent;
import ru.zalvovik.mobile.designsystem.component.CpPaymentDetailsComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

/**
 * announcements and unibalanceDescription share the type CpNotificationInlineComponent but are
 * distinct views found by separate ids.
 */
public final class CpFragmentTransitPurchaseWithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CpNotificationInlineComponent announcements;

  @NonNull
  public final CpButtonComponent mainButton;

  @NonNull
  public final CpPaymentDetailsComponent paymentDetails;

  @NonNull
  public final CpTopAppBarComponent topAppBar;

  @NonNull
  public final CpNotificationInlineComponent unibalanceDescription;

  private CpFragmentTransitPurchaseWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CpNotificationInlineComponent announcements,
      @NonNull CpButtonComponent mainButton, @NonNull CpPaymentDetailsComponent paymentDetails,
      @NonNull CpTopAppBarComponent topAppBar,
      @NonNull CpNotificationInlineComponent unibalanceDescription) {
    this.rootView = rootView;
    this.announcements = announcements;
    this.mainButton = mainButton;
    this.paymentDetails = paymentDetails;
    this.topAppBar = topAppBar;
    this.unibalanceDescription = unibalanceDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout parameters are not resolved against any container.
   */
  @NonNull
  public static CpFragmentTransitPurchaseWithdrawalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpFragmentTransitPurchaseWithdrawalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the inflated ConstraintLayout and not the parent.
    View root = inflater.inflate(R.layout.cp_fragment_transit_purchase_withdrawal, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpFragmentTransitPurchaseWithdrawalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in field-name order. For example, if paymentDetails and unibalanceDescription
    // are both missing, the message names paymentDetails.
    missingId: {
      id = R.id.announcements;
      CpNotificationInlineComponent announcements = ViewBindings.findChildViewById(rootView, id);
      if (announcements == null) {
        break missingId;
      }

      id = R.id.mainButton;
      CpButtonComponent mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.paymentDetails;
      CpPaymentDetailsComponent paymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetails == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      CpTopAppBarComponent topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.unibalanceDescription;
      CpNotificationInlineComponent unibalanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (unibalanceDescription == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CpFragmentTransitPurchaseWithdrawalBinding((ConstraintLayout) rootView,
          announcements, mainButton, paymentDetails, topAppBar, unibalanceDescription);
    }
    // Converts the int id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
