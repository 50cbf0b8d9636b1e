/*
 * Retrofit call adapter that reports the response type it was built with and wraps each adapted
 * call in a DelegatingCall.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.retrofit;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class DelegatingCallAdapter implements CallAdapter {

    /**
     * Returned unchanged from responseType, so Retrofit uses it to choose the body converter.
     */
    public final Type responseType;

    public DelegatingCallAdapter(Type type) {
        this.responseType = type;
    }

    @Override
    public final Type responseType() {
        return this.responseType;
    }

    @Override
    public final Object adapt(Call call) {
        return new DelegatingCall(call);
    }
}
