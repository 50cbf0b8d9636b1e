/*
 * Unchecked exception carrying an ApiErrorCode, also reachable as ApiErrorException.
 */
package ru.zalvovik.core.network.api.model

class ApiException(val apiErrorCode: ApiErrorCode) : RuntimeException() {
	
	companion object Companion
}

typealias ApiErrorException = ApiException
