package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract.Result
import ru.zalvovik.mobile.paymentsdk.internal.SdkJob
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.newcard.presentation.NewCardFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.redesign.PaymentActionsFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.redesign.StatusFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.presentation.redesign.WalletFragment
import stubs.server.StubServer

/**
 * The server's 3-D Secure and QR actions, from the app's launcher: a card refill of 1000 ₽ or more posts the card
 * bank's 3-D Secure form in the SDK's web view, and an SBP refill of the wallet from a bookmaker opens the server's QR
 * link for any bank's app (its bank pays the bookmaker, the wallet's balance stays); once the server reports them paid,
 * the status hands Success back to the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardAndQrActionsJobTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    private fun success(job: SdkJob, balance: String) {
        job.await<StatusFragment>()
        job.tapView(R.id.mainButton)
        assertEquals(Result.Success, job.finish())
        assertEquals(balance, server.balance(job.phone))
    }

    @Test
    fun aCardPassesThreeDsAndAQrCodeIsPaidInTheBankApp() {
        val card = SdkJob(server, "card", phone = "79005551430")
        card.await<NewCardFragment>()
        card.type("2200000000000004", 0)
        card.type("1229", 1)
        card.type("123", 2)
        card.tapView(R.id.mainButton)
        card.await<PaymentActionsFragment>()
        success(card, "4200.00")

        val qr = SdkJob(server, "bookmaker_refill_sbp_to_wallet", merchant = "bk_alpha", phone = "79005551431")
        qr.await<WalletFragment>()
        qr.tapView(R.id.mainButton)
        var link: String? = null
        awaitMain(5_000, 50) {
            link = generateSequence { shadowOf(qr.sdk.get()).nextStartedActivity }.firstNotNullOfOrNull { it.dataString }
            link != null
        }
        assertTrue("$link", link.orEmpty().startsWith("http://localhost:18080/frontend/sbp/"))
        success(qr, "3000.00") // paid from the payer's bank to the bookmaker, not from the wallet
    }
}
