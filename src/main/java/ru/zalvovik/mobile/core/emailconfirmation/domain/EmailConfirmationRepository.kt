package ru.zalvovik.mobile.core.emailconfirmation.domain

import ru.zalvovik.mobile.core.message.domain.SendMessageResponse

/**
 * Репозиторий для подтверждения email.
 */
interface EmailConfirmationRepository {
    /**
     * Отправка email-кода.
     */
    suspend fun sendEmailCode(email: String? = null): SendMessageResponse

    /**
     * Начать процесс подтверждения текущей почты.
     */
    suspend fun startConfirmationForCurrentEmail()

    /**
     * Начать процесс подтверждения новой почты.
     */
    suspend fun startConfirmingNewEmail(email: String)

    /**
     * Подтверждение текущей почты с помощью email-кода.
     */
    suspend fun confirmCurrentEmail(emailCode: String)

    /**
     * Начать процесс смены почты.
     */
    suspend fun startChangingEmail()

    /**
     * Подтверждение новой почты с помощью email-кода.
     */
    suspend fun confirmNewEmail(
        email: String,
        emailCode: String,
    )

    /**
     * Подтверждение СМС.
     */
    suspend fun confirmSms(smsCode: String)

    /**
     * Завершить процесс подтверждения почты.
     */
    suspend fun completeEmailConfirmation()

    /**
     * Отменить процесс подтверждения почты.
     */
    suspend fun cancelConfirmation()

    /**
     * Сбросить все токены с их значениями.
     */
    fun resetTokens()
}
