/*
 * Runs the whole app under Robolectric against a stub server. It signs a phone in, puts a QR entry
 * on the stub, launches the app, loads the feature toggles and hands a QR link to the app's
 * deep-link dispatcher. It then waits for the summary fragment to reach its state and reads the
 * Compose texts off its view. The texts helper walks the Android view tree and, at each Compose
 * root, that root's unmerged semantics tree. The toggles must load before the link is handled, and
 * the activity is closed at the end.
 */
package ru.zalvovik.features.c2b.summary.impl.presentation

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.common.featuretoggle.api.FeatureToggleLoader
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.launchApp
import ru.zalvovik.common.testing.topScreen
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/** C2B job, on screen: a QR link opens the purchase, which leaves loading and shows its sum and merchant. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class C2bSummaryFragmentTest {
    /**
     * The fixed port 18080, unlike the data tests that pass 0, is freed by stop() after each test,
     * so the next instance can bind it again.
     */
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun aQrAboveTheBalanceShowsItsSumAndMerchant() {
        val phone = "79005550941"
        val singleton = TestGraph.app()
        TestGraph.signIn(singleton, StubWallet(server), phone)
        // The entry with id qr41 and amount 100 must exist on the stub before the link naming it
        // is dispatched.
        server.addQr("qr41", "100", "Кофейня")
        val controller = launchApp()
        val activity = controller.get()

        // runBlocking finishes both suspend calls in order before any wait starts, so the
        // dispatcher always runs with the toggles already loaded.
        runBlocking {
            (singleton.featureToggleLoaderProvider.get() as FeatureToggleLoader).loadToggles() // as the PIN entry does
            singleton.deepLinkDispatcher().handleDeepLink(Uri.parse("https://qr.jalnovio.ru/qr41"), singleton.mainRouter())
        }

        awaitMain { activity.topScreen() is C2bSummaryFragment }
        val screen = activity.topScreen() as C2bSummaryFragment
        // Both parts are needed. The state must have left loading for NotEnoughMoneyState, since
        // 100 is above the balance and nothing was refilled. The merchant text must also already
        // be in the tree, or the assert below could read an unfinished layout.
        awaitMain(10_000, 20) { screen.viewModel.state is SummaryState.NotEnoughMoneyState && "Кофейня" in texts(screen.requireView()) }
        val texts = texts(screen.requireView())
        // The message is the full text list, so a failure shows what was on screen. The sum is
        // matched by prefix and suffix, so any spacing or decimals between "100" and "₽" still
        // pass.
        assertTrue(texts.toString(), texts.any { it.startsWith("100") && it.endsWith("₽") } && "Кофейня" in texts)
        // The screen's loading animation never ends: close the activity so no frame stays scheduled for later tests.
        controller.pause().stop().destroy()
        // The condition is never true, so this call only lets its whole span pass after teardown.
        awaitMain(500) { false }
    }

    /** The Compose texts; the scaffold lays its content out when measured. */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> {
            // The semantics tree is read right after this pass, so it reflects the current layout.
            view.measureAndLayoutForTest()
            // The walk is depth-first in child order: a node's own Text values come before its
            // children's. A node without Text adds nothing, through orEmpty.
            fun walk(n: SemanticsNode): List<String> =
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::walk)
            // The unmerged tree keeps each text node separate, so a whole string such as "Кофейня"
            // can match one entry.
            walk(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
