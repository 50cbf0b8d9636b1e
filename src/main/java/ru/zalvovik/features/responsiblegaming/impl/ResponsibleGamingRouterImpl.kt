/*
 * Maps responsible-gaming show, hide and clear events onto the shared main router, using one
 * shared screen instance for the screen it opens.
 */
package ru.zalvovik.features.responsiblegaming.impl

import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.features.responsiblegaming.api.ResponsibleGamingNavigation
import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.ResponsibleGamingScreen
import ru.terrakok.cicerone.android.support.SupportAppScreen

internal class ResponsibleGamingRouterImpl(private val navigator: MainRouter): ResponsibleGamingNavigation {
    override fun getScreen(): SupportAppScreen = ResponsibleGamingScreen.INSTANCE

    /**
     * Resets the back stack so the responsible-gaming screen becomes its only root.
     */
    override fun onClear() {
        navigator.newRootScreen(getScreen())
    }

    /**
     * Exits whatever screen is current in the main router.
     */
    override fun onHide() {
        navigator.exit()
    }

    override fun onShow() {
        navigator.navigateTo(getScreen())
    }

    companion object
}
