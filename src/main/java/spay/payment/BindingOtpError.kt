/*
 * A transition holder that carries an ErrorEntity. Two holders are equal when their errorResponse
 * values are equal, and hashCode uses the same field so the two agree.
 */
package spay.payment

import spay.sdk.domain.model.response.ErrorEntity

class BindingOtpError(
    val errorResponse: ErrorEntity,
) : BaseTransitionHolder() {

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is BindingOtpError -> false
        errorResponse != other.errorResponse -> false
        else -> true
    }

    override fun hashCode(): Int = errorResponse.hashCode()

    override fun toString(): String = "HandleBindingOtpError(errorResponse=$errorResponse)"
}
