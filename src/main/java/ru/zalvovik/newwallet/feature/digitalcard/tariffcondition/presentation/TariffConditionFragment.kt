/*
 * Shows the tariff conditions screen as a list of title blocks, with a progress bar, a
 * connection-error placeholder and a card-plan button. onViewCreated connects the list adapter,
 * toolbar, button and placeholder to view model calls, and renderState redraws the views from each
 * TariffConditionState it receives.
 */
package ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.TariffBinding as FragmentTariffConditionBinding
import ru.zalvovik.newwallet.feature.blocksrenderer.presentation.createTitleBlockAdapter
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView
import ru.zalvovik.newwallet.utils.ItemSpacingDecoration
import ru.zalvovik.newwallet.utils.viewBinding as fragmentBindings
class TariffConditionFragment : HiltTariffConditionFragment<TariffConditionViewModel, TariffConditionState>() {

    companion object {
        fun newInstance() = TariffConditionFragment()
    }

    val binding by fragmentBindings(FragmentTariffConditionBinding::bind)

    /**
     * Built when the fragment is constructed, but the lambda reads viewModel only when a block is
     * clicked, so the lazy viewModels() lookup is not triggered early.
     */
    private val adapter = createTitleBlockAdapter { type -> viewModel.handleClick(type) }

    override val viewModel: TariffConditionViewModel by viewModels()

    override val layoutResId: Int get() = R.layout.fragment_tariff_condition

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            conditionItems.adapter = adapter
            conditionItems.addItemDecoration(ItemSpacingDecoration(resources.getDimensionPixelSize(R.dimen.cashback_blocks_spacing)))
            conditionButton.setOnClickListener { viewModel.onCardPlanClick() }
            toolbar.setIconClickListener { viewModel.onBackPressed() }
            // Shown only in the error state; tapping it asks the view model to load the data
            // again.
            trafficPlaceholder.setType(InfoPlaceHolderView.PlaceholderType.CONNECTION_ERROR)
            trafficPlaceholder.setOnClickListener { viewModel.onRetryClick() }
        }
    }

    override fun renderState(state: TariffConditionState) {
        binding.run {
            progressBar.isVisible = state.isLoading
            trafficPlaceholder.isVisible = state.isError
            // Button and background are hidden both while loading and on error, so a card-plan tap
            // is only possible after a successful load.
            buttonBackground.isVisible = !state.isLoading && !state.isError
            conditionButton.isVisible = !state.isError && !state.isLoading
        }
        // Blocks are replaced on every render; on error the state keeps its earlier blocks, so a
        // list that was already loaded stays visible.
        adapter.setItems(state.blocks)
    }

}
