/*
 * Flow collector that shows each emitted client data model in the fragment's client view and then
 * sets that view's click handler, which is bound to the same fragment.
 */
package spay.payment;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PaymentStatusCollector implements FlowCollector {

    public final LifecycleOwnerHolder holder;

    public PaymentStatusCollector(LifecycleOwnerHolder traceSource) {
        this.holder = traceSource;
    }

    @Override
    public final Object emit(Object obj, Continuation fVar) {
        ClientDataModel clientDataModel = (ClientDataModel) obj;
        BaseBindingFragment fragment = this.holder;
        ViewBinding aVar = fragment.binding;
        // The binding must exist; an emit after the view is gone throws MissingViewException.
        if (aVar == null) {
            throw MissingViewException.INSTANCE;
        }
        ((MessageHandler) aVar).clientView.setClientData(clientDataModel);
        LifecycleOwnerHolder owner = this.holder;
        // The binding is read again for the second step, and this read throws on null in the same
        // way.
        ViewBinding aVar2 = owner.binding;
        if (aVar2 == null) {
            throw MissingViewException.INSTANCE;
        }
        ((MessageHandler) aVar2).clientView.setOnClickListener(new ViewClickHandler(owner));
        return Unit.INSTANCE;
    }
}
