/*
 * Binds the views of the SberPay payment screen layout to typed, non-null fields so callers can
 * use them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind; both ways end in bind, which finds
 * each required child by id and calls the private constructor only when all sixteen are present.
 * The first absent view stops the lookup and raises a NullPointerException naming its resource.
 * Instances hold no state beyond these final view references.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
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
import ru.zalvovik.mobile.designsystem.component.CpSwitchComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

import spay.sdk.view.SPayButton;

public final class CpFragmentSberpayRedesignBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns; bind casts whatever root it
     * receives to this type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CpNotificationInlineComponent announcements;

    /**
     * A ConstraintLayout Barrier draws nothing itself; it only gives other views an edge to
     * constrain to, placed at the outermost side of the views it references.
     */
    @NonNull
    public final Barrier buttonsTopBarrier;

    @NonNull
    public final CpFooterDescriptionComponent cardNumberMessage;

    @NonNull
    public final CpFooterDescriptionComponent cardNumberMessageDescription;

    @NonNull
    public final CpProcessStatusComponent loader;

    @NonNull
    public final CpButtonComponent oldSberpayButton;

    @NonNull
    public final CpPaymentDetailsComponent paymentDetails;

    @NonNull
    public final CpInputComponent phoneNumber;

    @NonNull
    public final CpFooterDescriptionComponent saveBindingDescription;

    @NonNull
    public final CpSwitchComponent saveBindingSwitch;

    @NonNull
    public final SPayButton sberpayButton;

    @NonNull
    public final CpDataRowComponent sberpayItem;

    @NonNull
    public final CpFooterDescriptionComponent sberpayPushMessage;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final CpButtonComponent setUpAndPayButton;

    @NonNull
    public final CpTopAppBarComponent topAppBar;

    /**
     * Passes a null parent and false, so the inflated root gets no layout params from a parent and
     * is attached nowhere.
     */
    @NonNull
    public static CpFragmentSberpayRedesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The parent is handed to inflate only so the root gets matching layout params, and attaching
     * is always left off there; when attachToParent is true the root is then added with addView,
     * so parent must be non-null in that case or the call throws NullPointerException.
     */
    @NonNull
    public static CpFragmentSberpayRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.cp_fragment_sberpay_redesign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every child in a fixed order and returns a binding only if all are found; the first
     * missing id ends the search and is reported.
     */
    @NonNull
    public static CpFragmentSberpayRedesignBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the id of the
        // lookup that failed; for example, if announcements and buttonsTopBarrier are found but
        // cardNumberMessage is not, id equals R.id.cardNumberMessage at the throw.
        int id;
        // A break leaves this block and falls through to the throw below; finishing every check
        // instead returns from inside the block, so the throw is reached only for a missing view.
        missingId: {
            id = R.id.announcements;
            // The cast assumes the layout declares this id with this component type; a view of
            // another type fails here with ClassCastException rather than the missing-view error.
            CpNotificationInlineComponent announcements = (CpNotificationInlineComponent) ViewBindings.findChildViewById(rootView, id);
            if (announcements == null) {
                break missingId;
            }

            id = R.id.buttonsTopBarrier;
            Barrier buttonsTopBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (buttonsTopBarrier == null) {
                break missingId;
            }

            id = R.id.cardNumberMessage;
            CpFooterDescriptionComponent cardNumberMessage = (CpFooterDescriptionComponent) ViewBindings.findChildViewById(rootView, id);
            if (cardNumberMessage == null) {
                break missingId;
            }

            id = R.id.cardNumberMessageDescription;
            CpFooterDescriptionComponent cardNumberMessageDescription = (CpFooterDescriptionComponent) ViewBindings.findChildViewById(rootView, id);
            if (cardNumberMessageDescription == null) {
                break missingId;
            }

            id = R.id.loader;
            CpProcessStatusComponent loader = (CpProcessStatusComponent) ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.oldSberpayButton;
            CpButtonComponent oldSberpayButton = (CpButtonComponent) ViewBindings.findChildViewById(rootView, id);
            if (oldSberpayButton == null) {
                break missingId;
            }

            id = R.id.paymentDetails;
            CpPaymentDetailsComponent paymentDetails = (CpPaymentDetailsComponent) ViewBindings.findChildViewById(rootView, id);
            if (paymentDetails == null) {
                break missingId;
            }

            id = R.id.phoneNumber;
            CpInputComponent phoneNumber = (CpInputComponent) ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            id = R.id.saveBindingDescription;
            CpFooterDescriptionComponent saveBindingDescription = (CpFooterDescriptionComponent) ViewBindings.findChildViewById(rootView, id);
            if (saveBindingDescription == null) {
                break missingId;
            }

            id = R.id.saveBindingSwitch;
            CpSwitchComponent saveBindingSwitch = (CpSwitchComponent) ViewBindings.findChildViewById(rootView, id);
            if (saveBindingSwitch == null) {
                break missingId;
            }

            // This button type comes from the external SPay SDK rather than the design-system
            // package, but it is checked for null in the same way as the others.
            id = R.id.sberpayButton;
            SPayButton sberpayButton = (SPayButton) ViewBindings.findChildViewById(rootView, id);
            if (sberpayButton == null) {
                break missingId;
            }

            id = R.id.sberpayItem;
            CpDataRowComponent sberpayItem = (CpDataRowComponent) ViewBindings.findChildViewById(rootView, id);
            if (sberpayItem == null) {
                break missingId;
            }

            id = R.id.sberpayPushMessage;
            CpFooterDescriptionComponent sberpayPushMessage = (CpFooterDescriptionComponent) ViewBindings.findChildViewById(rootView, id);
            if (sberpayPushMessage == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.setUpAndPayButton;
            CpButtonComponent setUpAndPayButton = (CpButtonComponent) ViewBindings.findChildViewById(rootView, id);
            if (setUpAndPayButton == null) {
                break missingId;
            }

            id = R.id.topAppBar;
            CpTopAppBarComponent topAppBar = (CpTopAppBarComponent) ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout happens only after all children were found, so a
            // root of another type fails here with ClassCastException even though every child
            // exists.
            return new CpFragmentSberpayRedesignBinding((ConstraintLayout) rootView, announcements, buttonsTopBarrier,
                    cardNumberMessage, cardNumberMessageDescription, loader, oldSberpayButton, paymentDetails,
                    phoneNumber, saveBindingDescription, saveBindingSwitch, sberpayButton, sberpayItem,
                    sberpayPushMessage, scrollView, setUpAndPayButton, topAppBar);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message; it
        // can throw Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so bind is the only way to build an instance and every field is set from a checked,
     * non-null lookup.
     */
    private CpFragmentSberpayRedesignBinding(@NonNull ConstraintLayout rootView,
            @NonNull CpNotificationInlineComponent announcements, @NonNull Barrier buttonsTopBarrier,
            @NonNull CpFooterDescriptionComponent cardNumberMessage,
            @NonNull CpFooterDescriptionComponent cardNumberMessageDescription,
            @NonNull CpProcessStatusComponent loader, @NonNull CpButtonComponent oldSberpayButton,
            @NonNull CpPaymentDetailsComponent paymentDetails, @NonNull CpInputComponent phoneNumber,
            @NonNull CpFooterDescriptionComponent saveBindingDescription,
            @NonNull CpSwitchComponent saveBindingSwitch, @NonNull SPayButton sberpayButton,
            @NonNull CpDataRowComponent sberpayItem, @NonNull CpFooterDescriptionComponent sberpayPushMessage,
            @NonNull ScrollView scrollView, @NonNull CpButtonComponent setUpAndPayButton,
            @NonNull CpTopAppBarComponent topAppBar) {
        this.rootView = rootView;
        this.announcements = announcements;
        this.buttonsTopBarrier = buttonsTopBarrier;
        this.cardNumberMessage = cardNumberMessage;
        this.cardNumberMessageDescription = cardNumberMessageDescription;
        this.loader = loader;
        this.oldSberpayButton = oldSberpayButton;
        this.paymentDetails = paymentDetails;
        this.phoneNumber = phoneNumber;
        this.saveBindingDescription = saveBindingDescription;
        this.saveBindingSwitch = saveBindingSwitch;
        this.sberpayButton = sberpayButton;
        this.sberpayItem = sberpayItem;
        this.sberpayPushMessage = sberpayPushMessage;
        this.scrollView = scrollView;
        this.setUpAndPayButton = setUpAndPayButton;
        this.topAppBar = topAppBar;
    }
}
