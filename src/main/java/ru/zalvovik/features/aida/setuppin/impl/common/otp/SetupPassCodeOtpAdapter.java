/*
 * Plugs a set-up-pass-code presenter factory into the OTP interactor factory interface.
 * createWithParams casts the incoming params to SetupPassCodeByOtpParams and passes them through
 * setupPassCode to the delegate, returning its create result unchanged.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.otp;

import ru.zalvovik.features.otp.common.api.domain.OtpInteractor;
import ru.zalvovik.features.otp.common.api.domain.OtpInteractorFactory;
import ru.zalvovik.features.otp.common.api.domain.model.OtpParams;

/**
 * Адаптер SetupPassCodeOtp для OtpInteractorFactory
 */
public final class SetupPassCodeOtpAdapter implements OtpInteractorFactory {

    public final SetupPassCodeByOtpPresenter.PresenterFactory delegate;

    public SetupPassCodeOtpAdapter(SetupPassCodeByOtpPresenter.PresenterFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public OtpInteractor create(OtpParams params) {
        return OtpInteractorFactory.super.create(params);
    }

    @Override
    public OtpInteractor createWithParams(OtpParams params) {
        // Params of any other OtpParams type fail here with ClassCastException.
        return setupPassCode((SetupPassCodeByOtpParams) params);
    }

    public OtpInteractor setupPassCode(SetupPassCodeByOtpParams params) {
        return delegate.create(params);
    }
}
