/*
 * Adds the device identity from DeviceIdentityStorage to each outgoing OkHttp request, as the
 * X-CUP-Device-Identity header, whenever one is stored.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.data;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class DeviceIdentityInterceptor implements Interceptor {
    public final DeviceIdentityStorage identityStorage;

    public DeviceIdentityInterceptor(DeviceIdentityStorage identityStorage) {
        this.identityStorage = identityStorage;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Reads the volatile field once into a local, so the null check and the header use the
        // same value even if another thread changes it in between.
        String identity = identityStorage.deviceIdentity;

        if (identity == null) {
            // With no identity stored, the original request goes on unchanged and no header is
            // added.
            return chain.proceed(chain.request());
        } else {
            return chain.proceed(
                    chain.request()
                            .newBuilder()
                            .addHeader("X-CUP-Device-Identity", identity)
                            .build()
            );
        }
    }
}
