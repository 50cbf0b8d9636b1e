/*
 * Flow collector that sets the switch control's checked state from each emitted Boolean.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CheckedStateCollector implements FlowCollector {

    public final ChangeListener switchView;

    public CheckedStateCollector(ChangeListener baseTestModel) {
        this.switchView = baseTestModel;
    }

    @Override
    public final Object emit(Object obj, Continuation fVar) {
        // A null emit fails here when it is unboxed, before the switch is touched.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switchView.switchControl.setChecked(booleanValue);
        return Unit.INSTANCE;
    }
}
