/*
 * Translates each captcha screen into the antifraud operation reported for it. The switch returns
 * one operation per listed constant and is otherwise a pure lookup with no state. Some screens
 * share an operation, and several names differ between the two enums, so the mapping is not a
 * name-for-name copy.
 */
package ru.zalvovik.features.captcha.api.domain.model;

import kotlin.NoWhenBranchMatchedException;

import ru.zalvovik.model.antifraud.AntifraudOperation;

public abstract class AntifraudActions {
    public static final AntifraudOperation toAntifraudAction(CaptchaScreen captchaScreen) {
        // A null captchaScreen makes this Java enum switch throw NullPointerException before any
        // case is tried.
        switch (captchaScreen) {
            case AUTH:
                return AntifraudOperation.AUTHORIZATION;
            case AUTH_BY_PIN:
                return AntifraudOperation.AUTH_BY_PIN;
            case SEND_OTP_AUTH:
                return AntifraudOperation.SEND_OTP_AUTH;
            case SEND_CONFIRM_AUTH:
                return AntifraudOperation.SEND_CONFIRM_AUTH;
            // REGISTER maps to REGISTRATION; the other name changes are AUTH to AUTHORIZATION,
            // REMOVE_ACCOUNT to DELETE_ACCOUNT and REPORT_PAYMENT_HISTORY to
            // REPORTS_PAYMENT_OPERATIONS.
            case REGISTER:
                return AntifraudOperation.REGISTRATION;
            case SEND_OTP_REGISTRATION:
                return AntifraudOperation.SEND_OTP_REGISTRATION;
            case SEND_CONFIRM_REGISTRATION:
                return AntifraudOperation.SEND_CONFIRM_REGISTRATION;
            // The AIDA_V2 OTP screen reuses the registration OTP operation, so reports cannot tell
            // the two apart.
            case SEND_OTP_AIDA_V2:
                return AntifraudOperation.SEND_OTP_REGISTRATION;
            case UNKNOWN:
                return AntifraudOperation.UNKNOWN;
            // The AIDA_V2 confirm screen likewise reuses SEND_CONFIRM_REGISTRATION.
            case SEND_CONFIRM_AIDA_V2:
                return AntifraudOperation.SEND_CONFIRM_REGISTRATION;
            case REPORT_OPEN_ACCOUNTS:
                return AntifraudOperation.REPORTS_OPEN_ACCOUNTS;
            case REPORT_PAYMENT_HISTORY:
                return AntifraudOperation.REPORTS_PAYMENT_OPERATIONS;
            case REPORT_AVAILABLE_BALANCE:
                return AntifraudOperation.REPORTS_AVAILABLE_BALANCE;
            case REPORT_AVAILABLE_BALANCE_GMAN:
                return AntifraudOperation.REPORTS_AVAILABLE_BALANCE_GMAN;
            case REMOVE_ACCOUNT:
                return AntifraudOperation.DELETE_ACCOUNT;
            case REMOVE_ACCOUNT_SMS_CODE:
                return AntifraudOperation.DELETE_ACCOUNT_CODE;
            case CHANGE_EMAIL:
                return AntifraudOperation.CHANGE_EMAIL;
            case TOKENIZATION:
                return AntifraudOperation.TOKENIZATION;
            case CLEAR_ALL_SESSIONS:
                return AntifraudOperation.CLEAR_ALL_SESSIONS;
            case DEFAULT_BANK_SMS_CODE:
                return AntifraudOperation.DEFAULT_BANK_SMS_CODE;
            case DEFAULT_BANK_RESEND_SMS_CODE:
                return AntifraudOperation.DEFAULT_BANK_RESEND_SMS_CODE;
            case DEFAULT_BANK_SET:
                return AntifraudOperation.DEFAULT_BANK_SET;
            case DELETE_BANK_SMS_CODE:
                return AntifraudOperation.DELETE_BANK_SMS_CODE;
            case DELETE_BANK_RESEND_SMS_CODE:
                return AntifraudOperation.DELETE_BANK_RESEND_SMS_CODE;
            case SEND_OTP_SETUP_PIN_DC:
                return AntifraudOperation.SEND_OTP_SETUP_PIN_DC;
            // Any CaptchaScreen constant not listed above reaches this branch and throws
            // NoWhenBranchMatchedException instead of returning a value.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
