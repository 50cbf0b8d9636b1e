package ru.zalvovik.core.network.api.model

/**
 * Callers name the one API failure type [ApiException2] under these names as well.
 */
typealias ApiException = ApiException2

typealias ApiErrorException = ApiException2
