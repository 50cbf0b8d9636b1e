/*
 * Fragment for the card limits screen. It renders each CardLimitsState through CardLimitsContent
 * and passes the refresh, back, reload and identification callbacks straight to the
 * fragment-scoped view model.
 */
package ru.zalvovik.features.cardlimits.impl.presentation

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels

internal class CardLimitsFragment : HiltBaseFragment<CardLimitsViewModel, CardLimitsState>() {

    companion object {

        fun newInstance(): CardLimitsFragment = CardLimitsFragment()
    }

    /**
     * Contrast enforcement follows toolbarEnabled, which starts true and is never changed in this
     * class.
     */
    override val isContrastEnforced: Boolean get() = toolbarEnabled

    private var toolbarEnabled = true

    override val viewModel: CardLimitsViewModel by viewModels()

    @Composable
    override fun Content(state: CardLimitsState) {
        CardLimitsContent(
            state,
            viewModel::refresh,
            viewModel::onBackPressed,
            viewModel::reload,
            viewModel::openIdentification
        )
    }
}
