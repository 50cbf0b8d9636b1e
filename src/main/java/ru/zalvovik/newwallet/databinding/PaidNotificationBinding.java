/*
 * Binds the paid notifications screen, which has a toolbar, a title, a toggle inside a card, a
 * swipe-to-refresh container, a list, a progress bar, a placeholder and a ConstraintLayout group.
 * bind receives an inflated root and resolves nine children in a fixed sequence, each only if the
 * previous one was found. It returns a binding when all are present and otherwise throws naming
 * the first missing id.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.component.ZalvovikToolbar;
import ru.zalvovik.newwallet.component.ResizableProgressBar;
import ru.zalvovik.newwallet.feature.paidnotifications.presentation.view.PaidNotificationToggleView;
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView;

public final class PaidNotificationBinding implements ViewBinding {
    /**
     * The blockInfo field is a RecyclerView found under paidNotificationBlockInfo.
     */
    public final RecyclerView blockInfo;
    /**
     * The constraint Group is looked up like any other child and must exist in the layout for
     * binding to succeed.
     */
    public final Group group;
    public final InfoPlaceHolderView placeholder;
    public final ResizableProgressBar progressBar;
    public final SwipeRefreshLayout refreshContainer;
    public final ConstraintLayout rootView;
    public final ZalvovikToolbar toolbar;
    public final PaidNotificationToggleView toggle;
    public final CardView toggleContainer;
    public final TextView title;

    /**
     * The constructor's root parameter becomes rootView. Its argument order, with group before
     * blockInfo and the toolbar and refresh container last, differs from the field order.
     */
    public PaidNotificationBinding(ConstraintLayout root, Group group, RecyclerView blockInfo, InfoPlaceHolderView placeholder, ResizableProgressBar progressBar, TextView title, PaidNotificationToggleView toggle, CardView toggleContainer, ZalvovikToolbar toolbar, SwipeRefreshLayout refreshContainer) {
        this.rootView = root;
        this.group = group;
        this.blockInfo = blockInfo;
        this.placeholder = placeholder;
        this.progressBar = progressBar;
        this.title = title;
        this.toggle = toggle;
        this.toggleContainer = toggleContainer;
        this.toolbar = toolbar;
        this.refreshContainer = refreshContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static PaidNotificationBinding bind(View rootView) {
        // id is reassigned before each lookup so that the final exception identifies the lookup
        // that came back null.
        int id = ResourceIds.groupPaidNotificationContent;
        Group group = (Group) ViewBindings.findChildViewById(rootView, id);
        if (group != null) {
            id = ResourceIds.paidNotificationBlockInfo;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = ResourceIds.paidNotificationPlaceholder;
                InfoPlaceHolderView infoPlaceHolderView = (InfoPlaceHolderView) ViewBindings.findChildViewById(rootView, id);
                if (infoPlaceHolderView != null) {
                    id = ResourceIds.paidNotificationProgressBar;
                    ResizableProgressBar resizableProgressBar = (ResizableProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (resizableProgressBar != null) {
                        id = ResourceIds.paidNotificationTitle;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView != null) {
                            id = ResourceIds.paidNotificationToggle;
                            // The toggle must be a PaidNotificationToggleView, and its card
                            // container is looked up separately right after it. Both are required.
                            PaidNotificationToggleView paidNotificationToggleView = (PaidNotificationToggleView) ViewBindings.findChildViewById(rootView, id);
                            if (paidNotificationToggleView != null) {
                                id = ResourceIds.paidNotificationToggleContainer;
                                CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
                                if (cardView != null) {
                                    id = ResourceIds.paidNotificationToolbar;
                                    ZalvovikToolbar zalvovikToolbar = (ZalvovikToolbar) ViewBindings.findChildViewById(rootView, id);
                                    if (zalvovikToolbar != null) {
                                        id = ResourceIds.refreshPaidNotificationContainer;
                                        // refreshPaidNotificationContainer is checked last. A
                                        // missing refresh layout is reported only if every other
                                        // child was found.
                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (swipeRefreshLayout != null) {
                                            // The root is cast to ConstraintLayout only at this
                                            // point. A root of another type throws
                                            // ClassCastException after all nine children have been
                                            // found.
                                            return new PaidNotificationBinding((ConstraintLayout) rootView, group, recyclerView, infoPlaceHolderView, resizableProgressBar, textView, paidNotificationToggleView, cardView, zalvovikToolbar, swipeRefreshLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing id into its resource name for the message. For
        // example, a layout without the toolbar reports paidNotificationToolbar's name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
