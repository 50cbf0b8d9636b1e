/*
 * Binds the views of the cp_fragment_sbp_c2b_confirmation layout to typed final fields. The two
 * inflate overloads create the view tree and pass its root to bind, which finds seven required
 * children by id, in field order, before calling the private constructor. Those children include a
 * RecyclerView and a NestedScrollView alongside design-system components and an SbpLogoView.
 * Binding either returns a complete instance or throws a NullPointerException naming the first
 * child that is absent.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpNotificationInlineComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.SbpLogoView;

public final class CpFragmentSbpC2bConfirmationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its ConstraintLayout type comes from the cast in
   * bind, which throws ClassCastException for any other root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CpNotificationInlineComponent announcements;

  @NonNull
  public final CpButtonComponent mainButton;

  @NonNull
  public final CpNotificationInlineComponent paymentInformation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SbpLogoView sbpLogo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CpTopAppBarComponent topAppBar;

  /**
   * Only bind calls this, after every argument has passed a null check, which is what makes the
   * NonNull marks on the fields hold.
   */
  private CpFragmentSbpC2bConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CpNotificationInlineComponent announcements, @NonNull CpButtonComponent mainButton,
      @NonNull CpNotificationInlineComponent paymentInformation, @NonNull RecyclerView recyclerView,
      @NonNull SbpLogoView sbpLogo, @NonNull NestedScrollView scrollView,
      @NonNull CpTopAppBarComponent topAppBar) {
    this.rootView = rootView;
    this.announcements = announcements;
    this.mainButton = mainButton;
    this.paymentInformation = paymentInformation;
    this.recyclerView = recyclerView;
    this.sbpLogo = sbpLogo;
    this.scrollView = scrollView;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpFragmentSbpC2bConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpFragmentSbpC2bConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; passing false avoids attaching
    // twice when attachToParent is true.
    View root = inflater.inflate(R.layout.cp_fragment_sbp_c2b_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpFragmentSbpC2bConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order of the fields, and the first null stops the rest; e.g. with
      // announcements and mainButton found but paymentInformation absent, the block is left with
      // id set to R.id.paymentInformation and recyclerView is never searched.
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

      id = R.id.paymentInformation;
      CpNotificationInlineComponent paymentInformation = ViewBindings.findChildViewById(rootView, id);
      if (paymentInformation == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sbpLogo;
      SbpLogoView sbpLogo = ViewBindings.findChildViewById(rootView, id);
      if (sbpLogo == null) {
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

      // Reached only once all seven lookups have returned views.
      return new CpFragmentSbpC2bConfirmationBinding((ConstraintLayout) rootView, announcements,
          mainButton, paymentInformation, recyclerView, sbpLogo, scrollView, topAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names one view even if several are absent, since the lookups stop at the first
    // gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
