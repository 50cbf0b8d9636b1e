/*
 * Flow collector that shows the spasibo button with each non-null emitted state and hides the
 * button when null is emitted.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SpasiboStateCollector implements FlowCollector {
    public final MessageHandler binding;

    public SpasiboStateCollector(MessageHandler messageHandler) {
        this.binding = messageHandler;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        SpasiboState state = (SpasiboState) obj;
        if (state != null) {
            // The state is applied before show, so the button appears already holding the new
            // state.
            this.binding.spasiboButton.setSpasiboButtonState(state);
            this.binding.spasiboButton.show();
        } else {
            this.binding.spasiboButton.hide();
        }
        return Unit.INSTANCE;
    }
}
