/*
 * Feeds a confirmation link through DeepLinkDispatcher with a single
 * SbpConfirmationDeepLinkHandler and reads the fragment from the last Forward command the router
 * produced. The router is bound to a Cicerone navigator that only records commands. The tab API
 * below claims no route, so the outcome depends on the handler alone. The test then checks the
 * bank id that reached the fragment's arguments.
 */
package ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation

import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.zalvovik.core.navigation.FragmentNavigationScreen
import ru.zalvovik.core.navigation.api.NavigationApi
import ru.zalvovik.core.navigation.api.NavigationTarget
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation.model.SbpAcceptanceParams
import ru.zalvovik.newwallet.presentation.core.navigation.deeplink.DeepLinkDispatcher
import ru.zalvovik.newwallet.presentation.core.navigation.deeplink.handlers.SbpConfirmationDeepLinkHandler
import ru.zalvovik.newwallet.presentation.core.navigation.navigators.sbpacceptance.SbpAcceptanceNavigatorImpl

/** Acceptance job: the `confirmation` link opens the default-bank acceptance screen for the bank it names. */
@RunWith(RobolectricTestRunner::class)
class SbpAcceptanceLinkTest {
    /**
     * canNavigate is false for every route, so no tab can take the link.
     */
    private val tabs = object : NavigationApi {
        override fun canNavigate(routeBase: String) = false
        override val router: NavigationTarget get() = NavigationTarget.SimpleTarget(SbpAcceptanceNavigatorImpl(MainRouter()))
        override fun navigate(routeBases: List<String>, queryParams: Map<String, String>) = router
    }

    @Test
    fun theConfirmationLinkOpensAcceptanceForTheLinkedBank() {
        val router = MainRouter()
        val applied = mutableListOf<Command>()
        // The navigator is bound to the same router the handler and dispatcher use, so applied
        // collects what they send.
        Cicerone.create(router).navigatorHolder.setNavigator { applied += it }
        val handler = SbpConfirmationDeepLinkHandler(SbpAcceptanceNavigatorImpl(router))

        runBlocking {
            DeepLinkDispatcher(setOf(handler), tabs)
                .handleDeepLink(Uri.parse("https://wallet.example/confirmation?id=bank100000000111"), router)
        }

        // last() is used because the dispatcher can send its own commands before the handler's
        // Forward.
        val fragment = ((applied.last() as Forward).screen as FragmentNavigationScreen).fragment as SbpAcceptanceFragment
        val params = fragment.requireArguments().getParcelable<SbpAcceptanceParams>("ARG_SBP_ACCEPTANCE")
        // The link carries id=bank100000000111 and the expected params hold 100000000111, so only
        // the part after the bank prefix reaches the screen.
        assertEquals(SbpAcceptanceParams("100000000111"), params)
    }
}
