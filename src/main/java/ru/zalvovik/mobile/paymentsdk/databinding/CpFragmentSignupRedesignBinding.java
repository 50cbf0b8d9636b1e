/*
 * Holds the views of the cp_fragment_signup_redesign layout: a ConstraintLayout root and sixteen
 * required descendants, among them three input components, five text views, a scroll view with its
 * content container, a notification and a top bar. The inflate overloads create the tree and then
 * call bind; bind looks every child up once by id, stops at the first one that is missing and
 * reports it, and otherwise passes all of them to the private constructor. The fields are final
 * and set only there, so each binding keeps pointing at the same tree for its whole life.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpInputComponent;
import ru.zalvovik.mobile.designsystem.component.CpNotificationInlineComponent;
import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpFragmentSignupRedesignBinding implements ViewBinding {
  /**
   * Returned by getRoot; only a ConstraintLayout can reach it, because bind casts the root before
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView credentialContainer;

  @NonNull
  public final CpInputComponent email;

  @NonNull
  public final CpButtonComponent mainButton;

  /**
   * minEightSymbols and the four one* fields below are all TextView, so their order in the
   * constructor call is not type-checked and must match the parameter list exactly.
   */
  @NonNull
  public final TextView minEightSymbols;

  @NonNull
  public final TextView oneDigit;

  @NonNull
  public final TextView oneLatinCapitalLetter;

  @NonNull
  public final TextView oneSmallLatinLetter;

  @NonNull
  public final TextView oneSpecCharacter;

  /**
   * password, phoneNumber and email share the CpInputComponent type, so swapping two of them in
   * the constructor would still compile.
   */
  @NonNull
  public final CpInputComponent password;

  @NonNull
  public final CpInputComponent phoneNumber;

  @NonNull
  public final CpProcessStatusComponent processingView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Stored separately from scrollView, and bind requires both ids to be present.
   */
  @NonNull
  public final LinearLayout scrollableContent;

  @NonNull
  public final TextView signUpInfo;

  @NonNull
  public final CpNotificationInlineComponent signUpInfoNotification;

  @NonNull
  public final CpTopAppBarComponent topAppBar;

  private CpFragmentSignupRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView credentialContainer, @NonNull CpInputComponent email,
      @NonNull CpButtonComponent mainButton, @NonNull TextView minEightSymbols,
      @NonNull TextView oneDigit, @NonNull TextView oneLatinCapitalLetter,
      @NonNull TextView oneSmallLatinLetter, @NonNull TextView oneSpecCharacter,
      @NonNull CpInputComponent password, @NonNull CpInputComponent phoneNumber,
      @NonNull CpProcessStatusComponent processingView, @NonNull ScrollView scrollView,
      @NonNull LinearLayout scrollableContent, @NonNull TextView signUpInfo,
      @NonNull CpNotificationInlineComponent signUpInfoNotification,
      @NonNull CpTopAppBarComponent topAppBar) {
    this.rootView = rootView;
    this.credentialContainer = credentialContainer;
    this.email = email;
    this.mainButton = mainButton;
    this.minEightSymbols = minEightSymbols;
    this.oneDigit = oneDigit;
    this.oneLatinCapitalLetter = oneLatinCapitalLetter;
    this.oneSmallLatinLetter = oneSmallLatinLetter;
    this.oneSpecCharacter = oneSpecCharacter;
    this.password = password;
    this.phoneNumber = phoneNumber;
    this.processingView = processingView;
    this.scrollView = scrollView;
    this.scrollableContent = scrollableContent;
    this.signUpInfo = signUpInfo;
    this.signUpInfoNotification = signUpInfoNotification;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpFragmentSignupRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpFragmentSignupRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent, if any, only supplies layout params, and attaching
    // is done by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cp_fragment_signup_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path serves fresh inflation and wrapping an existing view, so the lookups are
    // defined in one place.
    return bind(root);
  }

  @NonNull
  public static CpFragmentSignupRedesignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Sixteen lookups run in field order and the first failure ends the block; for instance, if
    // oneDigit is missing, id holds R.id.oneDigit, and oneLatinCapitalLetter through topAppBar are
    // never searched, even if they are missing too.
    missingId: {
      id = R.id.credentialContainer;
      CardView credentialContainer = ViewBindings.findChildViewById(rootView, id);
      if (credentialContainer == null) {
        break missingId;
      }

      id = R.id.email;
      CpInputComponent email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.mainButton;
      CpButtonComponent mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.minEightSymbols;
      TextView minEightSymbols = ViewBindings.findChildViewById(rootView, id);
      if (minEightSymbols == null) {
        break missingId;
      }

      id = R.id.oneDigit;
      TextView oneDigit = ViewBindings.findChildViewById(rootView, id);
      if (oneDigit == null) {
        break missingId;
      }

      id = R.id.oneLatinCapitalLetter;
      TextView oneLatinCapitalLetter = ViewBindings.findChildViewById(rootView, id);
      if (oneLatinCapitalLetter == null) {
        break missingId;
      }

      id = R.id.oneSmallLatinLetter;
      TextView oneSmallLatinLetter = ViewBindings.findChildViewById(rootView, id);
      if (oneSmallLatinLetter == null) {
        break missingId;
      }

      id = R.id.oneSpecCharacter;
      TextView oneSpecCharacter = ViewBindings.findChildViewById(rootView, id);
      if (oneSpecCharacter == null) {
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

      id = R.id.scrollableContent;
      LinearLayout scrollableContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContent == null) {
        break missingId;
      }

      id = R.id.signUpInfo;
      TextView signUpInfo = ViewBindings.findChildViewById(rootView, id);
      if (signUpInfo == null) {
        break missingId;
      }

      id = R.id.signUpInfoNotification;
      // The variable keeps the field name, so it matches the constructor parameter of the same
      // name.
      CpNotificationInlineComponent signUpInfoNotification = ViewBindings.findChildViewById(rootView, id);
      if (signUpInfoNotification == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      CpTopAppBarComponent topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Seventeen positional arguments; the cast requires the root to be a ConstraintLayout, and
      // same-typed views must stay in parameter order.
      return new CpFragmentSignupRedesignBinding((ConstraintLayout) rootView, credentialContainer,
          email, mainButton, minEightSymbols, oneDigit, oneLatinCapitalLetter, oneSmallLatinLetter,
          oneSpecCharacter, password, phoneNumber, processingView, scrollView, scrollableContent,
          signUpInfo, signUpInfoNotification, topAppBar);
    }
    // Resolves the failing id to its full package:id/name form so that the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
