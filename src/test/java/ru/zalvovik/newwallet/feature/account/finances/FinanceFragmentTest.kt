/*
 * Drives the finance screen end to end on Robolectric. The app graph is signed in against a stub
 * on fixed port 18080, and a card payment with rememberPocket set is posted straight to the stub
 * over OkHttp. The app is then launched and the finance screen shown through
 * financeApi().onShow(). The card list is polled on the main thread until exactly one laid-out row
 * appears, and its title must carry the card's last four digits.
 */
package ru.zalvovik.newwallet.feature.account.finances

import androidx.recyclerview.widget.RecyclerView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.launchApp
import ru.zalvovik.common.testing.topScreen
import ru.zalvovik.newwallet.ResourceIds
import ru.zalvovik.newwallet.databinding.ItemSettingsPocketBinding
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/** Finance job, on screen: the finance screen opened from the app's graph lists the customer's remembered card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FinanceFragmentTest {
    /**
     * The port is fixed because the card request below hard-codes 18080 in its URL.
     */
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun theRememberedCardIsListedAsARefillSource() {
        val phone = "79005550931"
        val singleton = TestGraph.app()
        TestGraph.signIn(singleton, StubWallet(server), phone)
        // Pays by a new card with "remember" on, as the payment SDK does, so the card becomes a pocket.
        val paymentId = server.createPayment(phone, null, "refill", "100", "card")
        val card = """{"number":"4111111111111111","expirationMonth":"12","expirationYear":"2030","cvv":"123","rememberPocket":true,"channel":"CARD"}"""
        // The response is closed unread; only the stub's side effect, a saved card, matters for
        // the screen.
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:18080/pcapi/payment/$paymentId/start/pcidss/newCard")
            .post(card.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val activity = launchApp().get()

        singleton.financeApi().onShow()

        awaitMain { activity.topScreen() is FinanceFragment }
        val list = activity.topScreen()!!.requireView().findViewById<RecyclerView>(ResourceIds.cardsRefillWithdrawal)!!
        // Waiting for a nonzero height as well as the child count makes sure the row has been
        // measured, not just bound.
        awaitMain { list.childCount == 1 && list.getChildAt(0).height > 0 }
        assertEquals(1, list.childCount)
        assertTrue(list.getChildAt(0).height > 0)
        // The mask "•• 1111" comes from the last four digits of the card number posted above.
        assertEquals("Карта •• 1111", ItemSettingsPocketBinding.bind(list.getChildAt(0)).card.titleText)
    }
}
