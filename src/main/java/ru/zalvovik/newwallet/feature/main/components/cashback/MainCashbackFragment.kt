/*
 * Runs the cashback screen, passing button clicks, the partners page refresh and the issue-card
 * dialog result to the view model, and drawing each rendered state. The dialog result comes
 * through the activity's fragment manager under a string key. renderState shows or hides the
 * second button and loads a partners URL.
 */
package ru.zalvovik.newwallet.feature.main.components.cashback

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.zalvovik.newwallet.R.layout as LayoutIds
import ru.zalvovik.newwallet.databinding.FragmentMainCashbackBinding
import ru.zalvovik.newwallet.utils.viewBinding

class MainCashbackFragment : BaseMainCashbackFragment<MainCashbackViewModel, MainCashbackState>() {

    val binding: FragmentMainCashbackBinding by viewBinding(FragmentMainCashbackBinding::bind)
    override val layoutId: Int
        get() = LayoutIds.fragment_main_cashback
    override val viewModel: MainCashbackViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Listening on the activity's fragment manager, with this fragment as lifecycle owner,
        // receives a result sent there from the issue-card dialog.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "ISSUE_CARD_DIALOG_RESULT_KEY",
            this,
        ) { _, result ->
            if (result.getBoolean("ISSUE_CARD_DIALOG_ACTION_KEY", false)) {
                viewModel.onIssueCardConfirmed()
            } else {
                // Reached when the action flag is false or missing from the result bundle.
                viewModel.onIssueCardCancelled()
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            buttonFirst.setOnClickListener {
                viewModel.onFirstButtonClicked()
            }
            buttonSecond.setOnClickListener {
                viewModel.onSecondButtonClicked()
            }
            wvPartnersPage.setOnListenersSweetcard {
                viewModel.onPartnersRefreshRequested()
                // Stopping the page load runs in a coroutine tied to the view's lifecycle, so it
                // is cancelled once the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    wvPartnersPage.stopLoading()
                }
            }
        }
    }

    override fun renderState(state: MainCashbackState) {
        binding.apply {
            buttonSecond.isVisible = state.isVisiblePartnersCashback
            // With the default empty strings nothing loads. Both URLs must be set, but only
            // testUrlSweetcard is loaded.
            if (state.urlSweetcard.isNotEmpty() && state.testUrlSweetcard.isNotEmpty()) {
                wvPartnersPage.loadPartnersUrl(state.testUrlSweetcard)
            }
        }
    }
}
