// Stand-in for the InAppStory SDK (com.inappstory.sdk): the banner carousel view. With no backend a load fails: the callback gets loadError.
package com.inappstory.sdk.banners.ui.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.inappstory.sdk.AppearanceManager;
import com.inappstory.sdk.banners.BannerPlaceLoadCallback;

public class BannerCarousel extends FrameLayout {
    private String placeId;
    private AppearanceManager appearanceManager;
    private BannerPlaceLoadCallback loadCallback;

    public BannerCarousel(Context context) {
        this(context, null);
    }

    public BannerCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public AppearanceManager getAppearanceManager() {
        return appearanceManager;
    }

    public void setAppearanceManager(AppearanceManager appearanceManager) {
        this.appearanceManager = appearanceManager;
    }

    public void loadCallback(BannerPlaceLoadCallback callback) {
        this.loadCallback = callback;
    }

    /**
     * In this stub loadError arrives synchronously, before loadBanners returns, whereas the SDK's
     * real load first waits on the network.
     */
    public void loadBanners() {
        if (loadCallback != null) {
            loadCallback.loadError();
        }
    }
}
