/*
 * Shows a screen driven by RecheckViewModel states, with busy handling and a document step.
 * Loading shows the busy state. Content state fills the texts, the document step view and the
 * continue button, whose click calls recheckRklAndContinue on the view model. Any other state only
 * clears the busy state. The view fields are nullable, so render skips any view that is absent.
 */
package ru.fendatia.cbr.internal.presentation.screen.rkl

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import ru.fendatia.cbr.R
import ru.fendatia.cbr.core.data.listener.CBRIconHandler
import ru.fendatia.cbr.core.widget.CBRStepView
import ru.fendatia.cbr.core.widget.CBRTextView
import ru.fendatia.cbr.internal.core.common.CbrEnvironment
import ru.fendatia.cbr.internal.core.common.lifecycleAwareFindView
import ru.fendatia.cbr.internal.core.common.onClick
import ru.fendatia.cbr.internal.core.common.setTextOrGone
import ru.fendatia.cbr.internal.core.presentation.BaseMviFragment

internal class RklRecheckFragment : BaseMviFragment<RecheckViewModel.RecheckState, RecheckViewModel>() {
    private val tvTitle by lifecycleAwareFindView<CBRTextView>(R.id.cbr_title)
    private val tvSubTitle by lifecycleAwareFindView<CBRTextView>(R.id.cbr_subtitle)
    private val svDocument by lifecycleAwareFindView<CBRStepView>(R.id.cbr_stepview)
    private val tvProblem by lifecycleAwareFindView<CBRTextView>(R.id.cbr_problem_description)
    private val tvFooterNotice by lifecycleAwareFindView<CBRTextView>(R.id.cbr_footer_notice)
    private val btnPrimary by lifecycleAwareFindView<Button>(R.id.cbr_continue)

    /**
     * The factory gets this fragment, the fragment's dependencies and its arguments bundle.
     */
    override val viewModel: RecheckViewModel by viewModels {
        RecheckViewModel.ViewModelFactory(this, dependencies, arguments)
    }

    override val screenName: String
        get() = "RKL_RECHECK"

    override val layoutId: Int
        get() = R.layout.cbr_rkl_fragment

    override fun render(state: RecheckViewModel.RecheckState?, savedInstanceState: Bundle?) {
        // Busy is on only for LoadingState; every other state, null included, turns it off before
        // the when runs.
        shouldShowBusyState(state is RecheckViewModel.RecheckState.LoadingState)
        when (state) {
            is RecheckViewModel.RecheckState.ContentState -> {
                // setTextOrGone is applied to all four texts, so content without a text leaves
                // that view handled by the helper rather than showing a stale value.
                tvTitle?.setTextOrGone(state.title)
                tvSubTitle?.setTextOrGone(state.subtitle)
                tvFooterNotice?.setTextOrGone(state.footerNotice)
                tvProblem?.setTextOrGone(state.problemDescription)

                svDocument?.apply {
                    title = state.documentTitle
                    iconStart = CbrEnvironment.iconHandler.onResolveIcon(requireContext(), "IdentityType/RKLOther")
                    iconEnd = CbrEnvironment.iconHandler.onResolveIcon(
                        requireContext(),
                        CBRIconHandler.CBRCommonIcons.SUCCESS_CHECK_CIRCLED.imageName,
                    )
                    // The document step is hidden while a problem is reported
                    visibility = state.problemDescription?.let { View.GONE } ?: View.VISIBLE
                    isSelected = true
                    isActivated = true
                }

                btnPrimary?.apply {
                    setText(state.buttonText)
                    // A fresh click handler is set on every ContentState render.
                    onClick { viewModel.recheckRklAndContinue() }
                    // The button is enabled only when problemDescription is null; any non-null
                    // description disables it and hides the document step.
                    isEnabled = state.problemDescription?.let { false } ?: true
                }
            }
            else -> Unit
        }
    }

    companion object {
        fun newInstance() = RklRecheckFragment()
    }
}
