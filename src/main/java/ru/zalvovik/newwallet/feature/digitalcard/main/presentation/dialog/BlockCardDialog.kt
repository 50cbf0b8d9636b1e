/*
 * Alert dialog fragment with three buttons, each forwarding this dialog to one callback of the
 * request given to the constructor. It uses the red-positive-button theme and fixed string
 * resources for all of its text.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.zalvovik.newwallet.Style
import ru.zalvovik.newwallet.StringResourceIds

/** Asks to confirm blocking the digital card; the buttons hand this dialog to the request's callbacks. */
class BlockCardDialog(private val request: BlockedCardDialogRequest) : DialogFragment() {

    /**
     * Holds the three button callbacks. Each one receives the dialog, so it can dismiss it.
     */
    class BlockedCardDialogRequest(
        val userPhone: String,
        val onConfirmClicked: (DialogFragment) -> Unit,
        val onRestoreClicked: (DialogFragment) -> Unit,
        val onHelpClicked: (DialogFragment) -> Unit,
    )

    /**
     * The positive button calls onConfirmClicked, the negative onRestoreClicked and the neutral
     * onHelpClicked. The message is resolved with getString before building, while the title is
     * passed by resource id.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext(), Style.AlertDialogRedPositiveButtonTheme)
            .setTitle(StringResourceIds.digital_card_blocked_dialog_title)
            .setMessage(getString(StringResourceIds.digital_card_blocked_dialog_message))
            .setPositiveButton(StringResourceIds.digital_card_blocked_dialog_positive) { _, _ -> request.onConfirmClicked(this) }
            .setNegativeButton(StringResourceIds.digital_card_blocked_dialog_negative) { _, _ -> request.onRestoreClicked(this) }
            .setNeutralButton(StringResourceIds.help) { _, _ -> request.onHelpClicked(this) }
            .create()
}
