/*
 * Connects the bookmakers list to the app's navigation under the key "bookmakers". As an
 * ArgsScreenBridge built on a MainRouter, it turns a route or a BookmakerListParams value into a
 * FragmentNavigationScreen. Route creation wraps this provider with empty params. A request with
 * arguments builds a BookmakerListParamsScreen, and a request without arguments builds a
 * BookmakerListDefaultScreen.
 */
package ru.zalvovik.features.bookmakers.list.impl.navigation;

import kotlin.collections.CollectionsKt;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.core.navigation.bridge.ArgsScreenBridge;
import ru.zalvovik.core.navigation.bridge.NavigationBridgeKt;
import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.bookmakers.list.api.navigation.BookmakerListNavigationRoute;
import ru.zalvovik.features.bookmakers.list.api.navigation.params.BookmakerListParams;

public final class BookmakerListFeatureNavigator extends ArgsScreenBridge implements BookmakerListNavigationRoute {

    /**
     * Returned as the screen key, so it is the name this route is matched by.
     */
    public final String routeName = "bookmakers";

    public BookmakerListFeatureNavigator(MainRouter router) {
        super(router);
    }

    @Override
    public String getScreenKey() {
        return routeName;
    }

    @Override
    public Object createScreen(String path, kotlin.coroutines.Continuation continuation) {
        return CollectionsKt.listOf(NavigationBridgeKt.wrapProviderWithArgs(this, new BookmakerListParams(CollectionsKt.emptyList())));
    }

    @Override
    public FragmentNavigationScreen getScreenWithArgs(Object args) {
        return createListScreen((BookmakerListParams) args);
    }

    @Override
    public FragmentNavigationScreen provideScreen() {
        return new BookmakerListDefaultScreen();
    }

    public FragmentNavigationScreen createListScreen(BookmakerListParams args) {
        return new BookmakerListParamsScreen(args);
    }
}
