/*
 * Asks the user to confirm sending a PDF or receipt to an email address and reports the answer
 * through the Fragment Result API under SEND_DIALOG_REQUEST_KEY. The params come from the
 * arguments bundle that newInstance fills. The document type picks the title and message, and the
 * email becomes the only format argument. Both result bundles use the keys
 * CONFIRM_EMAIL_DIALOG_RESULT_KEY_TYPE and RESULT_KEY_CONFIRMED. The confirmed flag is true from
 * onConfirmClick and false from onDialogDismiss.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.presentation.dialogs.confirmsend

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.zalvovik.core.ui.compose.dialog.BaseComposeDialogFragment
import ru.zalvovik.core.ui.utils.withArguments
import ru.zalvovik.features.main.history.impl.HistoryStringResources
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.dialogs.DocumentType

class ConfirmSendingDialog : BaseComposeDialogFragment() {
    val params: ConfirmSendingDialogParams by ConfirmSendingParamsDelegate("SEND_DIALOG_PARAMS_KEY", null)

    /**
     * Holds just the email string; lazy, so the arguments are read on first use.
     */
    override val formatArgs: Array<String> by lazy(LazyThreadSafetyMode.NONE) {
        arrayOf(params.email)
    }

    override val titleResId: Int? by lazy(LazyThreadSafetyMode.NONE) {
        // PDF and RECEIPT each get their own title here, and their own message below.
        when (params.documentType) {
            DocumentType.PDF -> HistoryStringResources.payment_details_dialog_send_pdf_title
            DocumentType.RECEIPT -> HistoryStringResources.payment_details_dialog_send_receipt_title
        }
    }
    override val messageResId: Int? by lazy(LazyThreadSafetyMode.NONE) {
        when (params.documentType) {
            DocumentType.PDF -> HistoryStringResources.payment_details_dialog_send_pdf_message
            DocumentType.RECEIPT -> HistoryStringResources.payment_details_dialog_send_receipt_message
        }
    }
    override val actionResId: Int = HistoryStringResources.payment_details_dialog_send_negative_button_title
    override val onConfirmClick: () -> Unit = {
        setFragmentResult(
            "SEND_DIALOG_REQUEST_KEY", bundleOf(
                "CONFIRM_EMAIL_DIALOG_RESULT_KEY_TYPE" to params.documentType,
                "RESULT_KEY_CONFIRMED" to true
            )
        )
        dismiss()
    }
    override val bodyResId: Int = HistoryStringResources.payment_details_dialog_send_positive_button_title
    /**
     * Posts the false result before closing, under the same keys as the confirm path.
     */
    override val onDialogDismiss: () -> Unit = {
        setFragmentResult(
            "SEND_DIALOG_REQUEST_KEY", bundleOf(
                "CONFIRM_EMAIL_DIALOG_RESULT_KEY_TYPE" to params.documentType,
                "RESULT_KEY_CONFIRMED" to false
            )
        )
        dismiss()
    }

    companion object {
        fun newInstance(params: ConfirmSendingDialogParams): ConfirmSendingDialog {
            return ConfirmSendingDialog().withArguments("SEND_DIALOG_PARAMS_KEY" to params)
        }
    }
}
