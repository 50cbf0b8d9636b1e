/*
 * Wraps a behavior error as a navigable dialog screen whose fragment is created once, when the
 * screen object is constructed.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation

import androidx.fragment.app.DialogFragment

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.DialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorError

internal class ErrorDialogScreen(behaviorError: BehaviorError) : DialogScreen {
    override val dialogFragment: DialogFragment = BehaviorErrorDialog.newInstance(behaviorError)
}
