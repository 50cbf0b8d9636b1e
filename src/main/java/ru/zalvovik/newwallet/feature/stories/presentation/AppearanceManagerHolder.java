/*
 * Lazily builds a shared stories-list appearance configuration and returns the same object on
 * later calls. The static volatile field keeps it for the process, and the synchronized getter
 * stops concurrent first calls on the holder instance from building it twice.
 */
package ru.zalvovik.newwallet.feature.stories.presentation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.inappstory.sdk.AppearanceManager;
import com.inappstory.sdk.stories.utils.Sizes;

import ru.zalvovik.newwallet.R;
import timber.log.Timber;

public final class AppearanceManagerHolder {
  public static volatile com.inappstory.sdk.AppearanceManager appearanceManager;

  public static final AppearanceManagerHolder instance = new AppearanceManagerHolder();

  /**
   * Passed to the list item margin as is, while the height, radius and title size below are
   * converted from dp.
   */
  public static final int margin = 8;

  public final synchronized AppearanceManager getAppearanceManager(Context context) {
    if(appearanceManager == null) {
      Timber.Forest.tag("STORIES_MANAGER").d("is NULL");
      // The context is used only on the first build: dp sizes are converted with its density and
      // the border colour is read from its resources, so later calls ignore the context they pass.
      final int radius = 20;
      appearanceManager = new AppearanceManager()
          .csListItemGradientEnable(true)
          .csListItemMargin(margin)
          .csListItemHeight(Sizes.dpToPxExt(100, context))
          .csListItemRadius(Sizes.dpToPxExt(radius, context))
          .csListItemTitleSize(Sizes.dpToPxExt(11, context))
          .csListItemBorderColor(ContextCompat.getColor(context, R.color.border_color_story))
          .csNavBarColor(Color.BLACK)
          .csHasLike(true);
    } else {
      Timber.Forest.tag("STORIES_MANAGER").d("isn't NULL");
    }
    return appearanceManager;
  }
}
