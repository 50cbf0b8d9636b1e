/*
 * Binds the fourteen required child views of the cp_fragment_sbp_pull_out_redesign layout to typed
 * final fields under a ConstraintLayout root. inflate creates the tree and passes its root to
 * bind. bind looks up each child by id in a fixed order, stops at the first one absent, and
 * otherwise calls the private constructor with all of them. Several children share a type, such as
 * the two CpButtonComponent fields and the four CpDataRowComponent fields, so only their ids tell
 * them apart. The instance holds no state beyond these references, all set once.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpDataRowComponent;
import ru.zalvovik.mobile.designsystem.component.CpFooterDescriptionComponent;
import ru.zalvovik.mobile.designsystem.component.CpNotificationInlineComponent;
import ru.zalvovik.mobile.designsystem.component.CpPaymentDetailsComponent;
import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent;
import ru.zalvovik.mobile.designsystem.component.CpSubHeaderComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpFragmentSbpPullOutRedesignBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to ConstraintLayout, so another root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CpNotificationInlineComponent announcements;

  /**
   * A plain LinearLayout, but bind requires it just as it requires the design-system components.
   */
  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final CpButtonComponent declineButton;

  @NonNull
  public final CpProcessStatusComponent loader;

  @NonNull
  public final CpFooterDescriptionComponent offerAgreement;

  @NonNull
  public final CpPaymentDetailsComponent paymentDetails;

  @NonNull
  public final CpDataRowComponent pocket;

  @NonNull
  public final CpSubHeaderComponent receiverHeader;

  @NonNull
  public final CpDataRowComponent recipientBank;

  @NonNull
  public final CpDataRowComponent recipientName;

  @NonNull
  public final CpDataRowComponent recipientPhone;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CpTopAppBarComponent topAppBar;

  @NonNull
  public final CpButtonComponent transferButton;

  /**
   * Parameter order matches the argument order in bind; since several parameters share a type, a
   * swapped pair there would still compile and bind the wrong views.
   */
  private CpFragmentSbpPullOutRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull CpNotificationInlineComponent announcements, @NonNull LinearLayout buttons,
      @NonNull CpButtonComponent declineButton, @NonNull CpProcessStatusComponent loader,
      @NonNull CpFooterDescriptionComponent offerAgreement,
      @NonNull CpPaymentDetailsComponent paymentDetails, @NonNull CpDataRowComponent pocket,
      @NonNull CpSubHeaderComponent receiverHeader, @NonNull CpDataRowComponent recipientBank,
      @NonNull CpDataRowComponent recipientName, @NonNull CpDataRowComponent recipientPhone,
      @NonNull ScrollView scrollView, @NonNull CpTopAppBarComponent topAppBar,
      @NonNull CpButtonComponent transferButton) {
    this.rootView = rootView;
    this.announcements = announcements;
    this.buttons = buttons;
    this.declineButton = declineButton;
    this.loader = loader;
    this.offerAgreement = offerAgreement;
    this.paymentDetails = paymentDetails;
    this.pocket = pocket;
    this.receiverHeader = receiverHeader;
    this.recipientBank = recipientBank;
    this.recipientName = recipientName;
    this.recipientPhone = recipientPhone;
    this.scrollView = scrollView;
    this.topAppBar = topAppBar;
    this.transferButton = transferButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpFragmentSbpPullOutRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpFragmentSbpPullOutRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the inflater never attaches; a parent only supplies layout params, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.cp_fragment_sbp_pull_out_redesign, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpFragmentSbpPullOutRedesignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step records its id before searching, so a null result leaves id naming that view;
      // e.g. if announcements, buttons and declineButton are found but loader is not, the block is
      // left with id equal to R.id.loader and the remaining ten lookups never run.
      id = R.id.announcements;
      CpNotificationInlineComponent announcements = ViewBindings.findChildViewById(rootView, id);
      if (announcements == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.declineButton;
      CpButtonComponent declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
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

      id = R.id.paymentDetails;
      CpPaymentDetailsComponent paymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetails == null) {
        break missingId;
      }

      // pocket, recipientBank, recipientName and recipientPhone all use CpDataRowComponent, so a
      // layout that swapped their ids would still bind without error.
      id = R.id.pocket;
      CpDataRowComponent pocket = ViewBindings.findChildViewById(rootView, id);
      if (pocket == null) {
        break missingId;
      }

      id = R.id.receiverHeader;
      CpSubHeaderComponent receiverHeader = ViewBindings.findChildViewById(rootView, id);
      if (receiverHeader == null) {
        break missingId;
      }

      id = R.id.recipientBank;
      CpDataRowComponent recipientBank = ViewBindings.findChildViewById(rootView, id);
      if (recipientBank == null) {
        break missingId;
      }

      id = R.id.recipientName;
      CpDataRowComponent recipientName = ViewBindings.findChildViewById(rootView, id);
      if (recipientName == null) {
        break missingId;
      }

      id = R.id.recipientPhone;
      CpDataRowComponent recipientPhone = ViewBindings.findChildViewById(rootView, id);
      if (recipientPhone == null) {
        break missingId;
      }

      // The id is scroll_view while the field is scrollView; renaming the id in the layout means
      // changing this line too.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      CpTopAppBarComponent topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.transferButton;
      CpButtonComponent transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned views.
      return new CpFragmentSbpPullOutRedesignBinding((ConstraintLayout) rootView, announcements,
          buttons, declineButton, loader, offerAgreement, paymentDetails, pocket, receiverHeader,
          recipientBank, recipientName, recipientPhone, scrollView, topAppBar, transferButton);
    }
    // Only the first missing view is reported, even if others are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
