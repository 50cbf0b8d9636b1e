/*
 * Holds typed references to the views of one inflated account screen, so callers can reach them
 * without repeated lookups. bind takes the screen's top view and searches below it for nine
 * required children by resource ID. It throws a NullPointerException naming the first ID that is
 * absent, and only then casts the given view itself to ConstraintLayout to serve as the root. The
 * constructor only stores what bind found, so every field is final and set once. There is no
 * inflate method here, so the caller inflates the layout itself and passes the resulting view to
 * bind.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.component.ZalvovikToolbar;
import ru.zalvovik.newwallet.component.ProgressButton;
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView;
import ru.zalvovik.newwallet.presentation.core.LoaderView;

/**
 * Binding for the account info screen. FragmentAvailableBalanceBinding looks up the same nine IDs plus
 * more of its own.
 */
public final class AccountInfoBinding implements ViewBinding {

    /**
     * The view passed to bind, cast rather than searched for, so it is the layout's own top view
     * and not a child.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout accountInfo;

    @NonNull
    public final TextView accountPhone;

    @NonNull
    public final TextView accountTitle;

    /**
     * Filled from the ID infoPlaceholderView, so the field name and the ID differ.
     */
    @NonNull
    public final InfoPlaceHolderView infoPlaceholder;

    @NonNull
    public final LoaderView loaderView;

    @NonNull
    public final ProgressButton sendOrderButton;

    @NonNull
    public final ZalvovikToolbar toolbar;

    /**
     * Filled from the ID tvChangeEmailInfo, so a search by field name will not find the ID.
     */
    @NonNull
    public final TextView changeEmailInfo;

    /**
     * Filled from the ID tvSendReportInfo, without the prefix the ID carries.
     */
    @NonNull
    public final TextView sendReportInfo;

    public AccountInfoBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayout accountInfo,
            @NonNull TextView accountPhone,
            @NonNull TextView accountTitle,
            @NonNull InfoPlaceHolderView infoPlaceholder,
            @NonNull LoaderView loaderView,
            @NonNull ProgressButton sendOrderButton,
            @NonNull ZalvovikToolbar toolbar,
            @NonNull TextView changeEmailInfo,
            @NonNull TextView sendReportInfo) {
        this.root = root;
        this.accountInfo = accountInfo;
        this.accountPhone = accountPhone;
        this.accountTitle = accountTitle;
        this.infoPlaceholder = infoPlaceholder;
        this.loaderView = loaderView;
        this.sendOrderButton = sendOrderButton;
        this.toolbar = toolbar;
        this.changeEmailInfo = changeEmailInfo;
        this.sendReportInfo = sendReportInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Lookups run in field order and stop at the first miss, so a layout lacking both accountPhone
     * and toolbar reports only accountPhone. getResourceName is called only on the failure path,
     * to turn the int ID into a readable name for the message.
     */
    @NonNull
    public static AccountInfoBinding bind(@NonNull View view) {
        final LinearLayout accountInfo = ViewBindings.findChildViewById(view, ResourceIds.accountInfo);
        if (accountInfo == null) {
            throw new NullPointerException(("Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.accountInfo)));
        }

        final TextView accountPhone = ViewBindings.findChildViewById(view, ResourceIds.accountPhone);
        if (accountPhone == null) {
            throw new NullPointerException(("Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.accountPhone)));
        }

        final TextView accountTitle = ViewBindings.findChildViewById(view, ResourceIds.accountTitle);
        if (accountTitle == null) {
            throw new NullPointerException(("Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.accountTitle)));
        }

        final InfoPlaceHolderView infoPlaceholder = ViewBindings.findChildViewById(view,
                ResourceIds.infoPlaceholderView);
        if (infoPlaceholder == null) {
            throw new NullPointerException(("Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.infoPlaceholderView)));
        }

        final LoaderView loaderView = ViewBindings.findChildViewById(view, ResourceIds.loaderView);
        if (loaderView == null) {
            throw new NullPointerException(("Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.loaderView)));
        }

        final ProgressButton sendOrderButton = ViewBindings.findChildViewById(view,
                ResourceIds.sendOrderButton);
        if (sendOrderButton == null) {
            throw new NullPointerException(("Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.sendOrderButton)));
        }

        final ZalvovikToolbar toolbar = ViewBindings.findChildViewById(view, ResourceIds.toolbar);
        if (toolbar == null) {
            throw new NullPointerException(("Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.toolbar)));
        }

        final TextView changeEmailInfo = ViewBindings.findChildViewById(view,
                ResourceIds.tvChangeEmailInfo);
        if (changeEmailInfo == null) {
            throw new NullPointerException(("Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.tvChangeEmailInfo)));
        }

        final TextView sendReportInfo = ViewBindings.findChildViewById(view,
                ResourceIds.tvSendReportInfo);
        if (sendReportInfo == null) {
            throw new NullPointerException(("Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.tvSendReportInfo)));
        }

        // The cast comes after all nine lookups have passed, so a top view that is not a
        // ConstraintLayout throws ClassCastException only at this point.
        return new AccountInfoBinding((ConstraintLayout) view,
                accountInfo,
                accountPhone,
                accountTitle,
                infoPlaceholder,
                loaderView,
                sendOrderButton,
                toolbar,
                changeEmailInfo,
                sendReportInfo);
    }
}
