/*
 * Runs one bootstrap body twice, with forceKmp off and on, so both client paths must give the same
 * results against the stub server. The body creates a card refill payment of 150, initialises the
 * SDK, and calls initSdk before reading the summary and the options. It then checks the stored
 * device identity, the amount, the method and the currency sign.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash

import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.app.Application
import ru.zalvovik.mobile.paymentsdk.internal.TestSdk
import ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.di.DeviceIdentityComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.di.OptionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import stubs.server.StubServer

/**
 * Bootstrap job: the splash screen initialises the client, then loads the payment summary and the
 * options it picks the first screen from.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashBootstrapTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(18080)
        server.addAccount("79001234567", "1234", "user@example.com")
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun initialisesTheClientAndLoadsSummaryAndOptions() = bootstrap(forceKmp = false)

    @Test
    fun theSharedCoreClientBootstrapsTheSameWay() = bootstrap(forceKmp = true)

    /**
     * The block ends in assertEquals, so runBlocking returns Unit and both tests keep the Unit
     * return type JUnit needs.
     */
    private fun bootstrap(forceKmp: Boolean) = runBlocking {
        val paymentId = server.createPayment("79001234567", null, "refill", "150", "card")
        TestSdk.init(server.port(), paymentId, forceKmp)
        val repository = PaymentSummaryComponent.getOrCreate(paymentId).paymentRepository

        repository.initSdk()
        val summary = repository.getSummary()
        val options = OptionsComponent.getOrCreate(paymentId).optionsRepository.getOptions()

        assertNotNull(DeviceIdentityComponent.getOrCreate().deviceIdentityHolder.deviceIdentity)
        // compareTo ignores scale where equals does not: BigDecimal 150 and 150.00 compare as 0
        // but are not equal.
        assertEquals(0, BigDecimal("150").compareTo(summary.amount))
        assertEquals(PaymentMethodResponse.REFILL, summary.method)
        assertEquals("₽", options.currencyChar)
    }
}
