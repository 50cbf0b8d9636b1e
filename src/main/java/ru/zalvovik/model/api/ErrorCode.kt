package ru.zalvovik.model.api

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * A new code needs both the constant and an equal SerializedName string, so that Gson and
 * kotlinx.serialization accept the same value.
 */
@Serializable
enum class ErrorCode {
    /**
     * Gson reads the SerializedName string, while kotlinx.serialization reads the constant name.
     * They are equal here, so renaming a constant without its annotation changes only the kotlinx
     * mapping.
     */
    @SerializedName("UNAUTHORIZED")
    UNAUTHORIZED, // ошибка авторизации

    @SerializedName("CONSTRAINT_VIOLATIONS")
    CONSTRAINT_VIOLATIONS, // некорректно заполнено одно поле

    @SerializedName("DENY_AF")
    DENY_AF, // отказ от верификации в антифрауде

    @SerializedName("NEED_CBAF_CAPTCHA")
    NEED_CBAF_CAPTCHA, // для продолжения операции необходимо пройти проверку CBAF

    @SerializedName("DC_ACCOUNT_NOT_CLOSED")
    DC_ACCOUNT_NOT_CLOSED, // дебет счет не закрыт, нельзя привязывать новую карта (для прокладки)

    @SerializedName("INTERNAL_ERROR")
    INTERNAL_ERROR, // встречается, когда на входной параметр пришло значение null, а там его быть не должно

    @SerializedName("UNKNOWN_SESSION")
    UNKNOWN_SESSION, // неизвестный ид сессии

    @SerializedName("ILLEGAL_SECRET")
    ILLEGAL_SECRET, // некорректный пин или пароль

    @SerializedName("UNKNOWN_TOKEN")
    UNKNOWN_TOKEN, // неизвестный токен на смену пароля\пина

    @SerializedName("NEED_CAPTCHA")
    NEED_CAPTCHA, // нужно пройти капчу

    @SerializedName("WRONG_CAPTCHA")
    WRONG_CAPTCHA, // не угадал капчу)

    @SerializedName("ATTEMPTS_EXHAUSTED")
    ATTEMPTS_EXHAUSTED, // заблочен

    @SerializedName("USER_ALREADY_REGISTERED")
    USER_ALREADY_REGISTERED, // такой клиент уже зареган (для регистрации)

    @SerializedName("INSUFFICIENT_AGE")
    INSUFFICIENT_AGE, // нужно быть старше 18 лет

    @SerializedName("ILLEGAL_DATE_FORMAT")
    ILLEGAL_DATE_FORMAT, // проверить формат даты

    @SerializedName("ILLEGAL_PASSWORD")
    ILLEGAL_PASSWORD, // некорректный пароль

    @SerializedName("PHONE_BANNED")
    PHONE_BANNED, // для антифрода

    @SerializedName("ILLEGAL_BALANCE_FOR_REMOVAL")
    ILLEGAL_BALANCE_FOR_REMOVAL, // есть баланс (для удаления клиента)

    @SerializedName("EXPIRED_CODE")
    EXPIRED_CODE, // просроченный ОТП код

    @SerializedName("UNKNOWN_CUSTOMER")
    UNKNOWN_CUSTOMER, // клиент не найден (не зарегистрирован)

    @SerializedName("USER_BLOCKED")
    USER_BLOCKED, // отказ в идентификации (дчл)

    @SerializedName("USER_NOT_IDENTIFIED")
    USER_NOT_IDENTIFIED, // клиент не прошел идентификацию (юсс)

    @SerializedName("PAYMENT_NOT_FINISHED")
    PAYMENT_NOT_FINISHED, // отмена платежа с клиента не прошла

    @SerializedName("CHANNEL_UNAVAILABLE")
    CHANNEL_UNAVAILABLE,

    @SerializedName("UNKNOWN_MERCHANT")
    UNKNOWN_MERCHANT, // такого мерчанта нет в базе

    @SerializedName("ILLEGAL_SHIFT")
    ILLEGAL_SHIFT, // версия файлика неактуальна

    @SerializedName("NOT_CONFIRMED_EMAIL")
    NOT_CONFIRMED_EMAIL, // email не подтвержден

    @SerializedName("CARD_ALREADY_ISSUED")
    CARD_ALREADY_ISSUED, // карта уже зареганы

    @SerializedName("USER_BLOCKED_BY_LOT")
    USER_BLOCKED_BY_LOT, // отказ в идентификации ложит

    @SerializedName("USER_BLOCKED_BY_BK")
    USER_BLOCKED_BY_BK,

    @SerializedName("USER_DATA_MISMATCH")
    USER_DATA_MISMATCH, // если включена проверка фио при привязке карты

    @SerializedName("USER_HAS_NO_DC")
    USER_HAS_NO_DC, // нет дебет счета (для апи идентификации), вы еще не согласны

    @SerializedName("INVALID_OTP_REPEAT_ALLOWED")
    INVALID_OTP_REPEAT_ALLOWED, // не верный ОТП но попыток еще хватает

    @SerializedName("INVALID_OTP_REPEAT_PROHIBITED")
    INVALID_OTP_REPEAT_PROHIBITED, // не верный ОТП и попыток не хватило

    @SerializedName("PHONE_BANNED_REGISTRATION")
    PHONE_BANNED_REGISTRATION, // телефон заблокирован для регистрации

    @SerializedName("WRONG_PIN")
    WRONG_PIN, // неправильный пин

    @SerializedName("WEAK_PIN")
    WEAK_PIN, // слабенький пин какой-то

    @SerializedName("WRONG_PIN_LAST_ATTEMPT")
    WRONG_PIN_LAST_ATTEMPT, // вы ввели неверный пин последний раз.

    @SerializedName("WRONG_PIN_ATTEMPTS_EXHAUSTED")
    WRONG_PIN_ATTEMPTS_EXHAUSTED, // вы ввели неверный пин и попытки исчерпаны

    @SerializedName("PHONE_BANNED_AUTH")
    PHONE_BANNED_AUTH, // телефон заблокирован для аутентификации (не админом)

    @SerializedName("C2B_PULL_AMOUNT_MUST_BE_FILLED")
    C2B_PULL_AMOUNT_MUST_BE_FILLED, // должна быть введена сумма

    @SerializedName("C2B_PULL_INSUFFICIENT_FUNDS")
    C2B_PULL_INSUFFICIENT_FUNDS, // недостаточно средств

    @SerializedName("C2B_PULL_TECH_ERROR")
    C2B_PULL_TECH_ERROR, // технические проблемы

    @SerializedName("C2B_PULL_QR_NOT_FOUND")
    C2B_PULL_QR_NOT_FOUND, // qr-код не найден

    @SerializedName("C2B_PULL_QR_NOT_ACTIVATED")
    C2B_PULL_QR_NOT_ACTIVATED, // qr-код не активирован

    @SerializedName("C2B_PULL_SUBSCRIPTION_NOT_SUPPORTED")
    C2B_PULL_SUBSCRIPTION_NOT_SUPPORTED, // подписка не поддерживается

    @SerializedName("C2B_PULL_ACCOUNT_REJECTED")
    C2B_PULL_ACCOUNT_REJECTED, // отказ клиенту по счету

    @SerializedName("C2B_PULL_ZALVOVIK_BLOCKED")
    C2B_PULL_ZALVOVIK_BLOCKED, // отказ в платеже ввиду блокировки

    @SerializedName("C2B_PULL_ONE_TIME_LIMIT_EXCEEDED")
    C2B_PULL_ONE_TIME_LIMIT_EXCEEDED, // единоразовый лимит превышен

    @SerializedName("C2B_PULL_MONTHLY_LIMIT_EXCEEDED")
    C2B_PULL_MONTHLY_LIMIT_EXCEEDED, // лимит в месяц превышен

    @SerializedName("ALL_SESSIONS_ARE_CLOSED")
    ALL_SESSIONS_ARE_CLOSED, // все сессии закрыты. Если не закрыты, то скорее всего есть ограничения на количество мультисессий

    @SerializedName("AUTOREFILL_BALANCE_LIMIT_EXCEEDED")
    AUTOREFILL_BALANCE_LIMIT_EXCEEDED, // введенная сумма превышает ограничение для автопополнения баланса

    /**
     * UNKNOWN has no annotation, so both formats match only the literal "UNKNOWN". A code missing
     * from this list becomes null under Gson and throws under kotlinx.serialization. It never
     * turns into UNKNOWN on its own.
     */
    UNKNOWN
}
