/*
 * Supplies the PermissionOtpApi service by forwarding the Retrofit instance to OtpApiModule and
 * rejecting a null result through checkNotNullFromProvides.
 */
package ru.zalvovik.features.otp.common.impl.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class OtpApiBinding implements Factory {

    public static PermissionOtpApi provideApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(OtpApiModule.instance.createService(retrofit));
    }

}
