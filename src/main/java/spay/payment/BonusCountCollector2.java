/*
 * Flow collector that pushes each emitted value into the host's bonus count view, truncating it to
 * an int; any Number is accepted, and a non-Number fails the cast.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class BonusCountCollector2 implements FlowCollector {
    public final BonusCountHost host;

    public BonusCountCollector2(BonusCountHost host) {
        this.host = host;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        this.host.bonusCountView.setBonusCount(((Number) value).intValue());
        return Unit.INSTANCE;
    }
}
