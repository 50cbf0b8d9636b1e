/*
 * Shows a two-button alert about an intercepted one-time code carried in the fragment arguments.
 * The positive button publishes that code as a fragment result under RESULT_KEY, and the negative
 * one just closes the dialog.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.otpintercepteddialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs

internal class OtpInterceptedDialogFragment : DialogFragment() {

    companion object {
        private const val PARAMS_KEY = "OTP_INTERCEPTED_PARAMS_KEY"
        private const val REQUEST_KEY = "OTP_INTERCEPTED_REQUEST_KEY"

        const val RESULT_KEY = "OTP_INTERCEPTED_RESULT_KEY"

        /**
         * Params are put into the arguments under PARAMS_KEY, which inputParams later reads back.
         */
        fun newInstance(params: InputParams) = OtpInterceptedDialogFragment().withArgs(
            PARAMS_KEY to params,
        )
    }

    @Parcelize
    data class InputParams(
        val otp: String,
    ) : Parcelable

    /**
     * Unsynchronized lazy, read in this class only from the positive-button callback; a missing
     * arguments bundle or absent params throws rather than yielding an empty code.
     */
    val inputParams: InputParams by lazy(LazyThreadSafetyMode.NONE) {
        val bundle = requireArguments()
        // The typed getParcelable overload exists only from API 33
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(PARAMS_KEY, InputParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<InputParams>(PARAMS_KEY)
        }
        parcelable ?: throw NullPointerException("Parcelable is null")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The result goes to listeners of REQUEST_KEY; the builder takes the hosting activity as
        // its context, so the fragment must be attached.
        return AlertDialog.Builder(requireActivity())
            .setMessage(R.string.cp_otp_intercepted_dialog_message)
            .setPositiveButton(R.string.cp_otp_intercepted_dialog_positive_button_title) { _, _ ->
                setFragmentResult(requestKey = REQUEST_KEY, result = bundleOf(RESULT_KEY to inputParams.otp))
            }
            .setNegativeButton(R.string.cp_otp_intercepted_dialog_negative_button_title) { _, _ ->
                dismissAllowingStateLoss()
            }
            .create()
    }
}
