/*
 * Use case that turns a card request into a flow built from CardListFlowProducer, which receives
 * this use case, the request and the dispatcher.
 */
package spay.payment;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CardListUseCase extends BasePaymentRequest {

    public final Tag2 analytics;
    public final SessionHolder repository;

    public CardListUseCase(SessionHolder paymentRepositoryHolder, Tag2 aVar) {
        this.repository = paymentRepositoryHolder;
        this.analytics = aVar;
    }

    /**
     * obj must be a CardRequest or the cast throws; the producer reaches the repository and
     * analytics through this instance.
     */
    public final Flow execute(Object obj, kotlinx.coroutines.CoroutineDispatcher coroutineScope) {
        CardRequest request = (CardRequest) obj;
        return FlowKt.F(
                new CardListFlowProducer(
                        this,
                        request,
                        coroutineScope,
                        null
                )
        );
    }
}
