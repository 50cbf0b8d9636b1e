/*
 * Copies each emitted ScreenData onto the host's confirmation layout: the header, the body text
 * and the labels of the confirm and decline buttons. The host's binding must be set whenever a
 * value arrives.
 */
package spay.payment;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConfirmationStateCollector implements FlowCollector {
    public final ViewModelRef host;

    public ConfirmationStateCollector(ViewModelRef viewModelRef) {
        host = viewModelRef;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ScreenData screenData = (ScreenData) obj;
        int id = ViewModelRef.id;
        ViewBinding viewBinding = host.binding;
        if (viewBinding != null) {
            // Assumes the host's binding is a ConfirmationBinding; a different binding type throws
            // ClassCastException.
            ConfirmationBinding confirmationBinding = (ConfirmationBinding) viewBinding;
            confirmationBinding.headerView.setText(screenData.header);
            confirmationBinding.textView.setText(screenData.text);
            confirmationBinding.confirmButton.setText(screenData.buttonConfirm);
            confirmationBinding.declineButton.setText(screenData.buttonDecline);
            return Unit.INSTANCE;
        }
        // A null binding, for example after the host's view is gone, ends collection with this
        // shared error rather than dropping the update.
        throw MissingBindingError.INSTANCE;
    }
}
