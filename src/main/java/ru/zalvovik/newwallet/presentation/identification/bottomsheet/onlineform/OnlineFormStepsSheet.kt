/*
 * A bottom sheet listing the online form steps, with the start of step two shown in bold error
 * colour, that closes after confirm. Its state is EmptyState, so renderState does nothing and all
 * content comes from the layout and strings. A confirm tap calls OnlineFormViewModel, which
 * navigates to OnlineFormScreen and emits on a shared flow. The sheet collects that flow and
 * dismisses itself on each emission.
 */
package ru.zalvovik.newwallet.presentation.identification.bottomsheet.onlineform

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.core.ui.presentation.EmptyState
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.EsiaMistakesBinding as BottomSheetOnlineFormStepsBinding
import ru.zalvovik.newwallet.utils.viewBinding as createBinding
class OnlineFormStepsSheet : OnlineFormHiltBottomSheet<OnlineFormViewModel, EmptyState>() {

    companion object {
        fun create(): OnlineFormStepsSheet {
            return OnlineFormStepsSheet()
        }
    }

    override val layoutResId = R.layout.bottom_sheet_online_form_steps
    override val viewModel: OnlineFormViewModel by viewModels()
    override fun renderState(state: EmptyState) = Unit

    private val binding: BottomSheetOnlineFormStepsBinding by createBinding(BottomSheetOnlineFormStepsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The step string must be at least 28 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        val secondStepString = getString(R.string.online_form_steps_step2)
        val staticSecondStepString = SpannableString(secondStepString)
        // The first 28 characters of the step text are highlighted in bold error colour
        staticSecondStepString.setSpan(
            ForegroundColorSpan(requireContext().getColor(R.color.errorText)),
            0,
            28,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A second span over the same 0 to 28 range adds bold on top of the colour. With
        // EXCLUSIVE_EXCLUSIVE, text inserted at either edge is not styled.
        staticSecondStepString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            28,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.secondStepDescription.text = staticSecondStepString

        binding.confirmButton.setOnClickListener(::onCloseClick)
        // The flow is collected in the fragment's lifecycleScope, which is cancelled when the
        // fragment is destroyed. The emitted value is ignored, and any emission dismisses the
        // sheet.
        viewModel.eventsFlow.onEach { dismissAllowingStateLoss() }.launchIn(lifecycleScope)
    }

    private fun onCloseClick(v: View) {
        viewModel.onConfirmClick()
    }
}
