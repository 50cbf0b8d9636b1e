/*
 * Starts a fresh stub server for each test, initialises the mobile core against it and calls one
 * repository from a feature component. It then checks either the decoded model or the ApiException
 * raised from the error envelope. Each test calls initSdk before its component's getOrCreate, and
 * looks the component up by the id the server issued or by the id the test passed in.
 */
package ru.zalvovik.mobile.core

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.zalvovik.mobile.core.aida.data.AidaTokenStorage
import ru.zalvovik.mobile.core.api.ApiException
import ru.zalvovik.mobile.core.emailconfirmation.data.EmailConfirmationTokenStorage
import ru.zalvovik.mobile.core.mirpay.di.MirPayComponent
import ru.zalvovik.mobile.core.paymentsummary.di.PaymentSummaryComponent
import ru.zalvovik.mobile.core.paymentsummary.domain.MerchantType
import ru.zalvovik.mobile.core.paymentsummary.domain.PaymentMethod
import ru.zalvovik.mobile.core.scapi.di.ScapiComponent
import stubs.server.StubServer

/**
 * Mobile core job: the Ktor client of ZalvovikMobileCoreSdk talks to the payment SDK backend
 * (`/pcapi/`) and unwraps its `{status, responseData | error}` envelope.
 */
@RunWith(RobolectricTestRunner::class)
class ZalvovikMobileCoreSdkTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Port 0 lets the server pick any free port, so every URL here is built from server.port()
        // rather than a fixed number.
        server = StubServer.start(0)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * The api argument picks the backend path segment. The payment id is returned by the provider
     * lambda, and the two token storages are plain in-memory objects.
     */
    private fun initSdk(paymentId: String, api: String = "pcapi") {
        ZalvovikMobileCoreSdk.init(
            baseUrl = "http://localhost:${server.port()}/$api/",
            clientIdentifier = "Android test",
            deviceIdentityProvider = { "device-1" },
            dradadexSessionIdProvider = { null },
            paymentIdProvider = { paymentId },
            emailConfirmationTokenStorage = object : EmailConfirmationTokenStorage {
                override var emailChangeGrantToken: String? = null
            },
            aidaTokenHolder = object : AidaTokenStorage {
                override var accessToken: String = ""
                override var grantToken: String = ""
            },
            context = RuntimeEnvironment.getApplication(),
        )
    }

    @Test
    fun loadsThePaymentSummaryOfAWalletRefill() = runBlocking {
        server.addAccount("79001234567", "1234", "user@example.com")
        val paymentId = server.createPayment("79001234567", null, "refill", "150", "card")
        initSdk(paymentId)

        val summary = PaymentSummaryComponent.getOrCreate(paymentId).paymentSummaryRepository.getPaymentSummary()

        assertEquals(150.0, summary.amount, 0.0)
        assertEquals(PaymentMethod.REFILL, summary.method)
        assertEquals(MerchantType.ZALVOVIK, summary.merchantType)
        // The elvis default of true makes a missing flag fail the assertion, just as a true flag
        // would.
        assertFalse(summary.insufficientFunds ?: true)
    }

    @Test
    fun anErrorEnvelopeBecomesApiExceptionWithTheServerCode() = runBlocking {
        // No account or payment is created on the server, so this id is unknown to it.
        initSdk("1000000")

        try {
            PaymentSummaryComponent.getOrCreate("1000000").paymentSummaryRepository.getPaymentSummary()
            fail("ApiException expected")
        } catch (e: ApiException) {
            assertEquals("paymentNotFound", e.apiError.errorCode)
        }
    }

    @Test
    fun loadsTheOptionsOfASubscription() = runBlocking {
        server.addAccount("79001234567", "1234", "user@example.com")
        val subscriptionId = server.createSubscription("79001234567", "Shop", "100")
        // Subscriptions are served under their own API segment, not /pcapi/.
        initSdk(subscriptionId, "subscription-clients-api")

        val options = ScapiComponent.getOrCreate(subscriptionId).scapiRepository.getOptions()

        // The expected URL contains the dynamic port, so the options must be built from the
        // server's own address.
        assertEquals("http://localhost:${server.port()}/frontend/img/", options.baseImageUrl)
    }

    @Test
    fun startsAMirPaySessionOfAPayment() = runBlocking {
        server.addAccount("79001234567", "1234", "user@example.com")
        val paymentId = server.createPayment("79001234567", null, "refill", "150", "card")
        initSdk(paymentId)

        val session = MirPayComponent.getOrCreate(paymentId).mirPayRepository.startMirPaySession()

        // The stub's merchant token is the payment id with an "m" in front.
        assertEquals("m$paymentId", session.merchantToken)
    }
}
