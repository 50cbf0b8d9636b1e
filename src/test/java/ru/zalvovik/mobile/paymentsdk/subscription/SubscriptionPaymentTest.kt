package ru.zalvovik.mobile.paymentsdk.subscription

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.closeApp
import ru.zalvovik.common.testing.handBack
import ru.zalvovik.common.testing.launchApp
import ru.zalvovik.common.testing.shownWindow
import ru.zalvovik.common.testing.tapNode
import ru.zalvovik.common.testing.touch
import ru.zalvovik.common.testing.topScreen
import ru.zalvovik.mobile.designsystem.component.CpButtonComponent
import ru.zalvovik.mobile.paymentsdk.ZalvovikPaymentSdk
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract.Payment
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract.Result
import ru.zalvovik.mobile.paymentsdk.subscription.internal.PaymentSdk
import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation.WebFallbackFragment
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import ru.zalvovik.wallet.core.goOnline
import stubs.server.StubServer

/**
 * Subscription job: the app's payment launcher hands a "SID" id to the subscription SDK, which boots against the
 * server with the app key as given, lists the SBP banks, and after the customer picks a bank and pays, follows the
 * subscription's actions to the status screen; its result comes back to the launcher. A subscription already waiting
 * for the bank goes on in the web fallback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscriptionPaymentTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        RuntimeEnvironment.getApplication().goOnline()
        server = StubServer.start(18080)
        server.addAccount(PHONE, "1234", null)
        // As in a new process: the SDK keeps a subscription's components (and its id) until its own contract releases them.
        SubscriptionZalvovikPaymentSdkContract().parseResult(Activity.RESULT_CANCELED, null)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aSubscriptionBySbpEndsOnItsStatus() = payBySbp(server.createSubscription(PHONE, "Кинотеатр", "299"))

    /** An id whose second digit is 9: the SDK sends its requests to the numbered path `subscription-clients-api-s99`. */
    @Test
    fun aSubscriptionOnANumberedPathEndsOnItsStatus() = payBySbp(server.createSubscription(PHONE, "Кинотеатр", "299", "SID1900000001"))

    /** Pays the subscription [id] through the SDK's screens: the first SBP bank, 'pay', then the status screen. */
    private fun payBySbp(id: String) {
        val (sdk, result) = launch(id)
        subscribe(sdk.get() as FragmentActivity)
        assertEquals(Result.Success, result())
        sdk.pause().stop().destroy()
    }

    /** From its link, after the PIN: the main screen's launcher opens the subscription and takes its result back. */
    @Test
    fun aSubscriptionFromItsLinkHandsItsResultBackToTheMainScreen() {
        TestGraph.signIn(TestGraph.app(), StubWallet(server), LINK_PHONE, PIN)
        val id = server.createSubscription(LINK_PHONE, "Кинотеатр", "1290.50")
        val controller = launchApp(Intent(Intent.ACTION_VIEW, Uri.parse("https://wallet.example/refillsbp?rid=$id")))
        val main = controller.get()
        handBack(main) { pin -> PIN.forEach { digit -> awaitMain(5_000, 16, "PIN digit $digit") { tapNode(pin.get().shownWindow(), "numPadDigit_$digit") } } }
        awaitMain(10_000, 20, "the subscription SDK to be asked for") { shadowOf(main).peekNextStartedActivityForResult() != null }
        assertEquals(Result.SUCCESS_CODE, handBack(main) { sdk -> subscribe(sdk.get()) }.first) // taken by the main screen's launcher
        controller.closeApp()
    }

    /** Subscribes on the SDK's screens: the first SBP bank, 'pay', then the status screen's button. */
    private fun subscribe(activity: FragmentActivity) {
        var banks: RecyclerView? = null
        awaitMain(clockStepMillis = 20) {
            banks = activity.topScreen()?.view?.findViewById(R.id.recyclerView)
            (banks?.adapter?.itemCount ?: 0) > 0
        }
        touch(banks!!.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(activity.getString(R.string.cpsb_sbp_pay), activity.topScreen()!!.requireView().findViewById<CpButtonComponent>(R.id.payButton)!!.title)
        activity.tap(R.id.payButton)
        awaitMain(clockStepMillis = 50) { activity.topScreen()?.view?.findViewById<View>(R.id.primaryButton) != null }

        assertEquals("Подписка оформлена", activity.topScreen()!!.requireView().findViewById<TextView>(R.id.titleText)!!.text.toString())
        activity.tap(R.id.primaryButton)
        awaitMain { activity.isFinishing }
    }

    @Test
    fun aSubscriptionWaitingForTheBankGoesOnInTheWebFallback() {
        val id = server.createSubscription(PHONE, "Кинотеатр", "299")
        // The QR was issued in an earlier run: the start finds the subscription waiting for the bank.
        OkHttpClient().newCall(Request.Builder().url("http://localhost:18080/subscription-clients-api/subscription/$id/qr")
            .post(ByteArray(0).toRequestBody()).build()).execute().close()
        val (sdk, result) = launch(id)
        val activity = sdk.get() as FragmentActivity
        var page: String? = null
        awaitMain(clockStepMillis = 50) {
            page = activity.topScreen()?.view?.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadDataWithBaseURL?.baseUrl }
            page != null
        }

        // The page gets the app key as given.
        assertEquals("http://localhost:18080/frontend/?paymentId=$id&initializationKey=${PaymentSdk.appKey}", page)
        val fallback = activity.topScreen() as WebFallbackFragment
        awaitMain(clockStepMillis = 50) { fallback.getViewModel().paymentAction is PaymentAction.Success } // polled meanwhile
        activity.onBackPressedDispatcher.onBackPressed()
        awaitMain { activity.isFinishing }
        assertEquals(Result.Success, result())
        sdk.pause().stop().destroy()
    }

    /** Launches [id] with the app's payment launcher; the SDK's activity, and its result as the launcher hands it on. */
    private fun launch(id: String): Pair<ActivityController<Activity>, () -> Any?> {
        val host = Robolectric.buildActivity(ComponentActivity::class.java)
        var result: Any? = null
        @Suppress("UNCHECKED_CAST")
        val launcher = ZalvovikPaymentSdk.createSdkLauncher(host.get()) { result = it } as ActivityResultLauncher<Payment>
        host.setup()
        launcher.launch(Payment(id))
        val intent = shadowOf(host.get()).nextStartedActivityForResult.intent
        @Suppress("UNCHECKED_CAST")
        val sdk = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        return sdk to {
            shadowOf(host.get()).receiveResult(intent, shadowOf(sdk.get()).resultCode, shadowOf(sdk.get()).resultIntent)
            result
        }
    }

    /** Touches the design system's button [id] on the top screen. */
    private fun FragmentActivity.tap(id: Int) = touch(topScreen()!!.requireView().findViewById<View>(id)!!)

    private companion object {
        const val PHONE = "79001234567"
        const val LINK_PHONE = "79001234568"
        const val PIN = "13579"
    }
}
