// Stand-in for the InAppStory SDK (com.inappstory.sdk): how lists, readers and banners look.
package com.inappstory.sdk;

import com.inappstory.sdk.banners.ui.carousel.DefaultBannerCarouselAppearance;

public class AppearanceManager {
    private static volatile AppearanceManager commonInstance;

    private boolean listItemGradientEnable;
    private int listItemMargin;
    private int listItemHeight;
    private int listItemRadius;
    private int listItemTitleSize;
    private int listItemBorderColor;
    private int navBarColor;
    private boolean hasLike;
    private DefaultBannerCarouselAppearance bannerCarouselAppearance;

    public static void setCommonInstance(AppearanceManager manager) {
        commonInstance = manager;
    }

    public static AppearanceManager getCommonInstance() {
        return commonInstance;
    }

    public AppearanceManager csListItemGradientEnable(boolean enable) {
        this.listItemGradientEnable = enable;
        return this;
    }

    public AppearanceManager csListItemMargin(int margin) {
        this.listItemMargin = margin;
        return this;
    }

    public AppearanceManager csListItemHeight(int height) {
        this.listItemHeight = height;
        return this;
    }

    public AppearanceManager csListItemRadius(int radius) {
        this.listItemRadius = radius;
        return this;
    }

    public AppearanceManager csListItemTitleSize(int size) {
        this.listItemTitleSize = size;
        return this;
    }

    public AppearanceManager csListItemBorderColor(int color) {
        this.listItemBorderColor = color;
        return this;
    }

    public AppearanceManager csNavBarColor(int color) {
        this.navBarColor = color;
        return this;
    }

    public AppearanceManager csHasLike(boolean hasLike) {
        this.hasLike = hasLike;
        return this;
    }

    public AppearanceManager csBannerCarouselInterface(DefaultBannerCarouselAppearance appearance) {
        this.bannerCarouselAppearance = appearance;
        return this;
    }

    public DefaultBannerCarouselAppearance csBannerCarouselInterface() {
        return bannerCarouselAppearance;
    }
}
