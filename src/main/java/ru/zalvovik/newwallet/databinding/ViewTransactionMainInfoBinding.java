/*
 * Binds the thirteen required child views of the transaction main-info layout to typed fields.
 * inflate attaches the layout to the given parent and then binds from that parent, so the parent
 * becomes the root and every lookup searches the parent's whole subtree. bind looks up the ids one
 * at a time in a fixed order. The first id that is not found leaves the labeled block and ends in
 * a NullPointerException that names it. The binding holds only view references and keeps no other
 * state.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.zalvovik.newwallet.R;
import ru.zalvovik.newwallet.feature.historypayment.common.customview.CashbackChipView;

/**
 * View binding for the view_transaction_main_info layout, written from its callers.
 */
public final class ViewTransactionMainInfoBinding implements ViewBinding {

    /**
     * Either the parent given to inflate or the view given to bind. It is typed View because bind
     * accepts any view and never casts it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivPaymentIcon;

    @NonNull
    public final FrameLayout logoContainer;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final CashbackChipView cashbackView;

    @NonNull
    public final LinearLayout sourceContainer;

    @NonNull
    public final ImageView ivSourceIcon;

    @NonNull
    public final TextView tvSourceName;

    @NonNull
    public final TextView tvSourceNumber;

    @NonNull
    public final ImageView ivContactless;

    /**
     * Private, so bind is the only way to create the binding, and every argument has already
     * passed its null check there.
     */
    private ViewTransactionMainInfoBinding(@NonNull View rootView, @NonNull ImageView ivPaymentIcon, @NonNull FrameLayout logoContainer, @NonNull ImageView ivLogo, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull TextView tvAmount, @NonNull ImageView ivStatus, @NonNull CashbackChipView cashbackView, @NonNull LinearLayout sourceContainer, @NonNull ImageView ivSourceIcon, @NonNull TextView tvSourceName, @NonNull TextView tvSourceNumber, @NonNull ImageView ivContactless) {
        this.rootView = rootView;
        this.ivPaymentIcon = ivPaymentIcon;
        this.logoContainer = logoContainer;
        this.ivLogo = ivLogo;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvAmount = tvAmount;
        this.ivStatus = ivStatus;
        this.cashbackView = cashbackView;
        this.sourceContainer = sourceContainer;
        this.ivSourceIcon = ivSourceIcon;
        this.tvSourceName = tvSourceName;
        this.tvSourceNumber = tvSourceNumber;
        this.ivContactless = ivContactless;
    }

    /**
     * After inflate this is the parent, not a view of this layout, so hiding or removing the root
     * affects the whole parent.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null, because the layout is attached to it and the binding is built from
     * it.
     */
    @NonNull
    public static ViewTransactionMainInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With a non-null parent this call adds the inflated views to parent and returns parent
        // itself, so the result is not kept.
        inflater.inflate(R.layout.view_transaction_main_info, parent);
        // Lookups walk parent's children in order, and the inflated views are added after any
        // existing ones. A view already in parent that has one of these ids is therefore bound
        // instead of the new one.
        return bind(parent);
    }

    @NonNull
    public static ViewTransactionMainInfoBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the code after a break knows which view was missing.
        int id;
        missingId: {
            // Ids are checked in this order. If several views are missing, only the first one
            // reached here is reported, starting with ivPaymentIcon.
            id = R.id.ivPaymentIcon;
            ImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPaymentIcon == null) {
                break missingId;
            }

            id = R.id.logoContainer;
            FrameLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
            if (logoContainer == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.ivStatus;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.cashbackView;
            // findChildViewById is generic, so the cast happens at this assignment. A view with
            // this id but of another class fails with ClassCastException rather than the
            // missing-view exception.
            CashbackChipView cashbackView = ViewBindings.findChildViewById(rootView, id);
            if (cashbackView == null) {
                break missingId;
            }

            id = R.id.sourceContainer;
            LinearLayout sourceContainer = ViewBindings.findChildViewById(rootView, id);
            if (sourceContainer == null) {
                break missingId;
            }

            id = R.id.ivSourceIcon;
            ImageView ivSourceIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSourceIcon == null) {
                break missingId;
            }

            id = R.id.tvSourceName;
            TextView tvSourceName = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceName == null) {
                break missingId;
            }

            id = R.id.tvSourceNumber;
            TextView tvSourceNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceNumber == null) {
                break missingId;
            }

            id = R.id.ivContactless;
            ImageView ivContactless = ViewBindings.findChildViewById(rootView, id);
            if (ivContactless == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned a view.
            return new ViewTransactionMainInfoBinding(rootView, ivPaymentIcon, logoContainer, ivLogo, tvTitle, tvSubtitle, tvAmount, ivStatus, cashbackView, sourceContainer, ivSourceIcon, tvSourceName, tvSourceNumber, ivContactless);
        }
        // Turns the failed id into its full resource name, such as package:id/tvAmount, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
