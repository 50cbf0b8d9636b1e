/*
 * Shows a biometry confirmation alert and reports the user's choice to its parent through a
 * fragment result. The positive button, the negative button and a dismiss request (back press)
 * each post a Boolean result under a fixed request key and then close the dialog, and only the
 * positive button posts true. The base dialog lays the alert out through DialogContent, taking
 * title, message and negative label from BiometryDialogComposableSingletons.
 */
package ru.zalvovik.features.aida.biometric.dialog

import android.os.Bundle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.zalvovik.core.ui.compose.dialog.BaseComposeDialogFragment
import ru.zalvovik.core.ui.compose.dialog.basicAlertDialog
import ru.zalvovik.features.aida.biometric.R

class BiometryConfirmationAidaComposeDialog : BaseComposeDialogFragment() {

    /**
     * The getters read the private actions at call time; a plain initializer here would run before
     * the private vals below are set and would capture null.
     */
    override val onFragmentDismiss: () -> Unit get() = cancelAction

    override val onDialogDismiss: () -> Unit get() = negativeAction

    override val onConfirmClick: () -> Unit get() = positiveAction

    /**
     * Despite the name, this is the positive button's label, read in positiveButton.
     */
    override val bodyResId: Int = R.string.biometry_aida_dialog_button_title_positive

    /**
     * Back press goes to onDismissRequest, which takes the cancel path with a false result, while
     * taps outside leave the dialog open.
     */
    override val dialogPropertiesValue: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = false
    )

    private val positiveAction: () -> Unit = this::confirmClick

    private val negativeAction: () -> Unit = this::declineClick

    private val cancelAction: () -> Unit = this::cancelClick

    private var positiveResultSet: Boolean = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState.apply { putBoolean(POSITIVE_RESULT_SET_KEY, positiveResultSet) })
    }

    // Reports a negative result, then runs the default dismiss handling.
    private fun cancelClick() {
        sendConfirmationResult(false)
        // Calls the base implementation directly, because calling the override would return
        // cancelAction and loop back into this method.
        super.onFragmentDismiss()
    }

    private fun declineClick() {
        sendConfirmationResult(false)
        dismiss()
    }

    private fun confirmClick() {
        // The result is posted before dismiss() is requested, so the answer is sent ahead of
        // closing.
        sendConfirmationResult(true)
        dismiss()
    }

    // Delivers the user's choice to the fragment that requested the confirmation.
    fun sendConfirmationResult(confirmed: Boolean) {
        // A listener must register for this exact request key and read the Boolean under the
        // result key.
        setFragmentResult(
            "BIOMETRY_CONFIRMATION_REQUEST_KEY",
            bundleOf("BIOMETRY_CONFIRMATION_RESULT_KEY" to confirmed)
        )
    }

    @Composable
    override fun DialogContent() {
        // Both buttons and any dismiss request go through the overridden handlers, so every
        // closing path sends a result.
        basicAlertDialog(
            title = BiometryDialogComposableSingletons.iconAndTitleLambda,
            text = BiometryDialogComposableSingletons.messageLambda,
            confirmButton = { positiveButton() },
            dismissButton = { negativeButton() },
            onDismissRequest = onFragmentDismiss,
            properties = dialogPropertiesValue
        )
    }

    @Composable
    private fun positiveButton() {
        TextButton(
            modifier = Modifier
                .testTag(tag = "alertPositiveButton"),
            onClick = onConfirmClick
        ) {
            Text(
                modifier = Modifier
                    .testTag("alertPositiveButtonText"),
                text = stringResource(id = bodyResId)
            )
        }
    }

    @Composable
    private fun negativeButton() {
        TextButton(
            modifier = Modifier
                .testTag(tag = "alertNegativeButton"),
            onClick = onDialogDismiss,
            content = BiometryDialogComposableSingletons.negativeButtonLabel
        )
    }

    companion object {

        private const val POSITIVE_RESULT_SET_KEY = "POSITIVE_RESULT_SET_KEY"

        /**
         * Takes no arguments, because the dialog reads nothing from a bundle.
         */
        fun newInstance(): BiometryConfirmationAidaComposeDialog {
            return BiometryConfirmationAidaComposeDialog()
        }
    }
}
