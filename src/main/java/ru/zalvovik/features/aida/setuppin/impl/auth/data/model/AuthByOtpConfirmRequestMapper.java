/*
 * Converts the domain AuthOtpRequest into the AuthByOtpConfirmRequest data model, copying phone,
 * pin and code in that constructor order.
 */
package ru.zalvovik.features.aida.setuppin.impl.auth.data.model;

import ru.zalvovik.features.aida.setuppin.impl.auth.domain.model.AuthOtpRequest;

public abstract class AuthByOtpConfirmRequestMapper {

    public static final AuthByOtpConfirmRequest toAuthByOtpConfirmRequest(AuthOtpRequest authOtpRequest) {
        return new AuthByOtpConfirmRequest(authOtpRequest.getPhone(), authOtpRequest.getPin(), authOtpRequest.getCode());
    }
}
