/*
 * Confirms email-related codes through the email confirmation repository, then publishes the label
 * that opens the splash from email confirmation through the given store executor. Both methods end
 * with that same label. They differ only in which repository call receives the code, and the
 * confirmation method also lets the case choose between the new and the current email.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.smshandler

import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.data.EmailConfirmationRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeCase

internal class EmailConfirmationSmsHandler(
    private val emailConfirmationRepository: EmailConfirmationRepository,
) {
    suspend fun handleChangeEmailAuth(
        enteredSmsCode: String,
        executor: SuspendDelegationExecutor<SmsCodeStore.Intent, *, SmsCodeStore.State, SmsCodeStoreFactory.Result, SmsCodeStore.Label>,
    ) {
        emailConfirmationRepository.confirmSms(
            smsCode = enteredSmsCode,
        )
        // Reached only if confirmSms returns without throwing.
        executor.publish(
            label = SmsCodeStore.Label.OpenSplashFromEmailConfirmation,
        )
    }

    suspend fun handleEmailConfirmation(
        emailCode: String,
        email: SmsCodeCase.ConfirmEmail,
        executor: SuspendDelegationExecutor<SmsCodeStore.Intent, *, SmsCodeStore.State, SmsCodeStoreFactory.Result, SmsCodeStore.Label>,
    ) {
        // A new email is sent together with its code, while the current email needs only the code,
        // so email.email is read on the first branch alone.
        if (email.isNewEmail) {
            emailConfirmationRepository.confirmNewEmail(email.email, emailCode)
        } else {
            emailConfirmationRepository.confirmCurrentEmail(emailCode)
        }
        executor.publish(
            label = SmsCodeStore.Label.OpenSplashFromEmailConfirmation,
        )
    }
}
