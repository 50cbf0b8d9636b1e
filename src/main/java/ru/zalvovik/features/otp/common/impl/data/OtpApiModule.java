/*
 * Creates PermissionOtpApi with Retrofit.create, which returns an implementation of that interface
 * built from its annotated methods.
 */
package ru.zalvovik.features.otp.common.impl.data;

import retrofit2.Retrofit;

public final class OtpApiModule {

    public static final OtpApiModule instance = new OtpApiModule();

    public final PermissionOtpApi createService(Retrofit retrofit) {
        return retrofit.create(PermissionOtpApi.class);
    }

}
