/*
 * Callback that turns the view model's loading flag off when invoked.
 */
package spay.payment

class ClearLoadingAction(private val viewModel: ScreenViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.isLoading.value = false
    }
}
