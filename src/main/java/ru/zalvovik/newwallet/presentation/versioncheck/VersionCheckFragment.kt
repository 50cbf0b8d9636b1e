/*
 * Shows the app-update prompt for a version check: newInstance stores VersionStatusParams in the
 * arguments, ArgumentDelegate reads them back, and a Hilt creation callback passes them to the
 * assisted VersionCheckViewModel.Factory. renderState switches the image, the text and the
 * visibility of the not-now button between required and optional modes, based on isUpdateRequired.
 * Both button taps are forwarded to the view model, and the update tap also calls MarketLauncher.
 */
package ru.zalvovik.newwallet.presentation.versioncheck

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.zalvovik.common.utils.MarketLauncher
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.UpdateInfoBinding as FragmentVersionCheckBinding
import ru.zalvovik.newwallet.presentation.core.bindClickAction
import ru.zalvovik.newwallet.presentation.versioncheck.model.VersionStatusParams
import ru.zalvovik.newwallet.utils.viewBinding as createBinding
import ru.zalvovik.newwallet.utils.extensions.withArguments as withArgs
class VersionCheckFragment : BaseVersionCheckFragment<VersionCheckViewModel, VersionCheckState>() {

    private val binding: FragmentVersionCheckBinding by createBinding(FragmentVersionCheckBinding::bind)

    /**
     * No default is given, so reading this throws if the fragment was created without newInstance.
     */
    private val initParams by ArgumentDelegate(VERSION_STATUS_KEY)

    override val layoutResId: Int get() = R.layout.fragment_version_check

    override val viewModel: VersionCheckViewModel by viewModels(
        extrasProducer = {
            createHiltExtras()
        },
    )

    /**
     * Hilt calls this callback with the generated factory when the view model is first created,
     * which is the point where initParams gets read.
     */
    private fun createHiltExtras() =
        defaultViewModelCreationExtras.withCreationCallback<VersionCheckViewModel.Factory> {
            createViewModel(it)
        }

    private fun createViewModel(factory: VersionCheckViewModel.Factory): VersionCheckViewModel {
        return factory.create(initParams)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.okButton.bindClickAction { onUpdateButtonClick() }
        binding.notNowButton.bindClickAction { onExitButtonClick() }
    }

    override fun renderState(state: VersionCheckState) {
        if (state.isUpdateRequired) {
            binding.apply {
                updateImage.setImageResource(R.drawable.ic_critical_update)
                updateInfo.text = getString(R.string.required_update_info)
                // A required update hides the not-now path and leaves only the update button.
                notNowButton.visibility = View.GONE
            }
        } else {
            binding.apply {
                updateImage.setImageResource(R.drawable.ic_optional_update)
                updateInfo.text = getString(R.string.optional_update_info)
                notNowButton.visibility = View.VISIBLE
            }
        }
    }

    private fun onUpdateButtonClick() {
        viewModel.onUpdateClicked()
        MarketLauncher.INSTANCE.rateApp(requireContext(), null)
    }

    private fun onExitButtonClick() {
        viewModel.onContinueClicked()
    }

    companion object {

        private const val VERSION_STATUS_KEY = "VERSION_STATUS_KEY"

        /**
         * The key must match the one initParams reads through ArgumentDelegate.
         */
        fun newInstance(params: VersionStatusParams): VersionCheckFragment =
            VersionCheckFragment().withArgs(VERSION_STATUS_KEY to params)
    }
}
