/*
 * Fraud review screen backed by ListOfCardsViewModel. It wraps the inflated root in a
 * FragmentContainerBinding, builds its component from the dependency holder, and collects uiState
 * while started, discarding each value.
 */
package spay.payment

import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import spay.sdk.R

class FraudReviewFragment : BaseMvvmFragment<ListOfCardsViewModel, FragmentContainerBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getViewModelClass(): Class<ListOfCardsViewModel> = ListOfCardsViewModel::class.java

    override fun inflateBinding(): FragmentContainerBinding {
        val view = layoutInflater.inflate(R.layout.spay_fragment_fraud_review, null, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The cast throws if the layout root is not a FragmentContainerView.
        return FragmentContainerBinding(view as FragmentContainerView)
    }

    override fun initDependencies() {
        // Returns early without setting startSession when no dependencies are held.
        val nonNullDeps = DependencyHolder.deps ?: return
        startSession = nonNullDeps.appComponent.buildPaymentComponent()
    }

    override fun setupViews() {
        val stateFlow = kotlinx.coroutines.flow.i.A(viewModel.uiState)
        val minState = Lifecycle.State.STARTED
        lifecycleScope.launch {
            // Collection restarts each time the fragment comes back to STARTED.
            repeatOnLifecycle(minState) {
                stateFlow.collect { }
            }
        }
    }
}
