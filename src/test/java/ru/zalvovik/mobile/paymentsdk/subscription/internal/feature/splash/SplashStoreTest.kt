/*
 * Tests which first label SplashStore emits for subscriptions in different states, against the
 * stub server. Set-up only registers the account and creates the subscription; each test calls
 * SubscriptionTestGraph.init itself, so it can choose the device identity. firstLabel builds a
 * splash module for the id, subscribes to the store's labels, waits for one and returns it. Tests
 * that prepare backend state do so before firstLabel, because the store starts its work when it is
 * built.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash

import android.app.Application
import com.arkivanov.mvikotlin.rx.observer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.mobile.paymentsdk.subscription.SubscriptionTestGraph
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.di.DeviceIdentityComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.di.DeviceIdentityModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain.OpenSbpRefillPayment
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain.OpenStatusForAction
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain.SplashStore
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation.SplashDone
import stubs.server.StubServer

/**
 * Launch/bootstrap job: the splash store runs the SDK init against the subscription backend and
 * picks the first screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashStoreTest {

    private lateinit var server: StubServer
    private lateinit var id: String

    @Before
    fun setUp() {
        server = StubServer.start(18080)
        server.addAccount(SubscriptionTestGraph.PHONE, "1234", null)
        // The graph is not initialised here, because init's device identity differs between tests.
        id = server.createSubscription(SubscriptionTestGraph.PHONE, "Кинотеатр", "299")
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * single() fails if the store emitted more than one label before it was disposed.
     */
    private fun firstLabel(): Any {
        val labels = mutableListOf<Any>()
        // Building the store from the module's lifecycle starts the SDK init against the backend
        // with no further call.
        val store = SplashStore(SubscriptionTestGraph.splash(id, SplashDone.INSTANCE).lazyLifecycle.value)
        store.labels(observer<Any>(onComplete = {}, onNext = { labels += it }))
        awaitMain(clockStepMillis = 20) { labels.isNotEmpty() }
        store.dispose()
        return labels.single()
    }

    @Test
    fun newSubscriptionOpensTheSbpBankChoice() {
        SubscriptionTestGraph.init(id, deviceIdentity = "device-1")

        val label = firstLabel() as OpenSbpRefillPayment

        assertEquals("Кинотеатр", label.refillData.merchantName)
        assertEquals(ViewStyle.SBP_SUBSCRIPTION, label.refillData.viewStyle)
    }

    @Test
    fun confirmedSubscriptionOpensItsSuccessStatus() {
        SubscriptionTestGraph.init(id, deviceIdentity = "device-1")
        // The QR request and a poll of the actions both run before the store exists, so the splash
        // finds the subscription past the bank step and opens the status for its action instead of
        // the bank choice.
        runBlocking {
            SubscriptionTestGraph.summary(id).storeLazy.value.webPaymentRepository.fetchQr(id)
            SubscriptionTestGraph.actions(id).pollingLazy.value.fetchAction()
        }

        val label = firstLabel() as OpenStatusForAction

        assertTrue(label.status is PaymentAction.Success)
        // The action is nullable, so a missing action fails here as a mismatch.
        assertEquals("Кинотеатр", label.action?.merchantName)
    }

    @Test
    fun withoutDeviceIdentityTheClientIsInitialisedWithTheKeyAsGiven() {
        // Passing null clears any identity a previous test stored.
        SubscriptionTestGraph.init(id, deviceIdentity = null)

        assertTrue(firstLabel() is OpenSbpRefillPayment)
        // The identity the server gave the client is kept for the next start.
        val identity = SingletonRegistry.getOrCreate(DeviceIdentityModule::class.java, DeviceIdentityComponentFactory)
            .storageLazy.value.deviceIdentity
        // The !! fails the test if no identity was stored, and a blank one fails the assertion.
        assertTrue(identity!!.isNotBlank())
    }
}
