/*
 * Drives the signed-in app on screen to check three main-tab blocks. The partner test issues a
 * card before launch. It checks that the partner card stays hidden until the WebView bridge
 * receives "loaded". It then taps the card and expects PartnersCashbackFragment to load a
 * sweetcard URL. The wallet test seeds a cashback of 20, then checks the card screen's texts and
 * that its summary and payment list are visible. The game test finds the banner through Compose
 * semantics and invokes its click. Every test closes the app. stop() shuts the server and clears
 * the card-issue delay property.
 */
package ru.zalvovik.features.main.wallet.impl.components.cashback

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.closeApp
import ru.zalvovik.common.testing.composeNodes
import ru.zalvovik.common.testing.composeTexts
import ru.zalvovik.common.testing.findScreen
import ru.zalvovik.common.testing.launchSignedIn
import ru.zalvovik.common.testing.tapNode
import ru.zalvovik.common.testing.viewTexts
import ru.zalvovik.features.main.digitalcard.impl.data.DigitalCardApi
import ru.zalvovik.features.web.impl.game.WebGameFragment
import ru.zalvovik.newwallet.ResourceIds
import ru.zalvovik.newwallet.feature.cashback.partners.PartnersCashbackFragment
import ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation.CashbackDigitalCardFragment
import ru.zalvovik.wallet.core.App
import stubs.server.StubServer

/**
 * Main tab's cashback and game blocks, on screen: the partner card shows once the partner page reports it has loaded
 * and opens that page for a card holder; the wallet's card shows its summary and lists the cashback paid; the game banner (toggles loaded at
 * sign-in) opens the game.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CashbackComponentTest {
    /**
     * A fixed port, started per test instance and stopped after each test.
     */
    private val server = StubServer.start(18080)

    @After
    fun stop() {
        server.stop()
        // Only the partner test sets this property. Clearing it keeps the zero delay out of later
        // tests in the same JVM.
        System.clearProperty("stub.cardIssueMillis")
    }

    /**
     * Collects the WebViews of a view tree, depth first.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun thePartnerCardShowsOnceItsPageHasLoaded() {
        val phone = "79005551505"
        // A zero delay makes the issued card exist at once, before the app first asks about it.
        System.setProperty("stub.cardIssueMillis", "0")
        val controller = launchSignedIn(server, phone) {
            server.setIdentification(phone, "FULL")
            // Issued through a separate HTTP sign-in, inside the launch block, so the server holds
            // the card before the app's screens load.
            runBlocking { StubWallet(server).retrofit(StubWallet(server).signIn(phone)).create(DigitalCardApi::class.java).issueCard() }
        }
        val activity = controller.get()
        val screen = activity.window.decorView
        // The hidden partner WebView exists before its card is shown, so its presence marks the
        // block as built.
        awaitMain { webViews(screen).isNotEmpty() }
        // The failure message lists every text on screen.
        assertTrue(composeTexts(screen).toString(), "Кэшбэк партнёров" !in composeTexts(screen))
        // The host's WebView runs no page script: the partner page's "loaded" message goes through the bridge the app set.
        (shadowOf(webViews(screen).single()).getJavascriptInterface("AndroidZalvovik") as JsBridge).log("loaded")
        // Retried until the card has appeared and the tap lands on it.
        awaitMain { tapNode(screen, "Кэшбэк партнёров") }
        // PartnersCashbackFragment counts as open only once its view contains a WebView.
        awaitMain { findScreen<PartnersCashbackFragment>(activity.supportFragmentManager)?.view?.let(::webViews)?.isNotEmpty() == true }
        val page = webViews(findScreen<PartnersCashbackFragment>(activity.supportFragmentManager)!!.requireView()).single()
        // The URL is loaded after the WebView exists, so the test waits for it.
        awaitMain { shadowOf(page).lastLoadedUrl != null }
        // Only the path and the user query key are checked, not the user's value. The failure
        // message shows the full URL.
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.contains("/frontend/sweetcard?user="))
        controller.closeApp()
    }

    @Test
    fun theWalletsCardListsTheCashbackPaid() {
        val phone = "79005551506"
        // The cashback is seeded inside the launch block, so it is in place before the app loads.
        val controller = launchSignedIn(server, phone) { server.cashback(phone, "20") }
        val activity = controller.get()
        awaitMain { tapNode(activity.window.decorView, "Кэшбэк кошелька") }
        // Waits for the paid row itself, which only appears after the list has loaded.
        awaitMain { findScreen<CashbackDigitalCardFragment>(activity.supportFragmentManager)?.view?.let { "+20 ₽" in viewTexts(it) } == true }
        val screen = findScreen<CashbackDigitalCardFragment>(activity.supportFragmentManager)!!.requireView()
        val list = viewTexts(screen)
        assertTrue(list.toString(), "+20 ₽" in list && "Кэшбэк" in list)
        // Under the bar, within the screen: the card's summary and the list.
        for (id in listOf(ResourceIds.cashbackSummary, ResourceIds.cashbackPaymentsList)) {
            // getGlobalVisibleRect returns false when a view is entirely clipped or off screen, so
            // both views must be at least partly visible.
            assertTrue(screen.findViewById<View>(id)!!.getGlobalVisibleRect(Rect()))
        }
        controller.closeApp()
    }

    @Test
    fun theGameBannerOpensTheGame() {
        val controller = launchSignedIn(server, "79005551507")
        val activity = controller.get()
        // The banner is a picture button without a text (GameBannerComponent).
        awaitMain {
            // Takes the first clickable node that has a child whose content description is a
            // single empty string. Invoking its click is retried until it returns true.
            composeNodes(activity.window.decorView).firstOrNull { n ->
                SemanticsActions.OnClick in n.config && n.children.any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }
            }?.config?.get(SemanticsActions.OnClick)?.action?.invoke() == true
        }
        // The game screen only has to be in the fragment manager; its view is not awaited.
        awaitMain { findScreen<WebGameFragment>(activity.supportFragmentManager) != null }
        assertTrue(findScreen<WebGameFragment>(activity.supportFragmentManager) != null)
        controller.closeApp()
    }
}
