/*
 * Renders MainBalanceState into the balance card. bindState formats the balance and sets up the
 * refill and withdrawal buttons, whose clicks go to the matching MainBalanceViewModel methods.
 */
package ru.zalvovik.newwallet.feature.main.components.balance

import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.ItemMainBalanceBinding
import ru.zalvovik.newwallet.presentation.core.bindClickAction as bindClick
import ru.zalvovik.newwallet.utils.ButtonAlphaUtils
import ru.zalvovik.newwallet.utils.format
import ru.zalvovik.newwallet.utils.viewBinding

class MainBalanceFragment : StateFragment<MainBalanceViewModel, MainBalanceState>() {

    override val layoutRes: Int
        get() = R.layout.item_main_balance

    override val viewModel: MainBalanceViewModel by viewModels()

    private val binding by viewBinding(ItemMainBalanceBinding::bind)

    /**
     * Applies one button's enabled flag together with the matching alpha from ButtonAlphaUtils, so
     * the button's look follows the flag. The click action is bound again on every state that is
     * bound.
     */
    private fun setupActionButton(button: MaterialButton, enabled: Boolean, action: () -> Unit) {
        button.isEnabled = enabled
        button.alpha = with(ButtonAlphaUtils) { enabled.alpha() }
        button.bindClick(action)
    }

    override fun bindState(state: MainBalanceState) = with(binding) {
        // The balance is shown rounded and without its fractional part.
        balanceText.text = format(
            context = requireContext(),
            balance = state.balance,
            roundBalance = true,
            showFraction = false
        )

        setupActionButton(refillButton, state.refillEnabled, viewModel::onRefillClicked)
        setupActionButton(withdrawalButton, state.withdrawalEnabled, viewModel::onWithdrawalClicked)
    }
}
