/*
 * Maps the cp_fragment_email_confirmation layout onto typed fields for the email input, its card
 * container, the main button, a footer description, a scroll view and the top bar. The inflate
 * overloads create the tree from that layout and feed its root to bind. bind resolves all six
 * children by id and either builds the binding or throws, naming the first absent one. The fields
 * are final, so each binding reflects one inflated tree for its whole life.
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
import ru.zalvovik.mobile.designsystem.component.CpFooterDescriptionComponent;
import ru.zalvovik.mobile.designsystem.component.CpInputComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpFragmentEmailConfirmationBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final CpInputComponent emailInput;

/**
 * Looked up by its own id, apart from emailInput, so both ids must exist in the layout.
 */
@NonNull
public final CardView emailInputContainer;

@NonNull
public final CpButtonComponent mainButton;

@NonNull
public final CpFooterDescriptionComponent otherEmailDescription;

@NonNull
public final ScrollView scrollView;

@NonNull
public final CpTopAppBarComponent topAppBar;

/**
 * Private, so instances come only from bind, after every lookup has succeeded.
 */
private CpFragmentEmailConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CpInputComponent emailInput, @NonNull CardView emailInputContainer,
      @NonNull CpButtonComponent mainButton,
      @NonNull CpFooterDescriptionComponent otherEmailDescription,
      @NonNull ScrollView scrollView, @NonNull CpTopAppBarComponent topAppBar) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.emailInputContainer = emailInputContainer;
    this.mainButton = mainButton;
    this.otherEmailDescription = otherEmailDescription;
    this.scrollView = scrollView;
    this.topAppBar = topAppBar;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static CpFragmentEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static CpFragmentEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps root pointing at the layout
    // itself, which bind needs, while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.cp_fragment_email_confirmation, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static CpFragmentEmailConfirmationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in field order. If, say, scrollView is absent, the first four succeed and id is
    // left at R.id.scrollView when the block is left. topAppBar is never looked up, and the thrown
    // message names scrollView.
    missingId: {
        id = R.id.emailInput;
        CpInputComponent emailInput = ViewBindings.findChildViewById(rootView, id);
        if (emailInput == null) {
            break missingId;
        }

        id = R.id.emailInputContainer;
        CardView emailInputContainer = ViewBindings.findChildViewById(rootView, id);
        if (emailInputContainer == null) {
            break missingId;
        }

        id = R.id.mainButton;
        CpButtonComponent mainButton = ViewBindings.findChildViewById(rootView, id);
        if (mainButton == null) {
            break missingId;
        }

        id = R.id.otherEmailDescription;
        CpFooterDescriptionComponent otherEmailDescription = ViewBindings.findChildViewById(rootView, id);
        if (otherEmailDescription == null) {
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

        // The cast fails with ClassCastException if bind was given a root that is not a
        // ConstraintLayout.
        return new CpFragmentEmailConfirmationBinding((ConstraintLayout) rootView, emailInput,
            emailInputContainer, mainButton, otherEmailDescription, scrollView, topAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
