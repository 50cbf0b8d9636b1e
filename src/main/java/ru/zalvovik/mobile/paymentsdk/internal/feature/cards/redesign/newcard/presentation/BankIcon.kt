/*
 * Bank icon to show: nothing, a remote image URL, or a local resource.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.newcard.presentation

internal sealed class BankIcon {
    object None : BankIcon()
    class Url(val imageUrl: String) : BankIcon()
    class Resource(val iconResId: Int) : BankIcon()
}
