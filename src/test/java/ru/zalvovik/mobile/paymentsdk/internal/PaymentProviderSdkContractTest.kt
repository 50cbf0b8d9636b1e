package ru.zalvovik.mobile.paymentsdk.internal

import android.app.Activity
import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract.Payment
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract.Result
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.newcard.presentation.NewCardFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.root.presentation.RootActivity
import stubs.server.StubServer

/**
 * Launch job: the contract's intent opens the SDK, which bootstraps against the server and shows the
 * screen of the payment (a card refill without saved cards: the new-card form). The id and config pick
 * the host (bottom sheet, or the subscription SDK for "SID" ids), a blank id fails at once, and the
 * activity result comes back as a Result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentProviderSdkContractTest {
    private val context = RuntimeEnvironment.getApplication()
    private val contract = PaymentProviderSdkContract()

    @Test
    fun aCardRefillOpensTheNewCardForm() {
        val server = StubServer.start(0)
        try {
            server.addAccount("79005550409", "1234", "user@example.com")
            val id = server.createPayment("79005550409", null, "refill", "100", "card")
            TestSdk.init(server.port(), id)
            val activity = Robolectric.buildActivity(RootActivity::class.java, contract.createIntent(context, Payment(id))).setup().get()
            awaitMain(clockStepMillis = 50) { activity.supportFragmentManager.fragments.any { it is NewCardFragment } }
            assertTrue(activity.supportFragmentManager.fragments.toString(), activity.supportFragmentManager.fragments.single() is NewCardFragment)
        } finally {
            server.stop()
        }
    }

    @Test
    fun theIdAndConfigPickTheHost() {
        TestSdk.init(18080, "1000000000001")
        fun target(payment: Payment) = contract.createIntent(context, payment).component!!.className

        assertTrue(target(Payment("1000000000001")).endsWith("internal.feature.root.presentation.RootActivity"))
        assertTrue(target(Payment("1000000000001", Payment.Config(isBottomSheetMode = true))).endsWith(".TransparentRootActivity"))
        assertTrue(target(Payment("SID1")).contains(".subscription."))
        assertTrue(contract.getSynchronousResult(context, Payment(" "))!!.value is Result.Failed)
    }

    @Test
    fun theActivityResultComesBackAsAResult() {
        TestSdk.init(18080, "1000000000001")
        // App provides the WorkManager configuration; the plain test application does not.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        val failed = Result.Failed("Карта отклонена")

        assertEquals(failed, contract.parseResult(Result.FAILED_CODE, failed.createResultIntent()))
        assertEquals(Result.Success, contract.parseResult(Activity.RESULT_OK, null))
        assertEquals(Result.Cancelled, contract.parseResult(Activity.RESULT_CANCELED, null))
        assertEquals(Result.Unknown, contract.parseResult(7, null))
    }
}
