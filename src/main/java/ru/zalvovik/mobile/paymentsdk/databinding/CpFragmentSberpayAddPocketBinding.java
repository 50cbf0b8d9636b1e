/*
 * Wraps the view tree of R.layout.cp_fragment_sberpay_add_pocket and holds typed references to its
 * twelve required children. Among them are two payment buttons of different classes, a phone
 * input, a save switch, a Barrier and a NestedScrollView. inflate builds the tree and passes its
 * root to bind, which finds each child by ID and throws a NullPointerException naming the first
 * one absent. Otherwise bind stores all twelve through the private constructor. getRoot returns
 * the ConstraintLayout that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpFooterDescriptionComponent;
import ru.zalvovik.mobile.designsystem.component.CpInputComponent;
import ru.zalvovik.mobile.designsystem.component.CpNotificationInlineComponent;
import ru.zalvovik.mobile.designsystem.component.CpPaymentDetailsComponent;
import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent;
import ru.zalvovik.mobile.designsystem.component.CpSwitchComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

import spay.sdk.view.SPayButton;

public final class CpFragmentSberpayAddPocketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CpNotificationInlineComponent announcements;

  /**
   * A Barrier is a ConstraintLayout helper rather than a visible view, yet bind still requires it:
   * a layout without this ID fails at the second lookup.
   */
  @NonNull
  public final Barrier buttonsTopBarrier;

  @NonNull
  public final CpProcessStatusComponent loader;

  @NonNull
  public final CpFooterDescriptionComponent offerAgreement;

  /**
   * oldSberpayButton and sberpayButton are both required by bind, so the layout must contain both
   * even if only one is shown at a time; they have different classes, CpButtonComponent and
   * SPayButton.
   */
  @NonNull
  public final CpButtonComponent oldSberpayButton;

  @NonNull
  public final CpPaymentDetailsComponent paymentDetails;

  @NonNull
  public final CpInputComponent phoneNumber;

  @NonNull
  public final CpFooterDescriptionComponent pushDescription;

  @NonNull
  public final CpSwitchComponent saveBindingSwitch;

  @NonNull
  public final SPayButton sberpayButton;

  /**
   * NestedScrollView here, unlike the plain ScrollView in the other bindings, so code that shares
   * scrolling logic between these holders cannot take one field type for both.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CpTopAppBarComponent topAppBar;

  /**
   * Private; bind is the only caller and passes views already checked for null, in the same order
   * as the field list.
   */
  private CpFragmentSberpayAddPocketBinding(@NonNull ConstraintLayout rootView,
      @NonNull CpNotificationInlineComponent announcements, @NonNull Barrier buttonsTopBarrier,
      @NonNull CpProcessStatusComponent loader,
      @NonNull CpFooterDescriptionComponent offerAgreement,
      @NonNull CpButtonComponent oldSberpayButton,
      @NonNull CpPaymentDetailsComponent paymentDetails, @NonNull CpInputComponent phoneNumber,
      @NonNull CpFooterDescriptionComponent pushDescription,
      @NonNull CpSwitchComponent saveBindingSwitch, @NonNull SPayButton sberpayButton,
      @NonNull NestedScrollView scrollView, @NonNull CpTopAppBarComponent topAppBar) {
    this.rootView = rootView;
    this.announcements = announcements;
    this.buttonsTopBarrier = buttonsTopBarrier;
    this.loader = loader;
    this.offerAgreement = offerAgreement;
    this.oldSberpayButton = oldSberpayButton;
    this.paymentDetails = paymentDetails;
    this.phoneNumber = phoneNumber;
    this.pushDescription = pushDescription;
    this.saveBindingSwitch = saveBindingSwitch;
    this.sberpayButton = sberpayButton;
    this.scrollView = scrollView;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpFragmentSberpayAddPocketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's own layout_ attributes are not turned into layout
    // parameters until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpFragmentSberpayAddPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout parameters, and
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.cp_fragment_sberpay_add_pocket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attachment, so a missing child throws only after the root may already sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static CpFragmentSberpayAddPocketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id at the failed one. The lookups
    // run in alphabetical order of the field names; with announcements and scrollView both absent,
    // the search stops at announcements, the first lookup, and scrollView is never checked.
    missingId: {
      id = R.id.announcements;
      CpNotificationInlineComponent announcements = ViewBindings.findChildViewById(rootView, id);
      if (announcements == null) {
        break missingId;
      }

      id = R.id.buttonsTopBarrier;
      // findChildViewById searches the descendants of rootView for this ID and returns null if
      // none exists; a view of a different class under the ID fails with ClassCastException on
      // this assignment.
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

      id = R.id.phoneNumber;
      CpInputComponent phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.pushDescription;
      CpFooterDescriptionComponent pushDescription = ViewBindings.findChildViewById(rootView, id);
      if (pushDescription == null) {
        break missingId;
      }

      id = R.id.saveBindingSwitch;
      CpSwitchComponent saveBindingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (saveBindingSwitch == null) {
        break missingId;
      }

      id = R.id.sberpayButton;
      // The match is cast to SPayButton from the spay.sdk.view package, so the layout must declare
      // that exact class, or a subclass, under this ID.
      SPayButton sberpayButton = ViewBindings.findChildViewById(rootView, id);
      if (sberpayButton == null) {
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

      // Passing a root that is not a ConstraintLayout fails here with ClassCastException once all
      // twelve lookups have succeeded.
      return new CpFragmentSberpayAddPocketBinding((ConstraintLayout) rootView, announcements,
          buttonsTopBarrier, loader, offerAgreement, oldSberpayButton, paymentDetails, phoneNumber,
          pushDescription, saveBindingSwitch, sberpayButton, scrollView, topAppBar);
    }
    // The integer ID is turned into its resource name so that the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
