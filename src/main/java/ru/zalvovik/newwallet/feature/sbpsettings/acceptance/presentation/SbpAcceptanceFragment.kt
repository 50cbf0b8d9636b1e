/*
 * Shows the screen where the user confirms an SBP bank choice and redraws its views from each
 * SbpAcceptanceState it receives. The fragment reads its parameters from its arguments and hands
 * them to the view model through the Hilt assisted factory. Button, toolbar and placeholder taps
 * all go to the view model, which owns loading and navigation. Create it through newInstance,
 * because the parameters must be in the arguments before the view model is first requested.
 */
package ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.SbpAcceptanceBinding as FragmentSbpAcceptanceBinding
import ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation.model.SbpAcceptanceParams
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView
import ru.zalvovik.newwallet.presentation.core.bindClickAction
import ru.zalvovik.newwallet.utils.extensions.PartialClickableTextData
import ru.zalvovik.newwallet.utils.extensions.addClickableParts
import ru.zalvovik.newwallet.utils.extensions.withArguments
import ru.zalvovik.newwallet.utils.viewBinding

class SbpAcceptanceFragment : InjectableFragment<SbpAcceptanceViewModel, SbpAcceptanceState>() {

    // Screen parameters are required in the fragment arguments
    private val initParams: SbpAcceptanceParams by object : ReadOnlyProperty<Fragment, SbpAcceptanceParams> {
        // Nothing is cached, so the bundle is read on every access. requireArguments fails when
        // the fragment has no arguments, and a bundle with no parcelable under KEY_INIT_PARAMS
        // ends in UnsupportedOperationException.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): SbpAcceptanceParams {
            val arguments = thisRef.requireArguments()
            // API 33 and later use the typed getParcelable overload, and older versions use the
            // deprecated untyped one.
            val value = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable(KEY_INIT_PARAMS, SbpAcceptanceParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<SbpAcceptanceParams>(KEY_INIT_PARAMS)
            }
            return value
                ?: throw UnsupportedOperationException("Require argument ${SbpAcceptanceParams::class.java} is null")
        }
    }

    private val binding: FragmentSbpAcceptanceBinding by viewBinding(FragmentSbpAcceptanceBinding::bind)

    /**
     * initParams is read only when the view model is first created, in the extras callback that
     * passes it to the assisted factory.
     */
    override val viewModel: SbpAcceptanceViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<SbpAcceptanceViewModel.ViewModelFactory> { factory ->
                factory.create(initParams)
            }
        }
    )

    override val layoutResId: Int
        get() = R.layout.fragment_sbp_acceptance

    override fun renderState(state: SbpAcceptanceState) {
        binding.apply {
            acceptanceSbpProgressBar.isVisible = state.isLoadingVisible
            acceptancePlaceholderError.isVisible = state.isErrorVisible
            // Content shows only when neither flag is set. In the default state (loading true,
            // error false) only the progress bar is visible.
            contentGroup.isVisible = state.isLoadingVisible.not() && state.isErrorVisible.not()
            memberId.setText(
                getString(
                    R.string.sbp_acceptance_message,
                    state.bankName
                )
            )
            phone.setText(state.userPhone)
            // This is applied again on every render. Tapping the clickable part opens the
            // condition link held in the view model's current state.
            sbpCondition.addClickableParts(
                PartialClickableTextData(
                    getString(R.string.sbp_acceptance_condition_clickable_part),
                    onClick = {
                        viewModel.openConditionLink()
                    }
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            sbpAcceptanceToolbar.setIconClickListener {
                viewModel.onDismiss()
            }
            acceptanceConfirmButton.bindClickAction {
                viewModel.onConfirm()
            }
            acceptanceDismissButton.bindClickAction {
                viewModel.onDismiss()
            }
            // The error placeholder always uses the connection-error look, and tapping it runs the
            // bank name load again.
            acceptancePlaceholderError.setType(InfoPlaceHolderView.PlaceholderType.CONNECTION_ERROR)
            acceptancePlaceholderError.setOnClickListener {
                viewModel.reload()
            }
        }
    }

    companion object {

        private const val KEY_INIT_PARAMS = "ARG_SBP_ACCEPTANCE"

        fun newInstance(params: SbpAcceptanceParams): SbpAcceptanceFragment {
            return SbpAcceptanceFragment().withArguments(KEY_INIT_PARAMS to params)
        }

    }
}
