/*
 * Base for SDK bottom sheets that holds a view binding for as long as the view exists and reads
 * the payment config and id from the hosting RootActivity. It also collects flows while the view
 * lifecycle is at or above a given state. Subclasses are told whether a dismissal came from the
 * user: dismissAllowingStateLoss clears the flag, and the dialog's onDismiss passes it on.
 * onViewCreated sets the flag back to true.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.mobile.paymentsdk.internal.SdkInjector
import ru.zalvovik.mobile.paymentsdk.internal.feature.root.presentation.RootActivity

internal abstract class BaseViewModelBottomSheetFragment<BINDING : ViewBinding> : BottomSheetDialogFragment() {

    private var _binding: BINDING? = null
    /**
     * Within this class, only dismissAllowingStateLoss sets this to false.
     */
    private var isDismissedByUser = true

    open fun onDismiss(isDismissedByUser: Boolean) {
        // Default implementation does nothing
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after super.onDismiss with the flag's current value.
        onDismiss(isDismissedByUser)
    }

    override fun dismissAllowingStateLoss() {
        isDismissedByUser = false
        super.dismissAllowingStateLoss()
    }

    /**
     * Throws before onCreateView and after onDestroyView.
     */
    val binding: BINDING
        get() = _binding!!

    /**
     * Called on each onCreateView, and the root of the binding it returns becomes the fragment's
     * view.
     */
    abstract val bindingInflater: (LayoutInflater) -> BINDING

    val config: PaymentProviderSdkContract.Payment.Config
        get() = (requireActivity() as RootActivity).paymentConfig

    val paymentId: String
        get() = (requireActivity() as RootActivity).paymentId

    /**
     * Collection runs in the view lifecycle scope and ends in onDestroyView. viewLifecycleOwner
     * throws if this is called before a view exists.
     */
    fun <T> observeFlow(flow: Flow<T>, minActiveState: Lifecycle.State, block: (T) -> Unit) {
        flow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, minActiveState)
            .onEach(block)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun <ViewState> observeViewState(
        viewModel: BaseViewModel<ViewState>,
        block: (ViewState) -> Unit
    ) {
        // A StateFlow replays its latest value, so block gets the current state again each time
        // the view returns to STARTED.
        observeFlow(
            viewModel.observeViewState(),
            Lifecycle.State.STARTED,
            block
        )
    }

    override fun onAttach(context: Context) {
        SdkInjector.getSdkComponent(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = bindingInflater(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for each new view so that an earlier programmatic dismissal does not carry over.
        isDismissedByUser = true
    }

    /**
     * repeatOnLifecycle follows the fragment's lifecycle, not the view's, and restarts block each
     * time the fragment reaches STARTED. The launching coroutine still ends with the view scope.
     */
    fun repeatOnStart(block: suspend () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            this@BaseViewModelBottomSheetFragment.repeatOnLifecycle(Lifecycle.State.STARTED) { block() }
        }
    }
}
