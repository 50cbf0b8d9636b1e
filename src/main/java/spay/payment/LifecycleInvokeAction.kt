/*
 * Each call asks the view model for its current action and runs it.
 */
package spay.payment

class LifecycleInvokeAction(private val viewModel: ActionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.action().invoke()
    }
}
