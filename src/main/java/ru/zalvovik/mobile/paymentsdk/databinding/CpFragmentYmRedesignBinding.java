/*
 * Binds the cp_fragment_ym_redesign layout: a ConstraintLayout root with ten required children,
 * including a RecyclerView, a save switch with its footer description, two inline notifications
 * and a ConstraintLayout Group. The inflate overloads inflate that layout and pass its root to
 * bind, and bind may also be called on its own with a view inflated elsewhere. Each child is
 * looked up by id in a fixed order, and the first one not found ends the search with a
 * NullPointerException naming its id. Otherwise the returned instance exposes the found views
 * through final public fields and the root through getRoot.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpFooterDescriptionComponent;
import ru.zalvovik.mobile.designsystem.component.CpNotificationInlineComponent;
import ru.zalvovik.mobile.designsystem.component.CpPaymentDetailsComponent;
import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent;
import ru.zalvovik.mobile.designsystem.component.CpSwitchComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpFragmentYmRedesignBinding implements ViewBinding {
    public final CpNotificationInlineComponent announcements;
    public final CpButtonComponent mainButton;
    /**
     * Same type as announcements; only the id decides which component lands in which field.
     */
    public final CpNotificationInlineComponent notification;
    public final CpPaymentDetailsComponent paymentDetails;
    public final CpProcessStatusComponent processingView;
    /**
     * Bound from the id recycler_wallets, the one id in this binding whose spelling differs from
     * its field name.
     */
    public final RecyclerView recyclerWallets;
    public final CpFooterDescriptionComponent savePocketDescription;
    public final CpSwitchComponent savePocketSwitch;
    /**
     * A Group is itself a child view of the ConstraintLayout, so it is found by id like the other
     * children and is just as required.
     */
    public final Group switchGroup;
    public final CpTopAppBarComponent topAppBar;
    /**
     * The layout's top-level view; it is never one of the ten lookups but is the view all of them
     * search.
     */
    private final ConstraintLayout rootView;

    private CpFragmentYmRedesignBinding(ConstraintLayout rootView,
        CpNotificationInlineComponent announcements, CpButtonComponent mainButton,
        CpNotificationInlineComponent notification, CpPaymentDetailsComponent paymentDetails,
        CpProcessStatusComponent processingView, RecyclerView recyclerWallets,
        CpFooterDescriptionComponent savePocketDescription, CpSwitchComponent savePocketSwitch,
        Group switchGroup, CpTopAppBarComponent topAppBar) {
      this.rootView = rootView;
      this.announcements = announcements;
      this.mainButton = mainButton;
      this.notification = notification;
      this.paymentDetails = paymentDetails;
      this.processingView = processingView;
      this.recyclerWallets = recyclerWallets;
      this.savePocketDescription = savePocketDescription;
      this.savePocketSwitch = savePocketSwitch;
      this.switchGroup = switchGroup;
      this.topAppBar = topAppBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static CpFragmentYmRedesignBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates detached with no parent; adding the root to a hierarchy is left to the caller.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static CpFragmentYmRedesignBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the inflater from attaching; parent, when given, still lets it build
      // matching layout params.
      View root = inflater.inflate(R.layout.cp_fragment_ym_redesign, parent, false);
      if (attachToParent) {
        // Requires a non-null parent whenever attachToParent is true.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static CpFragmentYmRedesignBinding bind(@NonNull View rootView) {
      // Holds the id of the current lookup; after a break it identifies the first missing child.
      int id;
      missingId: {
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

        id = R.id.notification;
        CpNotificationInlineComponent notification = ViewBindings.findChildViewById(rootView, id);
        if (notification == null) {
          break missingId;
        }

        id = R.id.paymentDetails;
        CpPaymentDetailsComponent paymentDetails = ViewBindings.findChildViewById(rootView, id);
        if (paymentDetails == null) {
          break missingId;
        }

        id = R.id.processingView;
        CpProcessStatusComponent processingView = ViewBindings.findChildViewById(rootView, id);
        if (processingView == null) {
          break missingId;
        }

        // If this lookup fails, the message names recycler_wallets, not recyclerWallets, since it
        // comes from the resource id.
        id = R.id.recycler_wallets;
        RecyclerView recyclerWallets = ViewBindings.findChildViewById(rootView, id);
        if (recyclerWallets == null) {
          break missingId;
        }

        id = R.id.savePocketDescription;
        CpFooterDescriptionComponent savePocketDescription = ViewBindings.findChildViewById(rootView, id);
        if (savePocketDescription == null) {
          break missingId;
        }

        id = R.id.savePocketSwitch;
        CpSwitchComponent savePocketSwitch = ViewBindings.findChildViewById(rootView, id);
        if (savePocketSwitch == null) {
          break missingId;
        }

        id = R.id.switchGroup;
        Group switchGroup = ViewBindings.findChildViewById(rootView, id);
        if (switchGroup == null) {
          break missingId;
        }

        id = R.id.topAppBar;
        CpTopAppBarComponent topAppBar = ViewBindings.findChildViewById(rootView, id);
        if (topAppBar == null) {
          break missingId;
        }

        // All ten locals are non-null here; the root cast throws ClassCastException if the given
        // view is not a ConstraintLayout.
        return new CpFragmentYmRedesignBinding((ConstraintLayout) rootView, announcements,
            mainButton, notification, paymentDetails, processingView, recyclerWallets,
            savePocketDescription, savePocketSwitch, switchGroup, topAppBar);
      }
      // For example, with announcements and mainButton present but notification missing, id was
      // last set to R.id.notification, so the message ends with that id's full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
