/*
 * Presents a Retrofit call that passes the request, cancellation, state, timeout and synchronous
 * execution straight to the wrapped call. Only the asynchronous path is changed: enqueue wraps the
 * caller's callback before handing it on, and clone wraps the delegate's clone so the copy keeps
 * this behaviour. All state lives in the delegate, so isExecuted and isCanceled report the
 * delegate's flags.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.retrofit;

import java.io.IOException;

import okhttp3.Request;

import okio.Timeout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Forwards everything to the wrapped call, but routes enqueued callbacks through ErrorAwareCallback
public final class DelegatingCall implements Call {

    /**
     * The one source of truth for request, state and cancellation; this wrapper keeps no state of
     * its own.
     */
    public final Call delegate;

    public DelegatingCall(Call delegate) {
        this.delegate = delegate;
    }

    /**
     * The clone wraps the delegate's clone, so enqueueing it still goes through the
     * ErrorAwareCallback wrapping.
     */
    @Override
    public final Call clone() {
        return new DelegatingCall(this.delegate.clone());
    }

    @Override
    public final void enqueue(Callback callback) {
        // The caller's callback is only reached through the wrapper, so its results arrive after
        // ErrorAwareCallback has handled them.
        this.delegate.enqueue(new ErrorAwareCallback(callback));
    }

    @Override
    public final boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    @Override
    public final boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final Request request() {
        return this.delegate.request();
    }

    @Override
    public final Response execute() throws IOException {
        // Synchronous execution bypasses ErrorAwareCallback, so its result and IOException come
        // back unchanged.
        return this.delegate.execute();
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }
}
