/*
 * Binds the digital card screen, rooted at a CoordinatorLayout, to typed references for
 * twenty-three child views. These include app bar and toolbar views, two ComposeView hosts, two
 * RecyclerViews, two ConstraintLayout Groups, custom views from the app's component and feature
 * packages, and a Yandex BannerAdView. bind takes an already inflated tree and resolves every id
 * under the root in field order, casting each result to its declared class. It aborts with a
 * NullPointerException naming the first missing resource, so no binding is ever created with a
 * null field. All fields are final and assigned once by the constructor.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yandex.mobile.ads.banner.BannerAdView;

import ru.zalvovik.newwallet.component.ResizableProgressBar;
import ru.zalvovik.newwallet.component.message.FlashMessageView;
import ru.zalvovik.newwallet.feature.digitalcard.common.customview.IconButtonView;
import ru.zalvovik.newwallet.feature.digitalcard.common.customview.cashback.CashbackInfoView;

public final class DigitalCardBinding implements ViewBinding {

    /**
     * The view handed to bind, cast to CoordinatorLayout rather than looked up by id.
     */
    public final CoordinatorLayout root;

    public final BannerAdView adfoxBanner;

    public final CardView adfoxBannerContainer;

    /**
     * A ConstraintLayout Group only references other views by id. Its visibility is applied to
     * those referenced views; it draws nothing itself. unblockGroup works the same way.
     */
    public final Group allContent;

    public final TextView amountDigitalCard;

    public final CashbackInfoView cashbackBlockSummary;

    public final ConstraintLayout clickableLayout;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final ConstraintLayout constraintContent;

    public final AppBarLayout digitalCardAppBar;

    /**
     * ComposeView hosts Jetpack Compose content inside this view hierarchy; the binding exposes
     * the host but sets no content.
     */
    public final ComposeView digitalCardComposeContainer;

    public final RecyclerView digitalCardFeaturesList;

    public final ResizableProgressBar digitalCardMainProgressBar;

    /**
     * Typed as plain View, so bind applies no cast and accepts any view class under this id.
     */
    public final View expandedSize;

    public final ImageView icPlusBalance;

    /**
     * Same custom class as unblockDigitalCardButton; the two differ only by the id constant each
     * lookup uses.
     */
    public final IconButtonView mirPayButton;

    public final ComposeView paymentButtonsContainer;

    public final FlashMessageView pinMessage;

    public final Space space7;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final Toolbar toolbar;

    public final IconButtonView unblockDigitalCardButton;

    public final Group unblockGroup;

    public final RecyclerView warningBlocks;

    /**
     * Stores the references exactly as given with no checks of its own; bind performs the null
     * checks before calling it.
     */
    public DigitalCardBinding(final CoordinatorLayout root, final BannerAdView adfoxBanner, final CardView adfoxBannerContainer, final Group allContent, final TextView amountDigitalCard, final CashbackInfoView cashbackBlockSummary, final ConstraintLayout clickableLayout, final CollapsingToolbarLayout collapsingToolbar, final ConstraintLayout constraintContent, final AppBarLayout digitalCardAppBar, final ComposeView digitalCardComposeContainer, final RecyclerView digitalCardFeaturesList, final ResizableProgressBar digitalCardMainProgressBar, final View expandedSize, final ImageView icPlusBalance, final IconButtonView mirPayButton, final ComposeView paymentButtonsContainer, final FlashMessageView pinMessage, final Space space7, final SwipeRefreshLayout swipeRefreshLayout, final Toolbar toolbar, final IconButtonView unblockDigitalCardButton, final Group unblockGroup, final RecyclerView warningBlocks) {
        this.root = root;
        this.adfoxBanner = adfoxBanner;
        this.adfoxBannerContainer = adfoxBannerContainer;
        this.allContent = allContent;
        this.amountDigitalCard = amountDigitalCard;
        this.cashbackBlockSummary = cashbackBlockSummary;
        this.clickableLayout = clickableLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.constraintContent = constraintContent;
        this.digitalCardAppBar = digitalCardAppBar;
        this.digitalCardComposeContainer = digitalCardComposeContainer;
        this.digitalCardFeaturesList = digitalCardFeaturesList;
        this.digitalCardMainProgressBar = digitalCardMainProgressBar;
        this.expandedSize = expandedSize;
        this.icPlusBalance = icPlusBalance;
        this.mirPayButton = mirPayButton;
        this.paymentButtonsContainer = paymentButtonsContainer;
        this.pinMessage = pinMessage;
        this.space7 = space7;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.unblockDigitalCardButton = unblockDigitalCardButton;
        this.unblockGroup = unblockGroup;
        this.warningBlocks = warningBlocks;
    }

    /**
     * Narrows the ViewBinding return type to CoordinatorLayout and returns the root given at
     * construction.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static DigitalCardBinding bind(View rootView) {
        // Reassigned before each of the twenty-three lookups, so the failure helper always reports
        // the id that failed.
        int viewId;

        viewId = ru.zalvovik.newwallet.ResourceIds.adfoxBanner;
        // Each lookup searches below rootView only. A null result means the id is absent and
        // triggers the throw; a view of another class causes ClassCastException at the cast.
        BannerAdView adfoxBanner = (BannerAdView) ViewBindings.findChildViewById(rootView, viewId);
        if (adfoxBanner == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.adfoxBannerContainer;
        CardView adfoxBannerContainer = (CardView) ViewBindings.findChildViewById(rootView, viewId);
        if (adfoxBannerContainer == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.allContent;
        Group allContent = (Group) ViewBindings.findChildViewById(rootView, viewId);
        if (allContent == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.amountDigitalCard;
        TextView amountDigitalCard = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (amountDigitalCard == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.cashbackBlockSummary;
        CashbackInfoView cashbackBlockSummary = (CashbackInfoView) ViewBindings.findChildViewById(rootView, viewId);
        if (cashbackBlockSummary == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        // The id constant uses underscores while the field is camel case; only the constant
        // decides which view is found.
        viewId = ru.zalvovik.newwallet.ResourceIds.clickable_layout;
        ConstraintLayout clickableLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (clickableLayout == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.collapsing_toolbar;
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (collapsingToolbar == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.constraint_content;
        ConstraintLayout constraintContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (constraintContent == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.digitalCardAppBar;
        AppBarLayout digitalCardAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (digitalCardAppBar == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.digitalCardComposeContainer;
        ComposeView digitalCardComposeContainer = (ComposeView) ViewBindings.findChildViewById(rootView, viewId);
        if (digitalCardComposeContainer == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.digitalCardFeaturesList;
        RecyclerView digitalCardFeaturesList = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
        if (digitalCardFeaturesList == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.digitalCardMainProgressBar;
        ResizableProgressBar digitalCardMainProgressBar = (ResizableProgressBar) ViewBindings.findChildViewById(rootView, viewId);
        if (digitalCardMainProgressBar == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.expanded_size;
        // No cast here, so any view class under this id is accepted.
        View expandedSize = ViewBindings.findChildViewById(rootView, viewId);
        if (expandedSize == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.icPlusBalance;
        ImageView icPlusBalance = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (icPlusBalance == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.mirPayButton;
        IconButtonView mirPayButton = (IconButtonView) ViewBindings.findChildViewById(rootView, viewId);
        if (mirPayButton == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.paymentButtonsContainer;
        ComposeView paymentButtonsContainer = (ComposeView) ViewBindings.findChildViewById(rootView, viewId);
        if (paymentButtonsContainer == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.pinMessage;
        FlashMessageView pinMessage = (FlashMessageView) ViewBindings.findChildViewById(rootView, viewId);
        if (pinMessage == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.space7;
        Space space7 = (Space) ViewBindings.findChildViewById(rootView, viewId);
        if (space7 == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.swipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (swipeRefreshLayout == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        // Must be an androidx.appcompat Toolbar; a platform android.widget.Toolbar under the same
        // id fails the cast.
        viewId = ru.zalvovik.newwallet.ResourceIds.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, viewId);
        if (toolbar == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.unblockDigitalCardButton;
        IconButtonView unblockDigitalCardButton = (IconButtonView) ViewBindings.findChildViewById(rootView, viewId);
        if (unblockDigitalCardButton == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.unblockGroup;
        Group unblockGroup = (Group) ViewBindings.findChildViewById(rootView, viewId);
        if (unblockGroup == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.warningBlocks;
        // The last lookup. Reaching the return below means all twenty-three views were found with
        // their expected classes.
        RecyclerView warningBlocks = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
        if (warningBlocks == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        // Arguments must follow the constructor's parameter order. Several parameters share a
        // type: two ComposeViews, two RecyclerViews, two Groups, two IconButtonViews and two
        // ConstraintLayouts. A swap among them would compile and bind the wrong view.
        return new DigitalCardBinding((CoordinatorLayout) rootView, adfoxBanner, adfoxBannerContainer, allContent, amountDigitalCard, cashbackBlockSummary, clickableLayout, collapsingToolbar, constraintContent, digitalCardAppBar, digitalCardComposeContainer, digitalCardFeaturesList, digitalCardMainProgressBar, expandedSize, icPlusBalance, mirPayButton, paymentButtonsContainer, pinMessage, space7, swipeRefreshLayout, toolbar, unblockDigitalCardButton, unblockGroup, warningBlocks);
    }

    /**
     * Never returns normally. It resolves the id to its full resource name for the message and
     * throws NullPointerException; the return type only lets bind write return before the call.
     */
    private static DigitalCardBinding throwMissingResourceException(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw npe;
    }
 }
