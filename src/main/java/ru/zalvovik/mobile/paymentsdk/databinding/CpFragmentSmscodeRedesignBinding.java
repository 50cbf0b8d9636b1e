/*
 * Binds the layout cp_fragment_smscode_redesign to typed references for its ten child views, so
 * callers avoid repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind, and bind can also be called directly on a view that is already inflated. bind resolves
 * each child by id in a fixed order. It either returns a binding holding all ten views or throws,
 * naming the first id it could not find. The binding keeps no state beyond these view references.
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

import com.google.android.material.textview.MaterialTextView;

import ru.zalvovik.mobile.designsystem.component.CpFooterDescriptionComponent;
import ru.zalvovik.mobile.designsystem.component.CpPaymentDetailsComponent;
import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent;
import ru.zalvovik.mobile.designsystem.component.CpSmsCodeComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

/**
 * An instance exists only after bind has found every child, so no public view field of a binding a
 * caller holds is ever null.
 */
public final class CpFragmentSmscodeRedesignBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CpFooterDescriptionComponent noAccessToPhoneButton;

  @NonNull
  public final CpPaymentDetailsComponent paymentDetails;

  @NonNull
  public final CpProcessStatusComponent progress;

  @NonNull
  public final CpFooterDescriptionComponent resendSmsButton;

  @NonNull
  public final CpFooterDescriptionComponent resendSmsTimer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout scrollableContent;

  @NonNull
  public final CpSmsCodeComponent smsCode;

  @NonNull
  public final MaterialTextView smsInfo;

  @NonNull
  public final CpTopAppBarComponent topAppBar;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all ten
   * lookups succeed.
   */
  private CpFragmentSmscodeRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull CpFooterDescriptionComponent noAccessToPhoneButton,
      @NonNull CpPaymentDetailsComponent paymentDetails, @NonNull CpProcessStatusComponent progress,
      @NonNull CpFooterDescriptionComponent resendSmsButton,
      @NonNull CpFooterDescriptionComponent resendSmsTimer, @NonNull ScrollView scrollView,
      @NonNull LinearLayout scrollableContent, @NonNull CpSmsCodeComponent smsCode,
      @NonNull MaterialTextView smsInfo, @NonNull CpTopAppBarComponent topAppBar) {
    this.rootView = rootView;
    this.noAccessToPhoneButton = noAccessToPhoneButton;
    this.paymentDetails = paymentDetails;
    this.progress = progress;
    this.resendSmsButton = resendSmsButton;
    this.resendSmsTimer = resendSmsTimer;
    this.scrollView = scrollView;
    this.scrollableContent = scrollableContent;
    this.smsCode = smsCode;
    this.smsInfo = smsInfo;
    this.topAppBar = topAppBar;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout parameters are not resolved against any container.
   */
  @NonNull
  public static CpFragmentSmscodeRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpFragmentSmscodeRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested. The parent only supplies layout
    // parameters, and the returned root is the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.cp_fragment_smscode_redesign, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The children are searched from rootView downward, so the lookups need only the ids and not
   * where the views sit in the hierarchy.
   */
  @NonNull
  public static CpFragmentSmscodeRedesignBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in field-name order, so only the first missing view is reported. For example, if
    // both smsCode and topAppBar are absent, the message names smsCode.
    missingId: {
      id = R.id.noAccessToPhoneButton;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // at this id throws ClassCastException instead of breaking out.
      CpFooterDescriptionComponent noAccessToPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (noAccessToPhoneButton == null) {
        break missingId;
      }

      id = R.id.paymentDetails;
      CpPaymentDetailsComponent paymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetails == null) {
        break missingId;
      }

      id = R.id.progress;
      CpProcessStatusComponent progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.resendSmsButton;
      CpFooterDescriptionComponent resendSmsButton = ViewBindings.findChildViewById(rootView, id);
      if (resendSmsButton == null) {
        break missingId;
      }

      id = R.id.resendSmsTimer;
      CpFooterDescriptionComponent resendSmsTimer = ViewBindings.findChildViewById(rootView, id);
      if (resendSmsTimer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollableContent;
      LinearLayout scrollableContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContent == null) {
        break missingId;
      }

      id = R.id.smsCode;
      CpSmsCodeComponent smsCode = ViewBindings.findChildViewById(rootView, id);
      if (smsCode == null) {
        break missingId;
      }

      id = R.id.smsInfo;
      MaterialTextView smsInfo = ViewBindings.findChildViewById(rootView, id);
      if (smsInfo == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      CpTopAppBarComponent topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CpFragmentSmscodeRedesignBinding((ConstraintLayout) rootView,
          noAccessToPhoneButton, paymentDetails, progress, resendSmsButton, resendSmsTimer,
          scrollView, scrollableContent, smsCode, smsInfo, topAppBar);
    }
    // Turns the int id left by the break into its full resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
