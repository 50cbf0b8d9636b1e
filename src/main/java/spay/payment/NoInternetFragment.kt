/*
 * Shows the no-internet error screen backed by ErrorViewModel. inflateBinding inflates the layout
 * and fails fast if any of five expected views is missing. setupAfterInflate takes the view-model
 * factory from the registered SDK, and initDependencies wires both buttons and plays a failure
 * sound once. Each button click resolves to a fixed navigation action that is handled through the
 * view model.
 */
package spay.payment

import android.media.MediaPlayer
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import spay.sdk.R

class NoInternetFragment : BaseBindingFragment<ErrorViewModel, PrimaryBindingLayout>() {

    override fun inflateBinding(): PrimaryBindingLayout {
        val rootView = layoutInflater.inflate(R.layout.spay_layout_no_internet, null, false)
        val i = R.id.spaySlniActvSubtitle
        // findChildViewById returns null when the ID is absent; the exception names the resource,
        // so a layout mismatch surfaces at inflation rather than on later use.
        val actvSubtitle = ViewBindings.findChildViewById<AppCompatTextView>(rootView, i)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(i)!!
                )
            )
        val i2 = R.id.spaySlniActvTitle
        val actvTitle = ViewBindings.findChildViewById<AppCompatTextView>(rootView, i2)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(i2)!!
                )
            )
        val i3 = R.id.spaySlniLottieFailure
        val lottieFailure = ViewBindings.findChildViewById<LottieAnimationView>(rootView, i3)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(i3)!!
                )
            )
        val i4 = R.id.spaySlniMbToPaymentMethodsButton
        val mbToPaymentMethodsButton = ViewBindings.findChildViewById<MaterialButton>(rootView, i4)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(i4)!!
                )
            )
        val i5 = R.id.spaySlniMbTryAgainButton
        val mbTryAgainButton = ViewBindings.findChildViewById<MaterialButton>(rootView, i5)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(i5)!!
                )
            )
        // The subtitle, title and animation views are only checked for presence; the binding keeps
        // just the root, cast to ConstraintLayout, and the two buttons.
        return PrimaryBindingLayout(
            rootView as ConstraintLayout,
            mbToPaymentMethodsButton,
            mbTryAgainButton
        )
    }

    override fun getViewModelClass(): Class<ErrorViewModel> = ErrorViewModel::class.java

    override fun setupAfterInflate() {
        val sdkConfig = SdkRegistry.sdk
        // With no registered SDK, viewModelFactory is left as it was.
        if (sdkConfig != null) {
            viewModelFactory = sdkConfig.configuration.viewModelFactory()
        }
    }

    override fun initDependencies() {
        binding.spaySlniMbTryAgainButton
            .setOnClickListener { onTryAgainClicked(it) }
        binding.spaySlniMbToPaymentMethodsButton
            .setOnClickListener { onPaymentMethodsClicked(it) }
        val mediaPlayer = MediaPlayer.create(requireContext(), R.raw.spay_failure_payment_sound)
        // The player releases itself once playback ends, as no reference to it is kept here.
        mediaPlayer.setOnCompletionListener { it.release() }
        mediaPlayer.start()
    }

    private fun onTryAgainClicked(view: View) {
        val errorViewModel = getViewModel()
        // action is fixed to ButtonAction, so this click always launches
        // LaunchPaymentMethodsAction in the view model's scope, which outlives the fragment's
        // view.
        val action: Any = ButtonAction
        when (action) {
            CancelNavigation -> errorViewModel.router.handle(CancelEvent)
            ButtonAction -> errorViewModel.viewModelScope.launch(block = LaunchPaymentMethodsAction(errorViewModel))
        }
    }

    private fun onPaymentMethodsClicked(view: View) {
        val errorViewModel = getViewModel()
        // action is fixed to CancelNavigation, so this click always sends CancelEvent to the
        // router.
        val action: Any = CancelNavigation
        when (action) {
            CancelNavigation -> errorViewModel.router.handle(CancelEvent)
            ButtonAction -> errorViewModel.viewModelScope.launch(block = LaunchPaymentMethodsAction(errorViewModel))
        }
    }
}
