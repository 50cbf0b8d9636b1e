/*
 * Collects the whole flow of payment actions for a card payment on the stub server, once as is and
 * once after the payment is cancelled. actionsAfter creates the account and payment and starts it
 * with a new-card request. It may then cancel the payment, and it gathers the flow into a list
 * within 20 seconds. The tests check the first and last actions, or the only one, and the stub's
 * balance.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions

import android.app.Application
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.mobile.paymentsdk.internal.TestSdk
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data.SavedCardRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data.NewCardRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.di.CardsDataComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.di.PaymentActionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import stubs.server.StubServer

/**
 * Actions job: after the start the SDK follows the server's actions (over the stub's STOMP web socket,
 * polling being its fallback) until a final one: a started payment waits and then succeeds, a
 * cancelled one fails. The flow ends with the final action.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentActionsObservableTest {
    private val phone = "79005550403"
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * Each call creates the account and payment again and re-inits TestSdk with the new id; the
     * phone number is all the two tests share.
     */
    private fun actionsAfter(cancel: Boolean): List<PaymentAction> = runBlocking {
        server.addAccount(phone, "1234", "user@example.com")
        val id = server.createPayment(phone, null, "refill", "100", "card")
        TestSdk.init(server.port(), id)
        val payments = PaymentSummaryComponent.getOrCreate(id).paymentRepository
        payments.initSdk()
        // The new-card request is posted straight to the API service, with no card screen
        // involved.
        CardsDataComponent.getOrCreate().cardApiService.newCardPayment(
            id, NewCardRequest("CARD", "4111111111111111", "123", null, 12, 40, rememberPocket = false, dradadexTid = null),
        )
        if (cancel) payments.cancelPayment()
        // toList returns only once the flow completes; withTimeout turns a flow that never
        // completes into a TimeoutCancellationException after 20 000 ms.
        withTimeout(20_000) {
            PaymentActionsComponent.getOrCreate(id).actionsObservable.observeActions(payments.getSummary()).toList().map { it.action }
        }
    }

    @Test
    fun aStartedPaymentWaitsThenSucceeds() {
        val actions = actionsAfter(cancel = false)
        assertTrue(actions.toString(), actions.first() is PaymentAction.Wait)
        assertTrue(actions.toString(), actions.last() is PaymentAction.Success)
        // Commas become dots and spaces are dropped, so "100,00" reads as "100.00" and "1 000,00"
        // as "1000.00".
        assertEquals("100.00", server.balance(phone).replace(",", ".").replace(" ", ""))
    }

    @Test
    fun aCancelledPaymentFails() {
        val actions = actionsAfter(cancel = true)
        // single() requires exactly one action, so a Wait before the Fail would fail the test.
        assertTrue(actions.toString(), actions.single() is PaymentAction.Fail)
    }
}
