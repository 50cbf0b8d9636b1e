/*
 * A function object that forwards a ConfigProvider2 result to the fragment's view model, wrapped
 * in CardResultAction.
 */
package spay.payment

internal class ForwardResultLambda(
    private val fragment: CheckoutFragment
) : (ConfigProvider2) -> Unit {
    override fun invoke(cardResult: ConfigProvider2) {
        fragment.viewModel.onAction(CardResultAction(cardResult))
    }
}
