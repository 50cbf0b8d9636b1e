/*
 * Flow collector that shows or hides the progress view in the fragment's binding from each emitted
 * Boolean.
 */
package spay.payment;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProgressVisibilityCollector implements FlowCollector {
    public final PhoneNumberFragment viewModel;

    public ProgressVisibilityCollector(PhoneNumberFragment phoneNumberFragment) {
        this.viewModel = phoneNumberFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // true maps to 4 (View.INVISIBLE, which keeps the view's space) and false maps to 0
        // (View.VISIBLE).
        int visibility = ((Boolean) obj).booleanValue() ? 4 : 0;
        BaseBindingFragment fragment = this.viewModel;
        int screenIndex = PhoneNumberFragment.screenIndex;
        ViewBinding viewBinding = fragment.viewBinding;
        // An emission while the binding is null throws MissingBindingError instead of changing any
        // view.
        if (viewBinding == null) {
            throw MissingBindingError.INSTANCE;
        }
        ((FragmentPhoneBinding) viewBinding).progressView.setVisibility(visibility);
        return Unit.INSTANCE;
    }
}
