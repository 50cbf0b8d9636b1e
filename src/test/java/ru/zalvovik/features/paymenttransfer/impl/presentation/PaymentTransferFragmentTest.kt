package ru.zalvovik.features.paymenttransfer.impl.presentation

import android.app.Activity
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
import ru.zalvovik.common.testing.composeTexts
import ru.zalvovik.common.testing.launchSignedIn
import ru.zalvovik.common.testing.tapNode
import ru.zalvovik.wallet.core.App
import stubs.server.StubServer

/**
 * Transfer job, on screen: the refill shows the channel's limits and the fee of the typed amount from the strings
 * dictionary, an amount over the limit keeps "Продолжить" off, and a valid one hands the payment to the payment SDK;
 * a bookmaker refilled before opens from its tile on the main tab with its last amount and reaches the SDK too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentTransferFragmentTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun aRefillShowsItsLimitsAndFeeAndReachesThePaymentSdk() {
        val phone = "79005551501"
        val controller = launchSignedIn(server, phone)
        val activity = controller.get()
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the loading button's animation never ends
        awaitMain(10_000, 20, "'balanceRefillButton' on the main tab") { tapNode(activity.window.decorView, "balanceRefillButton") }
        awaitMain(10_000, 20) { "От 10\u00a0₽ до 15\u2009000\u00a0₽" in composeTexts(activity.window.decorView) }

        composeInput(activity.window.decorView, "sumInputComponent", "100000")
        awaitMain(10_000, 20) { "Максимальная сумма 15\u2009000\u00a0₽" in composeTexts(activity.window.decorView) }
        assertFalse(composeEnabled(activity.window.decorView, "sumInputButton"))

        composeInput(activity.window.decorView, "sumInputComponent", "100")
        handOver(activity, "Без комиссии")
        controller.closeApp()
    }

    @Test
    fun aBookmakerRefillReachesThePaymentSdk() {
        val phone = "79005551502"
        val controller = launchSignedIn(server, phone) {
            server.refill(phone, "500")
            server.payBookmaker(phone, "bk_alpha", "100")
        }
        ShadowChoreographer.setPaused(true)
        // The bookmaker refilled before is a favourite on the main tab, with its last amount.
        awaitMain(10_000, 20) { tapNode(controller.get().window.decorView, "Альфа-Бет") }
        handOver(controller.get(), "Пополнение Альфа-Бет")
        controller.closeApp()
    }

    /** Waits for "Продолжить" to turn on with [shown] on screen, taps it and waits for the payment SDK's activity. */
    private fun handOver(activity: Activity, shown: String) {
        awaitMain(10_000, 20) { composeEnabled(activity.window.decorView, "sumInputButton") }
        assertTrue(composeTexts(activity.window.decorView).toString(), shown in composeTexts(activity.window.decorView))
        composeClick(activity.window.decorView, "sumInputButton")
        val started = mutableListOf<String>()
        awaitMain(10_000, 20) {
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started += it.component?.className.orEmpty() }
            started.any { it.startsWith("ru.zalvovik.mobile.paymentsdk.") }
        }
        assertTrue(started.toString(), started.any { it.startsWith("ru.zalvovik.mobile.paymentsdk.") })
    }
}
