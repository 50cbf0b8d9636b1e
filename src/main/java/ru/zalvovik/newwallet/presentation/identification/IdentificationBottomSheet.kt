/*
 * Shows a bottom sheet whose title and description come from the fragment arguments set by
 * newInstance. It reports the user's choice to the parent as a fragment result under
 * "REQUEST_KEY". The button sends "NAVIGATE_TO_IDENTIFICATION" and then dismisses the sheet, while
 * any other dismissal sends "CLOSE_DIALOG" from onDismiss. The navigatedToIdentification flag
 * links these two paths, so a close through the button does not also report CLOSE_DIALOG. onStart
 * opens the sheet fully each time it starts.
 */
package ru.zalvovik.newwallet.presentation.identification

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.zalvovik.core.ui.presentation.bottomsheet.BaseBottomSheetFragment
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.IdentificationBottomSheetBinding as BottomSheetIdentificationBinding
import ru.zalvovik.newwallet.utils.FragmentBindings
import ru.zalvovik.newwallet.utils.extensions.withArguments as withArgs
/**
 * Боттомшит для перехода к идентификации
 */
internal class IdentificationBottomSheet : BaseBottomSheetFragment() {

    private val binding by FragmentBindings.createBinding(
        this,
        BottomSheetIdentificationBinding::bind
    )

    override val layoutResId: Int = R.layout.bottom_sheet_identification

    /**
     * Stays false until the button is tapped, and onDismiss reads it to tell a close through the
     * button from any other dismissal.
     */
    private var navigatedToIdentification = false

    /**
     *  Сообщаем о переходе к идентификации и закрываем боттомшит
     */
    private fun sendNavigateAndDismiss(view: View) {
        setFragmentResult(
            "REQUEST_KEY",
            bundleOf("BUNDLE_KEY" to "NAVIGATE_TO_IDENTIFICATION")
        )
        // This must be set before dismissing, because the dismissal reaches onDismiss, which would
        // otherwise report CLOSE_DIALOG as well.
        navigatedToIdentification = true
        dismissAllowingStateLoss()
    }

    /**
     * При ручном закрытии боттомшита отправляем сообщение
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!navigatedToIdentification) {
            setFragmentResult("REQUEST_KEY", bundleOf("BUNDLE_KEY" to "CLOSE_DIALOG"))
        }
        super.onDismiss(dialog)
    }

    /**
     * Разворачиваем боттомшит полностью
     */
    override fun onStart() {
        super.onStart()
        // This runs only while the dialog exists, and the !! throws if the Material sheet
        // container is not found in it.
        dialog?.let { dialog ->
            val behavior = BottomSheetBehavior.from<FrameLayout>(
                dialog.findViewById<FrameLayout>(
                    com.google.android.material.R.id.design_bottom_sheet
                )!!
            )
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // If the arguments are absent, both texts are set to null and the views show nothing.
            identificationDialogTitle.text = arguments?.getString(ARG_TITLE)
            identificationDialogDescription.text = arguments?.getString(ARG_DESCRIPTION)
            identificationBottomSheetButton.setOnClickListener { view ->
                sendNavigateAndDismiss(view)
            }
        }
    }

    companion object Factory {

        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_DESCRIPTION = "ARG_DESCRIPTION"

        /**
         * Title and description go into the fragment arguments rather than fields, so the
         * framework keeps them when it recreates the fragment.
         */
        fun newInstance(
            title: String,
            description: String
        ): IdentificationBottomSheet = IdentificationBottomSheet().withArgs(
            ARG_TITLE to title,
            ARG_DESCRIPTION to description
        )
    }
}
