/*
 * answer() records every router command while a cancel dialog is shown and one of its buttons is
 * touched. It returns the commands for the two tests to check.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cancellpaymentdialog.presentation

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.Navigator
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.RouterCommand
import ru.zalvovik.mobile.paymentsdk.internal.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.di.CoreUiComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.ExitSdkCommand
import ru.zalvovik.common.testing.touch

/** Cancel job: confirming the cancel dialog leaves the SDK with the Cancelled result; declining only closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CancelPaymentDialogFragmentTest {

    private fun answer(button: Int): List<RouterCommand> {
        // Clearing first means getOrCreate builds a new CoreUiComponent, so the recording
        // navigator goes on this test's router.
        SingletonComponentRegistry.clear()
        val commands = mutableListOf<RouterCommand>()
        // Both entry points append to commands, so a command is recorded whichever method the
        // router calls.
        CoreUiComponent.getOrCreate().appRouter.setNavigator(object : Navigator {
            override fun applyCommand(command: RouterCommand) {
                commands += command
            }

            override fun applyCommands(vararg routerCommand: RouterCommand) {
                // Adding the vararg array appends each of its commands in order.
                commands += routerCommand
            }
        })
        // A bare FragmentActivity is the host, so nothing but the dialog sends commands.
        val activity = Robolectric.setupActivity(FragmentActivity::class.java)
        // The texts the SBP transfer screen opens it with (a button with no word is not shown)
        val fragment = CancelPaymentScreen(R.string.cp_sbp_transfer_cancel_dialog_title, R.string.cp_sbp_transfer_cancel_dialog_description, R.string.cp_yes, R.string.cp_no).dialogFragment
        fragment.show(activity.supportFragmentManager, "cancel")
        // show only commits the transaction; idling runs it, so the dialog exists before getButton
        // is called.
        shadowOf(activity.mainLooper).idle()
        touch((fragment.dialog as AlertDialog).getButton(button))
        // Idling again lets the click handler and the dismiss run before the checks.
        shadowOf(activity.mainLooper).idle()
        assertTrue("the dialog closes", fragment.dialog?.isShowing != true)
        return commands
    }

    @Test
    fun confirmingLeavesTheSdkCancelled() {
        // single() fails unless the positive button sent exactly one command.
        val exit = answer(DialogInterface.BUTTON_POSITIVE).single() as ExitSdkCommand
        assertEquals(PaymentProviderSdkContract.Result.Cancelled, exit.result)
    }

    @Test
    fun decliningOnlyClosesTheDialog() {
        // The negative button must send no command at all.
        assertTrue(answer(DialogInterface.BUTTON_NEGATIVE).isEmpty())
    }
}
