/*
 * Asks the user to confirm adding or removing a bank in SBP settings, and on confirmation sends
 * the same ConfirmSbpSettingsParams back as a fragment result. newInstance stores the params in
 * the arguments, and ParamsDelegate reads them back on each access. The lazy message and format
 * arguments are built from those params on first use. Confirming sends the result and then
 * dismisses, while the dismiss callback only closes the dialog.
 */
package ru.zalvovik.features.sbpbankslist.impl.presentation.dialogs

import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.zalvovik.core.ui.compose.dialog.BaseComposeDialogFragment
import ru.zalvovik.core.ui.utils.withArguments
import ru.zalvovik.features.sbpbankslist.impl.SbpBanksListResources
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class ConfirmSbpSettingsDialog : BaseComposeDialogFragment() {

    private val params by ParamsDelegate("CONFIRM_DIALOG_PARAMS", null)

    override val titleResId: Int? = SbpBanksListResources.sbp_confirmation_dialog_title

    /**
     * Lazy because property initializers run before withArguments sets the arguments. For example,
     * a paymentOrderId of 7 picks the removing text, and null picks the adding text.
     */
    override val messageResId: Int? by lazy { buildDescriptionRes() }

    /**
     * Supplies the bank name as the only format argument for the message.
     */
    override val formatArgs by lazy { buildFormatArgs() }

    override val bodyResId: Int = SbpBanksListResources.sbp_confirmation_dialog_positive

    override val actionResId: Int? = SbpBanksListResources.sbp_confirmation_dialog_negative

    override val onDialogDismiss: () -> Unit = ::dismissDialog

    override val onConfirmClick: () -> Unit = ::sendResultAndDismiss

    private fun buildFormatArgs(): Array<String> {
        return arrayOf(params.bankName)
    }

    private fun buildDescriptionRes(): Int {
        return if (params.hasPaymentOrderId()) {
            SbpBanksListResources.sbp_confirmation_dialog_removing_description
        } else SbpBanksListResources.sbp_confirmation_dialog_adding_description
    }

    private fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * Sends the params unchanged, so the list screen knows which bank and which operation were
     * confirmed.
     */
    private fun sendResultAndDismiss() {
        setFragmentResult(
            requestKey = "CONFIRM_SBP_SETTINGS_REQUEST_KEY",
            result = bundleOf(
                "CONFIRM_SBP_SETTINGS_DIALOG_RESULT_KEY" to params,
            ),
        )
        dismissDialog()
    }

    // Reads the params from the fragment arguments, falling back to the default value
    private class ParamsDelegate(
        private val key: String,
        private val defaultValue: Parcelable?,
    ) : ReadOnlyProperty<Fragment, ConfirmSbpSettingsParams> {

        /**
         * Reads the arguments again on every access instead of caching them, and requireArguments
         * throws when none were set.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>): ConfirmSbpSettingsParams {
            val arguments = thisRef.requireArguments()
            val value: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable(key, ConfirmSbpSettingsParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable(key)
            }
            val error = UnsupportedOperationException(
                "Require argument ${ConfirmSbpSettingsParams::class.java} is null",
            )
            // With no stored value and a null default, the prepared exception is thrown.
            return (value ?: defaultValue ?: throw error) as ConfirmSbpSettingsParams
        }
    }

    companion object {
        /**
         * Stores the params under the same key that ParamsDelegate reads.
         */
        fun newInstance(
            params: ConfirmSbpSettingsParams,
        ): ConfirmSbpSettingsDialog = ConfirmSbpSettingsDialog().withArguments(
            "CONFIRM_DIALOG_PARAMS" to params,
        )
    }
}
