/*
 * Creates the OTP interactor for the delete-default-bank flow. createWithParams narrows the
 * generic OtpParams, and createOtp asks the injected presenter factory for a new interactor.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation.otp.delete;

import ru.zalvovik.features.otp.common.api.domain.OtpInteractor;
import ru.zalvovik.features.otp.common.api.domain.OtpInteractorFactory;
import ru.zalvovik.features.otp.common.api.domain.model.OtpParams;

public final class DeleteDefaultBankOtpHandler implements OtpInteractorFactory {

    public final DeleteDefaultBankOtpPresenter.Factory provider;

    public DeleteDefaultBankOtpHandler(DeleteDefaultBankOtpPresenter.Factory provider) {
        this.provider = provider;
    }

    @Override
    public OtpInteractor createWithParams(OtpParams params) {
        return createOtp((DeleteDefaultBankOtpParams) params);
    }

    /**
     * The params are not read. Passing any other OtpParams type fails earlier, at the cast, with
     * ClassCastException.
     */
    public OtpInteractor createOtp(DeleteDefaultBankOtpParams params) {
        return provider.create();
    }
}
