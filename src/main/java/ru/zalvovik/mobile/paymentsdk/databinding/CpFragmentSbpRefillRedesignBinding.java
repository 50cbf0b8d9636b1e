/*
 * Binds the views of the bank-selection screen for SBP refill to typed, non-null fields. Both
 * inflate methods inflate the same layout and hand the root to bind, which finds the ten required
 * children one by one and builds the binding through the private constructor only when all of them
 * exist. The first child not found causes a NullPointerException carrying that view's resource
 * name. Holds no state beyond the final view references.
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
import ru.zalvovik.mobile.designsystem.component.CpFooterDescriptionComponent;
import ru.zalvovik.mobile.designsystem.component.CpNotificationInlineComponent;
import ru.zalvovik.mobile.designsystem.component.CpPaymentDetailsComponent;
import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent;
import ru.zalvovik.mobile.designsystem.component.CpSubHeaderComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpFragmentSbpRefillRedesignBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the given root to
     * ConstraintLayout before storing it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CpNotificationInlineComponent announcements;

    /**
     * Only the view is bound here; its adapter and layout manager are left for the caller to set.
     */
    @NonNull
    public final RecyclerView banks;

    @NonNull
    public final CpSubHeaderComponent chooseBankForPaymentHeader;

    @NonNull
    public final CpProcessStatusComponent loader;

    @NonNull
    public final CpButtonComponent mainButton;

    @NonNull
    public final CpFooterDescriptionComponent noBankAppInstalledDescription;

    @NonNull
    public final CpNotificationInlineComponent noBankAppInstalledHeader;

    @NonNull
    public final CpPaymentDetailsComponent paymentDetails;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CpTopAppBarComponent topAppBar;

    /**
     * Uses a null parent and false, so the root is neither attached nor given parent layout
     * params.
     */
    @NonNull
    public static CpFragmentSbpRefillRedesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false and adds the root with addView only when asked, so parent
     * is used for layout params; parent must not be null when attachToParent is true, since
     * addView would then throw NullPointerException.
     */
    @NonNull
    public static CpFragmentSbpRefillRedesignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cp_fragment_sbp_refill_redesign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each required child in declaration order; on the first miss it stops and throws,
     * otherwise it returns a fully populated binding.
     */
    @NonNull
    public static CpFragmentSbpRefillRedesignBinding bind(@NonNull View rootView) {
        // Held outside the labelled block so the throw can report the last id tried; if
        // announcements is found but banks is not, the message names R.id.banks.
        int id;
        // Breaking out of this block is the only path to the throw; completing every check returns
        // the new binding from within it.
        missingId: {
            id = R.id.announcements;
            CpNotificationInlineComponent announcements = (CpNotificationInlineComponent) ViewBindings.findChildViewById(rootView, id);
            if (announcements == null) {
                break missingId;
            }

            id = R.id.banks;
            RecyclerView banks = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (banks == null) {
                break missingId;
            }

            id = R.id.chooseBankForPaymentHeader;
            CpSubHeaderComponent chooseBankForPaymentHeader = (CpSubHeaderComponent) ViewBindings.findChildViewById(rootView, id);
            if (chooseBankForPaymentHeader == null) {
                break missingId;
            }

            id = R.id.loader;
            CpProcessStatusComponent loader = (CpProcessStatusComponent) ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.mainButton;
            CpButtonComponent mainButton = (CpButtonComponent) ViewBindings.findChildViewById(rootView, id);
            if (mainButton == null) {
                break missingId;
            }

            id = R.id.noBankAppInstalledDescription;
            CpFooterDescriptionComponent noBankAppInstalledDescription = (CpFooterDescriptionComponent) ViewBindings.findChildViewById(rootView, id);
            if (noBankAppInstalledDescription == null) {
                break missingId;
            }

            id = R.id.noBankAppInstalledHeader;
            // Shares its component type with announcements; the two are told apart only by their
            // ids.
            CpNotificationInlineComponent noBankAppInstalledHeader = (CpNotificationInlineComponent) ViewBindings.findChildViewById(rootView, id);
            if (noBankAppInstalledHeader == null) {
                break missingId;
            }

            id = R.id.paymentDetails;
            CpPaymentDetailsComponent paymentDetails = (CpPaymentDetailsComponent) ViewBindings.findChildViewById(rootView, id);
            if (paymentDetails == null) {
                break missingId;
            }

            id = R.id.scrollView;
            // Bound as NestedScrollView, so a plain ScrollView under this id would fail the cast
            // with ClassCastException.
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.topAppBar;
            CpTopAppBarComponent topAppBar = (CpTopAppBarComponent) ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }

            // The root is cast only after all children were found; a non-ConstraintLayout root
            // throws ClassCastException here.
            return new CpFragmentSbpRefillRedesignBinding((ConstraintLayout) rootView, announcements, banks,
                    chooseBankForPaymentHeader, loader, mainButton, noBankAppInstalledDescription,
                    noBankAppInstalledHeader, paymentDetails, scrollView, topAppBar);
        }
        // Converts the numeric id into its resource name so the exception message shows a readable
        // identifier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so instances come only from bind and every field holds a checked, non-null view.
     */
    private CpFragmentSbpRefillRedesignBinding(@NonNull ConstraintLayout rootView,
            @NonNull CpNotificationInlineComponent announcements, @NonNull RecyclerView banks,
            @NonNull CpSubHeaderComponent chooseBankForPaymentHeader, @NonNull CpProcessStatusComponent loader,
            @NonNull CpButtonComponent mainButton,
            @NonNull CpFooterDescriptionComponent noBankAppInstalledDescription,
            @NonNull CpNotificationInlineComponent noBankAppInstalledHeader,
            @NonNull CpPaymentDetailsComponent paymentDetails, @NonNull NestedScrollView scrollView,
            @NonNull CpTopAppBarComponent topAppBar) {
        this.rootView = rootView;
        this.announcements = announcements;
        this.banks = banks;
        this.chooseBankForPaymentHeader = chooseBankForPaymentHeader;
        this.loader = loader;
        this.mainButton = mainButton;
        this.noBankAppInstalledDescription = noBankAppInstalledDescription;
        this.noBankAppInstalledHeader = noBankAppInstalledHeader;
        this.paymentDetails = paymentDetails;
        this.scrollView = scrollView;
        this.topAppBar = topAppBar;
    }
}
