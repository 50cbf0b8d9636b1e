/*
 * Gives typed access to the item_adfox_banner layout: a FrameLayout root holding a Yandex
 * BannerAdView and the CardView around it. inflate builds the layout and passes it to bind. bind
 * looks up both children and either constructs the binding or throws, naming the first view it
 * could not find.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mobile.ads.banner.BannerAdView;

import ru.zalvovik.newwallet.R;

public final class AdfoxBannerBinding implements ViewBinding {

    /**
     * Главный {@link FrameLayout}.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final BannerAdView bannerView;

    @NonNull
    public final CardView bannerContainer;

    @NonNull
    public static AdfoxBannerBinding bind(@NonNull View view) {

        int id = R.id.adfoxBanner;
        // id is reassigned before each lookup, so when a check fails it still holds the ID that
        // was missing. If the banner is found but the container is not, the exception names
        // adfoxBannerContainer.
        BannerAdView bannerView = ViewBindings.findChildViewById(view, id);
        if (bannerView != null) {

            id = R.id.adfoxBannerContainer;
            CardView bannerContainer = ViewBindings.findChildViewById(view, id);
            if (bannerContainer != null) {

                return new AdfoxBannerBinding((FrameLayout) view, bannerView, bannerContainer);
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static AdfoxBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {

        // Passing parent while attachToParent is false lets the inflater build layout params that
        // suit parent without adding the view. Attaching happens below, and only when the caller
        // asks for it.
        View root = inflater.inflate(R.layout.item_adfox_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public AdfoxBannerBinding(@NonNull FrameLayout root, @NonNull BannerAdView bannerView, @NonNull CardView bannerContainer) {
        this.root = root;
        this.bannerView = bannerView;
        this.bannerContainer = bannerContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
