/*
 * Binds the layout cp_fragment_tinkoff_pay_redesign to seven typed child views, among them an
 * inline notification, a process status loader, a data row and a main button. Both inflate
 * overloads hand the inflated root to bind. bind resolves the children by id in order, then either
 * returns the binding or throws, naming the first id it could not find.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpDataRowComponent;
import ru.zalvovik.mobile.designsystem.component.CpNotificationInlineComponent;
import ru.zalvovik.mobile.designsystem.component.CpPaymentDetailsComponent;
import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

/**
 * All view fields are final and set once in the private constructor, which only bind calls after
 * every lookup succeeds, so none is null.
 */
public final class CpFragmentTinkoffPayRedesignBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CpNotificationInlineComponent announcements;

  @NonNull
  public final CpProcessStatusComponent loader;

  @NonNull
  public final CpButtonComponent mainButton;

  @NonNull
  public final CpPaymentDetailsComponent paymentDetails;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CpDataRowComponent tinkoffPayItem;

  @NonNull
  public final CpTopAppBarComponent topAppBar;

  private CpFragmentTinkoffPayRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull CpNotificationInlineComponent announcements,
      @NonNull CpProcessStatusComponent loader, @NonNull CpButtonComponent mainButton,
      @NonNull CpPaymentDetailsComponent paymentDetails, @NonNull ScrollView scrollView,
      @NonNull CpDataRowComponent tinkoffPayItem, @NonNull CpTopAppBarComponent topAppBar) {
    this.rootView = rootView;
    this.announcements = announcements;
    this.loader = loader;
    this.mainButton = mainButton;
    this.paymentDetails = paymentDetails;
    this.scrollView = scrollView;
    this.tinkoffPayItem = tinkoffPayItem;
    this.topAppBar = topAppBar;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static CpFragmentTinkoffPayRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpFragmentTinkoffPayRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the inflated ConstraintLayout. The parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.cp_fragment_tinkoff_pay_redesign, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpFragmentTinkoffPayRedesignBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // announcements is checked first, so if it and loader are both missing, the message names
      // announcements.
      id = R.id.announcements;
      // The generic result is cast to the declared type on assignment, so a wrong view class at
      // this id throws ClassCastException rather than breaking out.
      CpNotificationInlineComponent announcements = ViewBindings.findChildViewById(rootView, id);
      if (announcements == null) {
        break missingId;
      }

      id = R.id.loader;
      CpProcessStatusComponent loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tinkoffPayItem;
      CpDataRowComponent tinkoffPayItem = ViewBindings.findChildViewById(rootView, id);
      if (tinkoffPayItem == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      CpTopAppBarComponent topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CpFragmentTinkoffPayRedesignBinding((ConstraintLayout) rootView, announcements,
          loader, mainButton, paymentDetails, scrollView, tinkoffPayItem, topAppBar);
    }
    // getResourceName turns the int id left by the break into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
