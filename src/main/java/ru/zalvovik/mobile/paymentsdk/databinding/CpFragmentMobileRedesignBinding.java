/*
 * Holds typed references to the ten child views of the cp_fragment_mobile_redesign layout, among
 * them a phone input, an operator row, payment details, an inline notification, a process-status
 * view and a scroll container. Both inflate overloads produce the view tree and route its root
 * through bind. bind checks every child id in turn and either constructs the binding or throws
 * with the resource name of the first child it did not find. Because construction only happens
 * after all ten lookups, every public field of a returned binding is non-null and fixed for that
 * tree.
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

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpDataRowComponent;
import ru.zalvovik.mobile.designsystem.component.CpFooterDescriptionComponent;
import ru.zalvovik.mobile.designsystem.component.CpInputComponent;
import ru.zalvovik.mobile.designsystem.component.CpNotificationInlineComponent;
import ru.zalvovik.mobile.designsystem.component.CpPaymentDetailsComponent;
import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpFragmentMobileRedesignBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final CpNotificationInlineComponent announcements;

@NonNull
public final CpButtonComponent mainButton;

@NonNull
public final CpDataRowComponent operator;

@NonNull
public final CpPaymentDetailsComponent paymentDetails;

@NonNull
public final CpInputComponent phoneNumber;

@NonNull
public final CpProcessStatusComponent processingView;

@NonNull
public final ScrollView scrollView;

@NonNull
public final LinearLayout scrollableContent;

@NonNull
public final CpFooterDescriptionComponent textDescription;

@NonNull
public final CpTopAppBarComponent topAppBar;

/**
 * Private; the only caller is bind, once all ten views have been found.
 */
private CpFragmentMobileRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull CpNotificationInlineComponent announcements,
      @NonNull CpButtonComponent mainButton, @NonNull CpDataRowComponent operator,
      @NonNull CpPaymentDetailsComponent paymentDetails, @NonNull CpInputComponent phoneNumber,
      @NonNull CpProcessStatusComponent processingView, @NonNull ScrollView scrollView,
      @NonNull LinearLayout scrollableContent,
      @NonNull CpFooterDescriptionComponent textDescription,
      @NonNull CpTopAppBarComponent topAppBar) {
    this.rootView = rootView;
    this.announcements = announcements;
    this.mainButton = mainButton;
    this.operator = operator;
    this.paymentDetails = paymentDetails;
    this.phoneNumber = phoneNumber;
    this.processingView = processingView;
    this.scrollView = scrollView;
    this.scrollableContent = scrollableContent;
    this.textDescription = textDescription;
    this.topAppBar = topAppBar;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static CpFragmentMobileRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout parameters from a
    // container and is never attached.
    return inflate(inflater, null, false);
}

@NonNull
public static CpFragmentMobileRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, which bind requires; parent, when
    // given, only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.cp_fragment_mobile_redesign, parent, false);
    // This branch dereferences parent, so a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static CpFragmentMobileRedesignBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Ten lookups run in field order, and id tracks the current one. If phoneNumber is absent, the
    // first four succeed and the fifth breaks with id equal to R.id.phoneNumber. The last five are
    // skipped, and the exception names phoneNumber even if later views are also missing.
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

        id = R.id.operator;
        CpDataRowComponent operator = ViewBindings.findChildViewById(rootView, id);
        if (operator == null) {
            break missingId;
        }

        id = R.id.paymentDetails;
        CpPaymentDetailsComponent paymentDetails = ViewBindings.findChildViewById(rootView, id);
        if (paymentDetails == null) {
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

        // Unlike the others, this id uses an underscore spelling, scrollable_content, while the
        // field is scrollableContent; renaming the id in the layout requires updating this line.
        id = R.id.scrollable_content;
        LinearLayout scrollableContent = ViewBindings.findChildViewById(rootView, id);
        if (scrollableContent == null) {
            break missingId;
        }

        id = R.id.textDescription;
        CpFooterDescriptionComponent textDescription = ViewBindings.findChildViewById(rootView, id);
        if (textDescription == null) {
            break missingId;
        }

        id = R.id.topAppBar;
        CpTopAppBarComponent topAppBar = ViewBindings.findChildViewById(rootView, id);
        if (topAppBar == null) {
            break missingId;
        }

        // Throws ClassCastException when the root is not a ConstraintLayout, after all ten child
        // lookups have already passed.
        return new CpFragmentMobileRedesignBinding((ConstraintLayout) rootView, announcements,
            mainButton, operator, paymentDetails, phoneNumber, processingView, scrollView,
            scrollableContent, textDescription, topAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
