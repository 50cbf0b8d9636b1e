/*
 * Shows a Material alert with a caller-supplied title, message and confirm-button label, and
 * reports confirmation back through the Fragment Result API. newInstance packs the three strings
 * into the fragment arguments, onCreate reads them into fields, and onCreateDialog builds the
 * alert from those fields, so the arguments must be in place before onCreate runs. Only the
 * positive button posts a result. The negative button, back press and outside taps just dismiss,
 * so a listener hears nothing in those cases.
 */
package ru.zalvovik.newwallet.feature.paidnotifications.presentation.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.Style
import ru.zalvovik.newwallet.utils.extensions.withArguments

class ConfirmationDialog : DialogFragment() {

    private var title: String? = null
    private var message: String? = null
    private var buttonText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument, or a missing argument bundle, becomes an empty string rather than
        // null, so the builder never receives a null title, message or label.
        title = arguments?.getString(CONFIRMATION_DIALOG_TITLE_KEY) ?: ""
        message = arguments?.getString(CONFIRMATION_DIALOG_MESSAGE_KEY) ?: ""
        buttonText = arguments?.getString(CONFIRMATION_DIALOG_BUTTON_TEXT_KEY) ?: ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext(), Style.AlertDialogTheme)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(buttonText) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                // The bundle is empty because the key's arrival alone means "confirmed". A
                // listener on the parent fragment manager registered under this key only has to
                // react to the call.
                setFragmentResult(CONFIRMATION_DIALOG_REQUEST_KEY, bundleOf())
            }
            .setNegativeButton(StringResourceIds.cancel_noun) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            .create()
    }

    companion object {

        /**
         * Key for the fragment result. The three keys below are argument keys, written by
         * newInstance and read in onCreate.
         */
        const val CONFIRMATION_DIALOG_REQUEST_KEY = "CONFIRMATION_DIALOG_REQUEST_KEY"
        const val CONFIRMATION_DIALOG_TITLE_KEY = "CONFIRMATION_DIALOG_TITLE_KEY"
        const val CONFIRMATION_DIALOG_MESSAGE_KEY = "CONFIRMATION_DIALOG_MESSAGE_KEY"
        const val CONFIRMATION_DIALOG_BUTTON_TEXT_KEY = "CONFIRMATION_DIALOG_BUTTON_TEXT_KEY"

        fun newInstance(
            title: String,
            message: String,
            buttonText: String
        ): ConfirmationDialog {
            return ConfirmationDialog().withArguments(
                CONFIRMATION_DIALOG_TITLE_KEY to title,
                CONFIRMATION_DIALOG_MESSAGE_KEY to message,
                CONFIRMATION_DIALOG_BUTTON_TEXT_KEY to buttonText,
            )
        }
    }
}
