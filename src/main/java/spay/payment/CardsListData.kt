/*
 * Pairs a card list with the index of the selected card.
 */
package spay.payment

data class CardsListData(
    val cardsList: ArrayList<Any>,
    val selectedCardPosition: Int
)
