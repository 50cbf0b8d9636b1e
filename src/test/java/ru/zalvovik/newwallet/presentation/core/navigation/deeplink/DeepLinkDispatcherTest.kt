/*
 * Runs DeepLinkDispatcher on links with a fake tab API and a single fake feature provider, and
 * turns the Cicerone commands it sends into short strings. NamedScreen carries the name of the
 * target it came from, so each string shows which screen was opened and how. backTo stands for
 * BackTo, root for Replace and open for Forward. The three tests cover a feature link, a tab link
 * and a link that nothing claims.
 */
package ru.zalvovik.newwallet.presentation.core.navigation.deeplink

import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace
import ru.zalvovik.core.navigation.FragmentNavigationScreen
import ru.zalvovik.core.navigation.api.ArgsScreenProvider
import ru.zalvovik.core.navigation.api.NavigationApi
import ru.zalvovik.core.navigation.api.NavigationTarget
import ru.zalvovik.core.navigation.api.ScreenKeyProvider
import ru.zalvovik.core.navigation.bridge.ScreenProvider
import ru.zalvovik.core.navigation.old.MainRouter

/** Launch job: a link opened after unlock lands on the tabs, with the linked screen above them. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkDispatcherTest {
    private class NamedScreen(val name: String) : FragmentNavigationScreen()

    /**
     * Both the screen key and the screen built from it carry name.
     */
    private fun target(name: String) = NavigationTarget.SimpleTarget(object : ScreenKeyProvider, ScreenProvider {
        override fun getScreenKey() = name
        override fun provideScreen() = NamedScreen(name)
    })

    private val tabs = object : NavigationApi {
        // Only history counts as a tab route; finance is left to the feature provider.
        override fun canNavigate(routeBase: String) = routeBase == "history"
        override val router get() = target("tabs")
        // Names the tab by the last route part followed by the query map's toString, e.g. history
        // with period=week gives tab:history{period=week}.
        override fun navigate(routeBases: List<String>, queryParams: Map<String, String>) =
            target("tab:" + routeBases.last() + queryParams)
    }

    private val finance = object : ArgsScreenProvider {
        override fun getScreenKey() = "finance"
        // The key is parsed as a URI and only its query is kept: the finance link gives
        // finance:initAutoRefill=1.
        override suspend fun createScreen(key: String): Any = listOf(target("finance:" + Uri.parse(key).query))
    }

    private fun open(link: String): List<String> {
        val router = MainRouter()
        val applied = mutableListOf<Command>()
        Cicerone.create(router).navigatorHolder.setNavigator { applied += it }
        runBlocking { DeepLinkDispatcher(setOf(finance), tabs).handleDeepLink(Uri.parse(link), router) }
        // Any other command type shows up through toString, so an unexpected command still fails
        // the comparison.
        return applied.map {
            when (it) {
                is BackTo -> "backTo"
                is Replace -> "root " + it.screen.name()
                is Forward -> "open " + it.screen.name()
                else -> it.toString()
            }
        }
    }

    /**
     * Throws ClassCastException for any screen not built by target().
     */
    private fun Screen.name() = (this as NamedScreen).name

    @Test
    fun aFeatureLinkOpensItsScreenAboveTheTabs() {
        // The dispatcher clears to the root with backTo, sets the tabs as root, then opens the
        // feature's screen above them.
        assertEquals(listOf("backTo", "root tabs", "open finance:initAutoRefill=1"), open("https://wallet.example/finance?initAutoRefill=1"))
    }

    @Test
    fun aTabLinkOpensTheTabsOnThatTab() {
        // The history link opens no screen above the tabs; its query reaches navigate as a map.
        assertEquals(listOf("backTo", "root tab:history{period=week}"), open("https://wallet.example/history?period=week"))
    }

    @Test
    fun anUnknownLinkOpensTheTabsAlone() {
        // No provider or tab claims nothing, so only the tabs' own screen is set as root.
        assertEquals(listOf("backTo", "root tabs"), open("https://wallet.example/nothing"))
    }
}
