/*
 * Binds the cp_fragment_card_withdrawal_confirmation layout, whose ConstraintLayout root must
 * contain four required views, to public final fields. The inflate overloads create the view tree
 * and hand its root to bind. bind resolves the views in a fixed order and either returns a
 * complete binding or throws a NullPointerException naming the first ID it could not find.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpInputComponent;
import ru.zalvovik.mobile.designsystem.component.CpPaymentDetailsComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpFragmentCardWithdrawalConfirmationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CpInputComponent cardNumber;

    @NonNull
    public final CpButtonComponent mainButton;

    @NonNull
    public final CpPaymentDetailsComponent paymentDetails;

    @NonNull
    public final CpTopAppBarComponent topAppBar;

    private CpFragmentCardWithdrawalConfirmationBinding(@NonNull ConstraintLayout rootView,
            @NonNull CpInputComponent cardNumber, @NonNull CpButtonComponent mainButton,
            @NonNull CpPaymentDetailsComponent paymentDetails, @NonNull CpTopAppBarComponent topAppBar) {
        this.rootView = rootView;
        this.cardNumber = cardNumber;
        this.mainButton = mainButton;
        this.paymentDetails = paymentDetails;
        this.topAppBar = topAppBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CpFragmentCardWithdrawalConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CpFragmentCardWithdrawalConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false makes the inflater return this layout's root,
        // with layout params built for parent, instead of returning parent itself. The root is
        // attached manually afterwards.
        View root = inflater.inflate(R.layout.cp_fragment_card_withdrawal_confirmation, parent, false);
        // parent is dereferenced here, so attachToParent true with a null parent throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CpFragmentCardWithdrawalConfirmationBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup jumps past the return to the error code below, with id still set to the
        // ID that failed. For example, a tree lacking both mainButton and topAppBar reports
        // mainButton, because it is checked first.
        missingId: {
            id = R.id.cardNumber;
            CpInputComponent cardNumber = ViewBindings.findChildViewById(rootView, id);
            if (cardNumber == null) {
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

            id = R.id.topAppBar;
            CpTopAppBarComponent topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the root cast requires the layout root
            // to be a ConstraintLayout.
            return new CpFragmentCardWithdrawalConfirmationBinding((ConstraintLayout) rootView, cardNumber, mainButton,
                    paymentDetails, topAppBar);
        }
        // Converts the failing ID to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
