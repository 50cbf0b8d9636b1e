/*
 * Shows a bottom sheet with the steps for adding a card, where a phrase in the first step's text
 * opens an app's store page. Closing it reports back to the parent through a fragment result. The
 * sheet has no screen state (EmptyState), so renderState does nothing. All wiring happens in
 * onViewCreated once the view exists. The view model only picks a store and opens it there.
 */
package ru.zalvovik.newwallet.feature.tokenizationsteps

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import ru.zalvovik.core.ui.presentation.EmptyState
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.AddToMirPayDialogBinding as BottomSheetTokenizationStepsInfoBinding
import ru.zalvovik.newwallet.utils.viewBinding as viewBindings
import ru.zalvovik.newwallet.utils.extensions.ClickableType
import ru.zalvovik.newwallet.utils.extensions.PartialClickableTextData
import ru.zalvovik.newwallet.utils.extensions.addClickableParts as setClickableParts

internal class TokenizationStepsInfoBottomSheet :
    TokenizationStepsHiltFragment<TokenizationStepsViewModel, EmptyState>() {

    companion object {

        fun newInstance(): TokenizationStepsInfoBottomSheet = TokenizationStepsInfoBottomSheet()
    }

    /**
     * Bound to the fragment's view, so it is only usable between view creation and view
     * destruction. That is why it is first touched after super.onViewCreated.
     */
    private val binding by viewBindings(BottomSheetTokenizationStepsInfoBinding::bind)
    override val viewModel by viewModels<TokenizationStepsViewModel>()

    override fun renderState(state: EmptyState) = Unit

    /**
     * The base fragment inflates this layout, and the binding above is bound to that inflated
     * view.
     */
    override val layoutResId: Int get() = R.layout.bottom_sheet_tokenization_steps_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stepTextView = binding.step1Text
        // Maps each clickable phrase, taken from string resources, to a target string. The one
        // target here is empty.
        val clickableParts = mapOf(
            getString(R.string.tokenization_steps_info_step_1_clickable_part) to "",
        )
        val linkColor = R.color.primaryGreen
        // A part is made clickable only when it occurs in the text; every part opens Mir Pay in the store
        for ((part, target) in clickableParts) {
            // Branches are checked top to bottom, so prefixes win over named forms. The empty
            // target here matches no target check, and unless the phrase itself contains
            // "FeedbackForm" it falls to else, giving FeedbackForm.
            val type = when {
                target.contains("package:") -> ClickableType.Package(target.removePrefix("package:"))
                target.contains("https://") -> ClickableType.Url(target)
                target.contains("http://") -> ClickableType.Url(target)
                target.contains("tel:") -> ClickableType.Phone(target.removePrefix("tel:"))
                part.contains("FeedbackForm") -> ClickableType.FeedbackForm
                target.contains("AccountSettings") -> ClickableType.AccountSettings
                target == "IdentificationMethodsForm" -> ClickableType.IdentificationMethods
                target == "IdentificationEsiaDigitalProfileFinalScreen" -> ClickableType.EsiaDigitalProfileFinal(target)
                target == "MainForm" -> ClickableType.MainForm
                else -> ClickableType.FeedbackForm
            }
            if (stepTextView.text.contains(part)) {
                // The phrase keeps the primaryGreen link colour, and its click handler replaces
                // the type worked out above.
                stepTextView.setClickableParts(
                    arrayOf(
                        PartialClickableTextData(part, linkColor) {
                            // requireContext is read when the phrase is clicked, not when the
                            // handler is set up.
                            viewModel.openMirPayInStore(requireContext())
                        }
                    ),
                    false
                )
            }
        }
        binding.addToMirPayButton.setOnClickListener { onCloseClicked() }
    }

    private fun onCloseClicked() {
        // Dismisses first and then posts an empty bundle, so a listener on this key learns only
        // that the sheet was closed.
        dismiss()
        setFragmentResult("TOKENIZATION_STEPS_INFO_RESULT_KEY", bundleOf())
    }
}
