/*
 * Bottom sheet shown for an OTP error. It inflates the OTP error layout by hand, checks that its
 * four required views exist, and wires the single button to send ToPaymentMethodsEvent through the
 * view model's config provider. Dependencies come from SdkHolder.sdkConfig, and the click listener
 * is attached once the layout is inflated.
 */
package spay.payment

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import spay.sdk.R

class OtpErrorBottomSheet : BaseMvvmFragment<DefaultSessionViewModel, ButtonLayoutBinding>() {

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.spay_layout_otp_error, null, false)
        // id always holds the view currently being checked, so when a lookup fails the exception
        // below names that view. For example, a missing title reports spay_sloe_actv_title.
        var id = R.id.spay_sloe_actv_subtitle
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
            id = R.id.spay_sloe_actv_title
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                // The title and Lottie views are only checked for presence; only the root and the
                // button are kept in the binding.
                val root = view as ConstraintLayout
                id = R.id.spay_sloe_lottie_failure
                if (ViewBindings.findChildViewById<LottieAnimationView>(view, id) != null) {
                    id = R.id.spay_sloe_mb_to_payment_methods_button
                    val button = ViewBindings.findChildViewById<MaterialButton>(view, id)
                    if (button != null) {
                        return ButtonLayoutBinding(root, button)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getViewModelClass(): Class<DefaultSessionViewModel> = DefaultSessionViewModel::class.java

    override fun setupAfterInflate() {
        bindClickListeners()
    }

    override fun initDependencies() {
        // If sdkConfig is null, paymentErrorMapper is left as it was.
        SdkHolder.sdkConfig?.let { paymentErrorMapper = it.core.providePaymentErrorMapper() }
    }

    /**
     * Assumes the binding is a ButtonLayoutBinding and the provider is a ConfigProviderImpl. The
     * click throws ClassCastException if either cast does not hold.
     */
    fun bindClickListeners() {
        ((binding ?: throw MissingViewException) as ButtonLayoutBinding).payButton.setOnClickListener {
            ((viewModel as DefaultSessionViewModel).configProvider as ConfigProviderImpl)
                    .handle(ToPaymentMethodsEvent)
        }
    }
}
