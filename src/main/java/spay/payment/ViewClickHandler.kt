/*
 * Click listener that sends DefaultRetryPolicy2 to the fragment's view model, cast to
 * PaymentScreenViewModel.
 */
package spay.payment

import android.view.View

internal class ViewClickHandler(private val fragment: PaymentScreenFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        (fragment.viewModel as PaymentScreenViewModel).onAction(DefaultRetryPolicy2)
    }
}
