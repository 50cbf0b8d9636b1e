/*
 * Handles errors on the SMS code screen. It opens a captcha screen for a known sender screen, and
 * it records and reports an antifraud denial. It also shows phone-ban messages before resetting
 * navigation to the welcome screen. All messages go through the shared ActivityMessenger, and
 * navigation uses the Router passed to each call.
 */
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
import androidx.lifecycle.Lifecycle;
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

    public final void openCaptcha(String phone, ErrorCode reason, CaptchaScreen senderScreen, Router router) {
        // An UNKNOWN sender screen means no captcha is opened and nothing is navigated.
        if (senderScreen == CaptchaScreen.UNKNOWN) {
            return;
        }

        // The phone is formatted with the phone mask before being passed; the six trailing
        // optional parameters are left null.
        CaptchaParams captchaParams = new CaptchaParams(
                CaptchaReasonMapper.toCaptchaReason(reason),
                senderScreen,
                TextExtensions.formatWithMask(phone, MaskType.PHONE_MASK),
                null,
                null,
                null,
                null,
                null,
                null
        );
        // navigateTo pushes the captcha screen on top of the current one, so going back returns to
        // the SMS screen.
        router.navigateTo(new ru.zalvovik.newwallet.feature.captcha.presentation.CaptchaScreen(captchaParams));
    }

    public final void denyAntifraud(AntifraudOperation operation) {
        // UNKNOWN operations are ignored, with no analytics event and no message.
        if (operation == AntifraudOperation.UNKNOWN) return;

        // The denial is tracked with the current Dradadex session id before the message is
        // shown.
        antifraudAnalytics.trackDeniedByAntifraud(operation, Dradadex.getInstance().getSessionId());

        // Предпоследний аргумент — маска параметров, для которых берутся значения по умолчанию
        errorHost.showErrorMessageResource(
                StringResourceIds.deny_error_title,
                StringResourceIds.deny_error_text,
                null,
                false,
                true,
                true,
                null,
                null,
                false,
                Lifecycle.State.RESUMED
        );
    }

    /**
     * Shows only a title with no body text; newRootScreen then clears the back stack and makes the
     * welcome screen the single root.
     */
    public final void showPhoneBanned(Router router) {
        errorHost.showErrorMessageResource(
                StringResourceIds.sign_in_sms_phone_banned,
                null,
                null,
                false,
                true,
                true,
                null,
                null,
                false,
                Lifecycle.State.RESUMED
        );
        router.newRootScreen(welcomeNavigation.getScreen());
    }

    /**
     * Same flow as showPhoneBanned, but the message has both a title and a description for the
     * registration case.
     */
    public final void showPhoneBannedRegistration(Router router) {
        errorHost.showErrorMessageResource(
                StringResourceIds.phone_banned_registration_title,
                StringResourceIds.phone_banned_registration_description,
                null,
                false,
                true,
                true,
                null,
                null,
                false,
                Lifecycle.State.RESUMED
        );
        router.newRootScreen(welcomeNavigation.getScreen());
    }
}
