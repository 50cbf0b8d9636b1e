/*
 * Binds the cp_fragment_wallet_redesign layout: a ConstraintLayout root and ten required children,
 * among them two inline notifications, a switch with its footer description, a data row, a process
 * status view and a scroll view. Either inflate overload inflates the layout and forwards the root
 * to bind, which can also be called alone on a view inflated elsewhere. bind resolves the children
 * one by one in a fixed order and stops at the first gap, turning its id into a
 * NullPointerException message. A successful call returns an instance whose public fields point at
 * those same views.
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
import ru.zalvovik.mobile.designsystem.component.CpDataRowComponent;
import ru.zalvovik.mobile.designsystem.component.CpFooterDescriptionComponent;
import ru.zalvovik.mobile.designsystem.component.CpNotificationInlineComponent;
import ru.zalvovik.mobile.designsystem.component.CpPaymentDetailsComponent;
import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent;
import ru.zalvovik.mobile.designsystem.component.CpSwitchComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpFragmentWalletRedesignBinding implements ViewBinding {
    public final CpNotificationInlineComponent announcements;
    /**
     * Same type as announcements; the two are told apart only by id, so swapping the ids in the
     * layout would swap these fields.
     */
    public final CpNotificationInlineComponent descriptionNotification;
    public final CpButtonComponent mainButton;
    public final CpFooterDescriptionComponent oneClickDescription;
    public final CpSwitchComponent oneClickSwitch;
    public final CpPaymentDetailsComponent paymentDetails;
    public final CpDataRowComponent pocket;
    public final CpProcessStatusComponent processingView;
    public final ScrollView scrollView;
    public final CpTopAppBarComponent topAppBar;
    /**
     * Root of the bound hierarchy, returned by getRoot; it is not one of the ten looked-up
     * children but the view they are searched under.
     */
    private final ConstraintLayout rootView;

    private CpFragmentWalletRedesignBinding(ConstraintLayout rootView,
        CpNotificationInlineComponent announcements,
        CpNotificationInlineComponent descriptionNotification, CpButtonComponent mainButton,
        CpFooterDescriptionComponent oneClickDescription, CpSwitchComponent oneClickSwitch,
        CpPaymentDetailsComponent paymentDetails, CpDataRowComponent pocket,
        CpProcessStatusComponent processingView, ScrollView scrollView,
        CpTopAppBarComponent topAppBar) {
      this.rootView = rootView;
      this.announcements = announcements;
      this.descriptionNotification = descriptionNotification;
      this.mainButton = mainButton;
      this.oneClickDescription = oneClickDescription;
      this.oneClickSwitch = oneClickSwitch;
      this.paymentDetails = paymentDetails;
      this.pocket = pocket;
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
    public static CpFragmentWalletRedesignBinding inflate(@NonNull LayoutInflater inflater) {
      // Shortcut for inflating with no container; the returned root is detached and must be added
      // to a hierarchy by the caller.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static CpFragmentWalletRedesignBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflation always happens detached; the parent argument only informs layout params, and
      // attaching is decided by the flag below.
      View root = inflater.inflate(R.layout.cp_fragment_wallet_redesign, parent, false);
      if (attachToParent) {
        // Adds the root as the last child of parent; a null parent with the flag set ends in a
        // NullPointerException here, before bind runs.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static CpFragmentWalletRedesignBinding bind(@NonNull View rootView) {
      // Updated before each lookup so that, on a break, it still holds the id that failed.
      int id;
      // The labeled block lets every missing-view check share the single error path after it
      // instead of repeating the throw ten times.
      missingId: {
        id = R.id.announcements;
        CpNotificationInlineComponent announcements = ViewBindings.findChildViewById(rootView, id);
        if (announcements == null) {
          break missingId;
        }

        id = R.id.descriptionNotification;
        CpNotificationInlineComponent descriptionNotification = ViewBindings.findChildViewById(rootView, id);
        if (descriptionNotification == null) {
          break missingId;
        }

        id = R.id.mainButton;
        CpButtonComponent mainButton = ViewBindings.findChildViewById(rootView, id);
        if (mainButton == null) {
          break missingId;
        }

        id = R.id.oneClickDescription;
        CpFooterDescriptionComponent oneClickDescription = ViewBindings.findChildViewById(rootView, id);
        if (oneClickDescription == null) {
          break missingId;
        }

        id = R.id.oneClickSwitch;
        CpSwitchComponent oneClickSwitch = ViewBindings.findChildViewById(rootView, id);
        if (oneClickSwitch == null) {
          break missingId;
        }

        id = R.id.paymentDetails;
        CpPaymentDetailsComponent paymentDetails = ViewBindings.findChildViewById(rootView, id);
        if (paymentDetails == null) {
          break missingId;
        }

        id = R.id.pocket;
        CpDataRowComponent pocket = ViewBindings.findChildViewById(rootView, id);
        if (pocket == null) {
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

        // Every local is non-null at this point, so the built binding never holds a null field.
        return new CpFragmentWalletRedesignBinding((ConstraintLayout) rootView, announcements,
            descriptionNotification, mainButton, oneClickDescription, oneClickSwitch,
            paymentDetails, pocket, processingView, scrollView, topAppBar);
      }
      // getResourceName turns the numeric id back into its package:type/entry name; if, say, only
      // pocket is absent, the seven lookups before it succeed and the message names pocket.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
