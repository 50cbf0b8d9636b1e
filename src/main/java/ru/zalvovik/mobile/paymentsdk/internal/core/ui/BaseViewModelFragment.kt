/*
 * Base fragment that inflates a view binding, reads the payment config and payment id from the
 * hosting RootActivity, and offers helpers for back presses, view-state observation and
 * lifecycle-bound coroutines. The binding exists only between onCreateView and onDestroyView. Most
 * helpers use viewLifecycleOwner, so they must be called after onCreateView. They stop when the
 * view is destroyed.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.feature.root.presentation.RootActivity

internal abstract class BaseViewModelFragment<BINDING : ViewBinding> : Fragment() {
    abstract val bindingInflater: (LayoutInflater) -> BINDING

    /**
     * The cast throws if the fragment is detached or hosted by any activity other than
     * RootActivity.
     */
    val config: PaymentProviderSdkContract.Payment.Config get() =
        (requireActivity() as RootActivity).paymentConfig

    val paymentId: String get() =
        (requireActivity() as RootActivity).paymentId

    private var _binding: BINDING? = null
    /**
     * Throws when read before onCreateView or after onDestroyView.
     */
    val binding: BINDING get() = _binding!!

    inline fun addOnBackPressedListener(
        crossinline action: () -> Unit
    ) {
        // Registered against the view lifecycle, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    action()
                }
            }
        )
    }

    /**
     * Final so subclasses supply only bindingInflater.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = bindingInflater(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references once the view is gone.
        _binding = null
    }

    inline fun <ViewState: Any> observeViewState(
        viewModel: BaseViewModel<ViewState>,
        crossinline block: (state: ViewState) -> Unit
    ) {
        observeFlow(viewModel.observeViewState(), Lifecycle.State.STARTED) { renderData ->
            block.invoke(renderData)
        }
    }

    inline fun <T> observeFlow(
        flow: Flow<T>,
        minActiveState: Lifecycle.State,
        crossinline block: (T) -> Unit
    ) {
        // Collection pauses below minActiveState and resumes when it is reached again. The job is
        // cancelled with the view scope.
        flow.flowWithLifecycle(viewLifecycleOwner.lifecycle, minActiveState)
            .onEach { item -> block.invoke(item) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    inline fun repeatOnStart(
        crossinline block: suspend () -> Unit
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is restarted on each move to STARTED and cancelled on STOP.
            repeatOnLifecycle(Lifecycle.State.STARTED) { block() }
        }
    }

    inline fun launchWhenResumed(
        crossinline callback: () -> Unit
    ) {
        // Uses the fragment lifecycle, not the view's. The callback runs once, at once if already
        // resumed.
        lifecycleScope.launch {
            lifecycle.withResumed { callback() }
        }
    }
}
