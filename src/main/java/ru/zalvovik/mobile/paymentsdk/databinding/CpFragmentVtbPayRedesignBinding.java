/*
 * Holds typed references to the views of the cp_fragment_vtb_pay_redesign layout, a
 * ConstraintLayout root with seven required children. Callers either inflate the layout through
 * one of the inflate overloads, which both end in bind, or pass an already inflated view straight
 * to bind. bind looks up every child by id and builds the instance only when all seven are
 * present. Otherwise it throws with the name of the first missing id. Once built, the instance
 * does not change and simply hands out the stored views.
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
import ru.zalvovik.mobile.designsystem.component.CpNotificationInlineComponent;
import ru.zalvovik.mobile.designsystem.component.CpPaymentDetailsComponent;
import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpFragmentVtbPayRedesignBinding implements ViewBinding {
    public final CpNotificationInlineComponent announcements;
    public final CpProcessStatusComponent loader;
    public final CpButtonComponent mainButton;
    public final CpPaymentDetailsComponent paymentDetails;
    public final ScrollView scrollView;
    public final CpTopAppBarComponent topAppBar;
    public final CpDataRowComponent vtbPayItem;
    /**
     * The same view that was passed to bind, kept private and exposed only through getRoot as a
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    private CpFragmentVtbPayRedesignBinding(ConstraintLayout rootView, CpNotificationInlineComponent announcements, CpProcessStatusComponent loader, CpButtonComponent mainButton, CpPaymentDetailsComponent paymentDetails, ScrollView scrollView, CpTopAppBarComponent topAppBar, CpDataRowComponent vtbPayItem) {
      this.rootView = rootView;
      this.announcements = announcements;
      this.loader = loader;
      this.mainButton = mainButton;
      this.paymentDetails = paymentDetails;
      this.scrollView = scrollView;
      this.topAppBar = topAppBar;
      this.vtbPayItem = vtbPayItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static CpFragmentVtbPayRedesignBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the root gets no layout params from a container and is not
      // attached anywhere.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static CpFragmentVtbPayRedesignBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed with attachToParent false so the inflater can still build layout
      // params for it, while attaching happens separately below; bind then runs on the root either
      // way.
      View root = inflater.inflate(R.layout.cp_fragment_vtb_pay_redesign, parent, false);
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static CpFragmentVtbPayRedesignBinding bind(@NonNull View rootView) {
      // Tracks the id of the lookup in progress, so after a break it names exactly the child that
      // was not found.
      int id;
      missingId: {
        id = R.id.announcements;
        CpNotificationInlineComponent announcements = ViewBindings.findChildViewById(rootView, id);
        // A null here means no descendant carries this id; the break skips all later lookups and
        // the constructor.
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

        id = R.id.vtbPayItem;
        CpDataRowComponent vtbPayItem = ViewBindings.findChildViewById(rootView, id);
        if (vtbPayItem == null) {
          break missingId;
        }

        // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
        // given root is not a ConstraintLayout.
        return new CpFragmentVtbPayRedesignBinding((ConstraintLayout) rootView, announcements,
            loader, mainButton, paymentDetails, scrollView, topAppBar, vtbPayItem);
      }
      // For example, if announcements is found but loader is not, id still equals R.id.loader, and
      // the message ends with its full resource name in package:type/entry form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
