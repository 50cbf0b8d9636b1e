/*
 * HandledException subtype carrying a Tag mode, with data-class equality.
 */
package spay.payment

internal data class UserProfile(
    val mode: Tag,
) : HandledException()
