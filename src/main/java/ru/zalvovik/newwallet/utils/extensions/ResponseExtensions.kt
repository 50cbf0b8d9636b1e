@file:JvmName("ResponseExtensions")

package ru.zalvovik.newwallet.utils.extensions

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.model.api.ResponseResult
import ru.zalvovik.model.api.ResponseStatus
import timber.log.Timber

/**
 * Throws ApiException on any status other than OK. extra is called only when response data
 * is present.
 */
fun <T> checkResultOrThrow(extra: (T) -> Long, responseResult: ResponseResult<T>) {
    if (responseResult.status != ResponseStatus.OK) {
        val errorCode = responseResult.error?.errorCode
        val extraValue = responseResult.responseData?.let(extra)
        throw ApiException(ApiErrorCode(errorCode, responseResult.error?.description, extraValue))
    }
}

/**
 * logAndFail handles upstream errors, and checkResultOrThrow throws on every non-OK
 * result. The response data itself is not emitted.
 */
fun <T> toCompletable(extra: (T) -> Long = { 0L }, request: () -> Single<ResponseResult<T>>): Completable =
    request().subscribeOn(Schedulers.io())
        .onErrorResumeNext { error -> logAndFail(error) }
        .doOnSuccess { result -> checkResultOrThrow(extra, result) }
        .ignoreElement()

/**
 * Logs throwable first, so the original throwable is recorded before it is converted to
 * ApiException.
 */
fun <T> logAndFail(throwable: Throwable): Single<T> {
    Timber.e(throwable)
    return Single.error(ApiException(ApiErrorCode.fromThrowable(throwable)))
}

/**
 * Performs the same check as checkResultOrThrow, but first passes every result, OK or not,
 * to onResult. Here the error text comes from errorDescription.
 */
fun <T> handleResult(onResult: ((ResponseResult<T>) -> Unit)?, extra: (T) -> Long, responseResult: ResponseResult<T>) {
    onResult?.invoke(responseResult)
    if (responseResult.status != ResponseStatus.OK) {
        val errorCode = responseResult.error?.errorCode
        val extraValue = responseResult.responseData?.let(extra)
        throw ApiException(ApiErrorCode(errorCode, responseResult.error?.errorDescription, extraValue))
    }
}

/**
 * onResult observes every result, extra supplies the Long for errors, and the value that is
 * emitted is the response data.
 */
fun <T : Any> makeRequest(
    onResult: ((ResponseResult<T>) -> Unit)? = null,
    extra: (T) -> Long = { 0L },
    request: () -> Single<ResponseResult<T>>,
): Single<T> = request().subscribeOn(Schedulers.io())
    .onErrorResumeNext { error -> logAndFail(error) }
    .doOnSuccess { result -> handleResult(onResult, extra, result) }
    .map { result -> result.responseData!! }

fun <T : Any> Single<ResponseResult<T>>.handleResponse(): Single<T> = makeRequest { this }

/** The same for a request that Retrofit hands out as an Observable: its single answer. */
@JvmName("handleObservableResponse")
fun <T : Any> Observable<ResponseResult<T>>.handleResponse(): Single<T> = singleOrError().handleResponse()
