/*
 * Maps the blocking-reasons navigation contract onto the shared MainRouter. Every call targets the
 * one BlockedSettingsScreen instance: onShow and onClear push it, and onHide pops the current
 * screen.
 */
package ru.zalvovik.features.blockingreasons.impl.domain;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.blockingreasons.api.BlockingReasonsNavigation;
import ru.zalvovik.newwallet.presentation.settings.blocked.BlockedSettingsScreen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class BlockingReasonsRouter implements BlockingReasonsNavigation {

  public final MainRouter router;

  public BlockingReasonsRouter(MainRouter router) {
    this.router = router;
  }

  @Override
  public SupportAppScreen getScreen() {
    // Returns a static instance, so each navigation call hands the router the same screen object.
    return BlockedSettingsScreen.instance;
  }

  @Override
  public void onClear() {
    router.navigateTo(getScreen());
  }

    @Override
    public void onShow() {
        router.navigateTo(getScreen());
    }

    @Override
    public void onHide() {
        // Leaves the current screen instead of navigating to a target, so onShow and onHide form a
        // push and pop pair.
        router.exit();
    }
}
