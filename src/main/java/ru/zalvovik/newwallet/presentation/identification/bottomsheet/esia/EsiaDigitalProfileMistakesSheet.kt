/*
 * A bottom sheet that shows a list of ESIA digital profile mistakes and closes itself on confirm.
 * The list comes from the state of EsiaMistakesViewModel. A confirm tap goes to the view model,
 * which emits a close event and then navigates. The sheet observes that event and dismisses
 * itself.
 */
package ru.zalvovik.newwallet.presentation.identification.bottomsheet.esia

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.FragmentEsiaDigitalProfileMistakesBinding
import ru.zalvovik.newwallet.utils.viewBinding as createBinding
class EsiaDigitalProfileMistakesSheet :
    EsiaHiltBottomSheet<EsiaMistakesViewModel, BlockedInfoScreen>() {

    companion object {
        fun create(): EsiaDigitalProfileMistakesSheet {
            return EsiaDigitalProfileMistakesSheet()
        }
    }

    override val layoutResId = R.layout.fragment_esia_digital_profile_mistakes
    override val viewModel: EsiaMistakesViewModel by viewModels()
    /**
     * The prepared content block from the state is passed straight to the content view, without
     * any mapping in the sheet.
     */
    override fun renderState(state: BlockedInfoScreen) {
        binding.content.setContent(state.content)
    }

    private val binding: FragmentEsiaDigitalProfileMistakesBinding by createBinding(FragmentEsiaDigitalProfileMistakesBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setOnClickListener(::onConfirmClick)
        // The observer is tied to viewLifecycleOwner, so it detaches when the sheet's view is
        // destroyed.
        viewModel.closeEvents.observe(viewLifecycleOwner, ::onDismissRequested)
    }

    private fun onConfirmClick(v: View) = viewModel.onConfirmClick()

    /**
     * dismissAllowingStateLoss avoids the exception that a plain dismiss throws after the state
     * has been saved.
     */
    private fun onDismissRequested(@Suppress("UNUSED_PARAMETER") _state: Unit?) = dismissAllowingStateLoss()
}
