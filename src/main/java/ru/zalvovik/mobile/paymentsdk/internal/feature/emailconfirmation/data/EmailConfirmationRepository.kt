/*
 * Runs the email confirmation flow for one fixed payment. Every step except sending a code goes to
 * a single endpoint, and a step string in the request body names the action. The email-change
 * calls send the grant token from storage, which EmailChangeGrantTokenInterceptor writes when a
 * response carries it. The calls that confirm the current email, and the cancel and complete
 * steps, send no token. resetTokens clears the stored token locally.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.data

import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.tokenstorage.data.EmailConfirmationTokenStorage
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendMessageResponse

internal class EmailConfirmationRepository(
    private val paymentId: String,
    private val emailConfirmationServiceApi: EmailConfirmationServiceApi,
    private val emailConfirmationTokenStorage: EmailConfirmationTokenStorage
) {

    /**
     * With no email argument, the body's email field is null. The header is sent only when storage
     * holds a token, and the result is unwrapped from the response's responseData.
     */
    suspend fun sendEmailCode(email: String? = null): SendMessageResponse {
        return emailConfirmationServiceApi.sendEmailCode(
            paymentId,
            emailConfirmationTokenStorage.emailChangeGrantToken,
            SendEmailCodeRequest(email)
        ).responseData
    }

    /**
     * Sends the "smsCode" step without the grant token.
     */
    suspend fun startChangingEmail() {
        emailConfirmationServiceApi
            .emailConfirmation(paymentId, EmailConfirmationRequest("smsCode"))
    }

    /**
     * Sends the "confirmSms" step with the code, again without the token.
     */
    suspend fun confirmSms(smsCode: String) {
        emailConfirmationServiceApi.emailConfirmation(
            paymentId, EmailConfirmationRequest("confirmSms", smsCode = smsCode)
        )
    }

    /**
     * Sends the "confirmEmail" step with both the new address and its code, plus the stored grant
     * token.
     */
    suspend fun confirmNewEmail(email: String, emailCode: String) {
        emailConfirmationServiceApi.emailConfirmation(
            paymentId,
            EmailConfirmationRequest("confirmEmail", emailCode = emailCode, email = email),
            emailConfirmationTokenStorage.emailChangeGrantToken
        )
    }

    /**
     * This one-argument overload sends the "emailCode" step for the new address instead of
     * "confirmEmail".
     */
    suspend fun confirmNewEmail(email: String) {
        emailConfirmationServiceApi.emailConfirmation(
            paymentId,
            EmailConfirmationRequest("emailCode", email = email),
            emailConfirmationTokenStorage.emailChangeGrantToken
        )
    }

    /**
     * Sends the same "emailCode" step as confirmNewEmail(email), but with no email and no grant
     * token.
     */
    suspend fun startConfirmationForCurrentEmail() {
        emailConfirmationServiceApi
            .emailConfirmation(paymentId, EmailConfirmationRequest("emailCode"))
    }

    /**
     * Sends "confirmEmail" with only the code; it carries no address and no token.
     */
    suspend fun confirmCurrentEmail(emailCode: String) {
        emailConfirmationServiceApi
            .emailConfirmation(
                paymentId,
                EmailConfirmationRequest("confirmEmail", emailCode = emailCode)
            )
    }

    suspend fun cancelConfirmation() {
        emailConfirmationServiceApi
            .emailConfirmation(paymentId, EmailConfirmationRequest("cancel"))
    }

    suspend fun completeEmailConfirmation() {
        emailConfirmationServiceApi
            .emailConfirmation(paymentId, EmailConfirmationRequest("complete"))
    }

    /**
     * Clears only the local token and makes no request.
     */
    fun resetTokens() {
        emailConfirmationTokenStorage.emailChangeGrantToken = null
    }
}
