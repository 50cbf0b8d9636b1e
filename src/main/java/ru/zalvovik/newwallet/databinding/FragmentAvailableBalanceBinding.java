/*
 * Holds typed references to sixteen descendants of a ConstraintLayout root, each found by an ID
 * from ResourceIds rather than R.id. A caller passes an already inflated view to bind, which makes
 * one lookup and one null check per child and builds the binding only when every check passes. The
 * public constructor also lets a caller build a binding from views it already holds. Nothing here
 * reads or changes view state: screen code reads the public final fields directly after bind
 * returns.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.design.buffer.components.GgDataRowSwitchComponent;
import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.component.ZalvovikRadioButton;
import ru.zalvovik.newwallet.component.ZalvovikToolbar;
import ru.zalvovik.newwallet.component.ProgressButton;
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView;
import ru.zalvovik.newwallet.presentation.core.LoaderView;

/**
 * Binding for the statement filter screen. It holds the account views that AccountInfoBinding also
 * binds, plus a period radio group, a toggle, a period container and a header. Each field is
 * non-null after bind.
 */
public final class FragmentAvailableBalanceBinding implements ViewBinding {

    /**
     * Unlike the other fields, root is not looked up: it is the view passed to bind, cast, and
     * getRoot returns this same reference.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout accountInfo;

    /**
     * accountPhone and accountTitle are two of the five TextView fields; nothing in their types
     * tells them apart, only the ID each one is found under.
     */
    @NonNull
    public final TextView accountPhone;

    @NonNull
    public final TextView accountTitle;

    @NonNull
    public final InfoPlaceHolderView infoPlaceholder;

    @NonNull
    public final LoaderView loaderView;

    /**
     * The three period buttons are held apart from radioGroup, and this class makes no link
     * between them, so any grouping comes from the layout or from the caller.
     */
    @NonNull
    public final ZalvovikRadioButton month;

    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Only the presence of this switch component is checked; the binding sets no listener and
     * reads no state from it.
     */
    @NonNull
    public final GgDataRowSwitchComponent requestToggle;

    @NonNull
    public final ProgressButton sendOrderButton;

    /**
     * statementDatePeriod is a LinearLayout, the same type as accountInfo, so mixing up the two in
     * the constructor would still compile.
     */
    @NonNull
    public final LinearLayout statementDatePeriod;

    @NonNull
    public final TextView statementHeader;

    @NonNull
    public final ZalvovikRadioButton today;

    @NonNull
    public final ZalvovikToolbar toolbar;

    @NonNull
    public final TextView changeEmailInfo;

    @NonNull
    public final TextView sendReportInfo;

    @NonNull
    public final ZalvovikRadioButton year;

    /**
     * Seventeen parameters, several sharing a type: five TextViews, and three ZalvovikRadioButtons
     * (month, today, year). Swapping two of one type still compiles, so keep the order matched to
     * bind and to the field list.
     */
    public FragmentAvailableBalanceBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayout accountInfo,
            @NonNull TextView accountPhone,
            @NonNull TextView accountTitle,
            @NonNull InfoPlaceHolderView infoPlaceholder,
            @NonNull LoaderView loaderView,
            @NonNull ZalvovikRadioButton month,
            @NonNull RadioGroup radioGroup,
            @NonNull GgDataRowSwitchComponent requestToggle,
            @NonNull ProgressButton sendOrderButton,
            @NonNull LinearLayout statementDatePeriod,
            @NonNull TextView statementHeader,
            @NonNull ZalvovikRadioButton today,
            @NonNull ZalvovikToolbar toolbar,
            @NonNull TextView changeEmailInfo,
            @NonNull TextView sendReportInfo,
            @NonNull ZalvovikRadioButton year) {
        // Assigns without checking; @NonNull is an annotation for tools, so the non-null guarantee
        // holds only for bindings built by bind.
        this.root = root;
        this.accountInfo = accountInfo;
        this.accountPhone = accountPhone;
        this.accountTitle = accountTitle;
        this.infoPlaceholder = infoPlaceholder;
        this.loaderView = loaderView;
        this.month = month;
        this.radioGroup = radioGroup;
        this.requestToggle = requestToggle;
        this.sendOrderButton = sendOrderButton;
        this.statementDatePeriod = statementDatePeriod;
        this.statementHeader = statementHeader;
        this.today = today;
        this.toolbar = toolbar;
        this.changeEmailInfo = changeEmailInfo;
        this.sendReportInfo = sendReportInfo;
        this.year = year;
    }

    /**
     * Returns the root field, narrowed from View to ConstraintLayout as the ViewBinding interface
     * allows.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * There is no inflate method, so the caller passes an inflated ConstraintLayout. Checks run in
     * field order: only the first missing child is reported, and later lookups never run.
     */
    @NonNull
    public static FragmentAvailableBalanceBinding bind(@NonNull View view) {
        // Each lookup searches the descendants of view, not view itself, and returns null when no
        // descendant carries the ID; the null check then throws at once, so getResourceName runs
        // only for the one missing ID.
        final LinearLayout accountInfo = ViewBindings.findChildViewById(view, ResourceIds.accountInfo);
        if (accountInfo == null) {
            throw new NullPointerException(("Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.accountInfo)));
        }

        // Example: if accountInfo is present but accountPhone is not, bind throws here with the
        // accountPhone resource name and never looks for accountTitle or any later view.
        final TextView accountPhone = ViewBindings.findChildViewById(view, ResourceIds.accountPhone);
        if (accountPhone == null) {
            throw new NullPointerException(("Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.accountPhone)));
        }

        // All three account views are required, so a layout that lacks these IDs fails bind at the
        // first of them, before any other child is checked.
        final TextView accountTitle = ViewBindings.findChildViewById(view, ResourceIds.accountTitle);
        if (accountTitle == null) {
            throw new NullPointerException(("Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.accountTitle)));
        }

        // The field infoPlaceholder maps to the ID infoPlaceholderView.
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

        // month, today and year are found from the root, not through radioGroup. They only need to
        // sit somewhere below the root.
        final ZalvovikRadioButton month = ViewBindings.findChildViewById(view, ResourceIds.month);
        if (month == null) {
            throw new NullPointerException(("Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.month)));
        }

        // The field radioGroup maps to the ID radioGroup_poll.
        final RadioGroup radioGroup = ViewBindings.findChildViewById(view,
                ResourceIds.radioGroup_poll);
        if (radioGroup == null) {
            throw new NullPointerException(("Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.radioGroup_poll)));
        }

        // The field requestToggle maps to the ID requestForCivilServantsToggle.
        final GgDataRowSwitchComponent requestToggle = ViewBindings.findChildViewById(view,
                ResourceIds.requestForCivilServantsToggle);
        if (requestToggle == null) {
            throw new NullPointerException(("Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.requestForCivilServantsToggle)));
        }

        // The message is built by string concatenation inside the failing branch, so the resource
        // name is fetched and joined only when this view is missing.
        final ProgressButton sendOrderButton = ViewBindings.findChildViewById(view,
                ResourceIds.sendOrderButton);
        if (sendOrderButton == null) {
            throw new NullPointerException(("Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.sendOrderButton)));
        }

        final LinearLayout statementDatePeriod = ViewBindings.findChildViewById(view,
                ResourceIds.statementDatePeriod);
        if (statementDatePeriod == null) {
            throw new NullPointerException(("Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.statementDatePeriod)));
        }

        final TextView statementHeader = ViewBindings.findChildViewById(view,
                ResourceIds.statementHeader);
        if (statementHeader == null) {
            throw new NullPointerException(("Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.statementHeader)));
        }

        // today is checked after statementHeader rather than next to month because the checks run
        // in alphabetical order of the ID names; moving a check changes which view is reported
        // when several are missing.
        final ZalvovikRadioButton today = ViewBindings.findChildViewById(view, ResourceIds.today);
        if (today == null) {
            throw new NullPointerException(("Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.today)));
        }

        final ZalvovikToolbar toolbar = ViewBindings.findChildViewById(view, ResourceIds.toolbar);
        if (toolbar == null) {
            throw new NullPointerException(("Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.toolbar)));
        }

        // The tv-prefixed IDs map to fields without the prefix.
        final TextView changeEmailInfo = ViewBindings.findChildViewById(view,
                ResourceIds.tvChangeEmailInfo);
        if (changeEmailInfo == null) {
            throw new NullPointerException(("Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.tvChangeEmailInfo)));
        }

        // Both tv-prefixed lookups come after toolbar because tvChangeEmailInfo sorts after
        // toolbar in that alphabetical order of IDs.
        final TextView sendReportInfo = ViewBindings.findChildViewById(view,
                ResourceIds.tvSendReportInfo);
        if (sendReportInfo == null) {
            throw new NullPointerException(("Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.tvSendReportInfo)));
        }

        // year is the last check and the last constructor argument; once it passes, every field of
        // the binding is known to be non-null.
        final ZalvovikRadioButton year = ViewBindings.findChildViewById(view, ResourceIds.year);
        if (year == null) {
            throw new NullPointerException(("Missing required view with ID: "
                    + view.getResources().getResourceName(ResourceIds.year)));
        }

        // A root that is not a ConstraintLayout throws ClassCastException here, only after all
        // sixteen lookups have succeeded.
        return new FragmentAvailableBalanceBinding((ConstraintLayout) view,
                accountInfo,
                accountPhone,
                accountTitle,
                infoPlaceholder,
                loaderView,
                month,
                radioGroup,
                requestToggle,
                sendOrderButton,
                statementDatePeriod,
                statementHeader,
                today,
                toolbar,
                changeEmailInfo,
                sendReportInfo,
                year);
    }
}
