/*
 * Wraps a bank name as a navigation target whose dialog is the skip-confirmation bottom sheet.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullout.skipconfirmationbottomsheet.presentation

import androidx.fragment.app.DialogFragment

import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.DialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullout.skipconfirmationbottomsheet.presentation.redesign.SkipConfirmationDialogFragment

internal class SkipConfirmationScreen(
    private val bankName: String,
) : DialogScreen {

    /**
     * This is a getter, so every read builds a new fragment with the bank name in its arguments.
     */
    override val dialogFragment: DialogFragment get() {
        return SkipConfirmationDialogFragment.newInstance(bankName)
    }
}
