/*
 * Binds the tokenization info screen's three required children from an already-inflated
 * ConstraintLayout root; two of these children are project view classes. bind looks them up in
 * order, throws a NullPointerException naming the first missing id, and otherwise builds the
 * binding. There is no inflate method, so the caller supplies the root.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.R;
import ru.zalvovik.newwallet.component.ZalvovikToolbar;
import ru.zalvovik.newwallet.presentation.main.adapter.view.BlockedUserInfoView;

public final class TokenizationInfoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BlockedUserInfoView tokenizationInfo;
    public final TextView tokenizationInfoTitle;
    public final ZalvovikToolbar tokenizationToolbar;

    public TokenizationInfoBinding(ConstraintLayout rootView, BlockedUserInfoView tokenizationInfo2, TextView tokenizationInfoTitle2, ZalvovikToolbar tokenizationToolbar2) {
        this.root = rootView;
        this.tokenizationInfo = tokenizationInfo2;
        this.tokenizationInfoTitle = tokenizationInfoTitle2;
        this.tokenizationToolbar = tokenizationToolbar2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Example: if tokenizationInfo is found but tokenizationInfoTitle is not, id becomes id2 and
     * the exception names that title's resource.
     */
    public static TokenizationInfoBinding bind(View rootView) {
        int id = R.id.tokenizationInfo;
        // The cast throws ClassCastException if this id resolves to a view that is not a
        // BlockedUserInfoView.
        BlockedUserInfoView tokenizationInfo2 = (BlockedUserInfoView) ViewBindings.findChildViewById(rootView, id);
        if (tokenizationInfo2 != null) {
            int id2 = R.id.tokenizationInfoTitle;
            TextView tokenizationInfoTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (tokenizationInfoTitle2 != null) {
                int id3 = R.id.tokenizationToolbar;
                ZalvovikToolbar tokenizationToolbar2 = (ZalvovikToolbar) ViewBindings.findChildViewById(rootView, id3);
                if (tokenizationToolbar2 != null) {
                    // A root that is not a ConstraintLayout throws ClassCastException here.
                    return new TokenizationInfoBinding((ConstraintLayout) rootView, tokenizationInfo2, tokenizationInfoTitle2, tokenizationToolbar2);
                }
                id = id3;
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
