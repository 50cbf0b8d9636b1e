/*
 * Adjusts the SDK's default banner carousel with a Compose-based loading placeholder and fixed
 * values for the gap and the corner radius.
 */
package ru.zalvovik.stories.inappstory.impl;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.inappstory.sdk.banners.ui.carousel.DefaultBannerCarouselAppearance;

public final class ZalvovikBannerCarouselAppearance extends DefaultBannerCarouselAppearance {

    @Override
    public View loadingPlaceholder(Context context) {
        // Each call creates a new view, whose content is the shared theme lambda from
        // BannerCarouselComposables.
        ComposeView placeholderView = new ComposeView(context, null, 0, 6, null);
        placeholderView.setContent(BannerCarouselComposables.INSTANCE.getThemeLambda());

        return placeholderView;
    }


    @Override
    public int bannersGap() {
        return 20;
    }


    @Override
    public int cornerRadius() {
        return 8;
    }
}
