/*
 * Builds one InAppStory appearance setup on first call and caches it. Sizes are converted from dp
 * to pixels with the first caller's context, and later calls return the cached instance and ignore
 * their context.
 */
package ru.zalvovik.stories.inappstory.impl

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.inappstory.sdk.AppearanceManager
import com.inappstory.sdk.stories.utils.Sizes

object StoryAppearance {
    /**
     * Passed to csListItemMargin as is, without the dp-to-px conversion the height, radius and
     * title size get.
     */
    const val listItemMarginDp = 8

    /**
     * Volatile, so reads see the value stored by the synchronized getter; as a public var, setting
     * it to null makes the next call build a fresh one.
     */
    @Volatile
    var appearanceManager: AppearanceManager? = null

    /**
     * One shared appearance for the story list, reader and banners, built on first use.
     */
    @Synchronized
    fun getOrCreateAppearanceManager(context: Context): AppearanceManager =
        appearanceManager ?: AppearanceManager()
            .csListItemGradientEnable(true)
            .csListItemMargin(listItemMarginDp)
            .csListItemHeight(Sizes.dpToPxExt(100, context))
            .csListItemRadius(Sizes.dpToPxExt(20, context))
            .csListItemTitleSize(Sizes.dpToPxExt(11, context))
            .csListItemBorderColor(ContextCompat.getColor(context, StoryColorResources.story_border_color_story))
            .csNavBarColor(Color.BLACK)
            .csBannerCarouselInterface(ZalvovikBannerCarouselAppearance())
            .csHasLike(true)
            .also { appearanceManager = it }
}
