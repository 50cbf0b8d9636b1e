/*
 * Wraps an inflated blocked-user screen so callers reach its toolbar, user info view, scroll view
 * and a nested block-info binding through typed fields instead of repeated lookups. bind takes a
 * root that is already inflated and looks up each required child in a fixed order. It returns a
 * fully populated binding only when every lookup succeeds, and otherwise throws an exception
 * naming the id that was missing.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.component.ZalvovikToolbar;
import ru.zalvovik.newwallet.presentation.main.adapter.view.BlockedUserInfoView;

/**
 * Screen binding that nests a BlockInfoBinding for the fendatia container.
 */
public final class BlockedUserInfoBinding implements ViewBinding {
    public final ScrollView scroll;
    public final ConstraintLayout rootView;
    public final ZalvovikToolbar toolbar;
    public final BlockedUserInfoView userInfo;
    public final BlockInfoBinding fendatia;

    /**
     * The constructor does no checks and simply stores what it is given. Code outside bind that
     * calls it directly must supply non-null views itself.
     */
    public BlockedUserInfoBinding(ConstraintLayout rootView, ZalvovikToolbar toolbar, BlockedUserInfoView userInfo, BlockInfoBinding fendatia, ScrollView scroll) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.userInfo = userInfo;
        this.fendatia = fendatia;
        this.scroll = scroll;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BlockedUserInfoBinding bind(View rootView) {
        // The id variable is overwritten before each lookup. When any lookup fails, it still holds
        // that id, so the throw at the end reports exactly the view that was absent.
        int id = ResourceIds.blockedInfoToolbar;
        ZalvovikToolbar zalvovikToolbar = (ZalvovikToolbar) ViewBindings.findChildViewById(rootView, id);
        if (zalvovikToolbar != null) {
            id = ResourceIds.blockedInfoView;
            BlockedUserInfoView blockedUserInfoView = (BlockedUserInfoView) ViewBindings.findChildViewById(rootView, id);
            if (blockedUserInfoView != null) {
                id = ResourceIds.fendatiaContainer;
                View fendatiaView = ViewBindings.findChildViewById(rootView, id);
                if (fendatiaView != null) {
                    // The container view is passed to BlockInfoBinding.bind. Any failure inside
                    // that nested bind surfaces here, before the scroll view is checked.
                    BlockInfoBinding fendatia = BlockInfoBinding.bind(fendatiaView);
                    id = ResourceIds.scrollViewBlockedContainer;
                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                    if (scrollView != null) {
                        // The root is cast to ConstraintLayout only after every child is found. A
                        // root of another type therefore fails with ClassCastException, not the
                        // missing-view error.
                        return new BlockedUserInfoBinding((ConstraintLayout) rootView, zalvovikToolbar, blockedUserInfoView, fendatia, scrollView);
                    }
                }
            }
        }
        // getResourceName turns the failing numeric id into its resource name, so the message
        // identifies the view rather than a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
