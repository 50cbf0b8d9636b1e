package ru.zalvovik.features.otp.common.impl.data;

import dagger.internal.d;
import dagger.internal.i;

import retrofit2.Retrofit;

public abstract class OtpApiBinding implements d {

    /**
     * Goes through OtpApiModule.instance, so the service is built anew per call.
     */
    public static PermissionOtpApi provideApi(Retrofit retrofit) {
        return (PermissionOtpApi) i.e(OtpApiModule.instance.createService(retrofit));
    }

}
