/*
 * Flow collector that runs each emitted FragmentCommand against a new NoCardFragmentReceiver
 * wrapping the no-card fragment, then returns Unit. Any other value throws ClassCastException.
 */
package spay.payment;

public final class ItemCollector2 implements kotlinx.coroutines.flow.FlowCollector {
    public final NoCardFragment owner;

    public ItemCollector2(NoCardFragment noCardFragment) {
        this.owner = noCardFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        ((FragmentCommand) value).invoke(new NoCardFragmentReceiver(this.owner));
        return kotlin.Unit.INSTANCE;
    }
}
