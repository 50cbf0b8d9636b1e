/*
 * Binds the views of the cp_fragment_sbp_bookmaker_withdrawal_c2c_select_pocket layout to typed
 * final fields, so callers reach them without their own lookups. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up six required children by id in a fixed
 * order and creates the instance only when all are found. No state exists beyond the root and
 * these fields, each set once in the private constructor. A missing child ends binding with a
 * NullPointerException naming its resource.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpNotificationInlineComponent;
import ru.zalvovik.mobile.designsystem.component.CpPaymentDetailsComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpFragmentSbpBookmakerWithdrawalC2cSelectPocketBinding implements ViewBinding {
  /**
   * The view bind received, returned unchanged by getRoot; bind casts it, so a root of another
   * type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CpNotificationInlineComponent announcements;

  @NonNull
  public final CpButtonComponent mainButton;

  @NonNull
  public final CpPaymentDetailsComponent paymentDetails;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CpNotificationInlineComponent selectPocketDescription;

  @NonNull
  public final CpTopAppBarComponent topAppBar;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private CpFragmentSbpBookmakerWithdrawalC2cSelectPocketBinding(
      @NonNull ConstraintLayout rootView, @NonNull CpNotificationInlineComponent announcements,
      @NonNull CpButtonComponent mainButton, @NonNull CpPaymentDetailsComponent paymentDetails,
      @NonNull RecyclerView recyclerView,
      @NonNull CpNotificationInlineComponent selectPocketDescription,
      @NonNull CpTopAppBarComponent topAppBar) {
    this.rootView = rootView;
    this.announcements = announcements;
    this.mainButton = mainButton;
    this.paymentDetails = paymentDetails;
    this.recyclerView = recyclerView;
    this.selectPocketDescription = selectPocketDescription;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpFragmentSbpBookmakerWithdrawalC2cSelectPocketBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpFragmentSbpBookmakerWithdrawalC2cSelectPocketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; a given parent only supplies layout params, and
    // attaching happens below under the caller's flag.
    View root = inflater.inflate(R.layout.cp_fragment_sbp_bookmaker_withdrawal_c2c_select_pocket, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpFragmentSbpBookmakerWithdrawalC2cSelectPocketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, on a null result, it already names that view; e.g.
      // with announcements found and mainButton absent, id equals R.id.mainButton when the block
      // is left.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectPocketDescription;
      CpNotificationInlineComponent selectPocketDescription = ViewBindings.findChildViewById(rootView, id);
      if (selectPocketDescription == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      CpTopAppBarComponent topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      return new CpFragmentSbpBookmakerWithdrawalC2cSelectPocketBinding((ConstraintLayout) rootView,
          announcements, mainButton, paymentDetails, recyclerView, selectPocketDescription,
          topAppBar);
    }
    // Runs only on failure and turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
