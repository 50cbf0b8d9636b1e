// Stand-in for the InAppStory SDK (com.inappstory.sdk): how the banner carousel looks.
package com.inappstory.sdk.banners.ui.carousel;

import android.content.Context;
import android.view.View;

public class DefaultBannerCarouselAppearance {
    public View loadingPlaceholder(Context context) {
        return new View(context);
    }

    public int bannersGap() {
        return 16;
    }

    public int cornerRadius() {
        return 16;
    }
}
