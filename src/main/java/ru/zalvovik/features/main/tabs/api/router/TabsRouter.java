package ru.zalvovik.features.main.tabs.api.router;

import java.util.Map;

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public interface TabsRouter extends ArgsNavigationScreenOwner {
    /**
     * Takes a SelectedTab. navigateToTab takes TabScreenParams instead.
     */
    void selectTab(SelectedTab selectedTab);

    /**
     * Метод для навигации в определенную вкладку по {@link TabScreenParams}.
     */
    void navigateToTab(TabScreenParams params);

    /**
     * Получение {@link TabScreenParams} из строки и аргументов инициализации экрана.
     */
    TabScreenParams parseTabParams(String detailStartsFrom, Map<String, Object> arguments);

    /**
     * Returns a Cicerone SupportAppScreen for the given tab.
     */
    SupportAppScreen getTabScreen(SelectedTab tab);
}
