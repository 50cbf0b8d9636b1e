/*
 * A BaseTransitionHolder that carries one ErrorEntity and, as a data class, compares by that
 * entity.
 */
package spay.payment

import spay.sdk.domain.model.response.ErrorEntity

internal data class HandleConfirmOtpError(
    val errorResponse: ErrorEntity,
) : BaseTransitionHolder()
