package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cvvinput.presentation

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.mobile.paymentsdk.internal.TestSdk
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.Navigator
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.RouterCommand
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.command.DialogCommand
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.command.NewRootScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data.NewCardRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.di.CardsDataComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cvvinput.di.CardCvvInputComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.di.OptionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.di.PocketsComponent
import stubs.server.StubServer

/**
 * Saved card job: a card remembered by an earlier refill is offered again; pay waits for a valid
 * CVV, then starts the payment and opens its actions; a card removed meanwhile ends in the error
 * dialog instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardCvvInputViewModelTest {
    private val phone = "79005550402"
    private val server = StubServer.start(0)
    private val commands = mutableListOf<RouterCommand>()

    @After
    fun stop() = server.stop()

    /** A refill by a new card that is remembered, then the screen for the next refill by it. */
    private fun viewModel(): Pair<CardCvvInputViewModel, () -> Unit> = runBlocking {
        server.addAccount(phone, "1234", "user@example.com")
        val first = server.createPayment(phone, null, "refill", "100", "card")
        TestSdk.init(server.port(), first)
        CardsDataComponent.getOrCreate().cardApiService.newCardPayment(
            first, NewCardRequest("CARD", "2200000000000004", "123", null, 12, 40, rememberPocket = true, dradadexTid = null),
        )
        val id = server.createPayment(phone, null, "refill", "150", "card")
        TestSdk.init(server.port(), id)
        val payments = PaymentSummaryComponent.getOrCreate(id).paymentRepository
        payments.initSdk()
        val pockets = PocketsComponent.getOrCreate(id).pocketsRepository
        val list = pockets.getPockets().pockets
        val card = list.single { it.pocketCode == "card-0004" }
        val params = CardsParams(payments.getSummary(), list, true, null, OptionsComponent.getOrCreate(id).optionsRepository.getOptions(), null)
        CoreUiComponent.getOrCreate().appRouter.setNavigator(object : Navigator {
            override fun applyCommand(command: RouterCommand) {
                commands += command
            }

            override fun applyCommands(vararg routerCommand: RouterCommand) {
                commands += routerCommand
            }
        })
        CardCvvInputComponent.create(id, params, card).cardCvvInputViewModel to { runBlocking { pockets.unbindPocket("card-0004") } }
    }

    private fun payWithCvv(viewModel: CardCvvInputViewModel) {
        viewModel.onCvvChanged("12")
        assertFalse(viewModel.currentViewState.isMainButtonEnabled)
        viewModel.onCvvChanged("123")
        assertTrue(viewModel.currentViewState.isMainButtonEnabled)
        viewModel.onMainButtonClick()
        awaitMain(clockStepMillis = 20) { commands.isNotEmpty() }
    }

    @Test
    fun aValidCvvStartsThePaymentAndOpensItsActions() {
        val (viewModel, _) = viewModel()
        payWithCvv(viewModel)
        assertTrue((commands.single() as NewRootScreen).screen is PaymentActionsScreen)
    }

    @Test
    fun aCardRemovedMeanwhileEndsInTheErrorDialog() {
        val (viewModel, removeCard) = viewModel()
        removeCard()
        payWithCvv(viewModel)
        assertTrue((commands.single() as DialogCommand).screen is ErrorDialogScreen)
        assertFalse(viewModel.currentViewState.isLoading)
    }
}
