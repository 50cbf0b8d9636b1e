/*
 * Data holder pairing a card-list header with its title value.
 */
package spay.payment

data class CardListHeaderItem(val title: CardListTitle)
