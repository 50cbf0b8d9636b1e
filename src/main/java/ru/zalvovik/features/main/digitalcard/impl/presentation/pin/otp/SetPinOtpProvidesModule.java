/*
 * Supplies the OtpInteractorFactory for injection by widening SetPinOtpDelegate through
 * SetPinOtpBinding, and Dagger's checkNotNullFromProvides throws if that result is null.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.otp.common.api.domain.OtpInteractorFactory;

public abstract class SetPinOtpProvidesModule implements Factory {
    public static OtpInteractorFactory provideOtpDelegate(SetPinOtpDelegate delegate) {
        return Preconditions.checkNotNullFromProvides(SetPinOtpBinding.instance.bindDelegate(delegate));
    }
}
