/*
 * Tests RefillViewModel, the SBP bank choice, against the stub server with the graph from
 * SubscriptionTestGraph. The viewModel helper builds it from the fetched summary, the splash UI
 * dependencies, the id-scoped banks repository, a core utility and the summary repository, then
 * waits until the banks have loaded. One test presses pay and checks the single router command,
 * the backend's next action and that a second press adds nothing. The other applies
 * SelectBankReducer and checks which bank is checked.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill

import android.app.Application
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
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.ScopeRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command.OpenScreenCommand
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.CoreModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.UtilsHolderFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.PaymentActionsFragmentProvider
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.di.BanksRepositoryStateFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.banksrepository.di.SbpBanksRepositoryComponent
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.RefillViewModel
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.SelectBankReducer
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.refillConfirmAction
import stubs.server.StubServer

/**
 * Subscribe-by-SBP job: the bank choice loads the SBP banks and, on pay, asks the backend for the
 * subscription QR and opens the payment actions screen for the chosen bank.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefillViewModelTest {

    private lateinit var server: StubServer
    private lateinit var id: String

    @Before
    fun setUp() {
        // Same port as the URLs in SubscriptionTestGraph.init.
        server = StubServer.start(18080)
        server.addAccount(SubscriptionTestGraph.PHONE, "1234", null)
        id = server.createSubscription(SubscriptionTestGraph.PHONE, "Кинотеатр", "299")
        // The graph is initialised only after the subscription exists, because it is keyed by that
        // id.
        SubscriptionTestGraph.init(id, deviceIdentity = "device-1")
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Each call builds a new view model but reuses the id-scoped components, so state such as the
     * QR request is shared across calls within a test.
     */
    private fun viewModel(): RefillViewModel {
        val summaryRepository = SubscriptionTestGraph.summary(id).storeLazy.value
        val viewModel = RefillViewModel(
            runBlocking { summaryRepository.getSummary() },
            SubscriptionTestGraph.ui().splashLazy.value,
            ScopeRegistry.getOrCreate(id, SbpBanksRepositoryComponent::class.java, BanksRepositoryStateFactory(id)).repository.value,
            SingletonRegistry.getOrCreate(CoreModule::class.java, UtilsHolderFactory).firstLazy.value,
            summaryRepository,
            SubscriptionTestGraph.logger(),
        )
        // The banks sit in stateFlow.value.value, and the wait ensures the tests below can index
        // them.
        awaitMain(clockStepMillis = 20) { viewModel.stateFlow.value.value.banks.isNotEmpty() }
        return viewModel
    }

    @Test
    fun payAsksForTheQrAndOpensThePaymentActionsOfTheCheckedBank() {
        val viewModel = viewModel()
        val banks = viewModel.stateFlow.value.value.banks
        // Only the first bank starts checked: with four banks the expected list is true, false,
        // false, false. This needs at least one bank, which the wait in viewModel() guarantees.
        assertEquals(listOf(true) + List(banks.size - 1) { false }, banks.map { it.isChecked })

        // refillConfirmAction is a suspending extension, so it runs under runBlocking.
        runBlocking { viewModel.refillConfirmAction() }

        // single() fails if pay queued anything other than exactly one command.
        val command = SubscriptionTestGraph.ui().splashLazy.value.router.pendingCommands.single() as OpenScreenCommand
        val screen = command.target as PaymentActionsFragmentProvider
        // The actions screen is opened for the checked bank, which is the first one.
        assertEquals(banks.first().bankId, screen.selectedBank?.bankId)
        // The backend now waits for the bank: the next action carries the QR link.
        val next = runBlocking { SubscriptionTestGraph.actions(id).pollingLazy.value.fetchAction() }
        assertTrue(next is PaymentAction.QrCode)
        // A second pay does nothing: the QR was already asked for.
        runBlocking { viewModel.refillConfirmAction() }
        // The count is still 1 after the second press, so no new screen was queued.
        assertEquals(1, SubscriptionTestGraph.ui().splashLazy.value.router.pendingCommands.size)
    }

    @Test
    fun choosingABankChecksOnlyThatBank() {
        val viewModel = viewModel()
        val banks = viewModel.stateFlow.value.value.banks

        // Choosing the third bank needs at least three banks from the stub server.
        viewModel.updateState(SelectBankReducer(banks[2]))

        // Worked case: the first bank was checked, and after the reducer the only checked id is
        // banks[2].bankId.
        assertEquals(listOf(banks[2].bankId), viewModel.stateFlow.value.value.banks.filter { it.isChecked }.map { it.bankId })
    }
}
