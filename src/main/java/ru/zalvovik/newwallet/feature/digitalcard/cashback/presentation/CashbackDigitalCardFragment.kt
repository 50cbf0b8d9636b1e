/*
 * Screen that shows cashback history and a summary for the digital card, drawing everything from
 * CashbackDigitalCardState in renderState. Every user action (payment tap, placeholder click, pull
 * to refresh, FAQ button, toolbar info item, back) is forwarded to CashbackDigitalCardViewModel,
 * which owns loading and navigation. The view model is exposed to the base fragment through the
 * viewModel override. The adapter and binding are created lazily, so they exist only once the view
 * has been created.
 */
package ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import ru.zalvovik.design.buffer.IdResources
import ru.zalvovik.design.buffer.MenuResources
import ru.zalvovik.newwallet.Layout2
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.databinding.CashbackBinding as FragmentCashbackDigitalCardBinding
import ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation.list.cashbackSectionAdapter as createSectionAdapter
import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.HistoryPayment
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView
import ru.zalvovik.newwallet.utils.viewBinding as createBinding
class CashbackDigitalCardFragment : CashbackBaseFragment<CashbackDigitalCardViewModel, CashbackDigitalCardState>() {

    private val binding by createBinding(FragmentCashbackDigitalCardBinding::bind)
    private val cashbackViewModel by viewModels<CashbackDigitalCardViewModel>()
    /**
     * Built on first use in onViewCreated; payment taps from the list open the payment details
     * screen through the view model.
     */
    private val adapter by lazy { createAdapter() }

    override val layoutResId: Int get() = Layout2.fragment_cashback_digital_card

    override val viewModel: CashbackDigitalCardViewModel get() = cashbackViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarCashback.setOnNavigationIconClickListener(viewModel::onBackPressed)
        binding.toolbarCashback.toolbar.title =
            getString(StringResourceIds.digital_card_cashback_toolbar_title)

        binding.cashbackPaymentsList.adapter = adapter
        binding.cashbackInfoPlaceholder.setOnClickListener {
            onRetry()
        }
        binding.swipeRefreshCashbackContainer.setOnRefreshListener {
            onRefreshRequested()
        }
        binding.cashButtonFaq.setOnClickListener(this::onConditionsClicked)
        // The info menu item reaches onMenuItemClicked, which opens the same conditions screen as
        // the FAQ button.
        binding.toolbarCashback.toolbar.inflateMenu(MenuResources.gg_info_menu)
        binding.toolbarCashback.toolbar.setOnMenuItemClickListener(this::onMenuItemClicked)
    }

    private fun createAdapter() = createSectionAdapter(this::onPaymentClicked)

    private fun onPaymentClicked(payment: HistoryPayment) {
        viewModel.openPaymentDetails(payment)
    }

    private fun onRetry() {
        viewModel.onRetry()
    }

    private fun onRefreshRequested() {
        viewModel.reload()
    }

    private fun onConditionsClicked(v: View) {
        viewModel.onInfoClicked()
    }

    /**
     * Returns true for every item, so any menu click counts as handled, but only action_info
     * triggers an action.
     */
    private fun onMenuItemClicked(item: MenuItem): Boolean {
        if (item.itemId == IdResources.action_info) {
            viewModel.onInfoClicked()
        }
        return true
    }

    /**
     * Loading shows only the progress bar; content appears when not loading and neither error nor
     * empty. Example: isLoading=false, isError=false, isEmpty=true hides the content group and
     * shows the placeholder.
     */
    override fun renderState(state: CashbackDigitalCardState) {
        with(binding) {
            cashButtonFaq.isVisible = !state.isLoading
            swipeRefreshCashbackContainer.isVisible = !state.isLoading
            cashbackPaymentsProgressBar.isVisible = state.isLoading
            contentCashbackPaymentsGroup.isVisible = !state.isLoading && !state.isError && !state.isEmpty
            swipeRefreshCashbackContainer.isRefreshing = state.isLoadingRefresh

            renderPlaceholder(state)

            // The summary needs both loaded cashback data and no error, so a failed load hides it
            // even if older data is still held.
            if (state.cardCashback != null && !state.isError) {
                cashbackSummary.setCashbackInfoData(state.cardCashback)
                cashbackSummary.isVisible = true
            } else {
                cashbackSummary.isVisible = false
            }

            // An empty section list leaves the adapter's previous items in place; the content
            // group is hidden in that case anyway.
            if (state.paymentSections.isNotEmpty()) adapter.items = state.paymentSections

            // Runs after renderPlaceholder and sets visibility and type again, so this choice is
            // what shows: EMPTY_CASHBACK_HISTORY_LIST whenever isEmpty, otherwise
            // CONNECTION_ERROR.
            cashbackInfoPlaceholder.isVisible = state.isEmpty || state.isError
            // The action button appears only for the error placeholder; the placeholder's click
            // listener calls onRetry in both cases.
            cashbackInfoPlaceholder.isVisibleButton = !state.isEmpty
            cashbackInfoPlaceholder.setType(
                if (state.isEmpty) InfoPlaceHolderView.PlaceholderType.EMPTY_CASHBACK_HISTORY_LIST
                else InfoPlaceHolderView.PlaceholderType.CONNECTION_ERROR)
        }
    }

    private fun renderPlaceholder(state: CashbackDigitalCardState) {
        with(binding) {
            cashbackInfoPlaceholder.isVisible = state.isEmpty || state.isError
            cashbackInfoPlaceholder.setType(when {
                state.isError -> InfoPlaceHolderView.PlaceholderType.CONNECTION_ERROR
                state.isEmpty -> InfoPlaceHolderView.PlaceholderType.EMPTY_CASHBACK_HISTORY_LIST
                else -> InfoPlaceHolderView.PlaceholderType.CONNECTION_ERROR
            })
        }
    }

    companion object {
        fun createFragment(): Fragment {
            return CashbackDigitalCardFragment()
        }
    }
}
