/*
 * Wraps the view tree of R.layout.cp_fragment_sberpay_pockets and holds typed references to its
 * eleven required children. These include a RecyclerView named pockets, a data row named
 * setUpAndPay, two payment buttons, a Barrier and a NestedScrollView. inflate builds the tree and
 * calls bind, which finds every child by ID and throws a NullPointerException naming the first one
 * absent. Otherwise bind builds the instance through the private constructor, and getRoot returns
 * the ConstraintLayout root.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpDataRowComponent;
import ru.zalvovik.mobile.designsystem.component.CpFooterDescriptionComponent;
import ru.zalvovik.mobile.designsystem.component.CpNotificationInlineComponent;
import ru.zalvovik.mobile.designsystem.component.CpPaymentDetailsComponent;
import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

import spay.sdk.view.SPayButton;

public final class CpFragmentSberpayPocketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CpNotificationInlineComponent announcements;

  @NonNull
  public final Barrier buttonsTopBarrier;

  @NonNull
  public final CpProcessStatusComponent loader;

  @NonNull
  public final CpFooterDescriptionComponent offerAgreement;

  @NonNull
  public final CpButtonComponent oldSberpayButton;

  @NonNull
  public final CpPaymentDetailsComponent paymentDetails;

  /**
   * Only the RecyclerView itself is bound here; its adapter and layout manager are not set in this
   * holder and must be attached by whoever uses it.
   */
  @NonNull
  public final RecyclerView pockets;

  @NonNull
  public final SPayButton sberpayButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as CpDataRowComponent; the lookup in bind casts to this class, so the layout must
   * declare a compatible view under R.id.setUpAndPay.
   */
  @NonNull
  public final CpDataRowComponent setUpAndPay;

  @NonNull
  public final CpTopAppBarComponent topAppBar;

  /**
   * Private; instances come only from bind, which passes eleven checked views and the cast root.
   */
  private CpFragmentSberpayPocketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CpNotificationInlineComponent announcements, @NonNull Barrier buttonsTopBarrier,
      @NonNull CpProcessStatusComponent loader,
      @NonNull CpFooterDescriptionComponent offerAgreement,
      @NonNull CpButtonComponent oldSberpayButton,
      @NonNull CpPaymentDetailsComponent paymentDetails, @NonNull RecyclerView pockets,
      @NonNull SPayButton sberpayButton, @NonNull NestedScrollView scrollView,
      @NonNull CpDataRowComponent setUpAndPay, @NonNull CpTopAppBarComponent topAppBar) {
    this.rootView = rootView;
    this.announcements = announcements;
    this.buttonsTopBarrier = buttonsTopBarrier;
    this.loader = loader;
    this.offerAgreement = offerAgreement;
    this.oldSberpayButton = oldSberpayButton;
    this.paymentDetails = paymentDetails;
    this.pockets = pockets;
    this.sberpayButton = sberpayButton;
    this.scrollView = scrollView;
    this.setUpAndPay = setUpAndPay;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpFragmentSberpayPocketsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is returned detached and without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpFragmentSberpayPocketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; parent only shapes the root's layout
    // parameters, and the manual addView below needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cp_fragment_sberpay_pockets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after any attachment above, leaving the root inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static CpFragmentSberpayPocketsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it at the one that
    // returned null. Example: if pockets and setUpAndPay are both absent, the search stops at
    // pockets, the seventh lookup, and the message names only pockets.
    missingId: {
      id = R.id.announcements;
      CpNotificationInlineComponent announcements = ViewBindings.findChildViewById(rootView, id);
      if (announcements == null) {
        break missingId;
      }

      id = R.id.buttonsTopBarrier;
      Barrier buttonsTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonsTopBarrier == null) {
        break missingId;
      }

      id = R.id.loader;
      CpProcessStatusComponent loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.offerAgreement;
      CpFooterDescriptionComponent offerAgreement = ViewBindings.findChildViewById(rootView, id);
      if (offerAgreement == null) {
        break missingId;
      }

      id = R.id.oldSberpayButton;
      CpButtonComponent oldSberpayButton = ViewBindings.findChildViewById(rootView, id);
      if (oldSberpayButton == null) {
        break missingId;
      }

      id = R.id.paymentDetails;
      CpPaymentDetailsComponent paymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetails == null) {
        break missingId;
      }

      id = R.id.pockets;
      // findChildViewById returns null when no descendant of rootView has this ID; a match that is
      // not a RecyclerView throws ClassCastException on this assignment.
      RecyclerView pockets = ViewBindings.findChildViewById(rootView, id);
      if (pockets == null) {
        break missingId;
      }

      id = R.id.sberpayButton;
      SPayButton sberpayButton = ViewBindings.findChildViewById(rootView, id);
      if (sberpayButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setUpAndPay;
      CpDataRowComponent setUpAndPay = ViewBindings.findChildViewById(rootView, id);
      if (setUpAndPay == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      CpTopAppBarComponent topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; another root class throws
      // ClassCastException here after every lookup has passed.
      return new CpFragmentSberpayPocketsBinding((ConstraintLayout) rootView, announcements,
          buttonsTopBarrier, loader, offerAgreement, oldSberpayButton, paymentDetails, pockets,
          sberpayButton, scrollView, setUpAndPay, topAppBar);
    }
    // getResourceName maps the ID to its package:id/name form for the message; an ID with no
    // resource name makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
