/*
 * Bottom sheet that shows digital card details as copy buttons for the number, CVC, date and
 * cardholder. enableSecureFlag is called on the activity when the view is created, and
 * clearSecureFlag is called on dismiss. The sheet keeps no data of its own: its owner pushes each
 * DetailsState through updateState, which switches between the progress bar, the error group, and
 * the timer with the copy fields.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import ru.zalvovik.core.ui.presentation.bottomsheet.BaseBottomSheetFragment
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.CardDetailsBinding as BottomSheetDetailsCardBinding
import ru.zalvovik.newwallet.utils.AndroidViewUtils
import ru.zalvovik.newwallet.utils.viewBinding

class DetailsBottomSheet : BaseBottomSheetFragment() {

    val binding: BottomSheetDetailsCardBinding by viewBinding(BottomSheetDetailsCardBinding::bind)

    override val layoutResId = R.layout.bottom_sheet_details_card

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before updateState can put any card data into the fields, and onDismiss
        // reverses it.
        AndroidViewUtils.enableSecureFlag(requireActivity())
        binding.copyButtonNumber.title = getString(R.string.digital_card_details_number_title)
        binding.copyButtonCvp.title = getString(R.string.digital_card_details_cvp_title)
        binding.copyButtonDate.title = getString(R.string.digital_card_details_date_title)
        binding.copyButtonCardholder.title = getString(R.string.digital_card_details_cardholder_title)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // activity can be null once the fragment is detached, which is why a safe call is used;
        // the flag is cleared before the superclass finishes dismissing.
        activity?.let { AndroidViewUtils.clearSecureFlag(it) }
        super.onDismiss(dialog)
    }

    /**
     * Example: loading with no error shows only the progress bar; any error shows the error group
     * and hides the progress bar, timer and fields; loaded with no error shows the timer and the
     * fields.
     */
    fun updateState(state: DetailsState) = with(binding) {
        copyProgressBar.isVisible = state.isLoading && !state.hasError
        copyErrorMessage.setText(state.errorMessage)
        errorGroup.isVisible = state.hasError
        timer.run {
            setText(state.timer)
            isVisible = !state.isLoading && !state.hasError
        }
        // isInvisible keeps the fields' layout space, so the sheet does not change size when they
        // appear.
        copyFieldsGroup.isInvisible = state.isLoading || state.hasError
        copyButtonNumber.copyValue = state.number
        copyButtonCvp.copyValue = state.cvc
        copyButtonDate.copyValue = state.date
        copyButtonCardholder.copyValue = state.cardholder
    }
}
