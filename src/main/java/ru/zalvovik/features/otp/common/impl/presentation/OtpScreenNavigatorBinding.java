/*
 * Supplies OtpScreenProvider by passing the injected OtpScreenNavigator to
 * OtpScreenNavigatorModule. checkNotNullFromProvides throws a NullPointerException if the result
 * is null.
 */
package ru.zalvovik.features.otp.common.impl.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.otp.common.api.domain.OtpScreenProvider;

public abstract class OtpScreenNavigatorBinding implements Factory {

    /**
     * Delegates to OtpScreenNavigatorModule.instance.
     */
    public static OtpScreenProvider bindNavigator(final OtpScreenNavigator navigator) {
        return Preconditions.checkNotNullFromProvides(OtpScreenNavigatorModule.instance.provideNavigator(navigator));
    }

}
