/*
 * Declares the suspending registration operations: loading CustomerInfo, validating a form,
 * sending a message and continuing registration. Callers must be in a coroutine. The
 * Unit-returning calls can signal failure only by throwing.
 */
package ru.zalvovik.mobile.core.registration.data

import ru.zalvovik.mobile.core.message.domain.SendMessageResponse
import ru.zalvovik.mobile.core.registration.domain.ContinueRegistrationRequest
import ru.zalvovik.mobile.core.registration.domain.CustomerInfo
import ru.zalvovik.mobile.core.registration.domain.FormValidationRequest

interface RegistrationRepository {
    suspend fun getCustomerInfo(): CustomerInfo
    suspend fun validateForm(request: FormValidationRequest)
    suspend fun sendMessage(): SendMessageResponse
    suspend fun continueRegistration(continueRegistrationRequest: ContinueRegistrationRequest)
}
