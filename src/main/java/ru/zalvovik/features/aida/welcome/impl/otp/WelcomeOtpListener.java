/*
 * Implements OtpEvents and keeps the AnalyticsLogger given at construction in a public field.
 */
package ru.zalvovik.features.aida.welcome.impl.otp;

import ru.zalvovik.features.otp.common.api.domain.OtpEvents;
import ru.zalvovik.log.api.AnalyticsLogger;

/**
 * Листенер событий OTP.
 */
public final class WelcomeOtpListener implements OtpEvents {
    public final AnalyticsLogger logger;

    public WelcomeOtpListener(AnalyticsLogger logger) {
        this.logger = logger;
    }
}
