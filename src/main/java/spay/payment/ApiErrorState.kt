/*
 * Wraps an ErrorEntity as an ApiState whose toString labels it Error.
 */
package spay.payment

import spay.sdk.domain.model.response.ErrorEntity

/**
 * Состояние ошибки API
 */
internal data class ApiErrorState(val sPayApiError: ErrorEntity) : ApiState() {
    override fun toString(): String = "Error(sPayApiError=$sPayApiError)"
}
