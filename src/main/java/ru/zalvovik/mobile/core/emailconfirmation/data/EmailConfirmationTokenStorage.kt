package ru.zalvovik.mobile.core.emailconfirmation.data

/**
 * Хранилище токенов
 */
interface EmailConfirmationTokenStorage {

    /**
     * Токен, передаваемый в заголовке при смене E-mail.
     */
    var emailChangeGrantToken: String?
}
