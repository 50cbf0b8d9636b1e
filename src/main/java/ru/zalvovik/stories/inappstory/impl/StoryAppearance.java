/*
 * Builds one shared InAppStory AppearanceManager on the first request and hands back that same
 * object on every later call.
 */
package ru.zalvovik.stories.inappstory.impl;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.inappstory.sdk.AppearanceManager;
import com.inappstory.sdk.stories.utils.Sizes;

public final class StoryAppearance {
    public static final StoryAppearance INSTANCE = new StoryAppearance();
    /**
     * Passed to csListItemMargin as is, while height, radius and title size go through dpToPxExt
     * first.
     */
    public static final int listItemMarginDp = 8;
    /**
     * Volatile, so a manager stored by the synchronized method is visible to code that reads this
     * public field directly.
     */
    public static volatile AppearanceManager appearanceManager = null;

    /**
     * Calls on the same object run one at a time, so concurrent first calls build only one
     * manager; the context given on the first call fixes every pixel size and the border color,
     * and later contexts are ignored.
     */
    public final synchronized AppearanceManager getOrCreateAppearanceManager(Context context) {
        if (appearanceManager == null) {
            appearanceManager = new AppearanceManager()
                .csListItemGradientEnable(true)
                .csListItemMargin(listItemMarginDp)
                .csListItemHeight(Sizes.dpToPxExt(100, context))
                .csListItemRadius(Sizes.dpToPxExt(20, context))
                .csListItemTitleSize(Sizes.dpToPxExt(11, context))
                .csListItemBorderColor(ContextCompat.getColor(context, StoryColorResources.story_border_color_story))
                .csNavBarColor(Color.BLACK)
                .csBannerCarouselInterface(new ZalvovikBannerCarouselAppearance())
                .csHasLike(true);
        }
        return appearanceManager;
    }
}
