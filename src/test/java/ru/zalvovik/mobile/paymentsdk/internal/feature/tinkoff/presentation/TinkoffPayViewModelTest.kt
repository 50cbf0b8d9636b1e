/*
 * Checks the Tinkoff Pay view model with a recording navigator in place of real screens. The SDK
 * is initialised and the summary loaded first, because the view model's params are built from it.
 * A Navigator that appends every command to a list is then set on the app router, the main button
 * is clicked, and the payment actions repository is read twice for what follows.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.tinkoff.presentation

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.command.NewRootScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.di.PaymentActionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.tinkoff.di.TinkoffPayComponent
import stubs.server.StubServer

/**
 * Bank-wallet job (Tinkoff Pay; VTB, YooMoney and SberPay start the same pocket): pay starts the
 * bank's pocket and opens the actions, which send the customer to the bank and then end in success.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TinkoffPayViewModelTest {
    private val phone = "79005550410"
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun payGoesToTheBankAndSucceeds() {
        server.addAccount(phone, "1234", "user@example.com")
        val id = server.createPayment(phone, null, "refill", "300", "tinkoff_pay")
        TestSdk.init(server.port(), id)
        val summary = runBlocking {
            PaymentSummaryComponent.getOrCreate(id).paymentRepository.run { initSdk(); getSummary() }
        }
        val commands = mutableListOf<RouterCommand>()
        // Set before the click so that the command the click produces lands in commands.
        CoreUiComponent.getOrCreate().appRouter.setNavigator(object : Navigator {
            override fun applyCommand(command: RouterCommand) {
                commands += command
            }

            override fun applyCommands(vararg routerCommand: RouterCommand) {
                // A batch is added as separate commands, so single() below also fails if one call
                // sent several.
                commands += routerCommand
            }
        })

        TinkoffPayComponent.create(id, TinkoffPayParams(summary, null)).getTinkoffPayViewModel().onMainButtonClick()
        // awaitMain advances the clock 20 ms at a time until the first command has been recorded.
        awaitMain(clockStepMillis = 20) { commands.isNotEmpty() }

        // Exactly one command is expected, and it replaces the root with the actions screen.
        assertTrue((commands.single() as NewRootScreen).screen is PaymentActionsScreen)
        val actions = PaymentActionsComponent.getOrCreate(id).paymentActionRepository
        // The first read must send the customer to the bank by a GET redirect; the very next read,
        // with nothing done in between, gives Success.
        val bank = runBlocking { actions.getAction() }
        assertTrue(bank.toString(), bank is PaymentAction.RedirectGet)
        assertTrue(runBlocking { actions.getAction() } is PaymentAction.Success)
        // The 300 refill is now on the balance, which the stub reports with two decimals as
        // 300.00.
        assertEquals("300.00", server.balance(phone))
    }
}
