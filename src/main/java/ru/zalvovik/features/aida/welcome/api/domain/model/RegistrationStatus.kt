/*
 * Lists the registration states and maps a raw string onto one of them.
 */
package ru.zalvovik.features.aida.welcome.api.domain.model

enum class RegistrationStatus {
    REGISTERED,
    NOT_REGISTERED,
    UNKNOWN;

    companion object {

        /**
         * Names match exactly and case-sensitively; any other string becomes UNKNOWN instead of
         * throwing as valueOf would.
         */
        fun parse(value: String): RegistrationStatus {
            return when (value) {
                REGISTERED.name -> REGISTERED
                NOT_REGISTERED.name -> NOT_REGISTERED
                else -> UNKNOWN
            }
        }
    }
}
