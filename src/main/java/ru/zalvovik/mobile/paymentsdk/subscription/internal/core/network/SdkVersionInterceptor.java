/*
 * OkHttp interceptor that adds an X-Sdk-Version header, "Android " plus PaymentSdk.sdkVersion, to
 * each request it handles.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.PaymentSdk;

public final class SdkVersionInterceptor implements Interceptor
{
    public static final String userAgent;

    static {
        // Computed once at class initialization, so the version is read only then.
        userAgent = "Android " + PaymentSdk.sdkVersion;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Response response;
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // addHeader appends rather than replaces, so a request already carrying this header ends
        // up with two values.
        builder.addHeader("X-Sdk-Version", userAgent);
        response = chain.proceed(builder.build());
        return response;
    }
}
