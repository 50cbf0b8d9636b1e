/*
 * Asks the user to confirm an action for one document type and reports the answer through the
 * Fragment Result API under CONFIRM_EMAIL_DIALOG_REQUEST_KEY. newInstance puts the params in the
 * arguments bundle, and the params delegate reads them back; the message and both results depend
 * on that read. Each result holds the document type and a confirmed flag, which is true from
 * onConfirmClick and false when onFragmentDismiss runs.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.presentation.dialogs.confirmemail

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.zalvovik.core.ui.compose.dialog.BaseComposeDialogFragment
import ru.zalvovik.core.ui.utils.withArguments
import ru.zalvovik.features.main.history.impl.HistoryStringResources
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.dialogs.DocumentType

class ConfirmEmailDialog : BaseComposeDialogFragment() {
    /**
     * Resolved from the arguments on every read. With a null default, a missing entry throws
     * UnsupportedOperationException.
     */
    val params: ConfirmEmailDialogParams by ConfirmEmailParamsDelegate("CONFIRM_EMAIL_DIALOG_PARAMS_KEY", null)

    override val titleResId: Int? = HistoryStringResources.payment_details_confirm_email_dialog_title

    /**
     * Lazy, so the arguments are read only on first use. RECEIPT maps to the receipt message and
     * PDF to the document message.
     */
    override val messageResId: Int? by lazy(LazyThreadSafetyMode.NONE) {
        when (params.documentType) {
            DocumentType.PDF -> HistoryStringResources.payment_details_confirm_email_dialog_document_message
            DocumentType.RECEIPT -> HistoryStringResources.payment_details_confirm_email_dialog_receipt_message
        }
    }
    override val actionResId: Int = HistoryStringResources.payment_details_confirm_email_dialog_negative_button_title
    override val onConfirmClick: () -> Unit = {
        setFragmentResult(
            "CONFIRM_EMAIL_DIALOG_REQUEST_KEY", bundleOf(
                "CONFIRM_EMAIL_DIALOG_RESULT_KEY_TYPE" to params.documentType,
                "RESULT_KEY_CONFIRMED" to true,
            )
        )
        dismiss()
    }
    override val bodyResId: Int = HistoryStringResources.payment_details_confirm_email_dialog_positive_button_title
    /**
     * Posts the false result first, then closes the dialog.
     */
    override val onDialogDismiss: () -> Unit = {
        onFragmentDismiss()
        dismiss()
    }
    override val onFragmentDismiss: () -> Unit = {
        setFragmentResult(
            "CONFIRM_EMAIL_DIALOG_REQUEST_KEY", bundleOf(
                "CONFIRM_EMAIL_DIALOG_RESULT_KEY_TYPE" to params.documentType,
                "RESULT_KEY_CONFIRMED" to false,
            )
        )
    }

    companion object {
        fun newInstance(params: ConfirmEmailDialogParams): ConfirmEmailDialog {
            return ConfirmEmailDialog().withArguments("CONFIRM_EMAIL_DIALOG_PARAMS_KEY" to params)
        }
    }
}
