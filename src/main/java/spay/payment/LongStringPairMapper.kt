/*
 * Gives null when first is null; otherwise it pairs first with second.
 */
package spay.payment

class LongStringPairMapper {
    suspend fun map(
        first: Long?,
        second: String?,
    ): LongStringPair? {
        return second.let { first?.run { LongStringPair(this, second) } }
    }
}
