/*
 * Screen for editing a transfer message. It builds an EditMessageComponent from paymentId and the
 * message in its arguments, then takes the view model from that component. Text edits, save clicks
 * and close clicks go to that view model, and view state comes back through a collection that runs
 * while the view exists and is written into the field by render. Create it with newInstance so the
 * argument is set, and read the edited text with parseResult.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.editmessage.presentation.redesign

import android.view.LayoutInflater
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentEditMessageRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModelFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.editmessage.di.EditMessageComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.editmessage.presentation.EditMessageViewModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.editmessage.presentation.EditMessageViewState

internal class EditMessageFragment :
    BaseViewModelFragment<CpFragmentEditMessageRedesignBinding>() {

    override val bindingInflater: (LayoutInflater) -> CpFragmentEditMessageRedesignBinding = CpFragmentEditMessageRedesignBinding::inflate

    /**
     * Lazy, so the arguments are read only on first use, after the fragment has them; a missing
     * message becomes an empty string.
     */
    private val editMessageComponent: EditMessageComponent by lazy {
        EditMessageComponent.create(paymentId, requireArguments().getString(ARG_MESSAGE) ?: "")
    }

    private val viewModel: EditMessageViewModel by viewModelsFactory {
        editMessageComponent.viewModel
    }

    /**
     * Each emitted state rewrites both the text and the length limit of the field.
     */
    internal fun render(viewState: EditMessageViewState) = with(binding) {
        message.setText(viewState.message)
        message.setMaxLength(viewState.messageMaxLength)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        // top bar
        topAppBar.toolbar.setNavigationIcon(R.drawable.cp_ic_close)
        topAppBar.toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
        topAppBar.setTitle(R.string.cp_transfer_message)

        // main button
        mainButton.setOnClickListener { viewModel.onSaveClick() }

        // message
        message.addOnTextChangedListener { viewModel.onMessageEdited(it) }
        // Queued on the view so focus, keyboard and cursor placement run after this method has
        // returned.
        message.post {
            message.showKeyboard()
            message.setCursorAtTheEnd()
        }

        // Tied to the view lifecycle, so collection stops when the view is destroyed and render
        // never touches an old binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeViewState().onEach { render(it) }.collect()
        }
    }

    companion object {
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        const val EDIT_MESSAGE_REQUEST_KEY = "EDIT_MESSAGE_REQUEST_KEY"
        const val RESULT_MESSAGE = "RESULT_MESSAGE"

        fun newInstance(message: String): EditMessageFragment {
            return EditMessageFragment().withArgs(
                ARG_MESSAGE to message,
            )
        }

        /**
         * Gives an empty string when the bundle holds no result.
         */
        fun parseResult(bundle: Bundle): String = bundle.getString(RESULT_MESSAGE) ?: ""
    }
}
