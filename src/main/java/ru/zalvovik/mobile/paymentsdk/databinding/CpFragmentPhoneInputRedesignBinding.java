/*
 * Wraps the view tree of R.layout.cp_fragment_phone_input_redesign and holds typed references to
 * its seven required children, including the phone number input, the loader and the ScrollView.
 * inflate creates the tree and hands its root to bind, which finds each child by ID and stops at
 * the first one absent. In that case it throws a NullPointerException carrying that view's
 * resource name; otherwise it builds the instance through the private constructor. The root is
 * kept private and returned by getRoot as a ConstraintLayout.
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
import ru.zalvovik.mobile.designsystem.component.CpInputComponent;
import ru.zalvovik.mobile.designsystem.component.CpNotificationInlineComponent;
import ru.zalvovik.mobile.designsystem.component.CpPaymentDetailsComponent;
import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpFragmentPhoneInputRedesignBinding implements ViewBinding {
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
  public final CpInputComponent phoneNumber;

  /**
   * The field name is all lower case and matches R.id.scrollview exactly; renaming the ID in the
   * layout means renaming both the field and the lookup in bind.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final CpTopAppBarComponent topAppBar;

  /**
   * Private, so every instance comes from bind and holds only views it has already checked for
   * null.
   */
  private CpFragmentPhoneInputRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull CpNotificationInlineComponent announcements,
      @NonNull CpProcessStatusComponent loader, @NonNull CpButtonComponent mainButton,
      @NonNull CpPaymentDetailsComponent paymentDetails, @NonNull CpInputComponent phoneNumber,
      @NonNull ScrollView scrollview, @NonNull CpTopAppBarComponent topAppBar) {
    this.rootView = rootView;
    this.announcements = announcements;
    this.loader = loader;
    this.mainButton = mainButton;
    this.paymentDetails = paymentDetails;
    this.phoneNumber = phoneNumber;
    this.scrollview = scrollview;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpFragmentPhoneInputRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container until some caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpFragmentPhoneInputRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent, when given, only shapes the root's layout
    // parameters, and attaching with a null parent would throw in addView.
    View root = inflater.inflate(R.layout.cp_fragment_phone_input_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attachment, so if it throws, the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static CpFragmentPhoneInputRedesignBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so after a break it names the one that failed. Example: if the
    // layout lacks both loader and topAppBar, the search stops at loader, the second lookup, and
    // the message names loader.
    missingId: {
      id = R.id.announcements;
      // findChildViewById searches only the descendants of rootView and returns null when no view
      // has the ID; a match of another class throws ClassCastException here.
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

      id = R.id.phoneNumber;
      CpInputComponent phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      CpTopAppBarComponent topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException
      // here.
      return new CpFragmentPhoneInputRedesignBinding((ConstraintLayout) rootView, announcements,
          loader, mainButton, paymentDetails, phoneNumber, scrollview, topAppBar);
    }
    // The message uses the resource name of the ID rather than its integer value, so it points at
    // the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
