/*
 * Action that dispatches LoadingState to the fragment's view model, which must be a
 * PaymentScreenViewModel.
 */
package spay.payment

internal class DismissDialogAction(
    private val fragment: PaymentScreenFragment
) : () -> Unit {
    override fun invoke() {
        (fragment.viewModel as PaymentScreenViewModel).dispatch(LoadingState)
    }
}
