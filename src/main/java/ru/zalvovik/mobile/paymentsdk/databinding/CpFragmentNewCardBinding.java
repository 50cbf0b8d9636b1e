/*
 * Wraps the view tree of R.layout.cp_fragment_new_card and holds typed references to its eleven
 * required child views, so callers avoid repeated ID lookups. Either inflate overload builds the
 * tree and passes its root to bind. bind looks up every child by ID and throws a
 * NullPointerException naming the first one that is absent; otherwise it builds the instance
 * through the private constructor. The only state is the root and the final view references set
 * once there, and getRoot returns the ConstraintLayout that a caller installs as its content.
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
import ru.zalvovik.mobile.designsystem.component.CpFooterDescriptionComponent;
import ru.zalvovik.mobile.designsystem.component.CpInputComponent;
import ru.zalvovik.mobile.designsystem.component.CpNotificationInlineComponent;
import ru.zalvovik.mobile.designsystem.component.CpPaymentDetailsComponent;
import ru.zalvovik.mobile.designsystem.component.CpSwitchComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpFragmentNewCardBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object given to bind, cast to
   * ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once in the constructor from a lookup that bind has
   * already checked for null, so readers need no null checks while this holder lives.
   */
  @NonNull
  public final CpInputComponent cardHolder;

  @NonNull
  public final CpInputComponent cardNumber;

  @NonNull
  public final CpInputComponent cvv;

  @NonNull
  public final CpInputComponent expirationDate;

  @NonNull
  public final CpNotificationInlineComponent expirationDateWarning;

  @NonNull
  public final CpButtonComponent mainButton;

  @NonNull
  public final CpPaymentDetailsComponent paymentDetails;

  @NonNull
  public final CpFooterDescriptionComponent saveCardDescription;

  @NonNull
  public final CpSwitchComponent saveCardSwitch;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CpTopAppBarComponent topAppBar;

  /**
   * Private, so an instance can only come from bind, directly or through inflate; it stores its
   * arguments without checking them and relies on bind having rejected every null.
   */
  private CpFragmentNewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CpInputComponent cardHolder, @NonNull CpInputComponent cardNumber,
      @NonNull CpInputComponent cvv, @NonNull CpInputComponent expirationDate,
      @NonNull CpNotificationInlineComponent expirationDateWarning,
      @NonNull CpButtonComponent mainButton, @NonNull CpPaymentDetailsComponent paymentDetails,
      @NonNull CpFooterDescriptionComponent saveCardDescription,
      @NonNull CpSwitchComponent saveCardSwitch, @NonNull ScrollView scrollView,
      @NonNull CpTopAppBarComponent topAppBar) {
    this.rootView = rootView;
    this.cardHolder = cardHolder;
    this.cardNumber = cardNumber;
    this.cvv = cvv;
    this.expirationDate = expirationDate;
    this.expirationDateWarning = expirationDateWarning;
    this.mainButton = mainButton;
    this.paymentDetails = paymentDetails;
    this.saveCardDescription = saveCardDescription;
    this.saveCardSwitch = saveCardSwitch;
    this.scrollView = scrollView;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpFragmentNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout parameters,
    // because no container exists to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpFragmentNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always telling the inflater not to attach lets parent shape the root's
    // layout parameters and leaves the attachment to the next step; attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.cp_fragment_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a child is missing the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static CpFragmentNewCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block completes normally only through the return at its end; every failed lookup
    // breaks out to the error code below. id is assigned before each lookup so that after a break
    // it still holds the ID that came back null. Example: with both cvv and topAppBar absent, the
    // search stops at cvv, the third lookup, and the message names cvv alone.
    missingId: {
      id = R.id.cardHolder;
      // findChildViewById searches rootView's descendants and returns null when none has this ID;
      // its generic result is cast to the declared type, so a view of another class under this ID
      // throws ClassCastException rather than the missing-view message.
      CpInputComponent cardHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      CpInputComponent cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cvv;
      CpInputComponent cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.expirationDate;
      CpInputComponent expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.expirationDateWarning;
      CpNotificationInlineComponent expirationDateWarning = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateWarning == null) {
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

      id = R.id.saveCardDescription;
      CpFooterDescriptionComponent saveCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (saveCardDescription == null) {
        break missingId;
      }

      id = R.id.saveCardSwitch;
      CpSwitchComponent saveCardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (saveCardSwitch == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      CpTopAppBarComponent topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class fails
      // here with ClassCastException, even after every lookup has succeeded.
      return new CpFragmentNewCardBinding((ConstraintLayout) rootView, cardHolder, cardNumber, cvv,
          expirationDate, expirationDateWarning, mainButton, paymentDetails, saveCardDescription,
          saveCardSwitch, scrollView, topAppBar);
    }
    // getResourceName turns the integer ID into its package:id/name form so the message says which
    // view is missing; an ID with no resource name makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
