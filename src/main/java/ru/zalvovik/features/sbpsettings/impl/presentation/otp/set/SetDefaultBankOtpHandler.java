package ru.zalvovik.features.sbpsettings.impl.presentation.otp.set;

import ru.zalvovik.features.otp.common.api.domain.OtpInteractor;
import ru.zalvovik.features.otp.common.api.domain.OtpInteractorFactory;
import ru.zalvovik.features.otp.common.api.domain.model.OtpParams;

/**
 * Creates the OTP interactor for setting the default bank. It ignores the param values.
 */
public final class SetDefaultBankOtpHandler implements OtpInteractorFactory {

    public final SetDefaultBankOtpFlow.Factory provider;

    public SetDefaultBankOtpHandler(SetDefaultBankOtpFlow.Factory provider) {
        this.provider = provider;
    }

    @Override
    public OtpInteractor createWithParams(OtpParams params) {
        // A params object of any other OtpParams type throws ClassCastException.
        return createOtp((SetDefaultBankOtpParams) params);
    }

    public OtpInteractor createOtp(SetDefaultBankOtpParams params) {
        return provider.create();
    }
}
