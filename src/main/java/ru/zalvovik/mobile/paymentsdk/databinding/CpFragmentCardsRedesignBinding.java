/*
 * Binds the cp_fragment_cards_redesign layout: a ConstraintLayout root with ten directly typed
 * views plus an included newCard section, which is wrapped in its own CpNewCardRedesignBinding.
 * inflate creates the views and delegates to bind. bind resolves each view by ID in a fixed order
 * and binds the nested section as soon as its root is found. Only then does it construct this
 * binding. A missing ID among this layout's own lookups stops binding with a NullPointerException
 * that names the resource.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpInputComponent;
import ru.zalvovik.mobile.designsystem.component.CpNotificationInlineComponent;
import ru.zalvovik.mobile.designsystem.component.CpPaymentDetailsComponent;
import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpFragmentCardsRedesignBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CpNotificationInlineComponent announcements;

    @NonNull
    public final RecyclerView cardsList;

    @NonNull
    public final CpInputComponent existedCardCvv;

    @NonNull
    public final CardView existedCardCvvContainer;

    @NonNull
    public final CpNotificationInlineComponent insufficientFundsError;

    @NonNull
    public final CpButtonComponent mainButton;

    /**
     * Nested binding for the included section rather than a raw view; its own fields give access
     * to the views inside it.
     */
    @NonNull
    public final CpNewCardRedesignBinding newCard;

    @NonNull
    public final CpPaymentDetailsComponent paymentDetails;

    @NonNull
    public final CpProcessStatusComponent processingView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CpTopAppBarComponent topAppBar;

    private CpFragmentCardsRedesignBinding(@NonNull ConstraintLayout rootView,
            @NonNull CpNotificationInlineComponent announcements, @NonNull RecyclerView cardsList,
            @NonNull CpInputComponent existedCardCvv, @NonNull CardView existedCardCvvContainer,
            @NonNull CpNotificationInlineComponent insufficientFundsError, @NonNull CpButtonComponent mainButton,
            @NonNull CpNewCardRedesignBinding newCard, @NonNull CpPaymentDetailsComponent paymentDetails,
            @NonNull CpProcessStatusComponent processingView, @NonNull NestedScrollView scrollView,
            @NonNull CpTopAppBarComponent topAppBar) {
        this.rootView = rootView;
        this.announcements = announcements;
        this.cardsList = cardsList;
        this.existedCardCvv = existedCardCvv;
        this.existedCardCvvContainer = existedCardCvvContainer;
        this.insufficientFundsError = insufficientFundsError;
        this.mainButton = mainButton;
        this.newCard = newCard;
        this.paymentDetails = paymentDetails;
        this.processingView = processingView;
        this.scrollView = scrollView;
        this.topAppBar = topAppBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CpFragmentCardsRedesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CpFragmentCardsRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Returns the inflated root, not parent, because attachToRoot is false; parent is used
        // only to produce layout params for that root.
        View root = inflater.inflate(R.layout.cp_fragment_cards_redesign, parent, false);
        // Requires a non-null parent when true, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CpFragmentCardsRedesignBinding bind(@NonNull View rootView) {
        // Tracks the ID being resolved, so the error path can name the view that was missing.
        int id;
        // Labeled block: every null lookup breaks out of it, and the only way to leave it without
        // a break is the return at its end.
        missingId: {
            id = R.id.announcements;
            CpNotificationInlineComponent announcements = ViewBindings.findChildViewById(rootView, id);
            if (announcements == null) {
                break missingId;
            }

            id = R.id.cardsList;
            RecyclerView cardsList = ViewBindings.findChildViewById(rootView, id);
            if (cardsList == null) {
                break missingId;
            }

            id = R.id.existedCardCvv;
            CpInputComponent existedCardCvv = ViewBindings.findChildViewById(rootView, id);
            if (existedCardCvv == null) {
                break missingId;
            }

            id = R.id.existedCardCvvContainer;
            CardView existedCardCvvContainer = ViewBindings.findChildViewById(rootView, id);
            if (existedCardCvvContainer == null) {
                break missingId;
            }

            id = R.id.insufficientFundsError;
            CpNotificationInlineComponent insufficientFundsError = ViewBindings.findChildViewById(rootView, id);
            if (insufficientFundsError == null) {
                break missingId;
            }

            id = R.id.mainButton;
            CpButtonComponent mainButton = ViewBindings.findChildViewById(rootView, id);
            if (mainButton == null) {
                break missingId;
            }

            id = R.id.newCard;
            // Looked up as a plain View because only its presence is checked here; its typed
            // contents are resolved by the nested bind call.
            View newCard = ViewBindings.findChildViewById(rootView, id);
            if (newCard == null) {
                break missingId;
            }
            // The nested bind runs before paymentDetails, processingView, scrollView and topAppBar
            // are looked up. Any exception it throws propagates directly instead of going through
            // this method's missingId path. So a problem inside the included section is reported
            // even if views later in this list are also absent.
            CpNewCardRedesignBinding binding_newCard = CpNewCardRedesignBinding.bind(newCard);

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

            // Reached only when every lookup succeeded; the cast requires the layout root to be a
            // ConstraintLayout and fails with a ClassCastException otherwise.
            return new CpFragmentCardsRedesignBinding((ConstraintLayout) rootView, announcements, cardsList,
                    existedCardCvv, existedCardCvvContainer, insufficientFundsError, mainButton, binding_newCard,
                    paymentDetails, processingView, scrollView, topAppBar);
        }
        // id still holds the first ID whose lookup returned null. For example, it is
        // R.id.cardsList if that list was absent even though announcements was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
