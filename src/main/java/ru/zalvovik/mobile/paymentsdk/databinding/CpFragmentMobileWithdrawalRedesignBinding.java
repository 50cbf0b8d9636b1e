/*
 * Binds the cp_fragment_mobile_withdrawal_redesign layout, exposing an inline commission
 * notification, a loader, the main button, a RecyclerView, a scroll view and the top bar. The
 * inflate overloads create the tree and pass its root to bind. bind resolves each of the six
 * children by id and constructs the binding only when all are found; otherwise it throws with the
 * first missing resource name. Fields are final and non-null once built.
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
import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpFragmentMobileWithdrawalRedesignBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final CpNotificationInlineComponent commissionNotification;

@NonNull
public final CpProcessStatusComponent loader;

@NonNull
public final CpButtonComponent mainButton;

@NonNull
public final RecyclerView recyclerView;

/**
 * A NestedScrollView here, not the plain ScrollView used in the mobile and email-confirmation
 * bindings, so code shared with those screens cannot treat these fields as the same type.
 */
@NonNull
public final NestedScrollView scrollView;

@NonNull
public final CpTopAppBarComponent topAppBar;

/**
 * Private; bind calls it only after all six lookups succeed.
 */
private CpFragmentMobileWithdrawalRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull CpNotificationInlineComponent commissionNotification,
      @NonNull CpProcessStatusComponent loader, @NonNull CpButtonComponent mainButton,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull CpTopAppBarComponent topAppBar) {
    this.rootView = rootView;
    this.commissionNotification = commissionNotification;
    this.loader = loader;
    this.mainButton = mainButton;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.topAppBar = topAppBar;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static CpFragmentMobileWithdrawalRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
}

@NonNull
public static CpFragmentMobileWithdrawalRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the return value is the layout root bind needs; parent only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.cp_fragment_mobile_withdrawal_redesign, parent, false);
    // parent must be non-null on this path, or addView throws NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static CpFragmentMobileWithdrawalRedesignBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // For example, if the loader id is missing, commissionNotification is found and the second
    // lookup breaks with id equal to R.id.loader. The remaining four are skipped, and the
    // exception names loader.
    missingId: {
        id = R.id.commissionNotification;
        CpNotificationInlineComponent commissionNotification = ViewBindings.findChildViewById(rootView, id);
        if (commissionNotification == null) {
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

        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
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

        // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
        return new CpFragmentMobileWithdrawalRedesignBinding((ConstraintLayout) rootView,
            commissionNotification, loader, mainButton, recyclerView, scrollView, topAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
