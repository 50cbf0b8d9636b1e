package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.yandex.mobile.ads.banner.BannerAdView;
import ru.zalvovik.newwallet.R;
import ru.zalvovik.newwallet.component.ResizableProgressBar;
import ru.zalvovik.newwallet.component.message.FlashMessageView;
import ru.zalvovik.newwallet.feature.digitalcard.common.customview.IconButtonView;

/**
 * View binding for the fragment_main_digital_card layout, written from its callers.
 */
public final class FragmentMainDigitalCardBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final LinearLayout balanceContainer;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final LinearLayout actionsContainer;

    @NonNull
    public final IconButtonView unblockButton;

    @NonNull
    public final IconButtonView mirPayBanner;

    @NonNull
    public final FlashMessageView flashMessage;

    @NonNull
    public final RecyclerView warningsRecyclerView;

    @NonNull
    public final RecyclerView featuresRecyclerView;

    @NonNull
    public final CardView bannerContainer;

    @NonNull
    public final BannerAdView bannerAdView;

    @NonNull
    public final ResizableProgressBar loadingView;

    private FragmentMainDigitalCardBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout balanceContainer, @NonNull TextView balanceText, @NonNull LinearLayout actionsContainer, @NonNull IconButtonView unblockButton, @NonNull IconButtonView mirPayBanner, @NonNull FlashMessageView flashMessage, @NonNull RecyclerView warningsRecyclerView, @NonNull RecyclerView featuresRecyclerView, @NonNull CardView bannerContainer, @NonNull BannerAdView bannerAdView, @NonNull ResizableProgressBar loadingView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.balanceContainer = balanceContainer;
        this.balanceText = balanceText;
        this.actionsContainer = actionsContainer;
        this.unblockButton = unblockButton;
        this.mirPayBanner = mirPayBanner;
        this.flashMessage = flashMessage;
        this.warningsRecyclerView = warningsRecyclerView;
        this.featuresRecyclerView = featuresRecyclerView;
        this.bannerContainer = bannerContainer;
        this.bannerAdView = bannerAdView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainDigitalCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainDigitalCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_digital_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainDigitalCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.balanceContainer;
            LinearLayout balanceContainer = ViewBindings.findChildViewById(rootView, id);
            if (balanceContainer == null) {
                break missingId;
            }

            id = R.id.balanceText;
            TextView balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            id = R.id.actionsContainer;
            LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionsContainer == null) {
                break missingId;
            }

            id = R.id.unblockButton;
            IconButtonView unblockButton = ViewBindings.findChildViewById(rootView, id);
            if (unblockButton == null) {
                break missingId;
            }

            id = R.id.mirPayBanner;
            IconButtonView mirPayBanner = ViewBindings.findChildViewById(rootView, id);
            if (mirPayBanner == null) {
                break missingId;
            }

            id = R.id.flashMessage;
            FlashMessageView flashMessage = ViewBindings.findChildViewById(rootView, id);
            if (flashMessage == null) {
                break missingId;
            }

            id = R.id.warningsRecyclerView;
            RecyclerView warningsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (warningsRecyclerView == null) {
                break missingId;
            }

            id = R.id.featuresRecyclerView;
            RecyclerView featuresRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (featuresRecyclerView == null) {
                break missingId;
            }

            id = R.id.bannerContainer;
            CardView bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.bannerAdView;
            BannerAdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdView == null) {
                break missingId;
            }

            id = R.id.loadingView;
            ResizableProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            return new FragmentMainDigitalCardBinding((CoordinatorLayout) rootView, appBarLayout, swipeRefreshLayout, balanceContainer, balanceText, actionsContainer, unblockButton, mirPayBanner, flashMessage, warningsRecyclerView, featuresRecyclerView, bannerContainer, bannerAdView, loadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
