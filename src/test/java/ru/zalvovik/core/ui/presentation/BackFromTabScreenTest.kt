package ru.zalvovik.core.ui.presentation

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.composeClick
import ru.zalvovik.common.testing.composeTexts
import ru.zalvovik.common.testing.launchApp
import ru.zalvovik.common.testing.topScreen
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabScreenParams
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.features.main.tabs.impl.presentation.TabsFragment
import ru.zalvovik.features.settings.impl.presentation.SettingsFragment
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/** Going back: a screen opened from a tab (Settings from the Account tab) closes onto the tab that opened it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackFromTabScreenTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun backFromSettingsReturnsToTheAccountTab() {
        val singleton = TestGraph.app()
        val controller = launchApp()
        val activity = controller.get()
        TestGraph.signIn(singleton, StubWallet(server), "79005551301")
        (singleton.tabsRouterProvider.get() as TabsRouter).navigateToTab(TabScreenParams(SelectedTab.Account))
        awaitMain(15_000) { "Настройки" in composeTexts(activity.window.decorView) }

        composeClick(activity.window.decorView, "Настройки")
        awaitMain { activity.topScreen() is SettingsFragment }
        activity.onBackPressedDispatcher.onBackPressed()

        awaitMain { activity.topScreen() is TabsFragment && "Настройки" in composeTexts(activity.window.decorView) }
        assertTrue(activity.topScreen() is TabsFragment)
        assertTrue(composeTexts(activity.window.decorView).containsAll(listOf("Настройки", "Безопасность")))
        // Closed, so no frame of its screens stays scheduled for later Compose tests in this JVM.
        controller.pause().stop().destroy()
        awaitMain(500) { false }
    }
}
