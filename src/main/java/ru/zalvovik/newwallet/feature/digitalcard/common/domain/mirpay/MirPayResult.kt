/*
 * Carries an optional value or error type; each callback method runs only when its field is
 * non-null, then returns this same instance for chaining.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.domain.mirpay

import com.jaldaro.mirpaysdk.client.MirConnectionException.ErrorType

class MirPayResult<T>(
	private val data: T? = null,
	private val error: ErrorType? = null
) {

	fun ifValue(block: (T) -> Unit): MirPayResult<T> = also {
		data?.let(block)
	}

	suspend fun <R> mapSuspend(block: suspend (T) -> R): MirPayResult<T> = also {
		data?.let { block(it) }
	}

	fun ifError(block: (ErrorType) -> Unit) = also {
		error?.let(block)
	}
}
