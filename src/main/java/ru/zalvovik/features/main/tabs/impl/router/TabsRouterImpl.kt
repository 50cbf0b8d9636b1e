/*
 * Builds tab screens from TabScreenParams and drives a MainRouter with them. Every screen is a
 * TabRouter made from params, and the Main tab serves as the default. parseTabParams turns a route
 * base and a query map into params. The lifecycle callbacks reset to, leave or reopen the default
 * screen.
 */
package ru.zalvovik.features.main.tabs.impl.router

import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabScreenParams
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Реализация маршрутизации экрана табов.
 */
internal class TabsRouterImpl(
    private val navigator: MainRouter,
) : TabsRouter {

    private val routeBases: Array<String> = arrayOf(
        "refillsbp",
        SelectedTab.Main.tag,
        SelectedTab.DigitalCard().tag,
        SelectedTab.History.tag,
        SelectedTab.Support.tag,
        SelectedTab.Account.tag
    )

    /**
     * Calls replaceScreen on the navigator rather than navigateTo, so the tab screen is not pushed
     * as a new entry.
     */
    override fun navigateToTab(params: TabScreenParams) {
        navigator.replaceScreen(getScreen(params))
    }

    override fun getTabScreen(tab: SelectedTab): SupportAppScreen {
        return getScreen(TabScreenParams(selectedTab = tab))
    }

    fun getScreen(params: TabScreenParams): SupportAppScreen {
        return TabRouter(params)
    }

    override fun getScreen(): SupportAppScreen =
        getScreen(params = TabScreenParams(selectedTab = SelectedTab.Main))

    /**
     * A null or unmatched route base selects Main, and this includes "refillsbp", which also sets
     * the SBP_PULL_IN action. For example, "refillsbp" with rid "42" gives params (Main,
     * "SBP_PULL_IN", "42").
     */
    override fun parseTabParams(routeBase: String?, queryParams: Map<String, Any?>): TabScreenParams {
        val base = when (routeBase) {
            SelectedTab.DigitalCard().tag -> SelectedTab.DigitalCard()
            SelectedTab.History.tag -> SelectedTab.History
            SelectedTab.Support.tag -> SelectedTab.Support
            SelectedTab.Account.tag -> SelectedTab.Account
            else -> SelectedTab.Main
        }
        val action = if (routeBase == "refillsbp") "SBP_PULL_IN" else null
        // A missing rid key or a value that is not a String gives a null request id.
        val requestId = queryParams["rid"] as? String
        return TabScreenParams(base, action, requestId)
    }

    override fun selectTab(tab: SelectedTab) {
        navigator.replaceScreen(getTabScreen(tab))
    }

    /**
     * args must be a TabScreenParams, because any other type makes the cast throw
     * ClassCastException; the same applies to screenFor, backTo and replaceWith.
     */
    override fun navigateTo(args: Any) {
        navigator.navigateTo(getScreen(args as TabScreenParams))
    }

    override fun screenFor(args: Any): SupportAppScreen {
        return getScreen(args as TabScreenParams)
    }

    override fun backTo(args: Any) {
        navigator.backTo(screenFor(args))
    }

    override fun replaceWith(args: Any) {
        navigator.replaceScreen(screenFor(args))
    }

    /**
     * Makes the default Main screen the new root.
     */
    override fun onClear() {
        navigator.newRootScreen(getScreen())
    }

    /**
     * Leaves the current screen through the navigator's exit.
     */
    override fun onHide() {
        navigator.exit()
    }

    /**
     * Pushes the default Main screen.
     */
    override fun onShow() {
        navigator.navigateTo(getScreen())
    }
}
