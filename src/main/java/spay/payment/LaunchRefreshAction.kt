/*
 * Each invoke launches RefreshCoroutine in viewModelScope, which cancels it when the view model is
 * cleared.
 */
package spay.payment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Запускает RefreshCoroutine в viewModelScope
 */
internal class LaunchRefreshAction(private val viewModel: FakeBankViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(block = RefreshCoroutine(viewModel, null))
    }
}
