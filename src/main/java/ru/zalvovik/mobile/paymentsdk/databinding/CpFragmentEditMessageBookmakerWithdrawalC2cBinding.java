/*
 * Binds the cp_fragment_edit_message_bookmaker_withdrawal_c2c layout, a ConstraintLayout root
 * holding ten required views including a message input, its card container and an SbpLogoView, to
 * public final fields. Both inflate overloads end in bind. bind looks up every view by ID in
 * declaration order and builds the binding only if none is missing. The first absent ID ends
 * binding with a NullPointerException that carries the resource name.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpDataRowComponent;
import ru.zalvovik.mobile.designsystem.component.CpInputComponent;
import ru.zalvovik.mobile.designsystem.component.CpPaymentDetailsComponent;
import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent;
import ru.zalvovik.mobile.designsystem.component.CpSubHeaderComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.SbpLogoView;

public final class CpFragmentEditMessageBookmakerWithdrawalC2cBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CpDataRowComponent bankInfo;

    @NonNull
    public final CpProcessStatusComponent loader;

    @NonNull
    public final CpButtonComponent mainButton;

    @NonNull
    public final CpInputComponent message;

    @NonNull
    public final CardView messageContainer;

    @NonNull
    public final CpPaymentDetailsComponent paymentDetails;

    @NonNull
    public final CpSubHeaderComponent paymentDetailsHeader;

    @NonNull
    public final CpDataRowComponent pocketName;

    @NonNull
    public final SbpLogoView sbpLogo;

    @NonNull
    public final CpTopAppBarComponent topAppBar;

    private CpFragmentEditMessageBookmakerWithdrawalC2cBinding(@NonNull ConstraintLayout rootView,
            @NonNull CpDataRowComponent bankInfo, @NonNull CpProcessStatusComponent loader,
            @NonNull CpButtonComponent mainButton, @NonNull CpInputComponent message,
            @NonNull CardView messageContainer, @NonNull CpPaymentDetailsComponent paymentDetails,
            @NonNull CpSubHeaderComponent paymentDetailsHeader, @NonNull CpDataRowComponent pocketName,
            @NonNull SbpLogoView sbpLogo, @NonNull CpTopAppBarComponent topAppBar) {
        this.rootView = rootView;
        this.bankInfo = bankInfo;
        this.loader = loader;
        this.mainButton = mainButton;
        this.message = message;
        this.messageContainer = messageContainer;
        this.paymentDetails = paymentDetails;
        this.paymentDetailsHeader = paymentDetailsHeader;
        this.pocketName = pocketName;
        this.sbpLogo = sbpLogo;
        this.topAppBar = topAppBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CpFragmentEditMessageBookmakerWithdrawalC2cBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: with no parent, nothing is attached and the root's layout
        // attributes have no container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CpFragmentEditMessageBookmakerWithdrawalC2cBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is this layout's root, which is what bind
        // expects. Passing parent without attaching yields layout params that match it; attachment
        // happens below.
        View root = inflater.inflate(R.layout.cp_fragment_edit_message_bookmaker_withdrawal_c2c, parent, false);
        // parent must be non-null whenever attachToParent is true, as addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CpFragmentEditMessageBookmakerWithdrawalC2cBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it identifies the view that was not
        // found.
        int id;
        // Reaches the error code only via break; on success the block returns. With ten sequential
        // checks, a tree missing both loader and sbpLogo reports loader, which is checked earlier.
        missingId: {
            id = R.id.bankInfo;
            CpDataRowComponent bankInfo = ViewBindings.findChildViewById(rootView, id);
            if (bankInfo == null) {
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

            id = R.id.message;
            CpInputComponent message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.messageContainer;
            CardView messageContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageContainer == null) {
                break missingId;
            }

            id = R.id.paymentDetails;
            CpPaymentDetailsComponent paymentDetails = ViewBindings.findChildViewById(rootView, id);
            if (paymentDetails == null) {
                break missingId;
            }

            id = R.id.paymentDetailsHeader;
            CpSubHeaderComponent paymentDetailsHeader = ViewBindings.findChildViewById(rootView, id);
            if (paymentDetailsHeader == null) {
                break missingId;
            }

            id = R.id.pocketName;
            CpDataRowComponent pocketName = ViewBindings.findChildViewById(rootView, id);
            if (pocketName == null) {
                break missingId;
            }

            id = R.id.sbpLogo;
            // findChildViewById's generic result is assigned to SbpLogoView here. A view with this
            // ID but of another class would therefore fail with a ClassCastException rather than
            // the missing-view error.
            SbpLogoView sbpLogo = ViewBindings.findChildViewById(rootView, id);
            if (sbpLogo == null) {
                break missingId;
            }

            id = R.id.topAppBar;
            CpTopAppBarComponent topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }

            // All ten views are present here; the cast requires the layout's root to be a
            // ConstraintLayout.
            return new CpFragmentEditMessageBookmakerWithdrawalC2cBinding((ConstraintLayout) rootView, bankInfo, loader,
                    mainButton, message, messageContainer, paymentDetails, paymentDetailsHeader, pocketName, sbpLogo,
                    topAppBar);
        }
        // Resolves the numeric ID to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
