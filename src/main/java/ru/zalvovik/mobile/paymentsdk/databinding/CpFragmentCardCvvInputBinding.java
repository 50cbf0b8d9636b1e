/*
 * Binds the views of the cp_fragment_card_cvv_input layout, a ConstraintLayout root with ten
 * required views, to typed final fields. Both inflate overloads end in bind, which looks each view
 * up by ID in a fixed order and builds the binding only after all ten are found. The first missing
 * ID aborts with a NullPointerException that names that resource. Callers either inflate fresh
 * views or call bind on a tree already built from this layout, then read the public fields and
 * getRoot.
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
import ru.zalvovik.mobile.designsystem.component.CpDataRowComponent;
import ru.zalvovik.mobile.designsystem.component.CpInputComponent;
import ru.zalvovik.mobile.designsystem.component.CpNotificationInlineComponent;
import ru.zalvovik.mobile.designsystem.component.CpPaymentDetailsComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpFragmentCardCvvInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CpNotificationInlineComponent autorefillInfo;

    @NonNull
    public final CpInputComponent cardNumber;

    @NonNull
    public final CpInputComponent cvv;

    @NonNull
    public final CpDataRowComponent dcCard;

    @NonNull
    public final CpButtonComponent mainButton;

    @NonNull
    public final CpNotificationInlineComponent notEnoughBalanceError;

    @NonNull
    public final CpPaymentDetailsComponent paymentDetails;

    @NonNull
    public final CardView regularCardContainer;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final CpTopAppBarComponent topAppBar;

    /**
     * Private so that instances only come from bind, which guarantees every argument was found and
     * is non-null.
     */
    private CpFragmentCardCvvInputBinding(@NonNull ConstraintLayout rootView,
            @NonNull CpNotificationInlineComponent autorefillInfo, @NonNull CpInputComponent cardNumber,
            @NonNull CpInputComponent cvv, @NonNull CpDataRowComponent dcCard, @NonNull CpButtonComponent mainButton,
            @NonNull CpNotificationInlineComponent notEnoughBalanceError,
            @NonNull CpPaymentDetailsComponent paymentDetails, @NonNull CardView regularCardContainer,
            @NonNull ScrollView scrollView, @NonNull CpTopAppBarComponent topAppBar) {
        this.rootView = rootView;
        this.autorefillInfo = autorefillInfo;
        this.cardNumber = cardNumber;
        this.cvv = cvv;
        this.dcCard = dcCard;
        this.mainButton = mainButton;
        this.notEnoughBalanceError = notEnoughBalanceError;
        this.paymentDetails = paymentDetails;
        this.regularCardContainer = regularCardContainer;
        this.scrollView = scrollView;
        this.topAppBar = topAppBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CpFragmentCardCvvInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the root's XML layout attributes
        // have no container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CpFragmentCardCvvInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the layout's own root rather than
        // parent. Passing parent still lets the inflater build layout params for that root from
        // its XML attributes. Attaching is done by hand below, so bind always receives the
        // inflated root.
        View root = inflater.inflate(R.layout.cp_fragment_card_cvv_input, parent, false);
        // When attachToParent is true the caller must supply a non-null parent, because addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CpFragmentCardCvvInputBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a break it names exactly the view that
        // was not found.
        int id;
        // Each lookup breaks out of this labeled block on null, and the success path returns
        // inside it, so code after the block runs only after a break. Checks run in declaration
        // order, so if both cvv and topAppBar were absent only cvv would be reported.
        missingId: {
            id = R.id.autorefillInfo;
            CpNotificationInlineComponent autorefillInfo = ViewBindings.findChildViewById(rootView, id);
            if (autorefillInfo == null) {
                break missingId;
            }

            id = R.id.cardNumber;
            CpInputComponent cardNumber = ViewBindings.findChildViewById(rootView, id);
            if (cardNumber == null) {
                break missingId;
            }

            id = R.id.cvv;
            CpInputComponent cvv = ViewBindings.findChildViewById(rootView, id);
            if (cvv == null) {
                break missingId;
            }

            id = R.id.dcCard;
            CpDataRowComponent dcCard = ViewBindings.findChildViewById(rootView, id);
            if (dcCard == null) {
                break missingId;
            }

            id = R.id.mainButton;
            CpButtonComponent mainButton = ViewBindings.findChildViewById(rootView, id);
            if (mainButton == null) {
                break missingId;
            }

            id = R.id.notEnoughBalanceError;
            CpNotificationInlineComponent notEnoughBalanceError = ViewBindings.findChildViewById(rootView, id);
            if (notEnoughBalanceError == null) {
                break missingId;
            }

            id = R.id.paymentDetails;
            CpPaymentDetailsComponent paymentDetails = ViewBindings.findChildViewById(rootView, id);
            if (paymentDetails == null) {
                break missingId;
            }

            id = R.id.regularCardContainer;
            CardView regularCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (regularCardContainer == null) {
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

            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // here with a ClassCastException after all lookups have succeeded.
            return new CpFragmentCardCvvInputBinding((ConstraintLayout) rootView, autorefillInfo, cardNumber, cvv, dcCard,
                    mainButton, notEnoughBalanceError, paymentDetails, regularCardContainer, scrollView, topAppBar);
        }
        // getResourceName turns the numeric ID into its readable package:type/entry form, so the
        // exception message identifies the absent view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
