package ru.zalvovik.core.network.api

import com.google.gson.stream.MalformedJsonException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlin.reflect.KClass
import okhttp3.internal.http2.StreamResetException
import ru.zalvovik.core.network.api.errors.HttpServerException
import ru.zalvovik.core.network.api.errors.NoInternetException
import ru.zalvovik.core.network.api.errors.SslFailureException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException

/*
 * Предоставляет утилиты для работы с ошибками, выбрасываемыми при выполнении сетевых запросов
 */

/**
 * Множество типов ошибок, при выбрасывании которых допускается повторное выполнение запроса
 */
val transientErrorTypes by lazy {
	// Built once on first access; the set is read-only and shared by all callers.
	defaultTransientErrorTypes()
}

/**
 * Преобразует указанный [Throwable] в [ApiException]
 */
fun toApiError(e: Throwable): ApiException =
	e as? ApiException ?: ApiException(ApiErrorCode.ofUnknown(e))

/**
 * Проверяет, является ли указанная ошибка временной
 */
fun isTransient(e: Throwable): Boolean {
	// The class must match exactly, so subclasses of a listed type do not count.
	val isClassTransient = transientErrorTypes.contains(e::class)
	// Only the direct cause is checked, not the rest of the cause chain.
	val isCauseClassTransient = e.cause?.let { transientErrorTypes.contains(it::class) } ?: false
	// ApiException keeps the original error in apiErrorCode.throwable, so
	// ofUnknown(SocketTimeoutException) counts as transient.
	val isWrappedClassTransient = (e as? ApiException)?.apiErrorCode?.throwable
		?.let { transientErrorTypes.contains(it::class) } ?: false
	return isClassTransient || isWrappedClassTransient || isCauseClassTransient
}

/**
 * Проверяет, является ли указанная ошибка доменной "фатальной" ошибкой
 */
fun isDomainFailure(e: Throwable): Boolean {
	// The error itself and the throwable wrapped in ApiException are checked, but not the cause.
	if (e is SslFailureException) {
		return true
	}
	return (e as? ApiException)?.apiErrorCode?.throwable is SslFailureException
}

/**
 * Возвращает множество типов ошибок, при выбрасывании которых допускается повторное выполнение запроса
 */
private fun defaultTransientErrorTypes(): Set<KClass<out Throwable>> = setOf(
	NoInternetException::class,
	SSLHandshakeException::class,
	SocketTimeoutException::class,
	UnknownHostException::class,
	HttpServerException::class,
	StreamResetException::class,
	MalformedJsonException::class
)

/**
 * The same checks for callers that name them through the object.
 */
object NetworkErrorUtils {
	fun toApiError(e: Throwable?): ApiException =
		e as? ApiException ?: ApiException(ApiErrorCode.fromThrowable(e))

	fun isTransient(e: Throwable): Boolean = ru.zalvovik.core.network.api.isTransient(e)

	fun isDomainFailure(e: Throwable): Boolean = ru.zalvovik.core.network.api.isDomainFailure(e)
}
