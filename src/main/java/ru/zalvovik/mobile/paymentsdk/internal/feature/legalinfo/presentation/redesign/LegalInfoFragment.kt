/*
 * Shows the redesigned legal information screen for one payment, wiring a binder from a lazily
 * built component to a LegalInfoViewImpl created once the view exists. The component takes
 * paymentId and the case params that newInstance stores in the arguments, so the fragment must be
 * created through newInstance. In onViewCreated the view is built and handed to the binder. An
 * error-dialog result of RESULT_OK is forwarded to that view, and a window-insets listener pads
 * the bottom of the list so it clears the system bars and the main button.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.redesign

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import com.dravotra.mvi.binding.viewBinding
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.databinding.CpFragmentLegalInfoRedesignBinding
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseSdkFragment
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.applyBottomInsetForView
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.getColor
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.viewModelsFactory
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.withArgs
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.di.LegalInfoComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoBinder
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCaseParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoView

internal class LegalInfoFragment : BaseSdkFragment<LegalInfoView>(R.layout.cp_fragment_legal_info_redesign) {

    override val binder: LegalInfoBinder by viewModelsFactory {
        legalInfoComponent.legalInfoBinder
    }

    private lateinit var legalInfoView: LegalInfoView

    /**
     * Lazy, so the arguments are read only on first use by the binder factory; the !! throws if
     * ARG_CASE_PARAMS is absent from the arguments.
     */
    private val legalInfoComponent by lazy {
        LegalInfoComponent.create(
            paymentId,
            requireArguments().getParcelable<LegalInfoCaseParams>(ARG_CASE_PARAMS)!!
        )
    }

    private val binding by viewBinding(CpFragmentLegalInfoRedesignBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fragment results under this key are delivered only while the fragment is at least
        // started, which comes after onViewCreated has assigned legalInfoView.
        setFragmentResultListener("load_legal_info_error") { _, bundle ->
            if (bundle.getInt("result_code") == Activity.RESULT_OK)
                legalInfoView.onLoadLegalInfoErrorDialogPositiveButtonClicked()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (config.isBottomSheetMode) {
            view.setBackgroundColor(getColor(R.color.cp_background_surface))
        }

        legalInfoView = LegalInfoViewImpl(::binding)
        binder.onViewCreated(legalInfoView, this)
        applyBottomInsetForView(binding.mainButton)
        // Keeps the last list items above the system bars and the visible main button
        ViewCompat.setOnApplyWindowInsetsListener(binding.legalInfoList) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The button's height plus both vertical margins when it is shown, else zero. For
            // example, a height of 48, margins of 8 and 16 and a bar inset of 24 give a bottom
            // padding of 96, or 24 with the button hidden.
            val buttonOffset =
                if (binding.mainButton.isVisible)
                    binding.mainButton.height + ((binding.mainButton.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) + ((binding.mainButton.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)
                else
                    0
            v.updatePadding(
                bottom = systemBarsInsets.bottom + buttonOffset,
            )
            // Returns the insets unconsumed instead of an empty set.
            return@setOnApplyWindowInsetsListener insets
        }
    }

    companion object {

        private const val ARG_CASE_PARAMS = "ARG_CASE_PARAMS"

        fun newInstance(caseParams: LegalInfoCaseParams) =
            LegalInfoFragment().withArgs(ARG_CASE_PARAMS to caseParams)
    }
}
