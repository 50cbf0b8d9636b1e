/*
 * Binds the navigator to OtpScreenProvider by returning the same OtpScreenNavigator object, so
 * both types share one router.
 */
package ru.zalvovik.features.otp.common.impl.presentation;

import ru.zalvovik.features.otp.common.api.domain.OtpScreenProvider;

public final class OtpScreenNavigatorModule {

    public static final OtpScreenNavigatorModule instance = new OtpScreenNavigatorModule();

    public final OtpScreenProvider provideNavigator(final OtpScreenNavigator navigator) {
        return navigator;
    }

}
