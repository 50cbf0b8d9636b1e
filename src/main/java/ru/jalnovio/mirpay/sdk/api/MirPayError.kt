/*
 * Defines the payment app's failures as one sealed hierarchy: eight subclasses with fixed
 * messages, plus ValidationFailed, InternalError and Unknown, which take a message and a cause.
 * The ErrorFactory companion builds each one and returns it as the base type, which is how
 * ApiErrorMapper gets the exception it throws.
 */
package ru.jalnovio.mirpay.sdk.api

/**
 * Ошибки работы с мобильным приложением Мир Pay
 */
sealed class MirPayError(message: String?, cause: Throwable? = null) : Exception(message, cause) {

    class AppNeedToUpdate : MirPayError("Mir Pay app needs to be updated.")

    class SdkNeedToUpdate : MirPayError("Mir Pay SDK needs to be updated.")

    class SdkWrongVersion : MirPayError("Mir Pay SDK version is not supported by the app.")

    class SetupNotComplete : MirPayError("Mir Pay app setup is not complete.")

    class AccessDenied : MirPayError("Access to Mir Pay is denied.")

    class SecurityIssue : MirPayError("Mir Pay reported a security issue.")

    class NoAvailablePaymentCard : MirPayError("No Mir Pay card is available for payment.")

    class Disconnected : MirPayError("Mir Pay app is disconnected.")

    /** A check the Mir Pay app failed, such as the merchant token validation, with the app's message. */
    class ValidationFailed(message: String, cause: Throwable?) : MirPayError(message, cause)

    /**
     * A null message falls back to a fixed default, so internalError() with no arguments still has
     * readable text.
     */
    class InternalError(message: String?, cause: Throwable?) :
        MirPayError(message ?: "Mir Pay internal error.", cause)

    /** Any other failure: a failed binding or call, or an answer that cannot be read. */
    class Unknown(message: String?, cause: Throwable?) : MirPayError(message ?: cause?.message, cause)

    /**
     * The companion is named, so Kotlin calls MirPayError.accessDenied() while Java goes through
     * MirPayError.ErrorFactory.
     */
    companion object ErrorFactory {
        fun appNeedToUpdate(): MirPayError = AppNeedToUpdate()

        fun sdkNeedToUpdate(): MirPayError = SdkNeedToUpdate()

        fun sdkWrongVersion(): MirPayError = SdkWrongVersion()

        fun setupNotComplete(): MirPayError = SetupNotComplete()

        fun accessDenied(): MirPayError = AccessDenied()

        fun securityIssue(): MirPayError = SecurityIssue()

        fun noAvailablePaymentCard(): MirPayError = NoAvailablePaymentCard()

        fun disconnected(): MirPayError = Disconnected()

        /**
         * Despite the generic name, this always builds a ValidationFailed.
         */
        fun withMessage(message: String, cause: Throwable? = null): MirPayError = ValidationFailed(message, cause)

        fun internalError(message: String? = null, cause: Throwable? = null): MirPayError = InternalError(message, cause)

        /**
         * Builds an Unknown; with no message it takes the cause's message, and with neither the
         * message is null.
         */
        fun create(message: String? = null, cause: Throwable? = null): MirPayError = Unknown(message, cause)
    }
}
