/*
 * Checks how the error handler turns real failures into behaviors and how the error dialog acts on
 * them. The first test makes initSdk fail twice through the handler: once while the stub server
 * answers, and once after it is stopped. The second test builds the dialog with a chosen error
 * code on a running RootActivity. It routes every router command into a list, clicks the positive
 * button and keeps only the ExitSdkCommand instances. The stub server is started with port 0, and
 * its actual port is read back through port() for TestSdk.init.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation

import android.app.Application
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.TestSdk
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.Navigator
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.RouterCommand
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorCodeResponse
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.getString
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.ExitSdkCommand
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorErrorType
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.root.presentation.RootActivity
import stubs.server.StubServer
import ru.zalvovik.common.testing.touch

/**
 * Errors job: a server error ends the payment flow with the server's text, a lost connection only
 * closes the dialog; in the dialog a wrong SMS code only closes it, while any other error's
 * positive button leaves the SDK cancelled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BehaviorErrorDialogTest {
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun serverErrorsEndTheFlowAndConnectionErrorsDoNot() {
        // No createPayment call makes this payment id on the stub server, so initSdk is expected
        // to fail with a server answer rather than succeed.
        TestSdk.init(server.port(), "1000000000999")
        val payments = PaymentSummaryComponent.getOrCreate("1000000000999").paymentRepository
        val errors = CoreUtilsComponent.getOrCreate().errorHandler
        // failure runs initSdk synchronously and returns what it threw; the !! fails the test with
        // a NullPointerException if initSdk succeeds instead.
        fun failure() = runBlocking { runCatching { payments.initSdk() }.exceptionOrNull()!! }

        // The server's message is held as a resource string, so it is resolved against the
        // application's resources before it is compared.
        val serverError = errors.getBehaviorError(failure())
        assertEquals(BehaviorErrorType.EXIT_FROM_SDK, serverError.behavior)
        assertEquals("Платёж не найден", serverError.message.getString(RuntimeEnvironment.getApplication().resources))
        // After the server is stopped, the second initSdk fails at connection level with no server
        // answer, which the handler maps to DISMISS_DIALOG with BAD_CONNECTION.
        server.stop()
        val lost = errors.getBehaviorError(failure())
        assertEquals(BehaviorErrorType.DISMISS_DIALOG, lost.behavior)
        assertEquals(ErrorCodeResponse.BAD_CONNECTION, lost.errorCode)
    }

    /** The dialog on the SDK's own activity, as the screens open it; returns the exits it made. */
    private fun clickPositive(code: ErrorCodeResponse): List<RouterCommand> {
        // Each call makes a fresh account and payment, so RootActivity is launched for a payment
        // id the server knows.
        server.addAccount("79005550408", "1234", "user@example.com")
        val id = server.createPayment("79005550408", null, "refill", "100", "card")
        TestSdk.init(server.port(), id)
        // setup takes the activity through its lifecycle, giving a host with a
        // supportFragmentManager that can show the dialog.
        val activity = Robolectric.buildActivity(RootActivity::class.java, PaymentProviderSdkContract().createIntent(RuntimeEnvironment.getApplication(), PaymentProviderSdkContract.Payment(id))).setup().get()
        val commands = mutableListOf<RouterCommand>()
        // The navigator is replaced after the activity is set up, so commands caused by the click
        // land in this list; applyCommands appends every command of the vararg.
        CoreUiComponent.getOrCreate().appRouter.setNavigator(object : Navigator {
            override fun applyCommand(command: RouterCommand) {
                commands += command
            }

            override fun applyCommands(vararg routerCommand: RouterCommand) {
                commands += routerCommand
            }
        })
        // The behavior is always EXIT_FROM_SDK and the message a blank one, so any difference
        // between the two results comes from the error code alone.
        val fragment = ErrorDialogScreen(BehaviorError(BehaviorErrorType.EXIT_FROM_SDK, BehaviorError.newBlank().message, errorCode = code)).dialogFragment
        fragment.show(activity.supportFragmentManager, "error")
        // The first idle runs the pending fragment transaction, so fragment.dialog exists before
        // its button is read; the second lets the click's work post its commands.
        shadowOf(activity.mainLooper).idle()
        touch((fragment.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        shadowOf(activity.mainLooper).idle()
        return commands.filterIsInstance<ExitSdkCommand>()
    }

    @Test
    fun aWrongCodeOnlyClosesTheDialogOtherErrorsCancelThePayment() {
        // INCORRECT_SMS_CODE must give no ExitSdkCommand. NOT_ENOUGH_MONEY must give exactly one,
        // since single() fails on zero or several, and its result must be Cancelled.
        assertTrue(clickPositive(ErrorCodeResponse.INCORRECT_SMS_CODE).isEmpty())
        val exit = clickPositive(ErrorCodeResponse.NOT_ENOUGH_MONEY).single() as ExitSdkCommand
        assertEquals(PaymentProviderSdkContract.Result.Cancelled, exit.result)
    }
}
