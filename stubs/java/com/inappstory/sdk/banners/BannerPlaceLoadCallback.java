// Stand-in for the InAppStory SDK (com.inappstory.sdk): banner place loading results.
package com.inappstory.sdk.banners;

import java.util.List;

public abstract class BannerPlaceLoadCallback {
    public void bannerPlaceLoaded(int placeId, List<?> banners, int position) {
    }

    public void bannerLoadError(int placeId, boolean byTimeout) {
    }

    public void bannerLoaded(int placeId, boolean byTimeout) {
    }

    public void loadError() {
    }
}
