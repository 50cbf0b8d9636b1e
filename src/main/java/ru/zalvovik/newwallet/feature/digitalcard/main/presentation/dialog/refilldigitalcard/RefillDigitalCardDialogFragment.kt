/*
 * Shows a cancelable Material alert dialog about refilling a digital card. A boolean stored by
 * newInstance picks between two sets of title, message and button strings. The positive button
 * posts a fragment result under REQUEST_REFILL, with REQUEST_REFILL_EXECUTE set to true, and then
 * dismisses the dialog. Cancelling posts no result, so a listener only ever hears about
 * confirmation.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.refilldigitalcard

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.utils.extensions.withArguments

class RefillDigitalCardDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(refillNewFlow: Boolean) = RefillDigitalCardDialogFragment().withArguments(
            KEY_REFILL_NEW to refillNewFlow,
        )
    }

    /**
     * Read from the arguments on each access. requireArguments throws if no bundle was set, and
     * getBoolean gives false if the key is absent.
     */
    private val isNewFlow: Boolean
        get() = requireArguments().getBoolean(KEY_REFILL_NEW)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
            .setCancelable(true)
            .setTitle(if (isNewFlow) getString(R.string.digital_card_refill_dialog_title_new) else getString(R.string.digital_card_refill_dialog_title))
            .setMessage(if (isNewFlow) getString(R.string.digital_card_refill_dialog_message_new) else getString(R.string.digital_card_refill_dialog_message))
            .setPositiveButton(
                if (isNewFlow) getString(R.string.refill) else getString(R.string.ok),
                ::onRefillConfirmed,
            )
            .create()
    }

    private fun onRefillConfirmed(
        dialogInterface: DialogInterface,
        @Suppress("UNUSED_PARAMETER") which: Int,
    ) {
        // The result is posted before dismissing, so it is queued while the fragment is still
        // attached.
        setFragmentResult(REQUEST_REFILL, bundleOf(REQUEST_REFILL_EXECUTE to true))
        dialogInterface.dismiss()
    }

}

private const val KEY_REFILL_NEW: String = "refill_digital_card_dialog_key"
/**
 * Listeners register under this key and read REQUEST_REFILL_EXECUTE from the bundle.
 */
const val REQUEST_REFILL = "REFILL_REQUEST_KEY"
const val REQUEST_REFILL_EXECUTE = "REFILL_REQUEST_SUCCESS_KEY"
