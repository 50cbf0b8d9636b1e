/*
 * Maps deep-link route bases onto the tabs screen. A fixed set of tags decides whether this
 * handler accepts a route, and the injected TabsRouter turns the accepted route and its query
 * parameters into screen arguments, which are wrapped as a navigation target.
 */
package ru.zalvovik.features.main.tabs.impl.router

import ru.zalvovik.core.navigation.api.NavigationApi
import ru.zalvovik.core.navigation.api.NavigationTarget
import ru.zalvovik.core.navigation.bridge.fromArgsScreenOwner
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabScreenParams
import ru.zalvovik.features.main.tabs.api.router.TabsRouter

/**
 * Реализация маршрутизации экрана табового меню.
 */
class TabsNavigationApi(
    private val tabsRouter: TabsRouter
) : NavigationApi {

    /**
     * Holds the tags of the tab routes plus the refill route; canNavigate and navigate both match
     * against this set, so a tag missing here never reaches the tabs screen.
     */
    private val knownTabs: Set<String> = setOf(
        SelectedTab.DigitalCard().tag,
        SelectedTab.Main.tag,
        SelectedTab.History.tag,
        SelectedTab.Support.tag,
        SelectedTab.Account.tag,
        "refillsbp"
    )

    override fun canNavigate(routeBase: String): Boolean {
        return routeBase in knownTabs
    }

    override fun navigate(
        routeBases: List<String>,
        queryParams: Map<String, String>
    ): NavigationTarget {
        // Without a known route base the main tab is opened
        val base = routeBases.firstOrNull { it in knownTabs }
        // Only the first known base counts; for route bases [unknown, "refillsbp"] the router
        // receives "refillsbp".
        return fromArgsScreenOwner(
            router = tabsRouter,
            args = tabsRouter.parseTabParams(base, queryParams)
        )
    }

    /**
     * Ignores any route and always opens the Account tab.
     */
    override val router: NavigationTarget
        get() = fromArgsScreenOwner(
            router = tabsRouter,
            args = TabScreenParams(selectedTab = SelectedTab.Account)
        )
}
