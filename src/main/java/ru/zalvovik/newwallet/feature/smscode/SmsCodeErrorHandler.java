package ru.zalvovik.newwallet.feature.smscode;

import com.dradadex.sdk.Dradadex;

import ru.zalvovik.core.ui.utils.activity.ActivityMessenger;
import ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator;
import ru.zalvovik.features.captcha.api.domain.model.CaptchaReasonMapper;
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen;
import ru.zalvovik.model.antifraud.AntifraudOperation;
import ru.zalvovik.model.api.ErrorCode;
import ru.zalvovik.newwallet.StringResourceIds;
import ru.zalvovik.newwallet.data.analytics.antifraud.AntifraudAnalytics;
import ru.zalvovik.newwallet.feature.captcha.model.CaptchaParams;
import ru.zalvovik.newwallet.feature.captcha.presentation.CaptchaDestination;
import ru.zalvovik.newwallet.utils.MaskType;
import ru.zalvovik.newwallet.utils.extensions.TextExtensions;
import ru.terrakok.cicerone.Router;

/**
 * Содержит логику реагирования на ошибки на экране ввода смс-кода.
 */
public final class SmsCodeErrorHandler {
    public final ActivityMessenger errorHost;
    public final AntifraudAnalytics antifraudAnalytics;
    public final WelcomeNavigator welcomeNavigation;

    public SmsCodeErrorHandler(ActivityMessenger errorHost, AntifraudAnalytics antifraudAnalytics, WelcomeNavigator welcomeNavigation) {
        this.errorHost = errorHost;
        this.antifraudAnalytics = antifraudAnalytics;
        this.welcomeNavigation = welcomeNavigation;
    }

    /**
     * Does nothing for an UNKNOWN sender screen. Otherwise it opens the captcha with the phone
     * masked by PHONE_MASK and the error code mapped to a captcha reason.
     */
    public final void openCaptcha(String phone, ErrorCode reason, CaptchaScreen senderScreen, Router router) {
        if (senderScreen == CaptchaScreen.UNKNOWN) {
            return;
        }

        CaptchaParams captchaParams = new CaptchaParams(
                CaptchaReasonMapper.toCaptchaReason(reason),
                senderScreen,
                TextExtensions.applyMask(phone, MaskType.PHONE_MASK),
                null,
                null,
                null,
                null,
                null,
                null, 504, null
        );
        router.navigateTo(new CaptchaDestination(captchaParams));
    }

    public final void denyAntifraud(AntifraudOperation operation) {
        // UNKNOWN operations are neither tracked nor shown to the user.
        if (operation == AntifraudOperation.UNKNOWN) return;

        // The denial is tracked with the current Dradadex session id before the message is
        // shown.
        antifraudAnalytics.trackDeniedByAntifraud(operation, Dradadex.getInstance().getSessionId());

        // Предпоследний аргумент — маска параметров, для которых берутся значения по умолчанию
        ActivityMessenger.showMessage$default(
                errorHost,
                StringResourceIds.deny_error_text,
                StringResourceIds.deny_error_title,
                null,
                true,
                false,
                false,
                null,
                null,
                false,
                null,
                1012,
                null
        );
    }

    public final void showPhoneBanned(Router router) {
        // Shows the text without a title, then passes the welcome screen to the router.
        ActivityMessenger.showMessage$default(
                errorHost,
                StringResourceIds.sign_in_sms_phone_banned,
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                false,
                null,
                1022,
                null
        );
        router.newRootScreen(welcomeNavigation.getScreen());
    }

    public final void showPhoneBannedRegistration(Router router) {
        // Unlike showPhoneBanned, this passes a title as well. Both methods end by handing the
        // welcome screen to the router.
        ActivityMessenger.showMessage$default(
                errorHost,
                StringResourceIds.phone_banned_registration_description,
                StringResourceIds.phone_banned_registration_title,
                null,
                false,
                false,
                false,
                null,
                null,
                false,
                null,
                1020,
                null
        );
        router.newRootScreen(welcomeNavigation.getScreen());
    }
}
