package ru.zalvovik.features.otp.common.impl.presentation;

import dagger.internal.d;
import dagger.internal.i;

import ru.zalvovik.features.otp.common.api.domain.OtpScreenProvider;

public abstract class OtpScreenNavigatorBinding implements d {

    /**
     * Delegates to OtpScreenNavigatorModule.instance, then casts the result of i.e to
     * OtpScreenProvider.
     */
    public static OtpScreenProvider bindNavigator(final OtpScreenNavigator navigator) {
        return (OtpScreenProvider) i.e(OtpScreenNavigatorModule.instance.provideNavigator(navigator));
    }

}
