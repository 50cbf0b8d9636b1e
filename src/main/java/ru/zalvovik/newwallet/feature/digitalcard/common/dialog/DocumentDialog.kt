/*
 * Alert dialog fragment that shows ready-made text from its request, with OK and Cancel buttons
 * that pass the dialog to the request's callbacks.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.zalvovik.newwallet.Style
import ru.zalvovik.newwallet.StringResourceIds

/** Says where a statement will be sent; confirming orders it. */
class DocumentDialog(private val request: SendStatementDialogRequest) : DialogFragment() {

    /**
     * description is shown as given, so it must already be the final text rather than a resource
     * id.
     */
    class SendStatementDialogRequest(
        val description: String,
        val onConfirmed: (DialogFragment) -> Unit,
        val onCanceled: (DialogFragment) -> Unit,
        val onSuccessEmail: (DialogFragment) -> Unit,
    )

    /**
     * There is no title, only the message and the two buttons.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext(), Style.AlertDialogTheme)
            .setMessage(request.description)
            .setPositiveButton(StringResourceIds.ok) { _, _ -> request.onConfirmed(this) }
            .setNegativeButton(StringResourceIds.cancel) { _, _ -> request.onCanceled(this) }
            .create()
}
