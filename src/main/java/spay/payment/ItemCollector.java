/*
 * Flow collector that runs each emitted FragmentCommand against a new OpenUrlFunction wrapping the
 * checkout fragment, then returns Unit. Any value that is not a command throws ClassCastException.
 */
package spay.payment;

public final class ItemCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final CheckoutFragment owner;

    public ItemCollector(CheckoutFragment checkoutFragment) {
        this.owner = checkoutFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        ((FragmentCommand) value).invoke(new OpenUrlFunction(this.owner));
        return kotlin.Unit.INSTANCE;
    }
}
