package ru.zalvovik.features.goods.purchase.impl.presentation

import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.closeApp
import ru.zalvovik.common.testing.composeClick
import ru.zalvovik.common.testing.composeEnabled
import ru.zalvovik.common.testing.composeInput
import ru.zalvovik.common.testing.composeNode
import ru.zalvovik.common.testing.composeTexts
import ru.zalvovik.common.testing.launchSignedIn
import ru.zalvovik.common.testing.tapNode
import ru.zalvovik.common.testing.topScreen
import ru.zalvovik.core.network.api.ApiErrorResources
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * Buying a good, on screen: from the main tab's games (their logos come from the server) the Steam purchase shows the
 * app's own Steam text, the server's refusal of the account shows as a message, an amount above the balance shows the
 * shortage and keeps the button off, and a valid login and amount hand the purchase to the payment SDK. A purchase link
 * that names no good opens no purchase screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PurchaseGoodFragmentTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun theRefusalAndTheShortageShowThenAPurchaseReachesThePaymentSdk() {
        val phone = "79005551503"
        val controller = launchSignedIn(server, phone) { server.refill(phone, "500") }
        val screen = controller.get().window.decorView
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the loading button's animation never ends
        awaitMain(10_000, 20) { tapNode(screen, "goodsCategory_GAME") }
        awaitMain(10_000, 20) { composeNode(screen, "goodLogo") != null } // a good's logo from the server, not its category's stub
        assertTrue(composeNode(screen, "goodLogo") != null)
        assertTrue(server.requests("GET frontend/img/STEAM.png") > 0) // from this run's stub, not a cache
        awaitMain(10_000, 20) { tapNode(screen, "Steam") }
        awaitMain(10_000, 20) { "Без комиссии, зачисление на баланс Steam" in composeTexts(screen) }
        assertTrue(composeTexts(screen).toString(), "Без комиссии, зачисление на баланс Steam" in composeTexts(screen))

        composeInput(screen, "accountInput", "a") // shorter than a Steam login
        composeInput(screen, "amountInput", "100")
        awaitMain(10_000, 20) { composeEnabled(screen, "payButton") }
        composeClick(screen, "payButton")
        val refusal = controller.get().getString(ApiErrorResources.sign_in_phone_wrong_data_error)
        awaitMain(10_000, 20) { refusal in composeTexts(screen) }
        assertTrue(composeTexts(screen).toString(), refusal in composeTexts(screen))

        composeInput(screen, "amountInput", "1000")
        awaitMain(10_000, 20) { "Не хватает 500\u00a0₽" in composeTexts(screen) }
        assertFalse(composeEnabled(screen, "payButton"))

        composeInput(screen, "accountInput", "gamer_1")
        composeInput(screen, "amountInput", "100")
        awaitMain(10_000, 20) { composeEnabled(screen, "payButton") }
        composeClick(screen, "payButton")
        val started = mutableListOf<String>()
        awaitMain(10_000, 20) {
            generateSequence { shadowOf(controller.get()).nextStartedActivity }.forEach { started += it.component?.className.orEmpty() }
            started.any { it.startsWith("ru.zalvovik.mobile.paymentsdk.") }
        }
        assertTrue(started.toString(), started.any { it.startsWith("ru.zalvovik.mobile.paymentsdk.") })
        controller.closeApp()
    }

    @Test
    fun aPurchaseLinkThatNamesNoGoodOpensOnlyTheTabs() {
        val controller = launchSignedIn(server, "79005551509")
        val singleton = TestGraph.app()
        runBlocking { singleton.deepLinkDispatcher().handleDeepLink(Uri.parse("https://wallet.example/purchase"), singleton.mainRouter()) }
        awaitMain(2_000, 20) { controller.get().topScreen() is PurchaseGoodFragment }
        assertFalse(controller.get().topScreen().toString(), controller.get().topScreen() is PurchaseGoodFragment)
        controller.closeApp()
    }
}
