/*
 * Shows the no-card screen. It inflates its layout into a TitleBinding and takes its view model
 * factory from the SDK registry. While the fragment is at least started, it forwards pay errors to
 * handlePayError and disables the cancel button during loading. Tapping cancel dispatches
 * CancelClickedEvent through the view model's event dispatcher.
 */
package spay.payment

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import spay.sdk.R

internal class NoCardFragment :
    BaseMvvmFragment<PayErrorViewModel, TitleBinding>() {

    override fun getViewModelClass(): Class<PayErrorViewModel> = PayErrorViewModel::class.java

    override fun inflateBinding(): TitleBinding {
        val view = layoutInflater.inflate(R.layout.spay_layout_no_card, null, false)
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        // id follows the view being checked, so a failed lookup reports that view's resource name;
        // the image and content views are only checked for presence and are not kept.
        var id = R.id.spay_lnc_aciv_image
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
            id = R.id.spay_lnc_actv_content
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                id = R.id.spay_lnc_actv_header
                val header = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                if (header != null) {
                    id = R.id.spay_lnc_mb_cancel
                    val cancel = ViewBindings.findChildViewById<MaterialButton>(view, id)
                    if (cancel != null) {
                        return TitleBinding(
                            root = root,
                            lncActvHeader = header,
                            lncMbCancel = cancel
                        )
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(id))
        )
    }

    /**
     * If no SDK config is registered, viewModelFactory keeps whatever value it already had.
     */
    override fun initDependencies() {
        val sdkConfig = SdkRegistry.sdkConfig
        if (sdkConfig != null) {
            viewModelFactory = sdkConfig.viewModelFactoryProvider.provide()
        }
    }

    override fun setupViews() {
        // Throws MissingViewException when the binding is not set.
        val binding = binding ?: throw MissingViewException
        val payErrorFlow = viewModel.payErrorFlow
        val lifecycleState = Lifecycle.State.STARTED
        // repeatOnLifecycle restarts collection each time the fragment reaches STARTED and cancels
        // it when it drops below, so no errors are handled while it is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(lifecycleState) {
                payErrorFlow.collect { handlePayError(it) }
            }
        }
        val loadingFlow = kotlinx.coroutines.flow.i.A(viewModel.loadingFlow)
        lifecycleScope.launch {
            repeatOnLifecycle(lifecycleState) {
                // Disables cancel whenever the latest value is true and re-enables it on false.
                loadingFlow.collect { isLoading ->
                    binding.lncMbCancel.isEnabled = !isLoading
                }
            }
        }
    }

    override fun bindListeners() {
        val binding = binding ?: throw MissingViewException
        binding.lncMbCancel.setOnClickListener {
            val action = CancelAction
            if (action == CancelAction) {
                viewModel.eventDispatcher.dispatch(CancelClickedEvent)
            }
        }
    }
}
