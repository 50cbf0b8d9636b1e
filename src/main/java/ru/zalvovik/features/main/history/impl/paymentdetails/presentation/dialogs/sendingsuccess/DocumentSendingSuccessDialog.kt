/*
 * Shows a dialog whose title, message and button text are string resources chosen by the
 * DocumentType in its arguments. newInstance stores a DocumentSendingSuccessDialogParams under a
 * private key, and the params delegate reads it back under that same key. Each lazy resource id
 * reads params once, on first access, and backs one of the base class's overridden properties.
 * Confirming only dismisses the dialog.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.presentation.dialogs.sendingsuccess

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.core.ui.compose.dialog.BaseComposeDialogFragment
import ru.zalvovik.core.ui.utils.withArguments
import ru.zalvovik.features.main.history.impl.HistoryStringResources
import ru.zalvovik.features.main.history.impl.paymentdetails.presentation.dialogs.DocumentType

class DocumentSendingSuccessDialog : BaseComposeDialogFragment() {

    /**
     * Lazy so params is not touched during construction: property initializers run before
     * newInstance attaches the arguments, when requireArguments would throw. Each value is
     * resolved once and then cached.
     */
    private val descriptionResId by lazy(LazyThreadSafetyMode.NONE) { resolveDescriptionResId() }
    private val buttonTitleResId by lazy(LazyThreadSafetyMode.NONE) { resolveButtonTitleResId() }
    private val resolvedTitleResId by lazy(LazyThreadSafetyMode.NONE) { resolveTitleResId() }

    /**
     * Kept in a field so onConfirmClick returns the same lambda instance on every read.
     */
    private val confirmClick: () -> Unit = { dismiss() }

    // Reads the dialog parameters from the fragment arguments; they are required.
    private val params: DocumentSendingSuccessDialogParams by object :
        ReadOnlyProperty<Fragment, DocumentSendingSuccessDialogParams> {
        // Runs on every read of params and parses the bundle each time. The lazy fields above
        // limit this to one read each. If the fragment has no arguments at all, requireArguments
        // throws IllegalStateException.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): DocumentSendingSuccessDialogParams {
            val bundle: Bundle = thisRef.requireArguments()
            // API 33 and later use the class-typed getParcelable. Older versions only have the
            // untyped overload, which is now deprecated.
            val value: DocumentSendingSuccessDialogParams? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(DOCUMENT_SENDING_SUCCESS_PARAMS_KEY, DocumentSendingSuccessDialogParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<DocumentSendingSuccessDialogParams>(DOCUMENT_SENDING_SUCCESS_PARAMS_KEY)
            }
            return value ?: throw UnsupportedOperationException(
                "Require argument ${DocumentSendingSuccessDialogParams::class.java} is null"
            )
        }
    }

    override val messageResId: Int? get() = descriptionResId

    override val onConfirmClick: () -> Unit get() = confirmClick

    override val bodyResId: Int get() = buttonTitleResId

    override val titleResId: Int? get() = resolvedTitleResId

    /**
     * This when is exhaustive over DocumentType. A new enum entry stops this resolver and the two
     * below from compiling until each one maps it.
     */
    private fun resolveDescriptionResId(): Int =
        when (this.params.documentType) {
            DocumentType.PDF -> HistoryStringResources.payment_details_document_success_description
            DocumentType.RECEIPT -> HistoryStringResources.payment_details_receipt_success_description
        }

    private fun resolveButtonTitleResId(): Int =
        when (this.params.documentType) {
            DocumentType.PDF -> HistoryStringResources.payment_details_document_success_button_title
            DocumentType.RECEIPT -> HistoryStringResources.payment_details_receipt_success_button_title
        }

    private fun resolveTitleResId(): Int =
        when (this.params.documentType) {
            DocumentType.PDF -> HistoryStringResources.payment_details_document_success_title
            DocumentType.RECEIPT -> HistoryStringResources.payment_details_receipt_success_title
        }

    companion object {
        private const val DOCUMENT_SENDING_SUCCESS_PARAMS_KEY = "DOCUMENT_SENDING_SUCCESS_PARAMS_KEY"

        fun newInstance(
            params: DocumentSendingSuccessDialogParams
        ): DocumentSendingSuccessDialog =
            DocumentSendingSuccessDialog().withArguments(
                DOCUMENT_SENDING_SUCCESS_PARAMS_KEY to params
            )
    }
}
