/*
 * Navigation screen that builds the sending dialog from its params; as a data class, two screens
 * with equal params are equal.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.presentation.dialogs.confirmsend

import androidx.fragment.app.DialogFragment
import ru.zalvovik.core.navigation.old.FragmentScreen

data class ConfirmSendingDialogScreen(
    private val params: ConfirmSendingDialogParams,
) : FragmentScreen() {
    override fun createFragment(): DialogFragment = ConfirmSendingDialog.newInstance(params)
}
