/*
 * Flow collector that sets the status view's visibility from the ordinal of each emitted
 * CardResultType.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StatusVisibilityCollector implements FlowCollector {
    public final StatusBinding binding;

    public StatusVisibilityCollector(StatusBinding statusBinding) {
        this.binding = statusBinding;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        CardResultType cardResultType = (CardResultType) obj;
        int ordinal = cardResultType.ordinal();
        // Ordinal 0 shows the view (0, VISIBLE) and ordinal 1 hides it (8, GONE). Any other
        // ordinal leaves visibility unchanged.
        if (ordinal != 0) {
            if (ordinal == 1) {
                binding.statusView.setVisibility(8);
            }
        } else {
            binding.statusView.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
