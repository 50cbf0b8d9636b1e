/*
 * Drives the screen shown to a blocked user: user info content, a verification button, a
 * personal-data consent text with a clickable link and an optional countdown line. Each
 * BlockedInfoState passed to renderState is written onto the views, while clicks and lifecycle
 * events are forwarded to the view model. In onCreate, every user info emitted by the view model
 * starts the verification flow with the host activity. The submit button only asks the view model
 * to refresh.
 */
package ru.zalvovik.newwallet.presentation.settings.blocked

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import ru.zalvovik.core.presentation.resourse.ContextResourceProvider
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.BlockedUserInfoBinding as FragmentBlockedInfoBinding
import ru.zalvovik.newwallet.presentation.core.bindClickAction
import ru.zalvovik.newwallet.utils.FragmentBindings
import ru.zalvovik.newwallet.utils.TimeFormatter
import ru.zalvovik.newwallet.utils.extensions.ClickableType
import ru.zalvovik.newwallet.utils.extensions.PartialClickableTextData
import ru.zalvovik.newwallet.utils.extensions.addClickableParts
import ru.zalvovik.newwallet.utils.extensions.collectInLifecycle

internal class BlockedInfoFragment : BlockedSettingsBaseFragment<BlockedVerificationViewModel, BlockedInfoState>() {

    private val binding by FragmentBindings.createBinding(this, FragmentBlockedInfoBinding::bind)

    override val viewModel: BlockedVerificationViewModel by viewModels()

    override val layoutResId: Int get() = R.layout.fragment_blocked_info

    override fun renderState(state: BlockedInfoState) {
        with(binding) {
            // A null content skips the update, so the user info view keeps whatever it showed
            // before.
            state.content?.let { userInfo.setContent(it) }
            with(fendatia) {
                blockInfoButton.setState(state.fendatiaButtonState)
                blockInfoButton.setTitle(getString(R.string.sum_sub_button))
                fendatiaContainer.isVisible = state.isPersonalDataVisible
                fendatiaText.text = getString(R.string.sum_sub_personal_data)
                // The full text is set first and the link part is attached afterwards, so the
                // consent link is rebuilt on each render.
                fendatiaText.addClickableParts(
                    arrayOf(
                        PartialClickableTextData(
                            getString(R.string.sum_sub_personal_data_click_part),
                            onClick = { onPersonalDataClicked() },
                        )
                    )
                )
                // When the timeout is not visible, the timer text is neither cleared nor hidden
                // here, so the last formatted value stays in the view.
                if (state.isVisibleTimeout) {
                    fendatiaTimerText.text = getString(
                        R.string.sum_sub_timer,
                        TimeFormatter.INSTANCE.formatDuration(state.timeout, ContextResourceProvider(requireContext()), true)
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collection is tied to the fragment's lifecycle rather than the view's, and each
        // emitted info starts a new verification using requireActivity().
        viewModel.getUserInfoFlow().collectInLifecycle(this,
            action = { info ->
                viewModel.startFendatiaVerification(requireActivity(), info)
            })
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.bindClickAction(viewModel::onBackPressed)
            userInfo.setOnLinkClickListener { type -> onLinkClicked(type) }
            fendatia.blockInfoButton.setOnClickListener { onSubmitClicked() }
        }
    }

    private fun onLinkClicked(type: ClickableType) {
        // Only FeedbackForm and Url links act; every other link type is ignored.
        when (type) {
            ClickableType.FeedbackForm -> viewModel.openSupport()
            is ClickableType.Url -> viewModel.openUrl(type.url)
            else -> Unit
        }
    }

    private fun onSubmitClicked() {
        viewModel.refresh()
    }

    private fun onPersonalDataClicked() {
        viewModel.openUrl(getString(R.string.consent_personal_data_sum_sub))
    }
}
