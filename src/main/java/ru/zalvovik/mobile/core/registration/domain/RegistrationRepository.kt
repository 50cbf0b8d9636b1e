/*
 * Declares the registration operations; the implementation in this module sends each as one HTTP
 * call, tied to a payment id except form validation.
 */
package ru.zalvovik.mobile.core.registration.domain

import ru.zalvovik.mobile.core.message.domain.SendMessageResponse

internal interface RegistrationRepository {

    suspend fun continueRegistration(continueRegistrationRequest: ContinueRegistrationRequest)

    suspend fun getCustomerInfo(): CustomerInfo

    suspend fun getOfferUrl(): String

    suspend fun sendMessage(): SendMessageResponse

    suspend fun validateForm(request: FormValidationRequest)

}
