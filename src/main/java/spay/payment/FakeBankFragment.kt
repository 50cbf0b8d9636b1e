/*
 * Fake bank screen that inflates its layout, builds its component from the shared dependency
 * holder, and collects the view model's state while the fragment is started. inflateBinding checks
 * that both text views exist. If one is missing, it throws and names that view. The collector
 * discards every value it receives.
 */
package spay.payment

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.launch
import spay.sdk.R

class FakeBankFragment : BaseMvvmFragment<FakeBankViewModel, SimpleLayoutBinding>() {
    override fun getViewModelClass() = FakeBankViewModel::class.java

    override fun inflateBinding(): SimpleLayoutBinding {
        // Inflated with no parent and not attached, so the root's layout params are not resolved
        // against a container.
        val view: View = layoutInflater.inflate(R.layout.spay_layout_fake_bank, null, false)
        // The cast throws if the layout root is not a LinearLayoutCompat.
        val root = view as LinearLayoutCompat
        // The binding holds only the root, but both text views must be present
        var missingId = R.id.spay_slfb_tv_fake_bank_description
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) != null) {
            // missingId is reassigned before each check, so the error below names the view that
            // failed.
            missingId = R.id.spay_slfb_tv_fake_bank_title
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) != null) {
                return SimpleLayoutBinding(root)
            }
        }
        // For example, if the description view is absent, missingId still holds its id and the
        // message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initDependencies() {
        val deps = DependencyHolder.deps
        // With no dependencies held, startSession is not assigned here.
        if (deps != null) {
            startSession = deps.appComponent.buildPaymentComponent()
        }
    }

    override fun setupViews() {
        val stateFlow = kotlinx.coroutines.flow.i.A(viewModel.state)
        val minState = Lifecycle.State.STARTED
        lifecycleScope.launch {
            // Collection is cancelled when the lifecycle drops below STARTED and starts again on
            // the next start.
            repeatOnLifecycle(minState) {
                stateFlow.collect { }
            }
        }
    }

}
