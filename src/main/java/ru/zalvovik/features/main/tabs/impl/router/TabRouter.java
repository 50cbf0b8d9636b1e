/*
 * Navigation screen that keeps one TabScreenParams and passes it to the TabsFragment companion
 * factory, so each fragment it creates gets those same params.
 */
package ru.zalvovik.features.main.tabs.impl.router;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.features.main.tabs.api.router.TabScreenParams;
import ru.zalvovik.features.main.tabs.impl.presentation.TabsFragment;

public final class TabRouter extends FragmentNavigationScreen {

    public final TabScreenParams params;

    public TabRouter(TabScreenParams params) {
        this.params = params;
    }

    @Override
    public TabsFragment createFragment() {
        return TabsFragment.Companion.newInstance(params);
    }
}
