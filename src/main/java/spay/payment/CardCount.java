/*
 * Enumerates whether one card or several cards are present.
 */
package spay.payment;

public enum CardCount
{
    ONE_CARD,
    SEVERAL_CARDS;
}
