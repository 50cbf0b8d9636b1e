/*
 * Logs captcha and antifraud-denial events, each tagged with a screen label that screenName
 * derives from the antifraud operation. Captcha answers share one event name, Captcha_Answer, and
 * differ by status Correct, Incorrect or Fail. Captcha views map the captcha type to a short
 * label, while captcha closes send the type's string form unchanged. Denials record only whether a
 * transaction id was present, never its value.
 */
package ru.zalvovik.newwallet.data.analytics.antifraud;

import kotlin.collections.MapsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;

import ru.zalvovik.features.captcha.api.domain.model.CaptchaType;
import ru.zalvovik.model.antifraud.AntifraudOperation;
import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker;

public final class AntifraudAnalytics {

    public final AnalyticsTracker analytics;

    public AntifraudAnalytics(AnalyticsTracker analyticsTracker) {
        this.analytics = analyticsTracker;
    }

    /**
     * Maps each operation to its analytics screen label; AUTH_BY_PIN and SEND_OTP_SETUP_PIN_DC
     * share PARAM_AUTH_BY_PIN, and UNKNOWN yields an empty string.
     */
    public final String screenName(AntifraudOperation antifraudOperation) {
        // A null operation throws NullPointerException here, so every track method in this class
        // needs a non-null operation.
        switch (antifraudOperation) {
            case DELETE_ACCOUNT:
                return "DeleteAccount";
            case PAYMENT:
                return "Payment";
            case ENTER_PHONE:
                return "EnterPhone";
            case REGISTRATION:
                return "Registration";
            case AUTHORIZATION:
                return "Authorization";
            case DELETE_ACCOUNT_CODE:
                return "DeleteAccountEnterCode";
            case CHANGE_EMAIL:
                return "ChangeEmail";
            case REPORTS_AVAILABLE_BALANCE:
                return "AvailableBalance";
            case REPORTS_AVAILABLE_BALANCE_GMAN:
                return "AvailableBalanceGman";
            case REPORTS_OPEN_ACCOUNTS:
                return "OpenAccounts";
            case REPORTS_PAYMENT_OPERATIONS:
                return "PaymentOperations";
            case TOKENIZATION:
                return "Tokenization";
            case DEFAULT_BANK_SET:
                return "DefaultBankSet";
            case DEFAULT_BANK_SMS_CODE:
                return "DefaultBankSmsCode";
            case SEND_OTP_AUTH:
                return "PARAM_OTP_AUTH";
            case SEND_OTP_REGISTRATION:
                return "PARAM_OTP_REGISTRATION";
            case SEND_CONFIRM_AUTH:
                return "PARAM_SEND_CONFIRM_AUTH";
            case SEND_CONFIRM_REGISTRATION:
                return "PARAM_SEND_CONFIRM_REGISTRATION";
            case CLEAR_ALL_SESSIONS:
                return "ClearAllSessions";
            case AUTH_BY_PIN:
            case SEND_OTP_SETUP_PIN_DC:
                return "PARAM_AUTH_BY_PIN";
            case DELETE_BANK_SMS_CODE:
                return "DELETE_BANK_SMS_CODE";
            case DELETE_BANK_RESEND_SMS_CODE:
                return "DELETE_BANK_RESEND_SMS_CODE";
            case DEFAULT_BANK_RESEND_SMS_CODE:
                return "DEFAULT_BANK_RESEND_SMS_CODE";
            case UNKNOWN:
                return "";
            // Reached by a constant not listed above, such as one added to the enum later; it
            // throws rather than logging an unlabelled screen.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Captcha screen closed without an answer (the captcha screen calls it on back).
     */
    public final void trackCaptchaClosed(CaptchaType captchaType, AntifraudOperation antifraudOperation) {
        // Unlike trackCaptchaView, the type is sent as String.valueOf of the enum, its toString
        // text or "null" when captchaType is null, not the CB or Simple label.
        this.analytics.logEvent("Captcha_Close", MapsKt.mapOf(TuplesKt.to("screen", screenName(antifraudOperation)), TuplesKt.to("type", String.valueOf(captchaType))));
    }

    public final void trackCaptchaCorrect(AntifraudOperation antifraudOperation) {
        this.analytics.logEvent("Captcha_Answer", MapsKt.mapOf(TuplesKt.to("screen", screenName(antifraudOperation)), TuplesKt.to("status", "Correct")));
    }

    /**
     * Fail is a status separate from Incorrect; both share the Captcha_Answer event with
     * trackCaptchaCorrect.
     */
    public final void trackCaptchaFail(AntifraudOperation antifraudOperation) {
        this.analytics.logEvent("Captcha_Answer", MapsKt.mapOf(TuplesKt.to("screen", screenName(antifraudOperation)), TuplesKt.to("status", "Fail")));
    }

    public final void trackCaptchaIncorrect(AntifraudOperation antifraudOperation) {
        this.analytics.logEvent("Captcha_Answer", MapsKt.mapOf(TuplesKt.to("screen", screenName(antifraudOperation)), TuplesKt.to("status", "Incorrect")));
    }

    public final void trackCaptchaView(CaptchaType captchaType, AntifraudOperation antifraudOperation) {
        Pair screen = TuplesKt.to("screen", screenName(antifraudOperation));
        String type;
        // Only CAPTCHA_CBAF and NEED_CAPTCHA get labels (CB and Simple); any other type is sent as
        // an empty string, and a null type throws at this switch.
        switch (captchaType) {
            case CAPTCHA_CBAF:
                type = "CB";
                break;
            case NEED_CAPTCHA:
                type = "Simple";
                break;
            default:
                type = "";
                break;
        }
        this.analytics.logEvent("Captcha_View", MapsKt.mapOf(screen, TuplesKt.to("type", type)));
    }

    public final void trackDeniedByAntifraud(AntifraudOperation antifraudOperation, String tid) {
        // Example: tid null or "" sends WithoutTid, tid "a1" sends WithTid; the tid itself is
        // never logged.
        this.analytics.logEvent("DeniedByAntifraudError", MapsKt.mapOf(TuplesKt.to("screen", screenName(antifraudOperation)), TuplesKt.to("tid", tid == null || tid.length() == 0 ? "WithoutTid" : "WithTid")));
    }
}
