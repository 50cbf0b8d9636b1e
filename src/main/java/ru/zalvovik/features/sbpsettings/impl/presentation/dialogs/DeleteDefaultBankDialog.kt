/*
 * Shows a dialog asking whether to remove the default bank, with the bank's name inserted into its
 * message. The name is passed in through the fragment arguments, and the dialog answers through a
 * fragment result. Confirming posts true and the dismiss action posts false, and each then closes
 * the dialog. Back press is allowed to close it through closeOnBackPress.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation.dialogs

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.zalvovik.core.ui.compose.dialog.BaseComposeDialogFragment
import ru.zalvovik.core.ui.utils.withArguments
import ru.zalvovik.features.sbpsettings.impl.SbpSettingsStringIds

internal class DeleteDefaultBankDialog : BaseComposeDialogFragment() {

    companion object {
        const val DELETE_DEFAULT_BANK_PARAMS_KEY = "DELETE_DEFAULT_BANK_PARAMS_KEY"
        const val DELETE_DEFAULT_BANK_REQUEST_KEY = "DELETE_DEFAULT_BANK_REQUEST_KEY"
        /**
         * The name is stored in the arguments rather than a constructor parameter, so it survives
         * the framework recreating the fragment.
         */
        fun newInstance(bankName: String): DeleteDefaultBankDialog {
            return DeleteDefaultBankDialog()
                .withArguments(
                    DELETE_DEFAULT_BANK_PARAMS_KEY to bankName,
                )
        }
    }

    /**
     * Read lazily from the arguments on first use, and falls back to an empty string when the
     * arguments or the key are absent.
     */
    val bankName by lazy { arguments?.getString(DELETE_DEFAULT_BANK_PARAMS_KEY) ?: "" }
    override val titleResId: Int? = SbpSettingsStringIds.delete_default_bank_title
    override val messageResId: Int? = SbpSettingsStringIds.delete_default_bank_description
    /**
     * Lazy so the bank name is read only when the base class first needs the format arguments; a
     * name "Bank" yields arrayOf("Bank") for the description text.
     */
    override val formatArgs: Array<String> by lazy { arrayOf(bankName) }
    override val bodyResId: Int = SbpSettingsStringIds.delete_default_bank_positive_button
    override val onConfirmClick: () -> Unit = ::handlePositive
    override val actionResId: Int? = SbpSettingsStringIds.delete_default_bank_negative_button
    override val onDialogDismiss: () -> Unit = ::handleNegative
    override val closeOnBackPress: Boolean = true

    private fun handleNegative() {
        sendResult(false)
    }

    private fun handlePositive() {
        sendResult(true)
    }

    /**
     * One string serves as both the request key and the bundle key, so listeners read the Boolean
     * with DELETE_DEFAULT_BANK_REQUEST_KEY.
     */
    private fun sendResult(isConfirmed: Boolean) {
        setFragmentResult(
            DELETE_DEFAULT_BANK_REQUEST_KEY, bundleOf(
                DELETE_DEFAULT_BANK_REQUEST_KEY to isConfirmed
            )
        )
        dismissAllowingStateLoss()
    }
}
