package ru.zalvovik.features.bookmakers.details.impl.presentation

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.closeApp
import ru.zalvovik.common.testing.composeNode
import ru.zalvovik.common.testing.composeTexts
import ru.zalvovik.common.testing.launchSignedIn
import ru.zalvovik.common.testing.tapNode
import ru.zalvovik.features.bookmakers.list.api.navigation.params.BookmakerListParams
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/** Bookmakers job, on screen: a bookmaker picked in the list opens its details in its colours, with its cashback terms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookmakerDetailsFragmentTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun aBookmakerOpensWithItsCashbackTerms() {
        val controller = launchSignedIn(server, "79005551504")
        val singleton = TestGraph.app()
        // The list as the finance screen opens it (FinancesPresenter.onBookmakersClick; its link shows on the other store's build).
        singleton.navigationDispatcher().dispatchWithKey(singleton.bookmakerListNavigationRoute(), BookmakerListParams(), singleton.mainRouter())
        val screen = controller.get().window.decorView
        awaitMain { composeNode(screen, "bookmaker_subtitle") != null }
        // The subtitle stands beside its badge icon at its full 16sp line, not squeezed under the icon.
        assertTrue(composeNode(screen, "bookmaker_subtitle")!!.size.height >= 16 * screen.resources.displayMetrics.scaledDensity)
        awaitMain { tapNode(screen, "Альфа-Бет") }
        awaitMain { "Кэшбэк 10% от суммы пополнений" in composeTexts(screen) }
        assertTrue(composeTexts(screen).toString(), "Кэшбэк 10% от суммы пополнений" in composeTexts(screen))
        controller.closeApp()
    }
}
