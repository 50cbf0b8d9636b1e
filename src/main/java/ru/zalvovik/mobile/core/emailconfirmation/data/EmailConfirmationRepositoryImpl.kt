/*
 * Sends each step of a payment's email confirmation to the server. Each step method builds an
 * EmailConfirmationRequest with one Step value and posts it through postEmailConfirmation.
 * sendEmailCode instead posts to its own path and returns the server's SendMessageResponse. The
 * grant token is read from storage, which the interceptor can fill, and is attached only to
 * new-email steps and sendEmailCode.
 */
package ru.zalvovik.mobile.core.emailconfirmation.data

import ru.zalvovik.mobile.core.emailconfirmation.domain.EmailConfirmationRepository
import ru.zalvovik.mobile.core.httpclient.ZalvovikHttpClient
import ru.zalvovik.mobile.core.message.domain.SendMessageResponse
import ru.zalvovik.mobile.core.utils.filterNullValues

internal class EmailConfirmationRepositoryImpl(
    private val paymentId: String,
    private val emailConfirmationTokenStorage: EmailConfirmationTokenStorage,
    private val zalvovikHttpClient: ZalvovikHttpClient
) : EmailConfirmationRepository {

    override suspend fun cancelConfirmation() {
        postEmailConfirmation(
            EmailConfirmationRequest(
                step = EmailConfirmationRequest.Step.CANCEL
            )
        )
    }

    override suspend fun completeEmailConfirmation() {
        postEmailConfirmation(
            EmailConfirmationRequest(
                step = EmailConfirmationRequest.Step.COMPLETE
            )
        )
    }

    override suspend fun confirmCurrentEmail(emailCode: String) {
        postEmailConfirmation(
            EmailConfirmationRequest(
                step = EmailConfirmationRequest.Step.CONFIRM_EMAIL,
                emailCode = emailCode
            )
        )
    }

    /**
     * Uses the same CONFIRM_EMAIL step as confirmCurrentEmail. Only the email field and the
     * grant-token header tell the two requests apart.
     */
    override suspend fun confirmNewEmail(email: String, emailCode: String) {
        postEmailConfirmation(
            emailConfirmationRequest = EmailConfirmationRequest(
                step = EmailConfirmationRequest.Step.CONFIRM_EMAIL,
                emailCode = emailCode,
                email = email
            ),
            emailChangeGrantToken = emailConfirmationTokenStorage.emailChangeGrantToken
        )
    }

    override suspend fun confirmSms(smsCode: String) {
        postEmailConfirmation(
            EmailConfirmationRequest(
                step = EmailConfirmationRequest.Step.CONFIRM_SMS,
                smsCode = smsCode
            )
        )
    }

    /**
     * After this, new-email requests and sendEmailCode carry no stored token until a response sets
     * it again.
     */
    override fun resetTokens() {
        emailConfirmationTokenStorage.emailChangeGrantToken = null
    }

    /**
     * The token is read at call time. With none stored, the header map holds a null value and goes
     * through filterNullValues.
     */
    override suspend fun sendEmailCode(email: String?): SendMessageResponse {
        return zalvovikHttpClient.post(
            path = "/payment/$paymentId/confirmation/sendEmailCode",
            body = SendEmailCodeRequest(email = email),
            additionalHeaders = mapOf(EMAIL_CHANGE_GRANT_TOKEN_HEADER to emailConfirmationTokenStorage.emailChangeGrantToken)
                .filterNullValues()
        )
    }

    /**
     * Starting an email change posts SMS_CODE, while startConfirmationForCurrentEmail posts
     * EMAIL_CODE.
     */
    override suspend fun startChangingEmail() {
        postEmailConfirmation(
            EmailConfirmationRequest(
                step = EmailConfirmationRequest.Step.SMS_CODE
            )
        )
    }

    override suspend fun startConfirmationForCurrentEmail() {
        postEmailConfirmation(
            EmailConfirmationRequest(
                step = EmailConfirmationRequest.Step.EMAIL_CODE
            )
        )
    }

    override suspend fun startConfirmingNewEmail(email: String) {
        postEmailConfirmation(
            emailConfirmationRequest = EmailConfirmationRequest(
                step = EmailConfirmationRequest.Step.EMAIL_CODE,
                email = email
            ),
            emailChangeGrantToken = emailConfirmationTokenStorage.emailChangeGrantToken
        )
    }

    /**
     * The token defaults to null for steps that send no header. The response is typed Unit and
     * ignored.
     */
    private suspend fun postEmailConfirmation(
        emailConfirmationRequest: EmailConfirmationRequest,
        emailChangeGrantToken: String? = null
    ) {
        zalvovikHttpClient.post<Unit, EmailConfirmationRequest>(
            path = "/payment/$paymentId/email/confirmation",
            body = emailConfirmationRequest,
            additionalHeaders = mapOf(EMAIL_CHANGE_GRANT_TOKEN_HEADER to emailChangeGrantToken).filterNullValues()
        )
    }

    companion object {
        /**
         * This is the same header name the interceptor reads, so the token travels from responses
         * back into requests.
         */
        private const val EMAIL_CHANGE_GRANT_TOKEN_HEADER = "X-CUP-EmailChangeGrantToken"
    }

}
