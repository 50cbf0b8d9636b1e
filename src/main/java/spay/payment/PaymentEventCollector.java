/*
 * Treats each emitted value as an ActionDispatcher and dispatches a new ShareLinkAction built for
 * the host AgreementFragment. A fresh action is created for every emission.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PaymentEventCollector implements FlowCollector {
    public final AgreementFragment host;

    public PaymentEventCollector(AgreementFragment agreementFragment) {
        host = agreementFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ((ActionDispatcher) obj).dispatch(new ShareLinkAction(host));
        return Unit.INSTANCE;
    }
}
