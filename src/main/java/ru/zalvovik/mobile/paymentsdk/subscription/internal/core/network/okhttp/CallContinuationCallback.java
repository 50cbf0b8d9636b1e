/*
 * Links one OkHttp call to one coroutine continuation by serving both as the call's callback and
 * as a handler that takes a Throwable. The two fields are fixed at construction and shared by all
 * three methods, so each instance belongs to a single call and a single suspended caller.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.okhttp;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

// Resumes the continuation with the outcome of the call; when invoked on cancellation it cancels the call
public final class CallContinuationCallback implements Callback, Function1<Throwable, Unit> {
    public final Call call;
    public final CancellableContinuation continuation;

    public CallContinuationCallback(Call call, CancellableContinuation continuation) {
        this.call = call;
        this.continuation = continuation;
    }

    @Override
    public final Unit invoke(Throwable cause) {
        // Any exception from cancel is swallowed so that running this handler never throws.
        try {
            this.call.cancel();
        } catch (Throwable ignored) {
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onFailure(Call failedCall, IOException exception) {
        // A failure caused by cancelling the call is dropped, so the continuation is not resumed
        // from here.
        if (failedCall.isCanceled()) {
            return;
        }
        // The exception is wrapped as a Kotlin Result failure, so the resumed caller sees it
        // thrown.
        this.continuation.resumeWith(ResultKt.createFailure(exception));
    }

    @Override
    public final void onResponse(Call respondedCall, Response response) {
        // The response is passed as the success value without checking its status code, so an
        // error status also resumes normally.
        this.continuation.resumeWith(response);
    }
}
