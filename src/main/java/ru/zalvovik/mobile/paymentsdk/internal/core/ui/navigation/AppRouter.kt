/*
 * Adds two commands to the base Router, dialog opening and SDK exit, each passed through
 * executeCommands to the attached navigator; AppNavigator handles both.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation

import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.core.navigation.Router
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.command.DialogCommand

internal class AppRouter : Router() {
    fun openDialog(screen: DialogScreen) {
        executeCommands(DialogCommand(screen))
    }

    fun exitSdk(result: PaymentProviderSdkContract.Result) {
        executeCommands(ExitSdkCommand(result))
    }
}
