/*
 * Callback that ignores the result and sends ProgressStateHolder to the view model.
 */
package spay.payment

class ResultProgressHandler(
    private val host: ResultSource,
) : (ScreenResult) -> Unit {
    override fun invoke(result: ScreenResult) {
        host.viewModel().onAction(ProgressStateHolder)
    }
}
