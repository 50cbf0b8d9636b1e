/*
 * Shows a confirmation alert with a caller-supplied title and message. Pressing apply posts a
 * fragment result under APPLY_CHANGES_RESULT_KEY, which the host listens for. Cancelling only
 * dismisses, so the absence of a result means the user did not confirm.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.presentation.dialogs

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.Style
import ru.zalvovik.newwallet.utils.extensions.withArguments

class ApplyChangesDialog : DialogFragment() {

    companion object {

        private const val APPLY_CHANGES_DESCRIPTION_TEXT_KEY = "APPLY_CHANGES_DESCRIPTION_TEXT_KEY"
        private const val APPLY_CHANGES_TITLE_TEXT_KEY = "APPLY_CHANGES_TITLE_TEXT_KEY"

        const val APPLY_CHANGES_RESULT_KEY = "APPLY_CHANGES_RESULT_KEY"

        /**
         * Title and description are stored in the arguments under the same keys that getTitle and
         * getDescription read back.
         */
        fun newInstance(
            title: String,
            description: String,
        ) = ApplyChangesDialog().withArguments(
            APPLY_CHANGES_TITLE_TEXT_KEY to title,
            APPLY_CHANGES_DESCRIPTION_TEXT_KEY to description,
        )
    }

    private fun getDescription(): String {
        // A missing key yields an empty message rather than an error, though requireArguments
        // still throws if no arguments were set at all.
        return requireArguments().getString(APPLY_CHANGES_DESCRIPTION_TEXT_KEY, "")
    }

    private fun getTitle(): String {
        return requireArguments().getString(APPLY_CHANGES_TITLE_TEXT_KEY, "")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Apply sends an empty bundle, because receiving the key itself is the signal.
        val alert = MaterialAlertDialogBuilder(requireContext(), Style.AlertDialogTheme)
            .setTitle(getTitle())
            .setMessage(getDescription())
            .setPositiveButton(StringResourceIds.apply_changes_dialog_apply) { dialogInterface, _ ->
                setFragmentResult(
                    requestKey = APPLY_CHANGES_RESULT_KEY,
                    result = bundleOf(),
                )
                dialogInterface.dismiss()
            }
            .setNegativeButton(StringResourceIds.apply_changes_dialog_cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
            .create()
        // Allow long titles to wrap over several lines
        alert.setOnShowListener {
            // The title view is looked up only once the dialog is shown, and the safe call skips
            // the limit if the theme provides no such view.
            alert.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.maxLines = 5
        }
        return alert
    }
}
