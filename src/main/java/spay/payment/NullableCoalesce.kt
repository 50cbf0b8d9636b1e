/*
 * Returns event1 when it is non-null; otherwise returns event2, which may also be null.
 */
package spay.payment

class NullableCoalesce {
    suspend operator fun invoke(
        event1: MessageState?,
        event2: MessageState?,
    ): MessageState? = event1 ?: event2
}
