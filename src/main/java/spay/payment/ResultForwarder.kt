/*
 * Callback that wraps a screen result in an OnCloseHintClickEvent for the host's view model.
 */
package spay.payment

class ResultForwarder(
    private val host: LifecycleOwnerHolder,
) : (ScreenResult) -> Unit {
    override fun invoke(result: ScreenResult) {
        host.viewModel().onEvent(OnCloseHintClickEvent(result))
    }
}
