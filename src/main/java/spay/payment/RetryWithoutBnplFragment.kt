/*
 * Shows the spay_layout_retry_without_bnpl layout and wires its two buttons. inflateBinding checks
 * that five expected child views exist and builds the binding from the root and two buttons.
 * setupAfterInflate then attaches the click handlers. One handler tracks a top-button touch and
 * launches TopButtonClickJob. The other tracks a bottom-button touch and asks the router to exit.
 */
package spay.payment

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import spay.sdk.R

internal class RetryWithoutBnplFragment :
    BaseBindingFragment<ToolsViewModel, SpayButtonsBinding>() {

    override fun getViewModelClass() = ToolsViewModel::class.java

    override fun inflateBinding(): SpayButtonsBinding {
        // The layout is inflated without a parent, so layout params are not applied from a
        // container.
        val view = layoutInflater.inflate(R.layout.spay_layout_retry_without_bnpl, null, false)
        // Holds the id of the view being looked up, reported if it is missing
        var missingId = R.id.spay_lrwb_actv_subtitle
        // The views are checked in this order and the first absent one stops the chain. The title,
        // subtitle and animation are only checked for presence; only the root and the two buttons
        // go into the binding.
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) != null) {
            missingId = R.id.spay_lrwb_actv_title
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) != null) {
                missingId = R.id.spay_lrwb_lottie_failure
                if (ViewBindings.findChildViewById<LottieAnimationView>(view, missingId) != null) {
                    missingId = R.id.spay_lrwb_mb_leave
                    val leaveButton = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
                    if (leaveButton != null) {
                        missingId = R.id.spay_lrwb_mb_pay
                        val payButton = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
                        if (payButton != null) {
                            // The cast throws if the layout root is not a ConstraintLayout.
                            return SpayButtonsBinding(view as ConstraintLayout, leaveButton, payButton)
                        }
                    }
                }
            }
        }
        // missingId names the first view that failed the lookup, so the exception message reports
        // that view's resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initDependencies() {
        val registry = SdkRegistry.component
        // If no component is registered, paymentErrorMapper keeps whatever value it already had.
        if (registry != null) paymentErrorMapper = registry.core.createPaymentErrorMapper()
    }

    override fun setupAfterInflate() {
        // The handlers need the binding, so they are bound only after inflation.
        bindClickListeners()
    }

    fun bindClickListeners() {
        binding.cancelButton.setOnClickListener { onLeaveClick() }
        binding.confirmButton.setOnClickListener { onPayClick() }
    }

    private fun onLeaveClick() {
        viewModel.tools.track(AnalyticsEvent(StatusViewEvent.TOUCH_TOP_BUTTON, ScreenName.STATUS_VIEW, EventCategory.TOUCH))
        // The tracking call runs first. The job then runs in the view model's scope, so it
        // outlives the view but is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(block = TopButtonClickJob(viewModel))
    }

    private fun onPayClick() {
        viewModel.tools.track(AnalyticsEvent(StatusViewEvent.TOUCH_BOTTOM_BUTTON, ScreenName.STATUS_VIEW, EventCategory.TOUCH))
        // Unlike the leave path, this exits synchronously through the router, passing
        // DefaultExitReason and false.
        val toNextState = ExitAction(DefaultExitReason, false)
        viewModel.router.handleAction(toNextState)
    }
}
