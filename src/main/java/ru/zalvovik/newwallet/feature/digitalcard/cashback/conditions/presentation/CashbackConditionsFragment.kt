/*
 * Shows the cashback conditions screen: a list of title blocks, a title, a loading spinner and a
 * connection-error placeholder. The view model supplies a CashbackConditionsState, and renderState
 * copies it into the views. onViewCreated connects the views to the view model: back from the
 * toolbar, retry from the placeholder, block clicks through the adapter, and the read-all button.
 * The adapter is created together with the fragment, before any view exists, and is attached to
 * the list in onViewCreated.
 */
package ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import ru.zalvovik.newwallet.DimenRes
import ru.zalvovik.newwallet.Layout2
import ru.zalvovik.newwallet.component.ButtonState
import ru.zalvovik.newwallet.databinding.ConditionsBinding as FragmentCashbackConditionsBinding
import ru.zalvovik.newwallet.feature.blocksrenderer.presentation.createTitleBlockAdapter
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView
import ru.zalvovik.newwallet.utils.ItemSpacingDecoration
import ru.zalvovik.newwallet.utils.viewBinding as bindings
internal class CashbackConditionsFragment :
    ConditionsBaseFragment<CashbackConditionsViewModel, CashbackConditionsState>() {

    override val viewModel: CashbackConditionsViewModel by viewModels()
    private val binding by bindings(FragmentCashbackConditionsBinding::bind)
    override val layoutResId: Int get() {
        return Layout2.fragment_cashback_conditions
    }

    /**
     * Clicks on links inside blocks are sent to handleClickable. The view model is only looked up
     * when a click happens, so creating the adapter this early does not touch it.
     */
    private val adapter =
        createTitleBlockAdapter { clickableType -> viewModel.handleClickable(clickableType) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setIconClickListener { viewModel.onBackPressed() }
            // The placeholder type is fixed here to connection error. Only its visibility changes
            // later, and a tap on it starts a new load.
            dcControllerPlaceholder.setType(InfoPlaceHolderView.PlaceholderType.CONNECTION_ERROR)
            dcControllerPlaceholder.setOnClickListener { viewModel.onRetryClick() }
            items.run {
                setAdapter(this@CashbackConditionsFragment.adapter)
                // Adds the same pixel gap from the cashback_blocks_spacing dimension to every
                // block in the list.
                addItemDecoration(
                    ItemSpacingDecoration(
                        this@CashbackConditionsFragment.resources.getDimensionPixelSize(
                            DimenRes.cashback_blocks_spacing
                        )
                    )
                )
            }
            // The button is enabled even before loading finishes. If it is tapped before any
            // response has arrived, openCashbackInfo records an exception instead of opening a
            // page.
            readAllConditionsButton.setState(ButtonState.ENABLE)
            readAllConditionsButton.setClickListener { viewModel.openCashbackInfo() }
        }
    }

    /**
     * Writes every field on each call, so a state with no blocks clears the list. The view model's
     * helpers never set both flags to true, so the spinner and the placeholder are never shown
     * together.
     */
    override fun renderState(state: CashbackConditionsState) {
        adapter.setItems(state.blocks)
        binding.conditionsProgressBar.isVisible = state.isLoading
        binding.dcControllerPlaceholder.isVisible = state.showLoadingError
        binding.title.setText(state.title)
    }

    /**
     * Builds the fragment with no arguments. All of its data comes from the view model.
     */
    companion object Factory {
        fun create(): CashbackConditionsFragment {
            return CashbackConditionsFragment()
        }
    }
}
