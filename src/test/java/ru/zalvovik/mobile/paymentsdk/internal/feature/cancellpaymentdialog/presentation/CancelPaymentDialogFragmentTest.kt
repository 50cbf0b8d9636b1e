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

/** Cancel job: confirming the cancel dialog leaves the SDK with the Cancelled result; declining only closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CancelPaymentDialogFragmentTest {

    private fun answer(button: Int): List<RouterCommand> {
        SingletonComponentRegistry.clear()
        val commands = mutableListOf<RouterCommand>()
        CoreUiComponent.getOrCreate().appRouter.setNavigator(object : Navigator {
            override fun applyCommand(command: RouterCommand) {
                commands += command
            }

            override fun applyCommands(vararg routerCommand: RouterCommand) {
                commands += routerCommand
            }
        })
        val activity = Robolectric.setupActivity(FragmentActivity::class.java)
        val text = R.string.cp_empty
        val fragment = CancelPaymentScreen(text, text, text, text).dialogFragment
        fragment.show(activity.supportFragmentManager, "cancel")
        shadowOf(activity.mainLooper).idle()
        (fragment.dialog as AlertDialog).getButton(button).performClick()
        shadowOf(activity.mainLooper).idle()
        return commands
    }

    @Test
    fun confirmingLeavesTheSdkCancelled() {
        val exit = answer(DialogInterface.BUTTON_POSITIVE).single() as ExitSdkCommand
        assertEquals(PaymentProviderSdkContract.Result.Cancelled, exit.result)
    }

    @Test
    fun decliningOnlyClosesTheDialog() {
        assertTrue(answer(DialogInterface.BUTTON_NEGATIVE).isEmpty())
    }
}
