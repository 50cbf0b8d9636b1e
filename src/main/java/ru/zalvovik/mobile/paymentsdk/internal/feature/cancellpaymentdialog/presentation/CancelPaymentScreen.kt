/*
 * Describes the cancel-payment dialog as a navigation `DialogScreen` by holding its four string
 * resource ids. Every read of `dialogFragment` builds a new `CancelPaymentDialogFragment` with
 * these ids packed into `InputParams`, so each call returns a separate instance.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cancellpaymentdialog.presentation

import androidx.fragment.app.DialogFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.DialogScreen

internal class CancelPaymentScreen(
    private val titleResId: Int,
    private val descriptionResId: Int,
    private val positiveButtonResId: Int,
    private val negativeButtonResId: Int
) : DialogScreen {
    override val dialogFragment: DialogFragment get() =
        CancelPaymentDialogFragment.newInstance(
            CancelPaymentDialogFragment.InputParams(
                titleResId = titleResId,
                descriptionResId = descriptionResId,
                positiveButtonResId = positiveButtonResId,
                negativeButtonResId = negativeButtonResId
            )
        )
}
