/*
 * Builds OTP interactors for the digital card PIN flow by passing the parameters to the
 * SetupDcPinOtpHandler.Factory it is given.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp;

import ru.zalvovik.features.otp.common.api.domain.OtpInteractor;
import ru.zalvovik.features.otp.common.api.domain.OtpInteractorFactory;
import ru.zalvovik.features.otp.common.api.domain.model.OtpParams;

public final class SetPinOtpDelegate implements OtpInteractorFactory {
    public final SetupDcPinOtpHandler.Factory delegate;

    public SetPinOtpDelegate(SetupDcPinOtpHandler.Factory factory) {
        this.delegate = factory;
    }

    @Override
    public OtpInteractor create(OtpParams params) {
        // create runs the OtpInteractorFactory default body and does not call the handler factory
        // directly.
        return OtpInteractorFactory.super.create(params);
    }

    @Override
    public OtpInteractor createWithParams(OtpParams params) {
        // The cast throws ClassCastException for any OtpParams that is not a SetupDcPinOtpParams,
        // so callers must pass that subtype.
        return startOtpFlow((SetupDcPinOtpParams) params);
    }

    public OtpInteractor startOtpFlow(SetupDcPinOtpParams otpParams) {
        return this.delegate.create(otpParams);
    }
}
