package ru.zalvovik.core.network.api.errors

import java.io.IOException

/**
 * Исключение для ошибок, возникающих при выполнении сетевых запросов
 */
class NetworkException(override val message: String? = null, override val cause: Throwable? = null) :
	IOException(message, cause)
