/*
 * Wraps a supplied reactive source of ResponseResult values with error handling and status checks.
 * toCompletable and buildResponseSingle each invoke the supplier aVar, pass the result through .t
 * with io.reactivex.schedulers.a.b(), and attach a lambda that hands any Throwable to a helper
 * that swaps it for ApiException. They then attach a lambda that throws ApiException when a
 * result's status is not OK. A caller-supplied function turns data in a failed result into the
 * Long stored in ApiErrorCode, and the $default variants fill omitted arguments from bit masks.
 */
package ru.zalvovik.newwallet.utils.extensions;

import io.reactivex.p;
import io.reactivex.t;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.zalvovik.core.network.api.model.ApiErrorCode;
import ru.zalvovik.core.network.api.model.ApiException;
import ru.zalvovik.model.api.ErrorCode;
import ru.zalvovik.model.api.ResponseError;
import ru.zalvovik.model.api.ResponseResult;
import ru.zalvovik.model.api.ResponseStatus;

public abstract class ResponseExtensions {

        /**
         * Throws ApiException on any status other than OK. lVar is called only when response data
         * is present, and it must return a Long or the cast fails.
         */
        public static final Unit checkResultOrThrow(Function1 lVar, ResponseResult responseResult) {
                // A null status also differs from OK, so it throws as well.
                if (responseResult.getStatus() != ResponseStatus.OK) {
                        ResponseError error = responseResult.getError();
                        ErrorCode errorCode = error != null ? error.getErrorCode() : null;
                        Object responseData = responseResult.getResponseData();
                        // lVar turns the response data into the Long stored in ApiErrorCode; with
                        // no data it is never called and the value stays null.
                        Long lValueOf = responseData != null ? (Long) lVar.invoke(responseData) : null;
                        ResponseError error2 = responseResult.getError();
                        throw new ApiException(new ApiErrorCode(errorCode, error2 != null ? error2.getDescription() : null, lValueOf, null, 8, null));
                }
                return Unit.INSTANCE;
        }

        public static final io.reactivex.b toCompletable(Function1 lVar, Function0 aVar) {
                p single = ((p) aVar.invoke()).t(io.reactivex.schedulers.a.b());
                // Any Throwable reaching this lambda is replaced by an ApiException built from
                // ApiErrorCode.Factory.fromThrowable and wrapped with p.i.
                Function1 errorHandler = error -> logAndFail((Throwable) error);
                p resumed = single.p(obj -> mapErrorToSingle(errorHandler, obj));
                // Each result goes to checkResultOrThrow, which throws ApiException unless the
                // status is OK.
                Function1 resultCheck = result -> checkResultOrThrow(lVar, (ResponseResult) result);
                return resumed.h(obj -> toCompletable$lambda$2(resultCheck, obj)).l();
        }

        public static final void toCompletable$lambda$2(Function1 lVar, Object obj) {
                lVar.invoke(obj);
        }

        /**
         * Bit 1 of i marks lVar as omitted; the default ignores the data and returns 0L, so a
         * failed result that carries data reports 0 in ApiErrorCode.
         */
        public static io.reactivex.b toCompletable$default(Function1 lVar, Function0 aVar, int i, Object obj) {
                if ((i & 1) != 0) {
                        lVar = obj2 -> defaultCompletableExtra(obj2);
                }
                return toCompletable(lVar, aVar);
        }

        public static final long defaultCompletableExtra(Object obj) {
                return 0L;
        }

        public static final t mapErrorToSingle(Function1 lVar, Object obj) {
                return (t) lVar.invoke(obj);
        }

        /**
         * Logs th first, so the original throwable is recorded before it is converted to
         * ApiException.
         */
        public static final t logAndFail(Throwable th) {
                timber.log.a.a_4.d(th);
                return p.i(new ApiException(ApiErrorCode.Factory.fromThrowable(th)));
        }

        /**
         * lVar, when present, sees every result before the status check, including results that
         * then throw; lVar2 turns the data into a Long, the role lVar plays in checkResultOrThrow.
         */
        public static final Unit handleResult(Function1 lVar, Function1 lVar2, ResponseResult responseResult) {
                if (lVar != null) {
                        lVar.invoke(responseResult);
                }
                if (responseResult.getStatus() != ResponseStatus.OK) {
                        ResponseError error = responseResult.getError();
                        ErrorCode errorCode = error != null ? error.getErrorCode() : null;
                        Object responseData = responseResult.getResponseData();
                        Long lValueOf = responseData != null ? (Long) lVar2.invoke(responseData) : null;
                        ResponseError error2 = responseResult.getError();
                        throw new ApiException(new ApiErrorCode(errorCode, error2 != null ? error2.getErrorDescription() : null, lValueOf, null, 8, null));
                }
                return Unit.INSTANCE;
        }

        public static final t mapResponseToSingle(Function1 lVar, Object obj) {
                return (t) lVar.invoke(obj);
        }

        public static final t logAndFailSingle(Throwable th) {
                timber.log.a.a_4.d(th);
                return p.i(new ApiException(ApiErrorCode.Factory.fromThrowable(th)));
        }

        /**
         * This builds the same chain as toCompletable with handleResult as the check, and adds a
         * last .n step that runs extractResponseData on each result.
         */
        public static final p buildResponseSingle(Function1 lVar, Function1 lVar2, Function0 aVar) {
                p single = ((p) aVar.invoke()).t(io.reactivex.schedulers.a.b());
                Function1 errorHandler = error -> logAndFailSingle((Throwable) error);
                p resumed = single.p(obj -> mapResponseToSingle(errorHandler, obj));
                Function1 resultHandler = result -> handleResult(lVar, lVar2, (ResponseResult) result);
                p checked = resumed.h(obj -> invokeConsumer(resultHandler, obj));
                Function1 dataExtractor = result -> extractResponseData((ResponseResult) result);
                return checked.n(obj -> invokeMapper(dataExtractor, obj));
        }

        public static final void invokeConsumer(Function1 lVar, Object obj) {
                lVar.invoke(obj);
        }

        public static final Object extractResponseData(ResponseResult responseResult) {
                return responseResult.getResponseData();
        }

        public static final Object invokeMapper(Function1 lVar, Object obj) {
                return lVar.invoke(obj);
        }

        /**
         * Bit 1 drops the observer lVar and bit 2 makes lVar2 return 0L; for example, i = 3, as
         * passed by wrapResponseSingle, applies both.
         */
        public static p buildResponseSingle$default(Function1 lVar, Function1 lVar2, Function0 aVar, int i, Object obj) {
                if ((i & 1) != 0) {
                        lVar = null;
                }
                if ((i & 2) != 0) {
                        lVar2 = obj2 -> defaultSingleExtra(obj2);
                }
                return buildResponseSingle(lVar, lVar2, aVar);
        }

        public static final long defaultSingleExtra(Object obj) {
                return 0L;
        }

        public static final p identitySingle(p pVar) {
                return pVar;
        }

        public static final p wrapResponseSingle(p pVar) {
                // The supplier returns pVar unchanged, and mask 3 turns the two explicit nulls
                // into defaults: no observer, and 0L for error data.
                return buildResponseSingle$default(null, null, () -> identitySingle(pVar), 3, null);
        }
}
