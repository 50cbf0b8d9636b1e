package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp;

import dagger.internal.d;
import dagger.internal.i;
import ru.zalvovik.features.otp.common.api.domain.OtpInteractorFactory;

public abstract class SetPinOtpProvidesModule implements d {
    /**
     * Exposes the given delegate as OtpInteractorFactory through SetPinOtpBinding, then passes it
     * through i.e.
     */
    public static OtpInteractorFactory provideOtpDelegate(SetPinOtpDelegate delegate) {
        return (OtpInteractorFactory) i.e(SetPinOtpBinding.instance.bindDelegate(delegate));
    }
}
