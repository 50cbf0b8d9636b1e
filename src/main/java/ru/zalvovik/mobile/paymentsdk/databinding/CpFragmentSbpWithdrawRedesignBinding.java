/*
 * Binds the seven required children of the cp_fragment_sbp_withdraw_redesign layout to typed final
 * fields under a ConstraintLayout root, among them a RecyclerView held as pockets and a
 * NestedScrollView. inflate creates the view tree, and bind finds each child by id in a fixed
 * order, calling the private constructor only when every lookup succeeds. A missing child aborts
 * binding with a NullPointerException whose message holds that child's resource name, so no partly
 * filled instance can exist.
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

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpNotificationInlineComponent;
import ru.zalvovik.mobile.designsystem.component.CpPaymentDetailsComponent;
import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpFragmentSbpWithdrawRedesignBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so another root type throws
   * ClassCastException.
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

  /**
   * Its id in the layout is pockets; this is the only RecyclerView the binding exposes.
   */
  @NonNull
  public final RecyclerView pockets;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CpTopAppBarComponent topAppBar;

  /**
   * Called only from bind, with views that have each passed a null check.
   */
  private CpFragmentSbpWithdrawRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull CpNotificationInlineComponent announcements,
      @NonNull CpProcessStatusComponent loader, @NonNull CpButtonComponent mainButton,
      @NonNull CpPaymentDetailsComponent paymentDetails, @NonNull RecyclerView pockets,
      @NonNull NestedScrollView scrollView, @NonNull CpTopAppBarComponent topAppBar) {
    this.rootView = rootView;
    this.announcements = announcements;
    this.loader = loader;
    this.mainButton = mainButton;
    this.paymentDetails = paymentDetails;
    this.pockets = pockets;
    this.scrollView = scrollView;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpFragmentSbpWithdrawRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpFragmentSbpWithdrawRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; any parent only supplies layout params, and addView
    // below attaches when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cp_fragment_sbp_withdraw_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpFragmentSbpWithdrawRedesignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup so a null result leaves it naming that view; e.g. with
      // announcements, loader and mainButton found but paymentDetails absent, the block is left
      // with id equal to R.id.paymentDetails.
      id = R.id.announcements;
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

      id = R.id.pockets;
      RecyclerView pockets = ViewBindings.findChildViewById(rootView, id);
      if (pockets == null) {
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

      // Reached only once all seven views are non-null.
      return new CpFragmentSbpWithdrawRedesignBinding((ConstraintLayout) rootView, announcements,
          loader, mainButton, paymentDetails, pockets, scrollView, topAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers get either a full
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
