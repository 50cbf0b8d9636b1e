package ru.zalvovik.mobile.core.emailconfirmation.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Запрос на подтверждение E-mail
 */
@Serializable
internal data class EmailConfirmationRequest(
    /**
     * Шаг подтверждения E-mail
     */
    val step: Step,
    /** Код подтверждения, полученный в SMS-сообщении */
    val smsCode: String? = null,
    /** Код подтверждения, полученный в сообщении на E-mail */
    val emailCode: String? = null,
    /**
     * E-mail пользователя
     */
    val email: String? = null
) {
    /**
     * Шаг подтверждения E-mail
     */
    @Serializable
    enum class Step {
        /**
         * Запуск подтверждения E-mail и ожидания SMS-сообщения с секретным кодом.
         */
        @SerialName(value = "smsCode")
        SMS_CODE,

        /**
         * Проверка секретного кода, полученного в SMS-сообщении.
         */
        @SerialName(value = "confirmSms")
        CONFIRM_SMS,

        /**
         * Запуск подтверждения E-mail и ожидания сообщения на E-mail с секретным кодом.
         * */
        @SerialName(value = "emailCode")
        EMAIL_CODE,

        /**
         * Проверка секретного кода, полученного в E-mail сообщении.
         */
        @SerialName(value = "confirmEmail")
        CONFIRM_EMAIL,

        /**
         * Отмена подтверждения
         */
        @SerialName(value = "cancel")
        CANCEL,

        /**
         * Завершение подтверждения E-mail
         */
        @SerialName(value = "complete")
        COMPLETE
    }
}
