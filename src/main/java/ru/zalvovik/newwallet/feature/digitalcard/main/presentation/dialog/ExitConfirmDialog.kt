/*
 * Shows a three-button Material alert about the unblocked digital card and hands each button tap
 * to a callback the caller supplies. The caller builds an UnblockedCardDialogRequest and passes it
 * to the constructor. Each callback gets this fragment back, so the caller can act on it or close
 * it.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.zalvovik.newwallet.Style
import ru.zalvovik.newwallet.StringResourceIds

/** Asks to confirm unblocking the digital card; the buttons hand this dialog to the request's callbacks. */
class ExitConfirmDialog(private val request: UnblockedCardDialogRequest) : DialogFragment() {

    /**
     * Holds the three button callbacks. Each one receives the dialog fragment whose button was
     * tapped.
     */
    class UnblockedCardDialogRequest(
        val userPhone: String,
        val onCloseCardClicked: (DialogFragment) -> Unit,
        val onOrderCardClicked: (DialogFragment) -> Unit,
        val onContactHelpClicked: (DialogFragment) -> Unit,
    )

    /**
     * Positive goes to onCloseCardClicked, negative to onOrderCardClicked and neutral to
     * onContactHelpClicked. The alert dismisses itself after any button's listener returns.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext(), Style.AlertDialogTheme)
            .setTitle(StringResourceIds.digital_card_unblocked_dialog_title)
            .setPositiveButton(StringResourceIds.digital_card_unblocked_dialog_positive) { _, _ -> request.onCloseCardClicked(this) }
            .setNegativeButton(StringResourceIds.digital_card_issue_button) { _, _ -> request.onOrderCardClicked(this) }
            .setNeutralButton(StringResourceIds.help) { _, _ -> request.onContactHelpClicked(this) }
            .create()
}
