/*
 * Forwards a selected card to the list's view model; any non-card item, null included, makes the
 * cast throw.
 */
package spay.payment

final class ResultHandlerLambda(val owner: CardListFragment) : Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        val card = item as CardItem
        (owner.viewModel as CardListViewModel).handleEvent(CardSelectedEvent(card))
    }
}
