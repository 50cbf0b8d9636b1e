/*
 * Holds the isSpasiboEnabled flag and a nullable bonus count.
 */
package spay.payment

internal data class BonusesInfo(
    val isSpasiboEnabled: Boolean,
    val count: Int?,
)
