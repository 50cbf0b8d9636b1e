/*
 * Sends start and stop signals to the view model, but only once it is initialized.
 */
package spay.payment

import androidx.viewbinding.ViewBinding

internal abstract class BaseBindingFragment<VM : BaseViewModel, B : ViewBinding> : BaseMvvmFragment<VM, B>() {

    final override fun onStart() {
        super.onStart()
        if (isViewModelInitialized) viewModel.handle(ScreenStartedObject)
    }

    final override fun onStop() {
        // Sent before super.onStop, while the fragment is still started.
        if (isViewModelInitialized) viewModel.handle(ScreenHandlerObject)
        super.onStop()
    }
}
