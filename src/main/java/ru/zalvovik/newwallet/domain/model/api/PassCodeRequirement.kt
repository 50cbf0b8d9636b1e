package ru.zalvovik.newwallet.domain.model.api

/**
 * Whether this app version must (REQUIRED) or may (OPTIONAL) be updated before use.
 */
enum class PassCodeRequirement {
    REQUIRED,
    OPTIONAL,
    NOT_REQUIRED,
}
