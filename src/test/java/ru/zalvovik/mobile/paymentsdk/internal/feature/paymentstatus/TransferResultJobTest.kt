package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
import ru.zalvovik.features.paymenttransfer.impl.presentation.PaymentTransferFragment
import ru.zalvovik.mobile.paymentsdk.internal.SdkJob
import ru.zalvovik.wallet.core.App
import stubs.server.StubServer

/**
 * A finished payment's result reaches the app: a refill typed on the transfer screen is paid in the payment SDK (SBP,
 * pulled from the picked bank after its legal info is confirmed), its status screen shows it done, and on "OK" the
 * transfer screen gets the SDK's Success and closes on the main tab, which shows the stub's new balance.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransferResultJobTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false) // a static setting: later tests in this JVM expect running frames
        server.stop()
    }

    @Test
    fun aPaidRefillClosesTheTransferScreen() {
        val phone = "79005551503"
        val controller = launchSignedIn(server, phone)
        val window = controller.get().window.decorView
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the loading button's animation never ends
        awaitMain(10_000, 20, "'balanceRefillButton' on the main tab") { tapNode(window, "balanceRefillButton") }
        awaitMain(10_000, 20) { composeNode(window, "sumInputComponent") != null }
        composeInput(window, "sumInputComponent", "500")
        awaitMain(10_000, 20) { composeEnabled(window, "sumInputButton") }
        composeClick(window, "sumInputButton")

        val job = SdkJob(server, phone = phone, app = controller)
        job.tap("Сбербанк")
        job.tap("Continue")
        job.tap("Confirm")
        job.tap("OK")
        job.finish()
        awaitMain(10_000, 20) { controller.get().topScreen() !is PaymentTransferFragment }
        assertTrue(composeTexts(window).toString(), composeTexts(window).containsAll(listOf("Баланс", "500"))) // back on the main tab
        assertEquals("500.00", server.balance(phone))
        controller.closeApp()
    }
}
