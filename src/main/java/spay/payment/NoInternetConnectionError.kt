/*
 * Error value that keeps the suspend function that raised it as caller.
 */
package spay.payment

data class NoInternetConnectionError(
        /**
         * Кто сгенерировал ошибку.
         */
        val caller: suspend () -> Any?,
) : AppError()
