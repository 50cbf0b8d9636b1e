package ru.zalvovik.mobile.paymentsdk.internal.feature.webfallback

import android.app.Application
import android.webkit.WebView
import androidx.core.os.bundleOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract.Payment
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract.Result
import ru.zalvovik.mobile.paymentsdk.internal.SdkJob
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.data.DebugFeatureFlags
import ru.zalvovik.mobile.paymentsdk.internal.feature.webfallback.presentation.WebFallbackFragment
import stubs.server.StubServer

/**
 * Web fallback job from the app's launcher: a payment sent to the web SDK opens its page at the address the app's
 * setting names (the stub's front end) with the payment and the merchant key; leaving it and confirming gives Unknown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebFallbackJobTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun theWebSdkPageOpensAtTheConfiguredAddress() {
        val job = SdkJob(server, "card", config = Payment.Config(internalFlags = bundleOf(DebugFeatureFlags.FORCE_WEB_VIEW to true)))
        val page = job.await<WebFallbackFragment>().requireView().findViewById<WebView>(R.id.webView)
        awaitMain { shadowOf(page).lastLoadDataWithBaseURL != null }
        assertEquals("http://localhost:18080/frontend/web-payments?paymentId=${job.id}&initializationKey=local-merchant-key",
            shadowOf(page).lastLoadDataWithBaseURL.baseUrl)

        job.sdk.get().onBackPressedDispatcher.onBackPressed()
        job.tap("Yes")
        assertEquals(Result.Unknown, job.finish())
    }
}
