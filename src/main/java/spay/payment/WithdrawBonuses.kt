/*
 * Bonus withdrawal choice: on by default, with no amount unless given.
 */
package spay.payment

internal data class WithdrawBonuses(
    val isOn: Boolean = true,
    val amount: Int? = null,
)
