/*
 * A bottom-sheet dialog that asks the user to confirm their email and shows the message from its
 * arguments. newInstance stores the params in the arguments, getParams reads them back, and they
 * reach the view model's assisted factory through creation extras. Confirming calls the view
 * model, whose one-shot result then dismisses the sheet. Cancelling logs a skip instead.
 */
package ru.zalvovik.newwallet.feature.emailconfirmationdialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.EmailConfirmationBinding as FragmentEmailConfirmationBinding
import ru.zalvovik.newwallet.utils.extensions.withArguments
import ru.zalvovik.newwallet.utils.viewBinding as fragmentViewBinding
class EmailConfirmationDialogFragment : HiltBaseBottomSheetDialog<EmailConfirmationViewModel2, EmailConfirmationState>() {

    companion object {

        private const val ARG_PARAMS = "ARG_PARAMS"

        private fun EmailConfirmationDialogFragment.buildCreationExtras() = defaultViewModelCreationExtras.let {
            it.withCreationCallback<EmailConfirmationViewModel2.CreateEmailConfirmationViewModelFactory> {
                // This runs when the view model is first created. The non-null assertion throws if
                // the fragment was built without newInstance.
                it.create(getParams()!!)
            }
        }

        fun newInstance(params: EmailConfirmationDialogParams) =
            EmailConfirmationDialogFragment().withArguments(ARG_PARAMS to params)
    }

    private val binding by fragmentViewBinding(FragmentEmailConfirmationBinding::bind)
    override val viewModel: EmailConfirmationViewModel2 by viewModels(
        extrasProducer = { buildCreationExtras() },
    )

    override val layoutResId get() = R.layout.fragment_email_confirmation

    private fun getParams(): EmailConfirmationDialogParams? = arguments?.let {
        // From Android 13 the typed getParcelable overload is used; older versions use the untyped
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getParcelable(ARG_PARAMS, EmailConfirmationDialogParams::class.java)
        } else {
            it.getParcelable<EmailConfirmationDialogParams>(ARG_PARAMS)
        }
    }

    override fun renderState(data: EmailConfirmationState) {
        binding.emailConfirmationDescription.text = data.message
    }

    override fun onCancel(dialog: DialogInterface) {
        // Only a cancel, such as back or a tap outside, counts as a skip. The dismiss after
        // confirming does not reach onCancel.
        super.onCancel(dialog)
        viewModel.onSkip()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emailConfirmationButton.setOnClickListener { onConfirmClick(it) }
        viewModel.getResultLiveData().observe(viewLifecycleOwner) { dismissFragment() }
    }

    private fun onConfirmClick(clickedView: View) {
        viewModel.onConfirm()
    }

    private fun dismissFragment() {
        // Unlike dismiss, this does not throw if the fragment state has already been saved.
        dismissAllowingStateLoss()
    }
}
