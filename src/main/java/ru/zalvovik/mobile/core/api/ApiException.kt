/*
 * Wraps an ApiError so it can be thrown; no message or cause is passed to Exception.
 */
package ru.zalvovik.mobile.core.api

class ApiException(val apiError: ApiError) : Exception()
