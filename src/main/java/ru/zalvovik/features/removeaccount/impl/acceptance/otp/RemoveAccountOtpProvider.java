/*
 * Supplies OTP interactors for account removal. create keeps the interface default.
 * createWithParams narrows the params and gives the whole RemoveAccountOtpParams object to
 * RemoveAccountOtpPresenter's factory, which builds the interactor.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance.otp;

import ru.zalvovik.features.otp.common.api.domain.OtpInteractor;
import ru.zalvovik.features.otp.common.api.domain.OtpInteractorFactory;
import ru.zalvovik.features.otp.common.api.domain.model.OtpParams;
import ru.zalvovik.features.removeaccount.impl.acceptance.otp.RemoveAccountOtpPresenter.Factory;

public final class RemoveAccountOtpProvider implements OtpInteractorFactory {
    /**
     * Creates RemoveAccountOtpPresenter instances from RemoveAccountOtpParams.
     */
    public final Factory factory;

    public RemoveAccountOtpProvider(Factory factory) {
        this.factory = factory;
    }

    @Override
    public OtpInteractor create(OtpParams params) {
        return OtpInteractorFactory.super.create(params);
    }

    @Override
    public OtpInteractor createWithParams(OtpParams params) {
        // Any OtpParams that is not RemoveAccountOtpParams throws ClassCastException here.
        return createOtp((RemoveAccountOtpParams) params);
    }

    public OtpInteractor createOtp(RemoveAccountOtpParams params) {
        return this.factory.create(params);
    }
}
