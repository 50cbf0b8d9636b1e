/*
 * A BaseTransitionHolder that carries one ActionProvider result and, as a data class, compares by
 * that value.
 */
package spay.payment

internal data class HandleRevokeTokenResult(
    val result: ActionProvider,
) : BaseTransitionHolder()
