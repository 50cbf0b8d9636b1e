/*
 * A flow collector that passes the cardsList of each emitted CardsListData to the owner's items
 * adapter.
 */
package spay.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResultCollector2 implements FlowCollector {
    public final ItemsOwner owner;

    public ResultCollector2(ItemsOwner itemsOwner) {
        owner = itemsOwner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        CardsListData cardsListData = (CardsListData) value;
        owner.itemsAdapter.submitItems(cardsListData.cardsList);
        return Unit.INSTANCE;
    }
}
