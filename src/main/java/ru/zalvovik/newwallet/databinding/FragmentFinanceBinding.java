/*
 * Binds the fragment_finance layout, a ConstraintLayout root, to fourteen typed child views: a
 * ZalvovikToolbar, a SwipeRefreshLayout, a content LinearLayout, a BindCardMessageView, two list
 * sections each with a header, a RecyclerView and an empty-state text (the withdrawal section also
 * has a hint), a ResizableProgressBar and an InfoPlaceHolderView. inflate creates the tree and
 * passes it to bind, which looks up every child from the root in field order. Any one missing
 * child stops bind with a NullPointerException, so a returned binding never has a null field.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.zalvovik.newwallet.R;
import ru.zalvovik.newwallet.component.BindCardMessageView;
import ru.zalvovik.newwallet.component.ResizableProgressBar;
import ru.zalvovik.newwallet.component.ZalvovikToolbar;
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView;

/**
 * View binding for the fragment_finance layout, written from its callers.
 */
public final class FragmentFinanceBinding implements ViewBinding {

    /**
     * Private and reachable only through getRoot; it is the same view that was passed to bind,
     * cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZalvovikToolbar toolbar;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final LinearLayout contentContainer;

    /**
     * Typed as BindCardMessageView although the field and its ID are both named actionButtons.
     */
    @NonNull
    public final BindCardMessageView actionButtons;

    @NonNull
    public final TextView detailsButton;

    @NonNull
    public final TextView refillHeader;

    @NonNull
    public final RecyclerView refillList;

    @NonNull
    public final TextView emptyRefillPlaceholder;

    @NonNull
    public final TextView withdrawalHeader;

    @NonNull
    public final TextView withdrawalHint;

    @NonNull
    public final RecyclerView withdrawalList;

    @NonNull
    public final TextView emptyWithdrawalPlaceholder;

    @NonNull
    public final ResizableProgressBar loadingView;

    @NonNull
    public final InfoPlaceHolderView errorPlaceholder;

    /**
     * Fifteen arguments, six of them TextViews and two RecyclerViews; swapping two of the same
     * type still compiles, so the order must stay matched to the fields and to the call in bind.
     */
    private FragmentFinanceBinding(@NonNull ConstraintLayout rootView, @NonNull ZalvovikToolbar toolbar, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout contentContainer, @NonNull BindCardMessageView actionButtons, @NonNull TextView detailsButton, @NonNull TextView refillHeader, @NonNull RecyclerView refillList, @NonNull TextView emptyRefillPlaceholder, @NonNull TextView withdrawalHeader, @NonNull TextView withdrawalHint, @NonNull RecyclerView withdrawalList, @NonNull TextView emptyWithdrawalPlaceholder, @NonNull ResizableProgressBar loadingView, @NonNull InfoPlaceHolderView errorPlaceholder) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.contentContainer = contentContainer;
        this.actionButtons = actionButtons;
        this.detailsButton = detailsButton;
        this.refillHeader = refillHeader;
        this.refillList = refillList;
        this.emptyRefillPlaceholder = emptyRefillPlaceholder;
        this.withdrawalHeader = withdrawalHeader;
        this.withdrawalHint = withdrawalHint;
        this.withdrawalList = withdrawalList;
        this.emptyWithdrawalPlaceholder = emptyWithdrawalPlaceholder;
        this.loadingView = loadingView;
        this.errorPlaceholder = errorPlaceholder;
    }

    /**
     * Returns the root narrowed to ConstraintLayout, which the ViewBinding interface allows as a
     * covariant return.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFinanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFinanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflate is told not to attach so that it returns the layout root itself; when
        // attachToParent is set, addView attaches it afterwards, and the parent has still supplied
        // the layout params.
        View root = inflater.inflate(R.layout.fragment_finance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFinanceBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run top to bottom in field order; id always holds the ID being checked, so
        // breaking out leaves the missing ID for the message after the block.
        missingId: {
            id = R.id.toolbar;
            ZalvovikToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            // Every child, whatever its depth, is looked up from the root rather than through
            // another bound view, so it only has to sit somewhere below the root.
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.actionButtons;
            BindCardMessageView actionButtons = ViewBindings.findChildViewById(rootView, id);
            if (actionButtons == null) {
                break missingId;
            }

            id = R.id.detailsButton;
            TextView detailsButton = ViewBindings.findChildViewById(rootView, id);
            if (detailsButton == null) {
                break missingId;
            }

            id = R.id.refillHeader;
            TextView refillHeader = ViewBindings.findChildViewById(rootView, id);
            if (refillHeader == null) {
                break missingId;
            }

            id = R.id.refillList;
            // refillList and withdrawalList are both RecyclerViews found under different IDs; the
            // binding only finds them and sets no adapter or layout manager.
            RecyclerView refillList = ViewBindings.findChildViewById(rootView, id);
            if (refillList == null) {
                break missingId;
            }

            id = R.id.emptyRefillPlaceholder;
            TextView emptyRefillPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (emptyRefillPlaceholder == null) {
                break missingId;
            }

            id = R.id.withdrawalHeader;
            TextView withdrawalHeader = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalHeader == null) {
                break missingId;
            }

            id = R.id.withdrawalHint;
            TextView withdrawalHint = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalHint == null) {
                break missingId;
            }

            id = R.id.withdrawalList;
            RecyclerView withdrawalList = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalList == null) {
                break missingId;
            }

            id = R.id.emptyWithdrawalPlaceholder;
            TextView emptyWithdrawalPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (emptyWithdrawalPlaceholder == null) {
                break missingId;
            }

            id = R.id.loadingView;
            ResizableProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.errorPlaceholder;
            InfoPlaceHolderView errorPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (errorPlaceholder == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes after all fourteen lookups, so a wrong root type
            // shows up as ClassCastException only when every child exists.
            return new FragmentFinanceBinding((ConstraintLayout) rootView, toolbar, swipeRefresh, contentContainer, actionButtons, detailsButton, refillHeader, refillList, emptyRefillPlaceholder, withdrawalHeader, withdrawalHint, withdrawalList, emptyWithdrawalPlaceholder, loadingView, errorPlaceholder);
        }
        // getResourceName runs only on this failure path, turning the numeric ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
