/*
 * Binds SetPinOtpDelegate as the OtpInteractorFactory through one shared instance, and
 * bindDelegate returns its argument unchanged, only widening the type.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp;

import ru.zalvovik.features.otp.common.api.domain.OtpInteractorFactory;

public final class SetPinOtpBinding {
    public static final SetPinOtpBinding instance = new SetPinOtpBinding();

    public final OtpInteractorFactory bindDelegate(SetPinOtpDelegate setPinOtpDelegate) {
        return setPinOtpDelegate;
    }
}
