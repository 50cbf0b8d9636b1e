package ru.zalvovik.mobile.paymentsdk

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvovik.mobile.paymentsdk.internal.InternalPaymentProviderSdk
import ru.zalvovik.mobile.paymentsdk.subscription.internal.PaymentSdk
import ru.zalvovik.wallet.core.App

/**
 * Payment SDK init job: the initializer App runs at start (from the graph) points the payment SDK
 * at the backend the settings name (api_endpoint_wallet_sdk), and the subscription SDK at the
 * backend derived from it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ZalvovikPaymentSdkInitTest {

    @Test
    fun theAppsInitializerPointsBothSdksAtTheConfiguredBackend() {
        // Both SDKs keep the first init of the process; other tests in this JVM point them at their own stubs first.
        InternalPaymentProviderSdk::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }.setBoolean(null, false)
        PaymentSdk.initialized = false

        (RuntimeEnvironment.getApplication() as App).paymentRouter.initialize()

        assertEquals("http://localhost:18080/pcapi/", InternalPaymentProviderSdk.server.baseUrl)
        assertEquals("http://localhost:18080/subscription-clients-api/", PaymentSdk.endpoints.baseUrl)
    }
}
