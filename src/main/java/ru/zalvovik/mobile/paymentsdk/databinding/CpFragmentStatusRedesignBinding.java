/*
 * Binds the layout cp_fragment_status_redesign to seventeen typed child views: buttons, text
 * views, icons, a payment details block and an SbpLogoView from this SDK. Both inflate overloads
 * inflate the layout and pass its root to bind, which resolves each child by id in a fixed order.
 * If every lookup succeeds, bind builds the binding through the private constructor. Otherwise it
 * throws, naming the first id not found. The binding holds no state beyond these view references.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpFooterDescriptionComponent;
import ru.zalvovik.mobile.designsystem.component.CpPaymentDetailsComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.SbpLogoView;

/**
 * Every public field is final, and none is null once a caller has an instance, because the
 * constructor is reachable only from bind after all lookups succeed.
 */
public final class CpFragmentStatusRedesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like every other child: a layout without this id makes bind throw.
   */
  @NonNull
  public final CpFooterDescriptionComponent debugErrorMessage;

  @NonNull
  public final CpButtonComponent mainButton;

  @NonNull
  public final MaterialTextView message1;

  @NonNull
  public final MaterialTextView message2;

  @NonNull
  public final CpPaymentDetailsComponent paymentDetails;

  @NonNull
  public final TextView recipientBankName;

  @NonNull
  public final TextView recipientName;

  @NonNull
  public final TextView recipientPhone;

  /**
   * The recipient text views are looked up from the root by their own ids, not through this
   * container, so the lookup does not depend on their nesting.
   */
  @NonNull
  public final LinearLayout sbpDetails;

  /**
   * Typed as the SDK's own SbpLogoView, so the view at this id must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SbpLogoView sbpLogo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CpButtonComponent secondaryButton;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView statusIconBadge;

  @NonNull
  public final CpButtonComponent tertiaryButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final CpTopAppBarComponent topAppBar;

  /**
   * Private, so only bind creates instances, and bind calls it after all seventeen lookups
   * succeed.
   */
  private CpFragmentStatusRedesignBinding(@NonNull LinearLayout rootView,
      @NonNull CpFooterDescriptionComponent debugErrorMessage,
      @NonNull CpButtonComponent mainButton, @NonNull MaterialTextView message1,
      @NonNull MaterialTextView message2, @NonNull CpPaymentDetailsComponent paymentDetails,
      @NonNull TextView recipientBankName, @NonNull TextView recipientName,
      @NonNull TextView recipientPhone, @NonNull LinearLayout sbpDetails,
      @NonNull SbpLogoView sbpLogo, @NonNull ScrollView scrollView,
      @NonNull CpButtonComponent secondaryButton, @NonNull ImageView statusIcon,
      @NonNull ImageView statusIconBadge, @NonNull CpButtonComponent tertiaryButton,
      @NonNull TextView title, @NonNull CpTopAppBarComponent topAppBar) {
    this.rootView = rootView;
    this.debugErrorMessage = debugErrorMessage;
    this.mainButton = mainButton;
    this.message1 = message1;
    this.message2 = message2;
    this.paymentDetails = paymentDetails;
    this.recipientBankName = recipientBankName;
    this.recipientName = recipientName;
    this.recipientPhone = recipientPhone;
    this.sbpDetails = sbpDetails;
    this.sbpLogo = sbpLogo;
    this.scrollView = scrollView;
    this.secondaryButton = secondaryButton;
    this.statusIcon = statusIcon;
    this.statusIconBadge = statusIconBadge;
    this.tertiaryButton = tertiaryButton;
    this.title = title;
    this.topAppBar = topAppBar;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout parameters are not resolved against any container.
   */
  @NonNull
  public static CpFragmentStatusRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpFragmentStatusRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is always the inflated LinearLayout and not the parent.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.cp_fragment_status_redesign, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its descendants carry all seventeen ids
   * with matching types.
   */
  @NonNull
  public static CpFragmentStatusRedesignBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in field-name order, with message1 before message2. For example, if
    // recipientName and title are both missing, the exception names recipientName.
    missingId: {
      id = R.id.debugErrorMessage;
      CpFooterDescriptionComponent debugErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (debugErrorMessage == null) {
        break missingId;
      }

      id = R.id.mainButton;
      CpButtonComponent mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.message1;
      // The generic lookup result is cast to the declared type on assignment, so a view of another
      // class at this id throws ClassCastException instead of breaking out.
      MaterialTextView message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.message2;
      MaterialTextView message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.paymentDetails;
      CpPaymentDetailsComponent paymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetails == null) {
        break missingId;
      }

      id = R.id.recipientBankName;
      TextView recipientBankName = ViewBindings.findChildViewById(rootView, id);
      if (recipientBankName == null) {
        break missingId;
      }

      id = R.id.recipientName;
      TextView recipientName = ViewBindings.findChildViewById(rootView, id);
      if (recipientName == null) {
        break missingId;
      }

      id = R.id.recipientPhone;
      TextView recipientPhone = ViewBindings.findChildViewById(rootView, id);
      if (recipientPhone == null) {
        break missingId;
      }

      id = R.id.sbpDetails;
      LinearLayout sbpDetails = ViewBindings.findChildViewById(rootView, id);
      if (sbpDetails == null) {
        break missingId;
      }

      id = R.id.sbpLogo;
      SbpLogoView sbpLogo = ViewBindings.findChildViewById(rootView, id);
      if (sbpLogo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      CpButtonComponent secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusIconBadge;
      ImageView statusIconBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusIconBadge == null) {
        break missingId;
      }

      id = R.id.tertiaryButton;
      CpButtonComponent tertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      CpTopAppBarComponent topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new CpFragmentStatusRedesignBinding((LinearLayout) rootView, debugErrorMessage,
          mainButton, message1, message2, paymentDetails, recipientBankName, recipientName,
          recipientPhone, sbpDetails, sbpLogo, scrollView, secondaryButton, statusIcon,
          statusIconBadge, tertiaryButton, title, topAppBar);
    }
    // The int id left by the break is turned into its full resource name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
