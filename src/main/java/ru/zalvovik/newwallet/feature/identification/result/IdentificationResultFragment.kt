/*
 * Displays the outcome of an identification attempt. It reads IdentificationResultParams from its
 * arguments and hands them to a Hilt assisted factory to build IdentificationResultViewModel. It
 * then renders each IdentificationResultState that the base class passes to renderState. Its two
 * buttons only forward to the view model, which decides where navigation goes. The value -1 in
 * secondDescription or buttonText marks an absent resource, which is hidden or replaced here.
 */
package ru.zalvovik.newwallet.feature.identification.result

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
import ru.zalvovik.newwallet.databinding.IdentificationInfoBinding as FragmentIdentificationResultBinding
import ru.zalvovik.newwallet.presentation.core.bindClickAction
import ru.zalvovik.newwallet.utils.viewBinding as createBinding
import ru.zalvovik.newwallet.utils.extensions.withArguments

class IdentificationResultFragment : ResultBaseFragment<IdentificationResultViewModel, IdentificationResultState>() {

    private val binding by createBinding(FragmentIdentificationResultBinding::bind)
    /**
     * A custom delegate with no caching: each access re-reads the arguments. It uses the typed
     * getParcelable on Android 13 and later and the deprecated untyped one before that, and it
     * throws when the parcel is missing.
     */
    private val initParams: IdentificationResultParams by object :
        ReadOnlyProperty<Fragment, IdentificationResultParams> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): IdentificationResultParams {
            val arguments = thisRef.requireArguments()
            val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(INITIAL_ARGS, IdentificationResultParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable(INITIAL_ARGS)
            }
            return params ?: throw UnsupportedOperationException(
                "Require argument ${IdentificationResultParams::class.java} is null"
            )
        }
    }

    override val layoutResId: Int get() = R.layout.fragment_identification_result

    /**
     * The creation callback passes the parsed arguments into the assisted factory, so a missing
     * argument fails while the view model is being created.
     */
    override val viewModel: IdentificationResultViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras
                .withCreationCallback<IdentificationResultViewModel.ViewModelFactory> { factory ->
                    factory.create(initParams)
                }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The details button runs finishIdentificationFlow and the close button runs
        // completeIdentification; their navigation differs by identification type.
        binding.detailsButton.bindClickAction {
            viewModel.finishIdentificationFlow()
        }
        binding.closeButton.bindClickAction {
            viewModel.completeIdentification()
        }
    }

    override fun renderState(state: IdentificationResultState) {
        binding.stateIcon.setImageResource(state.iconResId)
        binding.stateTitle.text = getString(state.title)
        binding.stateDescription.text = getString(state.description)

        // With no second description, the view is hidden and also given R.string.empty, so no
        // earlier text remains in it; likewise a buttonText of -1 falls back to R.string.ok.
        binding.stateSecondDescription.isVisible = state.secondDescription != -1
        binding.stateSecondDescription.text =
            getString(state.secondDescription.takeIf { it != -1 } ?: R.string.empty)
        binding.detailsButton.setTitle(
            getString(
                state.buttonText.takeIf { it != -1 } ?: R.string.ok
            )
        )
    }

    companion object {
        private const val INITIAL_ARGS = "INITIAL_ARGS"

        fun newInstance(params: IdentificationResultParams): IdentificationResultFragment =
            IdentificationResultFragment().withArguments(INITIAL_ARGS to params)
    }
}
