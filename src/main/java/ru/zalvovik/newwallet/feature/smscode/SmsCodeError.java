package ru.zalvovik.newwallet.feature.smscode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import ru.zalvovik.newwallet.StringResourceIds;

/**
 * Список кастомных ошибок, возникающих в текущей фиче
 */
public enum SmsCodeError {
    /** Исчерпаны попытки ввода кода */
    AttemptsExhausted(StringResourceIds.sign_in_sms_error_attempts_exhausted),

    /** Неизвестная сессия */
    UnknownSession(StringResourceIds.sign_in_sms_error_unknown_session),

    /** OTP код неправильный */
    IllegalSecret(StringResourceIds.sign_in_sms_error_illegal_secret),

    /** Время жизни OTP закончилось */
    ExpiredCode(StringResourceIds.sign_in_sms_error_expired_code),

    /** Ошибки нет */
    NotError(StringResourceIds.empty);

    /**
     * Built once from values(), so getEntries returns the same instance on every call.
     */
    private static final EnumEntries<SmsCodeError> ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * String resource id shown for the error. NotError maps to a resource as well, so callers
     * always get an id.
     */
    private final int value;

    SmsCodeError(int value) { this.value = value; }

    public static EnumEntries<SmsCodeError> getEntries() { return ENTRIES; }

    public final int getValue() { return value; }
}
