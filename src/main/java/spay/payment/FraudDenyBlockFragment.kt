/*
 * Shows the fraud-deny block screen. The layout is inflated by hand into a FraudDenyBlockBinding,
 * and SdkSessionSource view states are rendered into the title and message while the view is at
 * least STARTED. The view model hears about lifecycle and user events: onStart dispatches
 * FragmentStarted, onStop dispatches DefaultTokenProvider, and the return-to-shop button
 * dispatches NoOpHolder. setupViews and bindListeners both need viewBinding to be set, otherwise
 * they throw BindingErrors.notInitialized.
 */
package spay.payment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import spay.sdk.R

internal class FraudDenyBlockFragment : BaseMvvmFragment<SdkSessionSource, FraudDenyBlockBinding>() {

    override fun getViewModelClass() = SdkSessionSource::class.java

    override fun setupViews() {
        val screen = viewBinding ?: throw BindingErrors.notInitialized
        val flow = kotlinx.coroutines.flow.i.A(viewModel.viewState)
        val minState = Lifecycle.State.STARTED
        // repeatOnLifecycle starts collecting each time the fragment reaches STARTED and cancels
        // collection when it drops below, so states are not applied to a stopped screen.
        lifecycleScope.launch {
            repeatOnLifecycle(minState) {
                flow.collect { state ->
                    with(screen) {
                        // Each emitted state is applied to root, title and message only; the
                        // return-to-shop button is never changed by state.
                        ApplyToViewState(
                            root = root,
                            title = title,
                            message = message
                        ).apply(state)
                    }
                }
            }
        }
    }

    override fun initDependencies() {
        // When SdkRegistry.sdkConfig is null, paymentErrorMapper is left as it was.
        SdkRegistry.sdkConfig?.let { config ->
            paymentErrorMapper = config.core.createErrorMapper()
        }
    }

    override fun inflateBinding(): FraudDenyBlockBinding {
        // The layout is inflated with no parent and is not attached, so the returned view itself
        // becomes the binding root.
        val view = layoutInflater.inflate(R.layout.spay_layout_fraud_deny_block, null, false)
        val messageId = R.id.spay_fdb_actv_message
        // Required children are checked in order: message, title, container, then button. The
        // first missing one throws NullPointerException naming its resource ID.
        val message = ViewBindings.findChildViewById<AppCompatTextView>(view, messageId)
        if (message == null) {
            val res = view.resources
            val name = res.getResourceName(messageId)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        } else {
            val titleId = R.id.spay_fdb_actv_title
            val title = ViewBindings.findChildViewById<AppCompatTextView>(view, titleId)
            if (title == null) {
                val res = view.resources
                val name = res.getResourceName(titleId)
                throw NullPointerException("Missing required view with ID: ".plus(name))
            } else {
                val rootId = R.id.spay_fdb_llc_container
                val root = ViewBindings.findChildViewById<LinearLayoutCompat>(view, rootId)
                if (root == null) {
                    val res = view.resources
                    val name = res.getResourceName(rootId)
                    throw NullPointerException("Missing required view with ID: ".plus(name))
                } else {
                    // The binding root is the inflated view cast to LinearLayoutCompat; a layout
                    // with a different root type throws ClassCastException here.
                    val root2 = view as LinearLayoutCompat
                    val returnToShopId = R.id.spay_fdb_mb_return_to_shop
                    val returnToShop = ViewBindings.findChildViewById<MaterialButton>(view, returnToShopId)
                    if (returnToShop == null) {
                        val res = view.resources
                        val name = res.getResourceName(returnToShopId)
                        throw NullPointerException("Missing required view with ID: ".plus(name))
                    } else {
                        return FraudDenyBlockBinding(root2, message, title, returnToShop)
                    }
                }
            }
        }
    }

    override fun bindListeners() {
        val binding = viewBinding ?: throw BindingErrors.notInitialized
        // Each click is forwarded to onReturnToShopClick, which dispatches NoOpHolder to the view
        // model.
        binding.returnToShop.setOnClickListener {
            onReturnToShopClick(it)
        }
    }

    private fun onReturnToShopClick(v: View) {
        viewModel.dispatch(NoOpHolder)
    }

    override fun onStart() {
        super.onStart()
        viewModel.dispatch(FragmentStarted)
    }

    override fun onStop() {
        super.onStop()
        viewModel.dispatch(DefaultTokenProvider)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindListeners runs after super.onViewCreated, so the click listener is attached only
        // once the view exists.
        bindListeners()
    }
}
