/*
 * Displays the digital card loading screen: a progress bar while loading and a connection-error
 * placeholder after a failed or unusable load, driven by the view model's LoadDigitalCardState.
 * The fragment passes itself as the observer of the view model's state. It shows only the two
 * visibility flags carried by each state. Tapping the placeholder asks the view model to start the
 * same load again.
 */
package ru.zalvovik.newwallet.feature.digitalcard.load

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.DcControllerBinding as FragmentControllerDigitalCardBinding
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView
import ru.zalvovik.newwallet.utils.viewBinding as createBinding
class DigitalCardLoadFragment : LoadBaseFragment<LoadDigitalCardViewModel, LoadDigitalCardState>() {

    private val binding by createBinding(FragmentControllerDigitalCardBinding::bind)

    override val viewModel: LoadDigitalCardViewModel by viewModels()

    /**
     * Lazy, so requireContext() runs on first read, when the fragment is attached, and not at
     * construction, where it would throw.
     */
    override val navigationBarColor: Int by lazy {
        requireContext().getColor(R.color.bottom_navigation_bar_background)
    }

    override val layoutResId: Int get() = R.layout.fragment_controller_digital_card

    /**
     * The two flags are applied independently, so the progress bar and placeholder can both be
     * visible if a state sets both.
     */
    override fun renderState(state: LoadDigitalCardState) {
        binding.progressBar.isVisible = state.isProgressVisible
        binding.placeholder.isVisible = state.isErrorPlaceholder
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.state.observe(viewLifecycleOwner, this)
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            placeholder.setOnClickListener { viewModel.reload() }
            placeholder.setType(InfoPlaceHolderView.PlaceholderType.CONNECTION_ERROR)
        }
    }

    companion object {

        fun create(): DigitalCardLoadFragment = DigitalCardLoadFragment()
    }

}
