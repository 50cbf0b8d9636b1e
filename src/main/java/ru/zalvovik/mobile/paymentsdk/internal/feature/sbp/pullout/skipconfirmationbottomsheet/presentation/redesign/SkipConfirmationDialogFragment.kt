/*
 * Shows a bottom sheet that fills a description template with the bank name and passes the user's
 * choice back to the caller through the fragment result API. The caller creates it with
 * newInstance, which stores the name in the arguments, and listens under REQUEST_KEY. Either
 * button publishes a Result value under an internal key and then closes the sheet. parseResult
 * reads that value back from the delivered bundle.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullout.skipconfirmationbottomsheet.presentation.redesign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentSkipConfirmationDialogRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs

internal class SkipConfirmationDialogFragment : BottomSheetDialogFragment() {

    /**
     * Read from the arguments on each access; requireArguments throws if the fragment has no
     * arguments, as happens when it is created without newInstance.
     */
    private val bankName get() = requireArguments().getString(ARG_BANK_NAME)

    enum class Result {
        OK, NOT_NOW
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater
            .inflate(R.layout.cp_fragment_skip_confirmation_dialog_redesign, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(CpFragmentSkipConfirmationDialogRedesignBinding.bind(view)) {
            description.text = requireContext().getString(
                R.string.cp_sbp_pull_out_skip_confirmation_description_template,
                bankName
            )

            yesButton.setOnClickListener {
                // The result is set before the sheet closes. dismissAllowingStateLoss still closes
                // it after the host has saved its state, where plain dismiss would throw.
                setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to Result.OK))
                dismissAllowingStateLoss()
            }
            notNowButton.setOnClickListener {
                setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to Result.NOT_NOW))
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        const val REQUEST_KEY = "skip_confirmation_dialog"

        private const val ARG_BANK_NAME = "ARG_BANK_NAME"
        private const val RESULT_KEY = "RESULT_KEY"

        fun newInstance(bankName: String) = SkipConfirmationDialogFragment().withArgs(
            ARG_BANK_NAME to bankName,
        )

        /**
         * Returns null when the bundle has nothing under RESULT_KEY; bundleOf stores the enum as a
         * Serializable, which is why it is read back with getSerializable.
         */
        fun parseResult(bundle: Bundle): Result? =
            bundle.getSerializable(RESULT_KEY) as Result?
    }
}
