/*
 * Renders the blocking-info screen from MainBlockingInfoState and forwards user actions to the
 * view model. render sets the content widget when content is present, hides the Fendatia block
 * when its info is null, and otherwise fills it through showFendatiaInfo. Button, policy-link and
 * content-link clicks each call a view-model method. In onCreate the fragment collects the view
 * model's launch channel and starts the SDK with the host activity for each config it receives.
 */
package ru.zalvovik.newwallet.feature.main.components.blockinginfo

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.newwallet.StringResourceIds as AppStrings
import ru.zalvovik.newwallet.R.layout as LayoutIds
import ru.zalvovik.newwallet.component.ButtonState as SendButtonState
import ru.zalvovik.newwallet.databinding.FragmentMainBlockingInfoBinding
import ru.zalvovik.newwallet.feature.main.components.blockinginfo.model.FendatiaInfo
import ru.zalvovik.newwallet.utils.TimeFormatter
import ru.zalvovik.newwallet.utils.extensions.ClickablePart
import ru.zalvovik.newwallet.utils.extensions.collectInLifecycle as collectWhenStarted
import ru.zalvovik.newwallet.utils.extensions.addClickableParts as setClickableParts
import ru.zalvovik.newwallet.utils.viewBinding

class MainBlockingInfoFragment
    : BaseBlockingInfoFragment<MainBlockingInfoViewModel, MainBlockingInfoState>() {

    override fun getLayoutId() = LayoutIds.fragment_main_blocking_info

    override val viewModel: MainBlockingInfoViewModel by viewModels()

    private val binding by viewBinding(FragmentMainBlockingInfoBinding::bind)

    private fun showFendatiaInfo(info: FendatiaInfo) {
        binding.sumSubBlock.run {
            sumSubButton.apply {
                state = info.buttonState
                title = getString(AppStrings.sum_sub_button)
                setOnClickListener {
                    viewModel.onSumSubButtonClicked()
                }
            }
            // The description is shown only when the button state is PROGRESS or ENABLE. Any other
            // state hides it.
            val isWaiting =
                info.buttonState == SendButtonState.PROGRESS || info.buttonState == SendButtonState.ENABLE
            sumSubDescription.isVisible = isWaiting
            sumSubPersonalData.text = getString(AppStrings.sum_sub_personal_data)
            sumSubPersonalData.setClickableParts(
                ClickablePart(
                    getString(AppStrings.sum_sub_personal_data_click_part),
                    onClick = viewModel::onAcceptPolicyClicked
                )
            )
            // The timer text is rewritten on every call, even while the timer is hidden.
            sumSubTimer.isGone = !info.isTimeoutVisible
            sumSubTimer.text = getString(
                AppStrings.sum_sub_timer,
                TimeFormatter.formatTime(info.timeout, ResourceProvider(requireContext()), true)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is subscribed in onCreate with the fragment as owner rather than in onViewCreated.
        // The collection is therefore tied to the fragment's lifecycle instead of its view's.
        viewModel.onLaunchSumSubChannel.collectWhenStarted(this) { urlConfig ->
            viewModel.launchSumSubSdk(requireActivity(), urlConfig)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each link click passes its type to the view model's analytics call.
        binding.blockedInfoContent.setOnLinkClickListener { type ->
            viewModel.sendAnalyticsLink(requireContext(), type)
        }
    }

    override fun render(state: MainBlockingInfoState) {
        // A null content leaves whatever was set earlier on the widget.
        state.content?.let(binding.blockedInfoContent::setContent)
        // When fendatiaInfo is null the block is only hidden; its views keep their last values.
        binding.sumSubBlock.root.isGone = state.fendatiaInfo == null
        state.fendatiaInfo?.let(::showFendatiaInfo)
    }
}
