package ru.zalvovik.features.aida.setuppin.impl.auth.data.model;

import ru.zalvovik.features.aida.setuppin.impl.auth.domain.model.AuthOtpRequest;

public abstract class AuthByOtpConfirmRequestMapper {

    /**
     * The constructor is positional, so the order must stay phone, pin, code.
     */
    public static final AuthByOtpConfirmRequest toAuthByOtpConfirmRequest(AuthOtpRequest $this$toAuthByOtpConfirmRequest) {
        return new AuthByOtpConfirmRequest($this$toAuthByOtpConfirmRequest.getPhone(), $this$toAuthByOtpConfirmRequest.getPin(), $this$toAuthByOtpConfirmRequest.getCode());
    }
}
