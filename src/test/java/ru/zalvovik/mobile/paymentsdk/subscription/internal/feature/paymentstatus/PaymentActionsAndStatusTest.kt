/*
 * Drives the payment actions view model and the payment status store directly, against the stub
 * server, using the graph from SubscriptionTestGraph. Each test starts with a new server on the
 * shared port, a registered account, a new subscription and a graph initialised for its id with a
 * preset device identity. The actions test fetches the summary and the QR, then reads the two
 * navigation commands the view model puts on the splash router. The status tests build a
 * PaymentStatusStore from chosen StatusParams, send it one intent and compare the labels it emits.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.arkivanov.mvikotlin.rx.observer
import com.dravotra.mvi.subscription.common.AppDispatchers
import com.dravotra.mvi.subscription.store.StoreFactoryImpl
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
import ru.zalvovik.mobile.paymentsdk.subscription.R
import ru.zalvovik.mobile.paymentsdk.subscription.SubscriptionTestGraph
import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract.Result
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.RawContent
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.UriNavigation
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command.NavigateCommand
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.navigation.command.OpenScreenCommand
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.PaymentActionsViewModel
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain.ExitSdk
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain.PaymentStatusStore
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain.StatusClosed
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain.StatusDismissed
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain.StatusFailed
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain.StatusLoading
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain.StatusStoreFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain.StatusSuccess
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.CancelledState
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.FailState
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.StatusFragmentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.StatusParams
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.SuccessState
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.SbpBankViewState
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.refill.presentation.BankRedirectScreen
import stubs.server.StubServer

/**
 * Actions and status job: after the QR the payment actions screen follows the backend's actions
 * (QR link to the bank, then success) to the status screen, whose buttons end the SDK with a result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentActionsAndStatusTest {

    private lateinit var server: StubServer
    private lateinit var id: String

    @Before
    fun setUp() {
        // The port must match the URLs SubscriptionTestGraph.init gives both SDKs.
        server = StubServer.start(18080)
        server.addAccount(SubscriptionTestGraph.PHONE, "1234", null)
        id = server.createSubscription(SubscriptionTestGraph.PHONE, "Кинотеатр", "299")
        // init comes after createSubscription because it needs the server-issued id. The preset
        // identity keeps the graph from depending on an identity left by an earlier test.
        SubscriptionTestGraph.init(id, deviceIdentity = "device-1")
    }

    @After
    fun tearDown() {
        // Stops the server so the next test can start one on the same port.
        server.stop()
    }

    @Test
    fun actionsLeadFromTheBankLinkToTheSuccessStatus() {
        // The summary repository is fetched once and used both for the summary data and for its
        // webPaymentRepository.
        val summaryRepository = SubscriptionTestGraph.summary(id).storeLazy.value
        val summary = runBlocking { summaryRepository.getSummary() }
        // Asking for the QR before the view model exists moves the subscription to waiting for the
        // bank, so the view model's first action is the QR link.
        runBlocking { summaryRepository.webPaymentRepository.fetchQr(id) }
        // A hand-made bank whose fields shape the expected redirect: the bank id 100000000111
        // becomes the scheme "bank100000000111", and the fallback adds "QR" plus the subscription
        // id to this bank's web URL.
        val bank = SbpBankViewState(true, "Банк", "100000000111", null, "http://localhost:18080/frontend/bank/sber",
            isDefaultBank = false, isMcplatBank = false, isFirst = true, isLast = true)
        // The router is taken from the same splash dependencies passed to the view model, so its
        // pendingCommands collect that view model's navigation.
        val router = SubscriptionTestGraph.ui().splashLazy.value.router

        // Building the view model starts its work with no further call. The test passes null and
        // false here as they stand.
        val viewModel = PaymentActionsViewModel(bank, SubscriptionTestGraph.ui().splashLazy.value, summary, null, false,
            SubscriptionTestGraph.actions(id).parserLazy.value, SubscriptionTestGraph.logger())
        // The view model is expected to queue two commands, first the bank redirect and then the
        // status screen; the wait ends once both are present.
        awaitMain(clockStepMillis = 20) { router.pendingCommands.size >= 2 }

        // Index 0 must be a NavigateCommand to a BankRedirectScreen, or the cast fails.
        val redirect = (router.pendingCommands[0] as NavigateCommand).navigation as BankRedirectScreen
        // Only an https:// prefix is cut from the link; the fallback opens the bank's web client with the QR id.
        assertEquals("bank100000000111://http://localhost:18080/frontend/sbp/$id", redirect.uri.toString())
        // The fallback is only checked as a UriNavigation carrying the bank's web client link.
        assertEquals("http://localhost:18080/frontend/bank/sber/QR$id", (redirect.fallback() as UriNavigation).uri.toString())
        // Index 1 opens the status screen, and the state its factory carries decides the status
        // case and message.
        val status = ((router.pendingCommands[1] as OpenScreenCommand).target as StatusFragmentFactory).state
        assertTrue(status.statusCase is SuccessState)
        assertEquals(RawContent("Подписка оформлена"), status.message)
        // Putting the view model in a ViewModelStore and clearing it runs its onCleared, which
        // ends its work before the server stops.
        viewModel.viewModelStoreClear()
    }

    /**
     * A throwaway store is used only so that clear() reaches the view model.
     */
    private fun PaymentActionsViewModel.viewModelStoreClear() = androidx.lifecycle.ViewModelStore().let { store ->
        store.put("vm", this)
        store.clear()
    }

    /**
     * Each call builds a fresh factory and store, so one case's outcome cannot carry over to the
     * next. It subscribes to labels before sending the intent so none are missed, waits for at
     * least one label, disposes the store and returns all labels collected so far.
     */
    private fun labelsAfter(params: StatusParams, intent: Any): List<Any> {
        val factory = StatusStoreFactory(id, StoreFactoryImpl.INSTANCE, AppDispatchers.INSTANCE, params,
            SubscriptionTestGraph.summary(id).storeLazy.value.webPaymentRepository,
            ApplicationProvider.getApplicationContext(), SubscriptionTestGraph.logger())
        val store = PaymentStatusStore(factory)
        val labels = mutableListOf<Any>()
        store.labels(observer<Any>(onComplete = {}, onNext = { labels += it }))
        // The intent parameter is typed Any and cast to StatusBase here, so a wrong argument fails
        // at run time, not at compile time.
        store.accept(intent as ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain.StatusBase)
        // Returns as soon as one label arrives, so a label emitted later is not seen by the
        // comparison.
        awaitMain(clockStepMillis = 20) { labels.isNotEmpty() }
        store.dispose()
        return labels
    }

    /**
     * Fixed icon, colour, title and message, with only the status case varying and no payment
     * summary. The message is what a failed exit carries back.
     */
    private fun params(case: ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation.StatusParcelable) =
        StatusParams(R.drawable.cpsb_ic_error_red, R.color.cp_icon_danger, RawContent("Ошибка"), RawContent("Банк отклонил"),
            statusCase = case, paymentSummary = null)

    @Test
    fun failedStatusOkEndsWithTheFailureMessage() {
        // Worked case: with FailState, StatusSuccess leads to ExitSdk carrying Result.Failed with
        // the params' message "Банк отклонил".
        assertEquals(listOf(ExitSdk(Result.Failed("Банк отклонил"))), labelsAfter(params(FailState()), StatusSuccess.INSTANCE))
    }

    @Test
    fun cancelledStatusRetriesOrRejects() {
        // With CancelledState, the three intents lead to three outcomes: StatusSuccess dismisses
        // the status, StatusFailed ends with Cancelled, and StatusLoading also ends with
        // Cancelled.
        assertEquals(listOf(StatusDismissed.INSTANCE), labelsAfter(params(CancelledState), StatusSuccess.INSTANCE))
        assertEquals(listOf(ExitSdk(Result.Cancelled)), labelsAfter(params(CancelledState), StatusFailed.INSTANCE))
        // The top bar's back arrow ends with the status's own result.
        assertEquals(listOf(ExitSdk(Result.Cancelled)), labelsAfter(params(CancelledState), StatusLoading.INSTANCE))
    }

    @Test
    fun aButtonThatIsNotShownDoesNothing() {
        // A failed status has no secondary or tertiary button.
        val factory = StatusStoreFactory(id, StoreFactoryImpl.INSTANCE, AppDispatchers.INSTANCE, params(FailState()),
            SubscriptionTestGraph.summary(id).storeLazy.value.webPaymentRepository,
            ApplicationProvider.getApplicationContext(), SubscriptionTestGraph.logger())
        val store = PaymentStatusStore(factory)
        val labels = mutableListOf<Any>()
        store.labels(observer<Any>(onComplete = {}, onNext = { labels += it }))
        // StatusClosed is sent to a store built with FailState params, and the test expects it to
        // emit no label at all.
        store.accept(StatusClosed.INSTANCE)
        // The predicate is never true, so this wait does not stop early on a label; emptiness is
        // only checked after it.
        awaitMain(clockStepMillis = 20) { false }
        assertTrue(labels.isEmpty())
    }
}
