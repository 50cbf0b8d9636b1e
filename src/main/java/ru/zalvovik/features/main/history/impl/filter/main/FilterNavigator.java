/*
 * Opens and closes the history filter screen on MainRouter: showing and clearing each push a new
 * FilterHistoryScreen, and hiding exits.
 */
package ru.zalvovik.features.main.history.impl.filter.main;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.main.history.api.navigation.HistoryFilterNavigation;
import ru.zalvovik.features.main.history.impl.filter.main.presentation.FilterHistoryScreen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class FilterNavigator implements HistoryFilterNavigation {

    public final MainRouter router;

    public FilterNavigator(MainRouter router) {
        this.router = router;
    }

    @Override
    public SupportAppScreen getScreen() {
        return new FilterHistoryScreen();
    }

    @Override
    public void onClear() {
        // Pushes just as onShow does instead of resetting the root, so clearing adds another
        // filter screen on top of the stack.
        router.navigateTo(getScreen());
    }

    @Override
    public void onShow() {
        router.navigateTo(getScreen());
    }

    @Override
    public void onHide() {
        router.exit();
    }
}
