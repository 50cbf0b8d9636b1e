/*
 * Drives the phone-input view model of a mobile withdrawal, from a real payment on the stub server
 * up to the navigation to the SMS code screen. Repositories fetch the payment summary and the
 * purchase channels, and the first channel and the summary feed PhoneInputComponent.create. A
 * recording Navigator collects the router commands. The test waits for loading to end, types a
 * short and then a full number, and clicks the main button. It expects exactly one Forward to
 * SmsCodeScreen and an SMS code issued by the stub.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.phoneinput.presentation

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.command.Forward
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.phoneinput.di.PhoneInputComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.LoaderViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.di.MobileWithdrawalDataComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeScreen
import stubs.server.StubServer

/**
 * Mobile job (withdrawal to a phone): the operators come from the server, the operator's fee
 * loads, pay needs a valid number, and a withdrawal asks for an SMS code
 * before it starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneInputViewModelTest {
    private val phone = "79005550407"
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun aValidNumberLeadsToTheSmsCode() {
        server.addAccount(phone, "1234", "user@example.com")
        // The account is refilled with 500 before a withdrawal of 100 is created for it.
        server.refill(phone, "500")
        val id = server.createPayment(phone, null, "withdraw", "100", "white_label_withdrawal_purchase")
        TestSdk.init(server.port(), id)
        val payments = PaymentSummaryComponent.getOrCreate(id).paymentRepository
        // initSdk runs before getSummary and getPurchaseChannels inside one runBlocking, and the
        // resulting pair is split into summary and operators.
        val (summary, operators) = runBlocking {
            payments.initSdk()
            payments.getSummary() to MobileWithdrawalDataComponent.getOrCreate(id).mobileWithdrawalRepository.getPurchaseChannels()
        }
        // The server's channel order is checked, so operators.first() below is the mts channel.
        assertEquals(listOf("mts", "beeline"), operators.map { it.channel })
        val commands = mutableListOf<RouterCommand>()
        // The navigator is set before the view model is created, so no command it issues is
        // missed.
        CoreUiComponent.getOrCreate().appRouter.setNavigator(object : Navigator {
            override fun applyCommand(command: RouterCommand) {
                commands += command
            }

            override fun applyCommands(vararg routerCommand: RouterCommand) {
                commands += routerCommand
            }
        })
        val viewModel = PhoneInputComponent.create(id, operators.first(), summary, null).phoneInputViewModel
        // Waits, with clockStepMillis of 50, until the loader state is NoLoading; showRetryScreen
        // being false then shows that the fee request did not fail.
        awaitMain(clockStepMillis = 50) { viewModel.currentViewState.loaderViewState == LoaderViewState.NoLoading }

        assertFalse(viewModel.currentViewState.showRetryScreen)
        // "90012" has five digits and keeps the main button off, while "9001112233" has ten and
        // turns it on.
        viewModel.onPhoneChanged("90012")
        assertFalse(viewModel.currentViewState.isMainButtonEnabled)
        viewModel.onPhoneChanged("9001112233")
        assertTrue(viewModel.currentViewState.isMainButtonEnabled)
        viewModel.onMainButtonClick()
        // The click's work finishes later, so the test waits for the first command; single() then
        // fails if more than one was sent.
        awaitMain(clockStepMillis = 50) { commands.isNotEmpty() }

        assertTrue((commands.single() as Forward).screen is SmsCodeScreen)
        // The stub records an SMS code for the phone once the withdrawal asks for confirmation.
        assertTrue(server.lastSmsCode(phone).isNotEmpty())
    }
}
