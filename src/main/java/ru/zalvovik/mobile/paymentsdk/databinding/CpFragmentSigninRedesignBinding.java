/*
 * Binds the cp_fragment_signin_redesign layout to typed fields: inflate builds the tree,
 * optionally adds it to a parent, and calls bind, which finds nine required children in a fixed
 * order and gives them to the private constructor. Every field is set once and never changes, so
 * code holding the binding can use any view without null checks. If a child is absent, bind throws
 * instead of returning, and the message names the first id that was not found.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpCaptchaComponent;
import ru.zalvovik.mobile.designsystem.component.CpFooterDescriptionComponent;
import ru.zalvovik.mobile.designsystem.component.CpInputComponent;
import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpFragmentSigninRedesignBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, with the ConstraintLayout type that bind's cast guarantees.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CpCaptchaComponent captchaView;

  @NonNull
  public final CardView credentialContainer;

  @NonNull
  public final CpFooterDescriptionComponent forgotPassword;

  @NonNull
  public final CpButtonComponent mainButton;

  /**
   * password and phoneNumber share the CpInputComponent type, so the compiler cannot catch them
   * being swapped in the constructor call; their positions must stay matched.
   */
  @NonNull
  public final CpInputComponent password;

  @NonNull
  public final CpInputComponent phoneNumber;

  @NonNull
  public final CpProcessStatusComponent processingView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CpTopAppBarComponent topAppBar;

  private CpFragmentSigninRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull CpCaptchaComponent captchaView, @NonNull CardView credentialContainer,
      @NonNull CpFooterDescriptionComponent forgotPassword, @NonNull CpButtonComponent mainButton,
      @NonNull CpInputComponent password, @NonNull CpInputComponent phoneNumber,
      @NonNull CpProcessStatusComponent processingView, @NonNull ScrollView scrollView,
      @NonNull CpTopAppBarComponent topAppBar) {
    this.rootView = rootView;
    this.captchaView = captchaView;
    this.credentialContainer = credentialContainer;
    this.forgotPassword = forgotPassword;
    this.mainButton = mainButton;
    this.password = password;
    this.phoneNumber = phoneNumber;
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
  public static CpFragmentSigninRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpFragmentSigninRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the parent only shapes layout params; the addView
    // below does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cp_fragment_signin_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpFragmentSigninRedesignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups follow field order, from captchaView to topAppBar; if, for example, only
    // processingView is missing, the first six succeed, id ends as R.id.processingView, and
    // scrollView and topAppBar are not searched.
    missingId: {
      id = R.id.captchaView;
      CpCaptchaComponent captchaView = ViewBindings.findChildViewById(rootView, id);
      if (captchaView == null) {
        break missingId;
      }

      id = R.id.credentialContainer;
      CardView credentialContainer = ViewBindings.findChildViewById(rootView, id);
      if (credentialContainer == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      CpFooterDescriptionComponent forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.mainButton;
      CpButtonComponent mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.password;
      CpInputComponent password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      CpInputComponent phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.processingView;
      CpProcessStatusComponent processingView = ViewBindings.findChildViewById(rootView, id);
      if (processingView == null) {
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

      // Casting fails with ClassCastException unless the bound root is a ConstraintLayout, and the
      // arguments must follow the constructor's parameter order.
      return new CpFragmentSigninRedesignBinding((ConstraintLayout) rootView, captchaView,
          credentialContainer, forgotPassword, mainButton, password, phoneNumber, processingView,
          scrollView, topAppBar);
    }
    // Reached only through a break, so id is the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
