/*
 * Wraps the cp_fragment_select_card layout: the inflate overloads build the view tree and delegate
 * to bind, which resolves seven required children by id and passes them to the private constructor
 * together with the root. The root and the children are fixed when the instance is built, so
 * callers read them straight from the public fields instead of searching the tree again. A missing
 * child stops binding with an exception that names it.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.component.CpDataRowComponent;
import ru.zalvovik.mobile.designsystem.component.CpNotificationInlineComponent;
import ru.zalvovik.mobile.designsystem.component.CpPaymentDetailsComponent;
import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpFragmentSelectCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind can only store a ConstraintLayout here because it casts the given
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CpNotificationInlineComponent announcements;

  @NonNull
  public final RecyclerView cards;

  @NonNull
  public final CpDataRowComponent newCardButton;

  @NonNull
  public final CpPaymentDetailsComponent paymentDetails;

  @NonNull
  public final CpProcessStatusComponent processingView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CpTopAppBarComponent topAppBar;

  private CpFragmentSelectCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CpNotificationInlineComponent announcements, @NonNull RecyclerView cards,
      @NonNull CpDataRowComponent newCardButton, @NonNull CpPaymentDetailsComponent paymentDetails,
      @NonNull CpProcessStatusComponent processingView, @NonNull NestedScrollView scrollView,
      @NonNull CpTopAppBarComponent topAppBar) {
    this.rootView = rootView;
    this.announcements = announcements;
    this.cards = cards;
    this.newCardButton = newCardButton;
    this.paymentDetails = paymentDetails;
    this.processingView = processingView;
    this.scrollView = scrollView;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpFragmentSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpFragmentSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only provides layout params; attaching happens
    // in the explicit addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cp_fragment_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so the lookups see the same tree whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static CpFragmentSelectCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup writes its id before searching, so on a break id names the first missing view;
    // for example, with announcements and cards present but newCardButton absent, the exception
    // names the newCardButton resource and the later four are never searched.
    missingId: {
      id = R.id.announcements;
      CpNotificationInlineComponent announcements = ViewBindings.findChildViewById(rootView, id);
      if (announcements == null) {
        break missingId;
      }

      id = R.id.cards;
      RecyclerView cards = ViewBindings.findChildViewById(rootView, id);
      if (cards == null) {
        break missingId;
      }

      id = R.id.newCardButton;
      CpDataRowComponent newCardButton = ViewBindings.findChildViewById(rootView, id);
      if (newCardButton == null) {
        break missingId;
      }

      id = R.id.paymentDetails;
      CpPaymentDetailsComponent paymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetails == null) {
        break missingId;
      }

      id = R.id.processingView;
      CpProcessStatusComponent processingView = ViewBindings.findChildViewById(rootView, id);
      if (processingView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      CpTopAppBarComponent topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Arguments are positional and match the constructor order; the cast requires the root to be
      // a ConstraintLayout.
      return new CpFragmentSelectCardBinding((ConstraintLayout) rootView, announcements, cards,
          newCardButton, paymentDetails, processingView, scrollView, topAppBar);
    }
    // getResourceName gives the full package:id/name form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
