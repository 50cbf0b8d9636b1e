/*
 * Alert dialog fragment whose message and button actions come from a request passed to the
 * constructor. The title and button labels are fixed string resources. Each button hands the
 * dialog itself to its callback.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.zalvovik.newwallet.Style
import ru.zalvovik.newwallet.StringResourceIds

/** Says the e-mail must be confirmed before a statement is sent; confirming opens the settings. */
class ConfirmDialog(private val request: StatementConfirmEmailDialogRequest) : DialogFragment() {

    /**
     * openAccountsEmailConfirmMessage is a string resource id and is passed to setMessage as one.
     */
    class StatementConfirmEmailDialogRequest(
        val openAccountsEmailConfirmMessage: Int,
        val onConfirmed: (DialogFragment) -> Unit,
        val onCanceled: (DialogFragment) -> Unit,
        val onSuccessEmail: (DialogFragment) -> Unit,
    )

    /**
     * The callbacks receive this fragment, so they can dismiss it or act on it. The dialog is
     * built anew each time the fragment creates it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext(), Style.AlertDialogTheme)
            .setTitle(StringResourceIds.email_confirmation_dialog_title)
            .setMessage(request.openAccountsEmailConfirmMessage)
            .setPositiveButton(StringResourceIds.email_confirmation_button_title) { _, _ -> request.onConfirmed(this) }
            .setNegativeButton(StringResourceIds.cancel) { _, _ -> request.onCanceled(this) }
            .create()
}
