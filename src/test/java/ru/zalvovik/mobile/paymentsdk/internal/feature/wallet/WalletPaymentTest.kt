package ru.zalvovik.mobile.paymentsdk.internal.feature.wallet

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.mobile.paymentsdk.internal.TestSdk
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorCodeResponse
import ru.zalvovik.mobile.paymentsdk.internal.core.network.error.ApiException
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.di.PaymentActionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.di.PocketsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.aida.data.AidaTokenHolder
import stubs.server.StubServer

/**
 * Pay-from-wallet job: a bookmaker refill from the wallet pocket needs the wallet's sign-in token;
 * with it the payment starts and waits for the SMS code, and a sum above the balance is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletPaymentTest {
    private val phone = "79005550401"
    private val server = StubServer.start(0)

    @After
    fun stop() {
        AidaTokenHolder.resetTokens(clearWebViewLocalStorage = false)
        server.stop()
    }

    private fun start(amount: String): String {
        val id = server.createPayment(phone, "bk_alpha", "refill", amount, "wallet")
        TestSdk.init(server.port(), id)
        val payments = PaymentSummaryComponent.getOrCreate(id).paymentRepository
        runBlocking {
            payments.initSdk()
            val wallet = PocketsComponent.getOrCreate(id).pocketsRepository.getPockets().pockets.first { it.channel == "WALLET" }
            payments.startWalletPayment(wallet.pocketCode, oneClickAction = null, authToken = null)
        }
        return id
    }

    private fun errorOf(block: () -> Any) = try {
        block(); null
    } catch (e: ApiException) {
        e.errorCode
    }

    @Test
    fun walletPaymentNeedsTheSignInAndEnoughMoney() {
        val token = StubWallet(server).signIn(phone)
        server.refill(phone, "500")

        assertEquals(ErrorCodeResponse.UNAUTHORIZED, errorOf { start("100") })

        AidaTokenHolder.accessToken = token
        assertEquals(ErrorCodeResponse.NOT_ENOUGH_MONEY, errorOf { start("600") })
        val id = start("100")
        val action = runBlocking { PaymentActionsComponent.getOrCreate(id).paymentActionRepository.getAction() }
        assertTrue(action.toString(), action is PaymentAction.Otp)
    }
}
